/*
 * Holds the settings screen's rows, their switches, four text labels and an included header
 * binding, for code that reads and flips each setting. Rows and switches pair by name from
 * language through show-hints, and the dark-mode row has no switch field here. One switch field is
 * a second name for another switch rather than a separate view. The constructor stores references
 * only, with no lookups or null checks.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import androidx.viewbinding.ViewBinding;

public final class SettingsViewHolder implements ViewBinding {
    public final ConstraintLayout rowLanguage;
    public final ConstraintLayout rowTheme;
    public final ConstraintLayout rowSound;
    public final ConstraintLayout rowVibrate;
    public final ConstraintLayout rowAutoCorrect;
    public final ConstraintLayout rowPrediction;
    public final ConstraintLayout rowEmoji;
    public final ConstraintLayout rowNumbers;
    public final ConstraintLayout rowHaptic;
    public final ConstraintLayout rowNextWord;
    public final ConstraintLayout rowSpaceSwipe;
    public final ConstraintLayout rowShowHints;
    public final ConstraintLayout rowDarkMode;
    /**
     * This is a nested binding for an included header layout. Its own views are reached through
     * it, not through fields of this class.
     */
    public final InstaFontItemBinding includeHeader;
    public final Switch switchLanguage;
    public final Switch switchTheme;
    public final Switch switchSound;
    public final Switch switchVibrate;
    public final Switch switchAutoCorrect;
    public final Switch switchPrediction;
    public final Switch switchEmoji;
    public final Switch switchNumbers;
    public final Switch switchHaptic;
    public final Switch switchNextWord;
    public final Switch switchSpaceSwipe;
    public final Switch switchShowHints;
    // The gesture-delete switch (TypingSwitchAction 7) is the prediction row's.
    public final Switch switchGestureDelete;
    /**
     * Only the first four rows, language, theme, sound and vibrate, have a label field here.
     */
    public final AppCompatTextView labelLanguage;
    public final AppCompatTextView labelTheme;
    public final AppCompatTextView labelSound;
    public final AppCompatTextView labelVibrate;

    /**
     * With thirteen ConstraintLayout and twelve Switch parameters in a row, argument order is the
     * only thing that maps a view to its setting. A swap compiles and silently ties a field to the
     * wrong row's view.
     */
    public SettingsViewHolder(ConstraintLayout rowLanguage, ConstraintLayout rowTheme, ConstraintLayout rowSound,
            ConstraintLayout rowVibrate, ConstraintLayout rowAutoCorrect, ConstraintLayout rowPrediction,
            ConstraintLayout rowEmoji, ConstraintLayout rowNumbers, ConstraintLayout rowHaptic,
            ConstraintLayout rowNextWord, ConstraintLayout rowSpaceSwipe, ConstraintLayout rowShowHints,
            ConstraintLayout rowDarkMode, InstaFontItemBinding includeHeader, Switch switchLanguage,
            Switch switchTheme, Switch switchSound, Switch switchVibrate, Switch switchAutoCorrect,
            Switch switchPrediction, Switch switchEmoji, Switch switchNumbers, Switch switchHaptic,
            Switch switchNextWord, Switch switchSpaceSwipe, Switch switchShowHints, AppCompatTextView labelLanguage,
            AppCompatTextView labelTheme, AppCompatTextView labelSound, AppCompatTextView labelVibrate) {
        this.rowLanguage = rowLanguage;
        this.rowTheme = rowTheme;
        this.rowSound = rowSound;
        this.rowVibrate = rowVibrate;
        this.rowAutoCorrect = rowAutoCorrect;
        this.rowPrediction = rowPrediction;
        this.rowEmoji = rowEmoji;
        this.rowNumbers = rowNumbers;
        this.rowHaptic = rowHaptic;
        this.rowNextWord = rowNextWord;
        this.rowSpaceSwipe = rowSpaceSwipe;
        this.rowShowHints = rowShowHints;
        this.rowDarkMode = rowDarkMode;
        this.includeHeader = includeHeader;
        this.switchLanguage = switchLanguage;
        this.switchTheme = switchTheme;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.switchAutoCorrect = switchAutoCorrect;
        this.switchPrediction = switchPrediction;
        this.switchEmoji = switchEmoji;
        this.switchNumbers = switchNumbers;
        this.switchHaptic = switchHaptic;
        this.switchNextWord = switchNextWord;
        this.switchSpaceSwipe = switchSpaceSwipe;
        this.switchShowHints = switchShowHints;
        // This is a reference copy, not a second view: reading or toggling switchGestureDelete
        // reads or toggles switchPrediction, so the two can never show different states.
        this.switchGestureDelete = switchPrediction;
        this.labelLanguage = labelLanguage;
        this.labelTheme = labelTheme;
        this.labelSound = labelSound;
        this.labelVibrate = labelVibrate;
    }

    /**
     * The root is rowLanguage, the first constructor argument, so code that adds or measures
     * getRoot() gets that row's layout.
     */
    @Override
    public final View getRoot() {
        return rowLanguage;
    }
}
