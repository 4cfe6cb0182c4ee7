/*
 * Empty base type with no fields or behavior of its own.
 */
package com.brasatix.theme_keyboard.base;

public class BaseModel {
}
