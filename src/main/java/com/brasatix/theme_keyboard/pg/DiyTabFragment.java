/*
 * Fills one grid page of the DIY editor with background choices and applies the one that is
 * tapped. onCreateView rebuilds the backgrounds list and hands this page to
 * DiyItemAdapter.showPage, which then calls getCount, bind and onPick by position. The list holds
 * a gallery entry backed by a drawable, followed by one entry per file in the assets background
 * folder. A bundled pick is decoded and set on the shared CustomDiyActivity, and the
 * BACKGROUND_IMAGE_SET flag is raised. The gallery pick opens the gallery screen instead.
 */
package com.brasatix.theme_keyboard.pg;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.customizedgallerymodule.activity.CustomGalleryActivity;
import com.brasatix.theme_keyboard.model.CustomBgClass;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Backgrounds of the DIY editor: the gallery first, then the bundled ones under assets/background.
 * A gallery pick comes back to CustomDiyActivity.onActivityResult under request code 1000.
 */
public class DiyTabFragment extends Fragment implements DiyItemAdapter.Page {
    public final CustomDiyActivity diyActivity;
    public final ArrayList<CustomBgClass> backgrounds = new ArrayList<>();

    public DiyTabFragment(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is cleared first because onCreateView runs again whenever the view is
        // recreated, and the entries would otherwise be appended twice.
        backgrounds.clear();
        backgrounds.add(new CustomBgClass(R.drawable.gallery, "gallery", 0));
        try {
            // AssetManager.list returns bare file names, so the folder prefix is added below.
            String[] names = diyActivity.getAssets().list("background");
            for (String name : names) {
                // Asset entries carry resource 0, which tells bind to load them with Glide instead
                // of setImageResource. The third value is the entry's own index, so the first
                // asset gets 1 after the gallery's 0.
                backgrounds.add(new CustomBgClass(0, "background/" + name, backgrounds.size()));
            }
        } catch (IOException e) {
            // If listing fails, the page shows only the gallery entry.
            e.printStackTrace();
        }
        return DiyItemAdapter.showPage(inflater, container, this);
    }

    @Override
    public int getCount() {
        return backgrounds.size();
    }

    @Override
    public void bind(int position, ImageView image, TextView label) {
        CustomBgClass item = backgrounds.get(position);
        // A non-zero resource means a bundled drawable, which only the gallery entry has.
        if (item.getImageView() != 0) {
            image.setImageResource(item.getImageView());
        } else {
            Glide.with(this).load("file:///android_asset/" + item.getFrom()).into(image);
        }
    }

    @Override
    public void onPick(int position) {
        CustomBgClass item = backgrounds.get(position);
        // The name gallery marks the first entry, and no asset path can equal it because each one
        // starts with background/.
        if (item.getFrom().equals("gallery")) {
            diyActivity.startActivityForResult(new Intent(diyActivity, CustomGalleryActivity.class), 1000);
            return;
        }
        // try-with-resources closes the asset stream once the bitmap has been decoded.
        try (InputStream in = diyActivity.getAssets().open(item.getFrom())) {
            diyActivity.setBackgroundBitmap(BitmapFactory.decodeStream(in));
            PrefsHelper.putBoolean(diyActivity, PrefKeys.BACKGROUND_IMAGE_SET, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
