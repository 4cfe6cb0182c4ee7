/*
 * Declares an empty marker interface with no methods.
 */
package com.brasatix.theme_keyboard.storage;

public interface TypeConverterKey {
}
