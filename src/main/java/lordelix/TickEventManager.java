package lordelix;

import lordelix.Navigation.ILS.ILSFreqManager;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Game events that no other part of the mod listens for. One instance sits on each bus, and each
 * receives only the events posted on its own bus.
 */
public class TickEventManager {

    /**
     * A player who joins gets the server's frequency map (FML bus).
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player instanceof EntityPlayerMP) {
            ILSFreqManager.Companion.sendUseDataToPlayer((EntityPlayerMP) event.player);
        }
    }
}
