/*
 * Builds a screen of four pages (themes, customized themes, stickers, wallpapers) in a ViewPager2
 * with matching tabs, then wires its buttons, tabs and page changes to handlers. onCreate inflates
 * the layout, wraps its views in an AlertOfferDialogBinding, fills the shared pages list, and
 * builds one adapter over that list before the tabs are attached. The tab binder reads the same
 * list through the pagerSources alias and also receives the results of the launcher registered
 * here.
 */
package com.selrabex.emojikeyboard.activity;

import com.selrabex.fotoaikeyboard.callbacks4.PageSelectedHandler;
import com.selrabex.fotoaikeyboard.callbacks5.ProfileClickHandler;
import com.selrabex.fotoaikeyboard.shared2.TabStyleListener;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.callbacks5.MarqueeTabBinder;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.utils.helper.PagerDataSource;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.kamoji.WallpaperPagerAdapter;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * "My themes": the pages of pages (my, downloaded and custom themes, stickers, wallpapers) in a ViewPager2 under tabs.
 */
// Moves onto BaseActivity, with the pages' fragments, when the cycle compiles.
public final class ProfileActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int initMarker = 0;
    public static final int screenState = 0;
    /**
     * Holds the inflated views; the pager is reached through its planText field, cast to
     * ViewPager2.
     */
    public AlertOfferDialogBinding binding;
    /**
     * Filled once in onCreate; because it is final, the pagerSources alias below always points at
     * this same list.
     */
    public final ArrayList<PagerDataSource> pages = new ArrayList<>();
    // The tab binder reads the same list under this name.
    public final ArrayList<PagerDataSource> pagerSources = this.pages;
    /**
     * Both adapter fields are set to the one adapter object made in onCreate.
     */
    public WallpaperPagerAdapter pagerAdapter;
    public WallpaperPagerAdapter wallpaperPagerAdapter;
    public ActivityResultLauncher registration;
    /**
     * Registered in onCreate; its results are delivered to the MarqueeTabBinder.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so setContentView below is what puts it on
        // screen.
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // Each view is found by id and cast to the type the binding expects; a view of another
        // type in the layout makes these casts throw a ClassCastException.
        this.binding = new AlertOfferDialogBinding((ConstraintLayout) view, (ConstraintLayout) view.findViewById(R.id.clToolbar), (FrameLayout) view.findViewById(R.id.flNative), (AppCompatImageView) view.findViewById(R.id.ivBack), (AppCompatImageView) view.findViewById(R.id.ivPremium), KeyboardItemBinding.bind(view.findViewById(R.id.includeKeyboard)), (TabLayout) view.findViewById(R.id.tabLayout), (ViewPager2) view.findViewById(R.id.viewPager));
        setContentView(view);
        // The pages, in the order the tab events (ProfileClickHandler 0) and the stickers redirect (page 2) name them.
        pages.add(new PagerDataSource(R.string.themes, 0, new MyThemesFragment(), R.string.tag_my_theme));
        pages.add(new PagerDataSource(R.string.customized_theme, 0, new CustomThemesFragment(), R.string.home_custom_theme));
        pages.add(new PagerDataSource(R.string.sticker, 0, new StickersFragment(), R.string.tag_sticker));
        pages.add(new PagerDataSource(R.string.wallpaper, 0, new WallpaperPageFragment(), R.string.event_ai_wallpaper));
        // The adapter is built only after all four entries are added, so it starts with the full
        // list.
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(getSupportFragmentManager(), getLifecycle(), this.pages);
        this.pagerAdapter = adapter;
        this.wallpaperPagerAdapter = adapter;
        ((ViewPager2) this.binding.planText).setAdapter(adapter);
        // The page tabs (marquee titles) and the premium paywall's result (MarqueeTabBinder).
        MarqueeTabBinder tabBinder = new MarqueeTabBinder(this);
        // Attach must follow setAdapter above, because TabLayoutMediator throws if the ViewPager2
        // has no adapter yet. It then creates one tab per adapter item through bindTab.
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.tabLayout), (ViewPager2) this.binding.planText, tabBinder::bindTab).attach();
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called in onCreate; a later call throws an IllegalStateException.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), tabBinder);
        // Back (2), the close button (3), premium (1), the tabs' text colours (0 selected, others unselected), page refresh.
        com.selrabex.fotoaikeyboard.backpress.AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new ProfileClickHandler(this, 2), 3);
        ViewUtils.setClickListener(view.findViewById(R.id.ivBack), new ProfileClickHandler(this, 3));
        ViewUtils.setClickListener(view.findViewById(R.id.ivPremium), new ProfileClickHandler(this, 1));
        // The keyboard row opens the settings (4).
        ViewUtils.setClickListener(view.findViewById(R.id.includeKeyboard), new ProfileClickHandler(this, 4));
        ((TabLayout) view.findViewById(R.id.tabLayout)).addOnTabSelectedListener(new TabStyleListener(new ProfileClickHandler(this, 5), new ProfileClickHandler(this, 0)));
        ((ViewPager2) this.binding.planText).registerOnPageChangeCallback(new PageSelectedHandler(1, this, this.binding));
    }
}
