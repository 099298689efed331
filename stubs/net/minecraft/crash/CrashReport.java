package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's CrashReport: a description, the cause and its categories. */
public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> categories = new ArrayList<CrashReportCategory>();

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /** makeCrashReport */
    public static CrashReport func_85055_a(Throwable cause, String description) {
        // Minecraft returns the report already carried by a ReportedException cause; this stub
        // always builds a new one.
        return new CrashReport(description, cause);
    }

    /** makeCategory */
    public CrashReportCategory func_85058_a(String name) {
        CrashReportCategory category = new CrashReportCategory(name);
        categories.add(category);
        return category;
    }

    /** getCrashCause */
    public Throwable func_71505_b() {
        return cause;
    }

    public String toString() {
        StringBuilder text = new StringBuilder(description);
        for (CrashReportCategory category : categories) {
            text.append('\n').append(category);
        }
        return text.toString();
    }
}
