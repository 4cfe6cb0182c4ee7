/*
 * Runs one of several setup or lookup tasks for the theme detail activity, chosen by caseIndex,
 * reading and writing the activity's fields. Case 0 builds the horizontal paging list, creates and
 * attaches the adapter, adds one custom tab per entry of tabsLazy and calls setupViews. Cases 1
 * and 2 show a generic error toast. Case 3 returns the theme id from the launching intent, and
 * case 4 builds the three tab descriptors. Any other value opens the database and DAO when needed
 * and loads the saved downloaded theme into the activity.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.bindings.IconTextItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lang.TabItem;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;
import com.selrabex.fotoaikeyboard.tabs.TabSelectionDispatcher;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.ImageViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class ThemeTabsInitializer implements Function0 {

    /**
     * Selects the task run by invoke; values above 4 or below 0 take the database branch.
     */
    public final int caseIndex;

    public final ProThemeDetailActivity activity;

    public ThemeTabsInitializer(ProThemeDetailActivity maybeUpdate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = maybeUpdate;
    }

    @Override
    public final Object invoke() {
        ProThemeDetailActivity maybeUpdate = this.activity;
        switch (this.caseIndex) {
            case 0:
                ItemDiyComponentsBinding binding = maybeUpdate.binding;
                if (binding != null) {
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is off, so
                    // items run left to right.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                    androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                    maybeUpdate.snapHelper = snapHelper;
                    // The PagerSnapHelper is kept on the activity and makes each fling settle
                    // centred on a single item.
                    snapHelper.attachToRecyclerView(recyclerView);
                    recyclerView.addOnScrollListener(new ThemeTabScrollListener(maybeUpdate));
                }
                ProThemeDetailActivity themeActivity = maybeUpdate.context;
                // The adapter starts with an empty list and is stored on the activity even when
                // binding is null, though it is attached to the list only when a binding exists.
                ProThemeDetailAdapter adapter = new ProThemeDetailAdapter(new ArrayList<>(), com.facebook.appevents.OyIbF7L6XB.OooOoo0(themeActivity), maybeUpdate);
                maybeUpdate.adapter = adapter;
                ItemDiyComponentsBinding binding1 = maybeUpdate.binding;
                if (binding1 != null) {
                    ((RecyclerView) binding1.recyclerView).setAdapter(adapter);
                }
                ItemDiyComponentsBinding binding2 = maybeUpdate.binding;
                if (binding2 != null) {
                    TabLayout tabLayout = (TabLayout) binding2.tvHeaderTitle;
                    int i = 0;
                    for (Object item : (List) maybeUpdate.tabsLazy.getValue()) {
                        int i2 = i + 1;
                        // Guards against the counter wrapping negative after Integer.MAX_VALUE
                        // items.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabItem tabItem = (TabItem) item;
                        Object first = tabItem.first;
                        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                        String str = (String) first;
                        // In each TabItem, second is the unselected icon and third the selected
                        // one, as the case 4 list shows with ic_keys and ic_keys_select.
                        int iIntValue = ((Number) tabItem.second).intValue();
                        int iIntValue2 = ((Number) tabItem.third).intValue();
                        TabLayout.Tab tabMedia = tabLayout.newTab();
                        // Inflated without a parent; the tab supplies the parent once the view is
                        // set as its custom view.
                        View view = LayoutInflater.from(themeActivity).inflate(R.layout.custom_tab_item_less_padding, null, false);
                        AppCompatImageView ivTabIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTabIcon, view);
                        int missingId;
                        if (ivTabIcon != null) {
                            DynamicGradientTextView tvTabName = (DynamicGradientTextView) ViewFinder.findChildViewById(R.id.tvTabName, view);
                            if (tvTabName != null) {
                                LinearLayout llRoot = (LinearLayout) view;
                                IconTextItemBinding iconTextItemBindingInflate = new IconTextItemBinding(llRoot, ivTabIcon, tvTabName);
                                ImageViewUtils.clearColorFilter(ivTabIcon);
                                tvTabName.setText(str);
                                // Only the first tab starts selected. Index 0 gets the selected
                                // icon, selected state and gradient, and every later tab gets the
                                // plain icon and no gradient.
                                ivTabIcon.setImageResource(i == 0 ? iIntValue2 : iIntValue);
                                if (i == 0) {
                                    llRoot.setSelected(true);
                                    tvTabName.applyGradientSetting(true);
                                } else {
                                    llRoot.setSelected(false);
                                    tvTabName.applyGradientSetting(false);
                                }
                                tabMedia.setCustomView(llRoot);
                                // The binding is kept as the tab view's tag so its icon and text
                                // can be reached later from the view alone.
                                tabMedia.view.setTag(iconTextItemBindingInflate);
                                tabLayout.addTab(tabMedia);
                                // Advancing the index and continuing skips the throw below, which
                                // is reached only when a required child view is missing.
                                i = i2;
                                continue;
                            }
                            missingId = R.id.tvTabName;
                        } else {
                            missingId = R.id.ivTabIcon;
                        }
                        // The exception names whichever view was absent, with ivTabIcon checked
                        // first, then tvTabName.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    tabLayout.addOnTabSelectedListener(new TabSelectionDispatcher(maybeUpdate, 4));
                }
                // setupViews runs after the list, adapter and tabs are in place, even when binding
                // is null.
                maybeUpdate.setupViews();
                return Unit.INSTANCE;
            case 1:
                int i3 = ProThemeDetailActivity.DEFAULT_INDEX;
                ProThemeDetailActivity proEKThemeReelAdapter = this.activity;
                String string = proEKThemeReelAdapter.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastHelper.showToast(proEKThemeReelAdapter, string);
                return Unit.INSTANCE;
            case 2:
                int i4 = ProThemeDetailActivity.DEFAULT_INDEX;
                ProThemeDetailActivity proEKThemeReelAdapter2 = this.activity;
                String string2 = proEKThemeReelAdapter2.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastHelper.showToast(proEKThemeReelAdapter2, string2);
                return Unit.INSTANCE;
            case 3:
                int i5 = ProThemeDetailActivity.DEFAULT_INDEX;
                // Returns the theme id extra keyed by the key_theme_id string, or null when the
                // intent lacks it.
                return this.activity.getIntent().getStringExtra(com.facebook.appevents.ResourceUtils.getString(R.string.key_theme_id, this.activity));
            case 4:
                int i6 = ProThemeDetailActivity.DEFAULT_INDEX;
                // Three tabs in order: keyboard, wallpaper and cool fonts, each with its title,
                // unselected icon and selected icon.
                return CollectionsKt.listOf(new TabItem[]{new TabItem(this.activity.getString(R.string.keyboard), Integer.valueOf(R.drawable.ic_keys), Integer.valueOf(R.drawable.ic_keys_select)), new TabItem(this.activity.getString(R.string.wallpaper), Integer.valueOf(R.drawable.ic_bg), Integer.valueOf(R.drawable.ic_bg_select)), new TabItem(this.activity.getString(R.string.cool_fonts), Integer.valueOf(R.drawable.ic_cool_font_unselected), Integer.valueOf(R.drawable.ic_cool_fonts_selected))});
            default:
                // Database and DAO are created only when still null, so repeated calls reuse the
                // ones stored on the activity.
                if (this.activity.appDatabase == null) {
                    MiscHelper databaseProvider = RoomAppSingleton.migrationsFactory;
                    MyApp myApp = MyApp.instance;
                    this.activity.appDatabase = databaseProvider.getDatabase(MiscUtils.getAppInstance());
                }
                if (this.activity.themeDao == null) {
                    RoomAppSingleton appDatabase = this.activity.appDatabase;
                    // A null database leaves themeDao null, which makes the lookup below yield no
                    // entity.
                    this.activity.themeDao = appDatabase != null ? appDatabase.getFourthDao() : null;
                }
                DownloadedThemeEntity downloadedThemeEntity;
                DownloadedThemeDaoImpl themeDao = this.activity.themeDao;
                if (themeDao != null) {
                    String themeId = this.activity.getThemeId();
                    // A missing theme id is looked up as an empty string rather than passed as
                    // null.
                    if (themeId == null) {
                        themeId = "";
                    }
                    downloadedThemeEntity = themeDao.findById(themeId);
                } else {
                    downloadedThemeEntity = null;
                }
                // Stored even when null, so a previous result is replaced by the latest lookup.
                this.activity.downloadedTheme = downloadedThemeEntity;
                return Unit.INSTANCE;
        }
    }
}
