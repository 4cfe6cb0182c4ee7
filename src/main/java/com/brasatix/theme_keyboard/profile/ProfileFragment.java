/*
 * Shows the profile page: a two-column grid of the user's saved DIY themes and a list of
 * downloaded sticker packs. Saved themes live in the static ThemeAdapterHolder.diyThemes list and
 * are read again from THEMES_FOLDER in each onResume. Tapping a theme opens CustomDiyActivity in
 * edit mode, with the theme's settings as extras. Packs are scanned from PACKS_DIR into
 * StickerStore.downloadedStickers and rendered as rows by showPacks. A row opens the pack's detail
 * screen through packLauncher, whose result removes a deleted pack by its position.
 */
package com.brasatix.theme_keyboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.activity.DiyThemeListActivity;
import com.brasatix.theme_keyboard.adapter.ThemeAdapter;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.kh.AppFlags;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.state.StickerStore;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDownloadedDetailActivity;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiDownloadedDataModel;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiListDowanload;
import com.brasatix.theme_keyboard.themes.ThemeAdapterHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The user's saved DIY themes, in the shared theme adapter that the DIY list and the editor refresh,
 * and the downloaded sticker packs.
 */
public class ProfileFragment extends Fragment {
    public RecyclerView diyList;
    public TextView diyEmpty, packsEmpty;
    public LinearLayout packsLayout;

