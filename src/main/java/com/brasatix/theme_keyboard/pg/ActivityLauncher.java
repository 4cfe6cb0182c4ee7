/*
 * Refills its font and sound file lists from two folders on each resume and asks the grid to
 * redraw. The shared DiyItemAdapter then asks this page for the count, the cell content and the
 * taps. Positions split into two fixed action cells, then fonts, then sounds, and picks go to the
 * owning CustomDiyActivity by absolute path.
 */
package com.brasatix.theme_keyboard.pg;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.activity.OnlineFontActivity;
import com.brasatix.theme_keyboard.activity.SoundsListActivity;
import com.brasatix.theme_keyboard.constants.PathConstants;

import java.io.File;
import java.util.ArrayList;

/**
 * Fonts and key sounds for the DIY editor: the first two cells open the font and sound lists to
 * download more, then come the downloaded fonts (loadFont) and sounds (loadSound).
 */
public class ActivityLauncher extends Fragment implements DiyItemAdapter.Page {
    public final CustomDiyActivity diyActivity;
    public final ArrayList<File> fonts = new ArrayList<>();
    public final ArrayList<File> sounds = new ArrayList<>();

    public ActivityLauncher(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The count is at least 2, so showPage never hides the grid for this page.
        return DiyItemAdapter.showPage(inflater, container, this);
    }

    // Lists again on coming back from the font or sound list, which may have downloaded more.
    @Override
    public void onResume() {
        super.onResume();
        listFiles(PathConstants.fontsFolder, fonts);
        listFiles(PathConstants.SOUND_DIR, sounds);
        ((RecyclerView) getView().findViewById(R.id.diy_tab_list)).getAdapter().notifyDataSetChanged();
    }

    /**
     * Clearing first keeps repeated resumes from duplicating entries. A missing or unreadable
     * folder gives null and leaves the list empty. Subfolders are skipped, and the order is
     * whatever the file system returns.
     */
    static void listFiles(String folder, ArrayList<File> into) {
        into.clear();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    into.add(file);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return 2 + fonts.size() + sounds.size();
    }

    @Override
    public void bind(int position, ImageView image, TextView label) {
        // Recycled cells keep earlier settings, so the icon is hidden and the typeface reset
        // before every bind.
        image.setVisibility(View.GONE);
        label.setTypeface(Typeface.DEFAULT);
        // With 3 fonts and 2 sounds the count is 7: cells 0 and 1 are actions, cells 2 to 4 are
        // fonts 0 to 2, and cells 5 and 6 are sounds 0 and 1.
        if (position < 2) {
            label.setText(position == 0 ? R.string.diy_more_fonts : R.string.diy_more_sounds);
        } else if (position < 2 + fonts.size()) {
            File font = fonts.get(position - 2);
            label.setText(font.getName());
            try {
                // An unreadable font file throws here, and the label then stays in the default
                // typeface.
                label.setTypeface(Typeface.createFromFile(font));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            label.setText(sounds.get(position - 2 - fonts.size()).getName());
        }
    }

    @Override
    public void onPick(int position) {
        if (position < 2) {
            Intent intent = new Intent(diyActivity, position == 0 ? OnlineFontActivity.class : SoundsListActivity.class);
            intent.putExtra("from", 3);
            startActivity(intent);
        } else if (position < 2 + fonts.size()) {
            diyActivity.loadFont(fonts.get(position - 2).getAbsolutePath());
        } else {
            diyActivity.loadSound(sounds.get(position - 2 - fonts.size()).getAbsolutePath());
        }
    }
}
