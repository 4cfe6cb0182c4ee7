package com.selrabex.fotoaikeyboard.config;

import java.util.EnumMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A config being built: for each option, its values by priority.
 */
public final class MutableOptions {
    public final TreeMap<ConfigOption, Map<OptionPriority, Object>> options;

    public MutableOptions(TreeMap<ConfigOption, Map<OptionPriority, Object>> options) {
        this.options = options;
    }

    // A value inserted without a priority is an optional one and replaces the earlier optional value.
    public final void insertOption(ConfigOption option, Object value) {
        Map<OptionPriority, Object> values = this.options.get(option);
        if (values == null) {
            values = new EnumMap<>(OptionPriority.class);
            this.options.put(option, values);
        }
        values.put(OptionPriority.OPTIONAL, value);
    }
}
