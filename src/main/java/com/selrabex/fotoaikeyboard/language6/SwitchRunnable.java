/*
 * Shows the keep-at-least-one-language toast for one of two adapters, chosen by kind: 0 expects a
 * MultiViewAdapter and shows it over its host, 1 expects a LanguageListAdapter and uses its
 * activity.
 */
package com.selrabex.fotoaikeyboard.language6;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.adapter.MultiViewAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;


public final class SwitchRunnable implements Runnable {

    public final int kind;
	public final Object payload;

    public SwitchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any other kind does nothing; a payload of the wrong type for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) payload;
                // The adapter's host must be an AppCompatActivity for this cast.
                ToastHelper.showToast(R.string.you_d_keep_at_least_one_language , (AppCompatActivity) multiViewAdapter.host);
                return;

            case 1:
                LanguageListAdapter languageAdapter = (LanguageListAdapter) payload;
                ToastHelper.showToast(R.string.you_d_keep_at_least_one_language , languageAdapter.activity);
                return;
        }
    }

 }
