/*
 * Inflates one language-list row and binds its four child views by id, checking them one after
 * another. The inflated root must itself be a LinearLayoutCompat and becomes the binding's root.
 * The first child found missing stops the lookup with a NullPointerException that names its id.
 */
package com.selrabex.fotoaikeyboard.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** A row of the keyboard-language list (ek_keyboard_language_inflate_sub_layout). */
public final class LanguageItemBinding implements ViewBinding {
    public final LinearLayoutCompat constraintSelected;
    public final AppCompatImageView languageSelect;
    public final AppCompatTextView languageName;
    public final AppCompatTextView languageLayoutName;
    public final AppCompatTextView languageDis;

    public LanguageItemBinding(LinearLayoutCompat constraintSelected, AppCompatImageView languageSelect, AppCompatTextView languageName, AppCompatTextView languageLayoutName, AppCompatTextView languageDis) {
        this.constraintSelected = constraintSelected;
        this.languageSelect = languageSelect;
        this.languageName = languageName;
        this.languageLayoutName = languageLayoutName;
        this.languageDis = languageDis;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand afterwards, so inflate
        // returns the row itself and not the parent. parent still supplies the layout params. If
        // attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.ek_keyboard_language_inflate_sub_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId always holds the id being looked up next, so the throw below names the first
        // one that was absent. For example, if languageSelect and languageName are found but
        // languageLayoutName is null, missingId is R.id.languageLayoutName and the message ends
        // with that id's full resource name.
        int missingId = R.id.languageSelect;
        AppCompatImageView languageSelect = ViewFinder.findChildViewById(R.id.languageSelect, view);
        if (languageSelect != null) {
            missingId = R.id.languageName;
            AppCompatTextView languageName = ViewFinder.findChildViewById(R.id.languageName, view);
            if (languageName != null) {
                missingId = R.id.languageLayoutName;
                AppCompatTextView languageLayoutName = ViewFinder.findChildViewById(R.id.languageLayoutName, view);
                if (languageLayoutName != null) {
                    missingId = R.id.languageDis;
                    AppCompatTextView languageDis = ViewFinder.findChildViewById(R.id.languageDis, view);
                    if (languageDis != null) {
                        // The cast throws ClassCastException if the layout's root is any other
                        // view type.
                        return new LanguageItemBinding((LinearLayoutCompat) view, languageSelect, languageName, languageLayoutName, languageDis);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return constraintSelected;
    }
}
