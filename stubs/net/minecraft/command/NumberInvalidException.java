package net.minecraft.command;

/** Stand-in for Minecraft's NumberInvalidException. */
public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String key, Object... args) {
        super(key, args);
    }
}
