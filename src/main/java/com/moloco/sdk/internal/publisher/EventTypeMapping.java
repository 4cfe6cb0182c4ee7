/*
 * Builds, once at class load, a table from AdFormat ordinal to a case number from 1 to 7, which
 * AdCreatorConfiguration switches on to choose each timeout.
 */
package com.moloco.sdk.internal.publisher;

// Switch table over AdFormat ordinals, used by AdCreatorConfiguration
public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$publisher$AdFormat;

    static {
        // One slot per AdFormat constant. Any slot left unassigned stays 0, which
        // AdCreatorConfiguration treats as unmatched, and it throws.
        int[] table = new int[AdFormat.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 3 to 6 are filled out of order, but each gets a case from 4 to 7, and all
            // of those select 15 seconds; for example, ordinal 5 gets case 4.
            table[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[3] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$publisher$AdFormat = table;
    }
}
