package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperPagerAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * Wallpapers of one category at full size, one page each. Opened with "categoryData" (the
 * category), "responseData" (the loaded page of wallpapers), "position", "from" and "pageIndex".
 */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class FullWallpaperActivity extends AppCompatActivity {
    public static final int defaultCode = 0;
    // Read as binding by LambdaDispatcher and as tabBinding by FullWallpaperPageCallback.
    public TabItemBinding binding;
    public TabItemBinding tabBinding;
    public WallpaperPagerAdapter pagerAdapter;
    // The category, read as category and (by LambdaDispatcher's pager set-up) as wallpapers.
    public AllWallpaperResponse.WallpaperAndCategory.Category category;
    public AllWallpaperResponse.WallpaperAndCategory.Category wallpapers;
    public String wallpaperType;
    public int currentPosition;
    public int currentPage = 1;
    public int totalPages = 1;
    public boolean loadingMore;
    public ImageViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_full_wallpaper, null, false);
        ViewPager2 viewPager = root.findViewById(R.id.vpWallpapers);
        binding = tabBinding = new TabItemBinding((ConstraintLayout) root, root.findViewById(R.id.imgBack), viewPager, 9);
        setContentView(root);
        EventLogger.logScreenOpen(R.string.wallpaper, this);
        binding.indicatorView.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        Intent intent = getIntent();
        Gson gson = new Gson();
        category = wallpapers = gson.fromJson(intent.getStringExtra("categoryData"), AllWallpaperResponse.WallpaperAndCategory.Category.class);
        AllWallpaperResponse response = gson.fromJson(intent.getStringExtra("responseData"), AllWallpaperResponse.class);
        currentPosition = intent.getIntExtra("position", 0);
        wallpaperType = intent.getStringExtra("from");
        currentPage = intent.getIntExtra("pageIndex", 1);
        if (response != null && response.getData() != null) {
            Integer totalPage = response.getTotalPage();
            totalPages = totalPage != null ? totalPage : 1;
            pagerAdapter = new WallpaperPagerAdapter(viewPager, this, category);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.appendItems(response.getData().getWallpapers());
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    /** The wallpaper view model (from the Koin module) that fetches the category's next pages. */
    public final ImageViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (ImageViewModel) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ImageViewModel.class), null, null);
        }
        return viewModel;
    }
}
