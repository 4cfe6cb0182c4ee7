package com.selrabex.fotoaikeyboard.config;

/**
 * How firmly an option's value is set; the first (lowest) one present wins.
 */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
