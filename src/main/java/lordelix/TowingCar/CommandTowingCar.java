package lordelix.TowingCar;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

/**
 * /towingcar: changes the towing car settings while the game runs. SearchRange and WheelBase take
 * a number above 0; pickUpIgnore adds or removes an entity name. Anything else gets the usage.
 */
public class CommandTowingCar extends CommandBase {
    @Override
    public String func_71517_b() {
        return "towingcar";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/towingcar <SearchRange|WheelBase> <number> | /towingcar pickUpIgnore <add|remove> <entity name>";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length == 2 && "SearchRange".equalsIgnoreCase(args[0])) {
            TowingCarSetting.SearchRange = parsePositive(sender, args[1]);
            sender.func_145747_a(new ChatComponentText("SearchRange: " + TowingCarSetting.SearchRange));
        } else if (args.length == 2 && "WheelBase".equalsIgnoreCase(args[0])) {
            TowingCarSetting.WheelBase = (float) parsePositive(sender, args[1]);
            sender.func_145747_a(new ChatComponentText("WheelBase: " + TowingCarSetting.WheelBase));
        } else if (args.length == 3 && "pickUpIgnore".equalsIgnoreCase(args[0])
                && ("add".equals(args[1]) || "remove".equals(args[1]))) {
            // 名前は一つだけ持つ
            TowingCarSetting.pickUpIgnore.remove(args[2]);
            if ("add".equals(args[1])) {
                TowingCarSetting.pickUpIgnore.add(args[2]);
            }
            sender.func_145747_a(new ChatComponentText("pickUpIgnore: " + TowingCarSetting.pickUpIgnore));
        } else {
            throw new WrongUsageException(func_71518_a(sender));
        }
    }

    /**
     * A range or a wheel base of 0 or less (the towed entity's turn divides by the wheel base), or
     * text that is no number, gets the usage.
     */
    private double parsePositive(ICommandSender sender, String text) {
        double value;
        try {
            value = func_110664_a(sender, text);
        } catch (NumberInvalidException e) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        if (value <= 0D) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        return value;
    }
}
