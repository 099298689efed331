package lordelix;

import lordelix.Navigation.ILS.ILSFreqManager;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /apl reload: reads NavPointData.xml of the world again into the frequency registry and sends
 * the map to the player who typed it.
 */
public class CommandAPL extends CommandBase {
    @Override
    public String func_71517_b() {
        return "apl";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/apl reload";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length == 1 && "reload".equals(args[0])) {
            ILSFreqManager.Companion.loadUseMapSerFromFile();
            if (sender instanceof EntityPlayerMP) {
                ILSFreqManager.Companion.sendUseDataToPlayer((EntityPlayerMP) sender);
            }
            sender.func_145747_a(new ChatComponentText("NavPointData reloaded"));
        } else {
            throw new WrongUsageException(func_71518_a(sender));
        }
    }
}
