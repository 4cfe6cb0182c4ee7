/*
 * FilenameFilter whose int mode chooses which directory entries are accepted, either by a full
 * regex match or by a name prefix or suffix. The file argument is never read; only the name
 * decides.
 */
package com.facebook.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class OooOoOO implements FilenameFilter {

    public final int HISPj7KHQ7;

    public OooOoOO(int filterType) {
        this.HISPj7KHQ7 = filterType;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.HISPj7KHQ7) {
            case 0:
                // Full match, so "cpu0" and "cpu12" pass while "cpufreq" and "cpu" do not.
                return Pattern.matches("cpu[0-9]+", name);
            case 1:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // Accepts names such as "crash_log_17.json" or "thread_check_log_3.json";
                // "crash_log_.json" fails because at least one digit is required. The pattern is
                // recompiled on every call.
                Pattern crashPattern = Pattern.compile(String.format("^(%s|%s|%s)[0-9]+.json$", Arrays.copyOf(new Object[]{"crash_log_", "shield_log_", "thread_check_log_"}, 3)));
                Intrinsics.checkNotNullExpressionValue(crashPattern, "compile(...)");
                return crashPattern.matcher(name).matches();
            case 2:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // For example "anr_log_42.json" is accepted and "anr_log_42.txt" is rejected.
                Pattern anrPattern = Pattern.compile(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1)));
                Intrinsics.checkNotNullExpressionValue(anrPattern, "compile(...)");
                return anrPattern.matcher(name).matches();
            case 3:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // For example "analysis_log_9.json" is accepted; the match is anchored, so a
                // leading path or extra suffix fails.
                Pattern analysisPattern = Pattern.compile(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1)));
                Intrinsics.checkNotNullExpressionValue(analysisPattern, "compile(...)");
                return analysisPattern.matcher(name).matches();
            case 4:
                Intrinsics.checkNotNullExpressionValue(name, "name");
                // For example "error_log_1001.json" is accepted.
                Pattern errorPattern = Pattern.compile(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1)));
                Intrinsics.checkNotNullExpressionValue(errorPattern, "compile(...)");
                return errorPattern.matcher(name).matches();
            case 5:
                return name.startsWith("aqs.");
            case 6:
                return name.startsWith(".ae");
            case 7:
                return name.startsWith("event");
            default:
                // Names that start with "event" but end with an underscore are excluded, e.g.
                // "event12" passes and "event12_" does not.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
