/*
 * Loads string arrays from app resources lazily and caches them: each getter reads its array on
 * the first call and hands back the same array afterwards. Two helpers search those arrays
 * case-insensitively. One returns an index, and the other maps a value to the entry at the same
 * index of a second, parallel array.
 */
package com.brasatix.theme_keyboard.model;

import android.content.Context;

import com.brasatix.theme_keyboard.R;

public class Common_ResourceModel {

    private String[] cameraocr;
    private String[] codelangin;
    private String[] codelangout;
    private String[] codeocr;
    private String[] codespeech;
    private String[] contriesin;
    private String[] novoice;
    private String[] ocrTextAPI;

    /**
     * Used only to reach resources, and kept for the life of this object.
     */
    private final Context mcontext;

    public Common_ResourceModel(final Context context) {
        this.mcontext = context;
    }

    public String[] getCameraOcr() {
        // A null field means the array is not loaded yet. The array is not copied, so a change
        // made by a caller shows in every later call.
        if (cameraocr == null) {
            cameraocr = this.mcontext.getResources().getStringArray(R.array.camera_ocr);
        }
        return cameraocr;
    }

    public String[] getCodelangin() {
        if (this.codelangin == null) {
            this.codelangin = this.mcontext.getResources().getStringArray(R.array.code_lang_in);
        }
        return this.codelangin;
    }

    public String[] getCodelangout() {
        if (this.codelangout == null) {
            this.codelangout = this.mcontext.getResources().getStringArray(R.array.code_lang_out);
        }
        return this.codelangout;
    }

    public String[] getCodeocr() {
        if (this.codeocr == null) {
            this.codeocr = this.mcontext.getResources().getStringArray(R.array.code_ocr);
        }
        return this.codeocr;
    }

    public String[] getCodespeech() {
        if (this.codespeech == null) {
            this.codespeech = this.mcontext.getResources().getStringArray(R.array.code_speech);
        }
        return this.codespeech;
    }

    public String[] getContriesin() {
        if (this.contriesin == null) {
            this.contriesin = this.mcontext.getResources().getStringArray(R.array.countries_in);
        }
        return this.contriesin;
    }

    /**
     * Treats array and array2 as parallel: finds s in array, ignoring case, and returns array2 at
     * that index. With array {"en","fr"} and array2 {"English","French"}, "FR" gives "French", and
     * no match gives "". s must not be null, and array2 must be at least as long as array.
     */
    public String getFromLanguageName(final String s, final String[] array, final String[] array2) {
        for (int i = 0; i < array.length; ++i) {
            if (s.equalsIgnoreCase(array[i])) {
                return array2[i];
            }
        }
        return "";
    }

    public String[] getNovoice() {
        if (this.novoice == null) {
            this.novoice = this.mcontext.getResources().getStringArray(R.array.no_voice);
        }
        return this.novoice;
    }

    public String[] getOcrTextAPI() {
        if (this.ocrTextAPI == null) {
            this.ocrTextAPI = this.mcontext.getResources().getStringArray(R.array.ocr_text_api);
        }
        return this.ocrTextAPI;
    }

    /**
     * Case-insensitive lookup. When s is absent, the index of "English" in the same array is
     * returned instead, or 0 when "English" is absent as well.
     */
    public int getPosition(final String s, final String[] array) {
        for (int i = 0; i < array.length; ++i) {
            if (s.equalsIgnoreCase(array[i])) {
                return i;
            }
        }
        // Falls back to the position of "English". The nested call has s equal to "English", so if
        // that also fails the ternary returns 0 instead of recursing again.
        return "English".equalsIgnoreCase(s) ? 0 : getPosition("English", array);
    }
}
