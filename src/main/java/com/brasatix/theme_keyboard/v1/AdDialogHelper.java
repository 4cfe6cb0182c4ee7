/*
 * Callback with positive, negative and dismiss outcomes; Utils.showDialog maps ad results onto it.
 */
package com.brasatix.theme_keyboard.v1;

public class AdDialogHelper {
    public interface AdListener {
        void onPositive();

        void onNegative();

        void onDismiss(boolean manual);
    }
}
