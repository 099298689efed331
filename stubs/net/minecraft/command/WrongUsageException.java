package net.minecraft.command;

/** Stand-in for Minecraft's WrongUsageException: answered with "Usage: " and the message. */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... args) {
        super(usage, args);
    }
}
