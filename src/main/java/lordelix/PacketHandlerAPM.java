/*
 * Sets up one channel under the mod id, registers the four messages with the side that handles
 * each, and offers three helpers that send to the server, to every player or to one player. A
 * message type must be registered by init before it can be sent on this channel.
 */
package lordelix;

import lordelix.Navigation.Autopilot.AutopilotAnswerMessage;
import lordelix.Navigation.Autopilot.AutopilotSyncMessage;
import lordelix.Navigation.Frequency.SendToFreqManagerData;
import lordelix.TowingCar.TowingDataFlagMessage;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's network channel. Every message is registered with its handler for the side that
 * receives it.
 */
public class PacketHandlerAPM {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(ModLordeLix.MOD_ID);

    public static void init() {
        // Each message's discriminator is its place in this list, counted from 0; client and
        // server must register in the same order, and adding new messages at the end keeps the
        // existing ids.
        int id = 0;
        INSTANCE.registerMessage(SendToFreqManagerData.Handler.class, SendToFreqManagerData.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(TowingDataFlagMessage.Handler.class, TowingDataFlagMessage.class, id++, Side.SERVER);
        INSTANCE.registerMessage(AutopilotSyncMessage.Handler.class, AutopilotSyncMessage.class, id++, Side.SERVER);
        INSTANCE.registerMessage(AutopilotAnswerMessage.Handler.class, AutopilotAnswerMessage.class, id++, Side.CLIENT);
    }

    public static void sendPacketServer(IMessage message) {
        INSTANCE.sendToServer(message);
    }

    public static void sendPacketAll(IMessage message) {
        INSTANCE.sendToAll(message);
    }

    public static void sendPacketEPM(IMessage message, EntityPlayerMP player) {
        INSTANCE.sendTo(message, player);
    }
}
