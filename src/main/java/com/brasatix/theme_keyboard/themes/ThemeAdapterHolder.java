/*
 * Shares two mutable theme lists and one adapter reference through static fields; the lists start
 * empty and the adapter starts null.
 */
package com.brasatix.theme_keyboard.themes;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.model.StaticThemeModel;

import java.util.ArrayList;

public class ThemeAdapterHolder {
    public static ArrayList<StaticThemeModel> staticThemes = new ArrayList<>();
    public static ArrayList<StaticThemeModel> diyThemes = new ArrayList<>();
    public static RecyclerView.Adapter<?> themeAdapter;
}
