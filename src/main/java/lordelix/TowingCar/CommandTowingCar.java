package lordelix.TowingCar;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

/**
 * /towingcar: changes the towing car settings while the game runs.
 */
public class CommandTowingCar extends CommandBase {
    @Override
    public String func_71517_b() {
        return "towingcar";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/towingcar";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        throw new WrongUsageException(func_71518_a(sender));
    }
}
