/*
 * An empty final class with no fields or methods.
 */
package com.brasatix.theme_keyboard.ag;

public final class CreateThemeToken {
}
