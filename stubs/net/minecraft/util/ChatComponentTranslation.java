package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's ChatComponentTranslation. It formats with the host's en_US strings for
 * the keys the host itself answers with; any other key stays as it is.
 */
public class ChatComponentTranslation implements IChatComponent {
    private static final Map<String, String> EN_US = new HashMap<String, String>();

    static {
        EN_US.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        EN_US.put("commands.generic.usage", "Usage: %s");
        EN_US.put("commands.generic.num.invalid", "'%s' is not a valid number");
        EN_US.put("commands.generic.double.invalid", "'%s' is not a valid number");
        EN_US.put("commands.generic.permission", "You do not have permission to use this command");
        EN_US.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
    }

    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150260_c() {
        String format = EN_US.get(key);
        if (format == null) {
            return key;
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // String arguments that match a known key are translated here, while Minecraft inserts
            // string arguments as given.
            shown[i] = args[i] instanceof String && EN_US.containsKey(args[i]) ? EN_US.get(args[i]) : args[i];
        }
        return String.format(format, shown);
    }

    public String toString() {
        return func_150260_c();
    }
}