    /**
     * A pack deleted on its detail screen comes back as RESULT_OK with the position it was opened
     * with.
     */
    public final ActivityResultLauncher<Intent> packLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // getIntExtra yields an int, so this removes by index. showPacks then rebuilds the
            // rows, which gives each later pack its new, lower position.
            StickerStore.downloadedStickers.remove(result.getData().getIntExtra("DOWNLOADEDPOSITION", 0));
            showPacks();
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_profile_page, container, false);
        diyList = view.findViewById(R.id.profile_diy_list);
        diyEmpty = view.findViewById(R.id.profile_diy_empty);
        packsLayout = view.findViewById(R.id.profile_packs);
        packsEmpty = view.findViewById(R.id.profile_packs_empty);
        // The section title opens the full DIY list screen.
        view.findViewById(R.id.profile_diy_title).setOnClickListener(v -> startActivity(new Intent(requireContext(), DiyThemeListActivity.class)));
        // The saved themes are laid out two per row.
        diyList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // A new adapter over the shared diyThemes list is stored in ThemeAdapterHolder each time
        // the view is created, so code that refreshes the holder's adapter reaches this grid. Its
        // first callback shows the empty label, and its second opens the editor.
        ThemeAdapterHolder.themeAdapter = new ThemeAdapter(requireContext(), ThemeAdapterHolder.diyThemes,
                () -> diyEmpty.setVisibility(View.VISIBLE), (position, item, progressDialog) -> openEditor(position, item));
        diyList.setAdapter(ThemeAdapterHolder.themeAdapter);
        // Packs are scanned here, and again in onResume when the refresh flag is up.
        loadPacks();
        return view;
    }

    /**
     * Saved themes are read again on every return, as the editor and the DIY list change them. The
     * packs are read again when a download or delete has raised the refresh flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        // listFiles gives null when the folder does not exist, which leaves the list empty.
        File[] themeFolders = new File(DiyThemeListActivity.THEMES_FOLDER).listFiles();
        ThemeAdapterHolder.diyThemes.clear();
        if (themeFolders != null) {
            ThemeAdapterHolder.diyThemes.addAll(DiyThemeListActivity.readThemes(themeFolders));
        }
        // The label is hidden before each reload, and only the adapter's empty callback shows it
        // again.
        diyEmpty.setVisibility(View.GONE);
        diyList.getAdapter().notifyDataSetChanged();
        if (PrefsHelper.getBoolean(requireContext(), AppFlags.stickerListKey, false)) {
            // The flag is cleared before loading, so one raise causes one rescan.
            PrefsHelper.putBoolean(requireContext(), AppFlags.stickerListKey, false);
            loadPacks();
        }
    }

    /**
     * The editor reads a theme opened from outside the DIY list from ThemeAdapterHolder.diyThemes
     * at the given position.
     */
    public void openEditor(int position, StaticThemeModel item) {
        Intent intent = new Intent(requireContext(), CustomDiyActivity.class);
        intent.putExtra("thmeEdit", true);
        // position indexes ThemeAdapterHolder.diyThemes as onResume filled it.
        intent.putExtra("position", position);
        intent.putExtra("fromTheme", "diy");
        intent.putExtra("keyPath", item.keyPath);
        intent.putExtra(PrefKeys.BG_FOLDER_PATH, item.folderName);
        intent.putExtra("fontPath", item.fontPath);
        intent.putExtra("menu_color_check_save", item.menu_color_check_save);
        intent.putExtra("menu_color_final", item.menu_color_final);
        intent.putExtra("text_shadow", item.text_shadow);
        intent.putExtra("text_shadow_value", item.text_shadow_value);
        intent.putExtra("fromDiyList", false);
        intent.putExtra("isAvaiableDiffKey", "0");
        startActivity(intent);
    }

    /**
     * Each folder under the packs folder that holds files is one downloaded pack, its files the
     * stickers.
     */
    public void loadPacks() {
        StickerStore.downloadedStickers.clear();
        // Only folders holding at least one entry count as packs.
        File[] packFolders = new File(PathConstants.PACKS_DIR).listFiles(file -> file.isDirectory() && file.list().length > 0);
        if (packFolders != null) {
            // Sorting by path keeps the order, and so each pack's index, the same from one scan to
            // the next while the folders do not change. The position sent to the detail screen
            // relies on this.
            Arrays.sort(packFolders);
            for (int i = 0; i < packFolders.length; i++) {
                // The loop index becomes the pack's first value, matching its place in
                // downloadedStickers.
                StickerStore.downloadedStickers.add(new WAEmojiDownloadedDataModel(i, packFolders[i].getName(), packFolders[i].listFiles(), packFolders[i].getAbsolutePath()));
            }
        }
        showPacks();
    }

    public void showPacks() {
        // Old rows are removed first, so each call shows the list once.
        packsLayout.removeAllViews();
        for (int i = 0; i < StickerStore.downloadedStickers.size(); i++) {
            WAEmojiDownloadedDataModel pack = StickerStore.downloadedStickers.get(i);
            // The row is inflated without attaching and is added at the end of the loop.
            View row = getLayoutInflater().inflate(R.layout.old_profile_pack, packsLayout, false);
            ((TextView) row.findViewById(R.id.pack_name)).setText(pack.getPack_name());
            ((ImageView) row.findViewById(R.id.pack_preview)).setImageBitmap(BitmapFactory.decodeFile(pack.getCount()[0].getAbsolutePath()));
            // This is a final copy of i for the click lambda. It equals the pack's index in
            // downloadedStickers, which is the index the result callback removes.
            int position = i;
            row.setOnClickListener(v -> openPack(pack, position));
            packsLayout.addView(row);
        }
        // The empty label shows only when no pack remains.
        packsEmpty.setVisibility(StickerStore.downloadedStickers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openPack(WAEmojiDownloadedDataModel pack, int position) {
        ArrayList<WAEmojiListDowanload> stickers = new ArrayList<>();
        // Each file of the pack is wrapped by its absolute path for the detail screen.
        for (File file : pack.getCount()) {
            stickers.add(new WAEmojiListDowanload(file.getAbsolutePath()));
        }
        // Launching through packLauncher routes a delete back to the callback above, carrying
        // DOWNLOADEDPOSITION. deletePath carries the pack folder.
        packLauncher.launch(new Intent(requireContext(), WAStickerDownloadedDetailActivity.class)
                .putExtra("stickers", stickers)
                .putExtra("name", pack.getPack_name())
                .putExtra("deletePath", pack.getFile_path())
                .putExtra("DOWNLOADEDPOSITION", position));
    }
}
