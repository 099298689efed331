package net.minecraft.util;

import net.minecraft.crash.CrashReport;

/** Stand-in for Minecraft's ReportedException: an exception carrying a crash report. */
public class ReportedException extends RuntimeException {
    private final CrashReport report;

    public ReportedException(CrashReport report) {
        super(report.toString(), report.func_71505_b());
        this.report = report;
    }

    /** getCrashReport */
    public CrashReport func_71575_a() {
        return report;
    }
}
