package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's Profiler: keeps the stack of open sections. */
public class Profiler {
    private final Deque<String> sections = new ArrayDeque<String>();

    /** startSection */
    public void func_76320_a(String name) {
        sections.push(name);
    }

    /** endSection */
    public void func_76319_b() {
        sections.pop();
    }
}
