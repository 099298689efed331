package net.minecraft.command;

/** Stand-in for Minecraft's CommandException: a translation key and its arguments. */
public class CommandException extends RuntimeException {
    private final Object[] errorObjects;

    public CommandException(String key, Object... args) {
        super(key);
        errorObjects = args;
    }

    /** getErrorOjbects */
    public Object[] func_74844_a() {
        return errorObjects;
    }
}
