package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;

/**
 * Stand-in for Minecraft's CommandHandler: finds a typed command by name or alias and runs it,
 * answering the sender as the game does for an unknown command, a usage error or a bad number.
 */
public class CommandHandler {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    /** executeCommand: 1 when the command ran, 0 otherwise */
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] words = line.split(" ");
        String name = words[0];
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        // Unlike Minecraft, player selectors such as @p in the arguments are not expanded, so the
        // command runs at most once.
        ICommand command = commandMap.get(name);
        if (command == null) {
            // Minecraft colours these error answers red; this stub sends them unstyled.
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.func_71515_b(sender, args);
            return 1;
        } catch (WrongUsageException e) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage",
                    new ChatComponentTranslation(e.getMessage(), e.func_74844_a()).func_150260_c()));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (Throwable t) {
            sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
            t.printStackTrace();
        }
        return 0;
    }

    /** registerCommand */
    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        if (command.func_71514_a() != null) {
            for (Object alias : command.func_71514_a()) {
                if (!commandMap.containsKey(alias)) {
                    commandMap.put((String) alias, command);
                }
            }
        }
        return command;
    }

    /** getCommands */
    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }
}
