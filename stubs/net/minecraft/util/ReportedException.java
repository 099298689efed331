package net.minecraft.util;

import net.minecraft.crash.CrashReport;

/** Stand-in for Minecraft's ReportedException: an exception carrying a crash report. */
public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        super(report.toString(), report.func_71505_b());
    }
}
