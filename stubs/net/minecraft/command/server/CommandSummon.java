package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ChatComponentText;

/** Stand-in for Minecraft's /summon EntityName x y z. */
public class CommandSummon extends CommandBase {
    public String func_71517_b() {
        return "summon";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/summon <EntityName> <x> <y> <z>";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        // Minecraft needs only the entity name and defaults to the sender's position; this stub
        // requires all three coordinates too.
        if (args.length < 4) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        Entity entity = EntityList.func_75620_a(args[0], sender.func_130014_f_());
        if (entity == null) {
            throw new CommandException("Unable to summon object");
        }
        entity.func_70012_b(func_110664_a(sender, args[1]), func_110664_a(sender, args[2]), func_110664_a(sender, args[3]), 0.0F, 0.0F);
        sender.func_130014_f_().func_72838_d(entity);
        sender.func_145747_a(new ChatComponentText("Object successfully summoned (id " + entity.func_145782_y() + ")"));
    }
}
