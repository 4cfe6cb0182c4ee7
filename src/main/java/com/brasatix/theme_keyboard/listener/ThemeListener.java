/*
 * Single-method callback that receives a success or failure flag.
 */
package com.brasatix.theme_keyboard.listener;

public interface ThemeListener {
    void onResult(boolean isSuccess);
}
