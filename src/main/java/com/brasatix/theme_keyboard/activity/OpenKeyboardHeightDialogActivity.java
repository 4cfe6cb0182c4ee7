/*
 * Shows a dialog that lets the user resize the keyboard live with a seek bar, restore a saved
 * height, or reset to a third of the screen. launch starts the activity with a ThemeArgs extra,
 * and onCreate reads that extra to pick a style, computes the base height, then calls
 * showHeightDialog. Every height change is written to shared preferences, copied into
 * Utils.keyboardHeight and followed by LatineIME.reloadKeyboard. The "oendialog" pref is set true
 * while the dialog is open and cleared by the dismiss listener, which also finishes the activity.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import java.io.Serializable;

public class OpenKeyboardHeightDialogActivity extends AppCompatActivity {
  public LayoutInflater layoutInflater;

  /**
   * Base keyboard height in pixels, a third of the display height from onCreate; the seek bar
   * offsets from it.
   */
  public int dialogHeight = 0;
  public AlertDialog dialog;
  public SeekBar seekBar;
  /**
   * Static, so shared by every instance; onCreate assigns both, and showHeightDialog re-creates
   * them if pref is still null.
   */
  public static SharedPreferences pref;
  public  static SharedPreferences.Editor editor;

  public static void launch(
      Context context,
      ThemeArgs themeArgs,
      String author) {
    final Intent intent = new Intent(context, OpenKeyboardHeightDialogActivity.class);
    // Keyed by the canonical class name, the same key onCreate reads back; ThemeArgs is
    // Serializable so it can travel as an extra.
    intent.putExtra(ThemeArgs.class.getCanonicalName(), themeArgs);


    /*
     * Set activity launchMode flags:
		 * FLAG_ACTIVITY_NEW_TASK: Create a new activity
		 * FLAG_ACTIVITY_SINGLE_TOP: If new activity already exists at the top of the stack, use it
		 * FLAG_ACTIVITY_NEW_DOCUMENT: Open the activity as a new document
		 */
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

    context.startActivity(intent);
  }



  /**
   * Called from the dialog's show listener; the 150 ms delay runs ShowKeyboardTask after the show
   * callback has returned.
   */
  public final void onDialogShown(DialogInterface dialog) {
    new Handler().postDelayed(new ShowKeyboardTask(this), 150);
  }

  public void showSoftKeyboard() {
    InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // toggleSoftInput flips the current state, so this opens the keyboard only if it is hidden
    // when the task runs.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
  }


  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // theme must be set before super.onCreate

    final ThemeArgs themeArgs =
        (ThemeArgs) getIntent().getSerializableExtra(ThemeArgs.class.getCanonicalName());
    pref = getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    editor = pref.edit();
    Display display = ((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    DisplayMetrics metrics = new  DisplayMetrics();
    display.getMetrics(metrics);

    int screenHeight=metrics.heightPixels;

    // Example: a display 2400 pixels tall gives a base height of 800.
    dialogHeight=screenHeight/3;
    editor.putBoolean("oendialog",true);
    editor.commit();
    // Only API 26 leaves orientation unspecified; every other level locks to portrait.
    if(Build.VERSION.SDK_INT==Build.VERSION_CODES.O){

      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    }else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    switch (themeArgs.getType()) {
      case DIALOG:
        setTheme(R.style.dialog_theme);
        break;
      case DIALOG_NO_TOOLBAR:
        setTheme(R.style.dialog_no_toolbar_theme);
        break;
      case NORMAL:
        setTheme(R.style.normal_theme);
        break;
      case NORMAL_NO_TOOLBAR:
        setTheme(R.style.normal_no_toolbar_theme);
        break;
    }
    super.onCreate(savedInstanceState);




    layoutInflater = getLayoutInflater();
    showHeightDialog(OpenKeyboardHeightDialogActivity.this);




  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
  @Override
  public void onPause() {
    super.onPause();

    // The dismiss listener then finishes the activity, so the screen does not outlive a pause; the
    // isFinishing check skips this when it is already closing.
    if (dialog != null && !isFinishing())
      dialog.dismiss();

  }


  /**
   * Serializable holder for the theme choice that launch passes to onCreate as an Intent extra.
   */
  public static final class ThemeArgs implements Serializable {
    public final ThemeType type;



    public ThemeArgs(ThemeType type) {
      this.type = type;

    }

    public ThemeType getType() {
      return type;
    }

    public enum ThemeType {
      DIALOG, // with-toolbar, dialog
      DIALOG_NO_TOOLBAR, // no-toolbar, dialog
      NORMAL, // with-toolbar, activity
      NORMAL_NO_TOOLBAR // no-toolbar, activity
    }


  }




  public void showHeightDialog(Context mContext) {
    if(pref==null) {
      pref = getApplicationContext().getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
      editor = pref.edit();
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(OpenKeyboardHeightDialogActivity.this);
    LinearLayout savedpref,thirdpref,cancel;


    View dialogView = layoutInflater.inflate(R.layout.keyboard_height_dialog, null);

    savedpref= (LinearLayout) dialogView.findViewById(R.id.saved_height_button);
    thirdpref= (LinearLayout) dialogView.findViewById(R.id.default_height_button);
    cancel= (LinearLayout) dialogView.findViewById(R.id.cancel_button);
    seekBar= (SeekBar) dialogView.findViewById(R.id.height_seekbar);
    // When Utils.keyboardHeight is -1 or the stored progress is 0, the bar starts at 50, which the
    // listener maps to a zero offset. These setProgress calls run before the change listener is
    // attached, so they neither write prefs nor reload the keyboard.
    if(Utils.keyboardHeight!=-1) {
      if (pref.getInt(PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 0) == 0) {
        seekBar.setProgress(50);

      } else {
        int progress = pref.getInt(PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 0);

        seekBar.setProgress(progress);
      }
    }else {
      seekBar.setProgress(50);
    }
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    int screenHeight = metrics.heightPixels;
    // Used as the reset height and as the default for the saved-height button.
    int third_size=screenHeight/3;









    savedpref.setOnClickListener(v -> {
      // Reads "keyboard_Height", falling back to a third of the screen, then writes the result
      // under both "keyboardHeight" and PrefKeys.KEYBOARD_HEIGHT.
      Utils.keyboardHeight=pref.getInt("keyboard_Height",third_size);
      editor.putInt("keyboardHeight", Utils.keyboardHeight);
      editor.putInt(PrefKeys.KEYBOARD_HEIGHT,Utils.keyboardHeight);
      editor.putBoolean("oendialog",false).commit();
      dialog.dismiss();
      ((LatineIME)(LatineIME.instance)).reloadKeyboard();
     finish();
    });

    thirdpref.setOnClickListener(v -> {
      Utils.keyboardHeight=third_size;
      editor.putInt("keyboardHeight", Utils.keyboardHeight);
      editor.putInt(PrefKeys.KEYBOARD_HEIGHT,Utils.keyboardHeight);
      editor.commit();
      dialog.dismiss();
      ((LatineIME)(LatineIME.instance)).reloadKeyboard();
     finish();
    });

    cancel.setOnClickListener(v -> {
      dialog.dismiss();
      finish();

    });

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


        LatineIME.overlayView.setVisibility(View.GONE);
        LatineIME.hintView.setVisibility(View.GONE);
        progress=OpenKeyboardHeightDialogActivity.this.seekBar.getProgress();

        // Progress 0 is stored as 1 because showHeightDialog treats a stored 0 as unset and would
        // reopen at 50 instead.
        if(progress==0) {
          editor.putInt(PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 1);
        }else {
          editor.putInt(PrefKeys.KEYBOARD_HEIGHT_PROGRESS, progress);
        }

        // Progress is centred on 50: at 70 the height becomes dialogHeight plus dpToPx(20), and at
        // 30 it becomes dialogHeight plus dpToPx(-20).
        progress=progress-50;
        Utils.keyboardHeight= dialogHeight+Utils.dpToPx(getApplicationContext(),progress);
        editor.putInt("keyboardHeight", Utils.keyboardHeight);
        editor.putInt(PrefKeys.KEYBOARD_HEIGHT,Utils.keyboardHeight);
        editor.commit();
        ((LatineIME)(LatineIME.instance)).reloadKeyboard();


      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    builder.setView(dialogView);
    builder.setCancelable(false);
    dialog = builder.create();
    // The show listener schedules ShowKeyboardTask through onDialogShown.
    dialog.setOnShowListener(this::onDialogShown);
    try {
      if (!isFinishing()) {
        dialog.show();
        // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      }
    } catch (Exception e) {

    }



    dialog.setCanceledOnTouchOutside(false);

    // Runs on every close path, including the three buttons and onPause. It clears "oendialog" and
    // finishes the activity.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        editor.putBoolean("oendialog",false);
        editor.commit();
        dialog.dismiss();
        finish();
      }
    });
    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

    // Shifts the dialog window vertically by a fixed amount from its gravity position.
    wmlp.y=-350;
    dialog.getWindow().setAttributes(wmlp);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



  }


}
