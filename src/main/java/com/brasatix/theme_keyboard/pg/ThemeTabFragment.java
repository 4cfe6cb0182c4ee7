/*
 * Builds the key-theme page of the DIY editor from key image folders on storage and applies the
 * one that is picked. onCreateView collects the default key folder and each theme's Key subfolder,
 * keeping only folders that contain key_unpresed.png, which bind also shows as the thumbnail.
 * onPick raises customKeySelected and passes the folder's nine image paths and the stored text
 * colour to CustomDiyActivity.applyKeyboardTheme. It then runs the refreshPreview callback
 * supplied by the creator.
 */
package com.brasatix.theme_keyboard.pg;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Key themes of the DIY editor: the default key folder and the Key folder of each theme on the
 * sdcard. A pick is applied to the preview and marked so that the save copies that folder.
 */
public class ThemeTabFragment extends Fragment implements DiyItemAdapter.Page {
    public final Runnable refreshPreview;
    public final CustomDiyActivity diyActivity;
    public final ArrayList<File> keyFolders = new ArrayList<>();

    public ThemeTabFragment(Runnable refreshPreview, CustomDiyActivity customDiyActivity) {
        this.refreshPreview = refreshPreview;
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is cleared so that a recreated view does not list folders twice. The default
        // folder comes first whenever it qualifies.
        keyFolders.clear();
        addKeyFolder(new File(PathConstants.defaultKeyPath));
        File[] themes = new File(PathConstants.themesDir).listFiles();
        if (themes != null) {
            for (File theme : themes) {
                // Every entry of themesDir is tried as a theme. A plain file fails the check below
                // because it can have no Key child.
                addKeyFolder(new File(theme, "Key"));
            }
        }
        return DiyItemAdapter.showPage(inflater, container, this);
    }

    public final void addKeyFolder(File folder) {
        // A folder qualifies on this one file alone.
        if (new File(folder, "key_unpresed.png").exists()) {
            keyFolders.add(folder);
        }
    }

    @Override
    public int getCount() {
        return keyFolders.size();
    }

    @Override
    public void bind(int position, ImageView image, TextView label) {
        File folder = keyFolders.get(position);
        Glide.with(this).load(Uri.fromFile(new File(folder, "key_unpresed.png"))).into(image);
        // The label is the folder's parent name, which for a theme's Key folder is the theme
        // folder's name.
        label.setText(folder.getParentFile().getName());
    }

    @Override
    public void onPick(int position) {
        String folder = keyFolders.get(position).getAbsolutePath();
        String k = folder + "/";
        PrefsHelper.putBoolean(diyActivity, PrefKeys.customKeySelected, true);
        diyActivity.applyKeyboardTheme(diyActivity, folder, k + "key_unpresed.png", k + "key_presed.png",
                k + "delkey_unpresed.png", k + "delkey_presed.png", k + "dotkey_unpresed.png", k + "dotkey_presed.png",
                k + "spacekey_unpresed.png", k + "spacekey_presed.png", k + "popup_bg.png",
                String.format("#%06X", 0xFFFFFF & PrefsHelper.getInt(diyActivity, PrefKeys.TEXT_COLOR, Color.WHITE)));
        // This runs after applyKeyboardTheme so that the preview shows the new keys.
        refreshPreview.run();
    }
}
