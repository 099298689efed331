package net.minecraft.crash;

/** Stand-in for Minecraft's CrashReportCategory: named lines of a crash report. */
public class CrashReportCategory {
    private final StringBuilder text;

    public CrashReportCategory(String name) {
        text = new StringBuilder("-- " + name + " --");
    }

    /** addCrashSection */
    public void func_71507_a(String name, Object value) {
        text.append("\n\t").append(name).append(": ").append(value);
    }

    public String toString() {
        return text.toString();
    }
}
