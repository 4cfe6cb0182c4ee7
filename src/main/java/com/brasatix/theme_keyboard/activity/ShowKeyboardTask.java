/*
 * Runnable that the height dialog activity posts with a delay to call its showSoftKeyboard.
 */
package com.brasatix.theme_keyboard.activity;

public class ShowKeyboardTask implements Runnable {
  public final OpenKeyboardHeightDialogActivity activity;

  public ShowKeyboardTask(OpenKeyboardHeightDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showSoftKeyboard();
  }
}
