/*
 * Slot settings whose constructor fills in defaults for missing or zero inputs.
 */
package com.selrabex.fotoaikeyboard.model3;

public final class SlotConfig {
    public final String name;
    public final String label;
    public final String value;
    public final int count;
    public final boolean enabled;
    public final boolean hidden;
    public final Integer maxAge;

    public SlotConfig(String name, String label, String value, int count, Boolean enabled, Boolean hidden, Integer maxAge) {
        this.name = name;
        this.label = label;
        this.value = value;
        // A count of 0 becomes 1; negative counts are kept as given.
        this.count = count == 0 ? 1 : count;
        // A null enabled flag means true, and a null hidden flag means false. maxAge stays null
        // when absent.
        this.enabled = enabled != null ? enabled : true;
        this.hidden = hidden != null ? hidden : false;
        this.maxAge = maxAge;
    }
}
