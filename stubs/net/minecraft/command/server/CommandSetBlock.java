package net.minecraft.command.server;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

/** Stand-in for Minecraft's /setblock x y z TileName [dataValue]. */
public class CommandSetBlock extends CommandBase {
    public String func_71517_b() {
        return "setblock";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/setblock <x> <y> <z> <TileName> [dataValue]";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 4) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        Block block = Block.func_149684_b(args[3]);
        if (block == null) {
            throw new CommandException("There is no such block with name " + args[3]);
        }
        int meta = args.length > 4 ? func_71526_a(sender, args[4]) : 0;
        // Unlike Minecraft, this stub takes no ~ relative coordinates, old-block mode or data tag,
        // and leaves the data value unbounded.
        sender.func_130014_f_().func_147465_d(func_71526_a(sender, args[0]), func_71526_a(sender, args[1]),
                func_71526_a(sender, args[2]), block, meta, 3);
        sender.func_145747_a(new ChatComponentText("Block placed"));
    }
}
