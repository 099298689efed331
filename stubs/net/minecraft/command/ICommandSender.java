package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ICommandSender: who typed a command and where answers go. */
public interface ICommandSender {
    /** getCommandSenderName */
    String func_70005_c_();

    /** addChatMessage */
    void func_145747_a(IChatComponent message);

    /** canCommandSenderUseCommand */
    boolean func_70003_b(int level, String command);

    /** getEntityWorld */
    World func_130014_f_();
}
