/*
 * One tab-selection listener shared by several screens. mode picks the host type it serves and how
 * each tab's view is restyled on selection and unselection. Mode 0 drives a CustomViewPager, 1
 * tints icons through CallEndActivity, 2 paints a gradient title for EKDIYActivity, 3 switches
 * GifPanel pages and logs taps, 4 swaps ProThemeDetailActivity icons and scrolls its list, and any
 * other value highlights and logs ThemeStoreFragment categories. Reselection does nothing in any
 * mode.
 */
package com.selrabex.fotoaikeyboard.tabs;

import com.google.android.material.tabs.TabLayout;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.bindings.CustomTabItemBinding;
import com.selrabex.fotoaikeyboard.bindings.IconTextItemBinding;
import com.selrabex.fotoaikeyboard.rescompat.ResourcesDrawables;
import com.selrabex.fotoaikeyboard.rescompat.TypedValueCache;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.themereel2.ScrollToTopTask;
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreFragment;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.tuples.IconEntry;
import com.selrabex.fotoaikeyboard.viewpager.CustomViewPager;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public final class TabSelectionDispatcher implements TabLayout.OnTabSelectedListener {
    /**
     * The screen object this listener acts on. Its runtime type must match mode, or the casts
     * below throw ClassCastException.
     */
    public final Object host;
    /**
     * Fixed at construction. Values 0 to 4 select specific hosts, and every other value falls to
     * the default branch.
     */
    public final int mode;

    public TabSelectionDispatcher(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unselection undoes the styling that onTabSelected applies for the same mode.
        switch (this.mode) {
            case 0:
                onTabNoopA(tab);
                break;
            case 1:
                // Tabs without a custom view are skipped, because the binding is built from that
                // view.
                if (tab != null && tab.getCustomView() != null) {
                    TabItemBinding bind = TabItemBinding.bind(tab.getCustomView());
                    CallEndActivity callEndActivity = (CallEndActivity) this.host;
                    int i = CallEndActivity.NO_COLOR;
                    callEndActivity.applyIconTint(bind, false);
                }
                break;
            case 2:
                if (tab != null && tab.getCustomView() != null) {
                    View customView = tab.getCustomView();
                    AppCompatTextView appCompatTextView = (AppCompatTextView) customView.findViewById(R.id.tvTabDiyTitle);
                    // Removes the gradient shader set on selection. Without this the text would
                    // keep drawing the gradient whatever color is set next.
                    appCompatTextView.getPaint().setShader((Shader) null);
                    appCompatTextView.setTextColor(com.facebook.appevents.ResourceUtils.getColor(R.color.color_text_secondary, (EKDIYActivity) this.host));
                    appCompatTextView.setTextAppearance(R.style.RegularBodyMedium);
                    ((ConstraintLayout) customView.findViewById(R.id.constraintTabMain)).setBackground(null);
                }
                break;
            case 3:
                if (tab != null && tab.view != null) {
                    GifPanel gifPanel = (GifPanel) this.host;
                    Resources resources2 = gifPanel.context.getResources();
                    ThreadLocal threadLocal2 = TypedValueCache.TEMP_TYPED_VALUE;
                    // Clears the selected background by setting a transparent drawable rather than
                    // removing the background.
                    tab.view.setBackground(ResourcesDrawables.getDrawable(resources2, android.R.color.transparent, null));
                }
                break;
            case 4:
                // The item binding is read from the tab view's tag. Any other tag yields null, and
                // the view changes are skipped, though the icon lookup still runs.
                if (tab != null) {
                    Object tag = tab.view.getTag();
                    IconTextItemBinding iconTextItemBinding = tag instanceof IconTextItemBinding ? (IconTextItemBinding) tag : null;
                    ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) this.host;
                    int i2 = ProThemeDetailActivity.DEFAULT_INDEX;
                    // Icon for this position from the host's tabIcons list. A position past the
                    // end of the list makes List.get throw IndexOutOfBoundsException.
                    int intValue = ((Number) ((IconEntry) ((List) proThemeDetailActivity.tabIcons.getValue()).get(tab.getPosition())).unselectedIcon).intValue();
                    View rootLayout;
                    if (!(iconTextItemBinding == null || (rootLayout = iconTextItemBinding.rootLayout) == null)) {
                        rootLayout.setSelected(false);
                    }
                    if (iconTextItemBinding != null) {
                        iconTextItemBinding.label.setHighlighted(false);
                    }
                    if (iconTextItemBinding != null) {
                        iconTextItemBinding.icon.setImageResource(intValue);
                        break;
                    }
                }
                break;
            default:
                // This branch needs a non-null tab with a view, because neither is checked before
                // use.
                Object tag2 = tab.view.getTag();
                CustomTabItemBinding customTabItemBinding = tag2 instanceof CustomTabItemBinding ? (CustomTabItemBinding) tag2 : null;
                if (customTabItemBinding != null) {
                    customTabItemBinding.rootLayout.setSelected(false);
                    customTabItemBinding.tabName.setHighlighted(false);
                    break;
                }
                break;
        }
    }

    /**
     * Empty handler for mode 0, which reacts only to selection.
     */
    private final void onTabNoopA(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CustomTabItemBinding customTabItemBinding = null;
        switch (this.mode) {
            case 0:
                // Mode 0 only mirrors the tab position into the pager.
                int position = tab.getPosition();
                CustomViewPager viewPager = (CustomViewPager) this.host;
                viewPager.setCurrentItem(position);
                return;
            case 1:
                if (tab != null && tab.getCustomView() != null) {
                    TabItemBinding bind = TabItemBinding.bind(tab.getCustomView());
                    CallEndActivity callEndActivity = (CallEndActivity) this.host;
                    int i = CallEndActivity.NO_COLOR;
                    // Same binding as on unselection, with true marking the selected state.
                    callEndActivity.applyIconTint(bind, true);
                    return;
                }
                return;
            case 2:
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                View customView = tab.getCustomView();
                AppCompatTextView appCompatTextView = (AppCompatTextView) customView.findViewById(R.id.tvTabDiyTitle);
                EKDIYActivity eKDIYActivity = (EKDIYActivity) this.host;
                Paint paint = appCompatTextView.getPaint();
                // The gradient runs diagonally from (0, 0) to (measured text width, text size) and
                // is clamped beyond that. For example, text 120 px wide at a 40 px size spans (0,
                // 0) to (120, 40).
                paint.setShader(new LinearGradient(0.0f, 0.0f, paint.measureText(appCompatTextView.getText().toString()), appCompatTextView.getTextSize(), new int[]{ContextCompat.getColor(eKDIYActivity, R.color.color_gradient_start), ContextCompat.getColor(eKDIYActivity, R.color.color_gradient_end)}, (float[]) null, Shader.TileMode.CLAMP));
                // A redraw is requested because replacing the paint's shader does not invalidate
                // the view by itself.
                appCompatTextView.invalidate();
                appCompatTextView.setTextAppearance(R.style.MediumBodyMedium);
                ((ConstraintLayout) customView.findViewById(R.id.constraintTabMain)).setBackground(com.facebook.appevents.ResourceUtils.getDrawable(R.drawable.bg_tab_selected, eKDIYActivity));
                return;
            case 3:
                GifPanel gifPanel = (GifPanel) this.host;
                if (!(tab == null || tab.view == null)) {
                    // selectedTabBackground is the GifPanel's own drawable for the selected tab;
                    // unselection replaces it with a transparent one.
                    tab.view.setBackground(gifPanel.selectedTabBackground);
                }
                if (tab != null) {
                    // Keeps the pager in step with the tab for every selection, whether it was
                    // tapped or not.
                    gifPanel.binding.viewPager.setCurrentItem(tab.getPosition());
                    // Only a selection whose tab view is currently pressed, as during a touch, is
                    // reported, so selections made from code are not logged.
                    if (tab.view.isPressed()) {
                        Context context = gifPanel.context;
                        String string = context.getString(R.string.kb_emoji_gif);
                        // The page title comes from gifModels at the same position, so that list
                        // must line up with the tabs.
                        String mTitlePage = ((GifMainModel) gifPanel.gifModels.get(tab.getPosition())).getMTitlePage();
                        Bundle bundle = EventLogger.createEventBundle(context);
                        gifPanel.onTabEvent.invoke(string, mTitlePage, bundle);
                        return;
                    }
                }
                return;
            case 4:
                ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) this.host;
                if (tab != null) {
                    Object tag = tab.view.getTag();
                    IconTextItemBinding iconTextItemBinding = null;
                    if (tag instanceof IconTextItemBinding) {
                        iconTextItemBinding = (IconTextItemBinding) tag;
                    }
                    int i2 = ProThemeDetailActivity.DEFAULT_INDEX;
                    // Same lookup as on unselection, taking selectedIcon instead.
                    int intValue = ((Number) ((IconEntry) ((List) proThemeDetailActivity.tabIcons.getValue()).get(tab.getPosition())).selectedIcon).intValue();
                    View rootLayout;
                    if (!(iconTextItemBinding == null || (rootLayout = iconTextItemBinding.rootLayout) == null)) {
                        rootLayout.setSelected(true);
                    }
                    if (iconTextItemBinding != null) {
                        iconTextItemBinding.label.setHighlighted(true);
                    }
                    if (iconTextItemBinding != null) {
                        iconTextItemBinding.icon.setImageResource(intValue);
                    }
                }
                // isTabSelecting is read from the host; this listener never sets it.
                boolean z = proThemeDetailActivity.isTabSelecting;
                // Scroll the list to the chosen tab only when the list itself is not driving the selection.
                if (!z && tab != null) {
                    int position2 = tab.getPosition();
                    // Raised before scrolling starts; nothing in this listener clears it.
                    proThemeDetailActivity.isAutoScrolling = true;
                    ItemDiyComponentsBinding itemDiyComponentsBinding = proThemeDetailActivity.binding;
                    if (itemDiyComponentsBinding != null) {
                        ((RecyclerView) itemDiyComponentsBinding.recyclerView).smoothScrollToPosition(position2);
                    }
                    ItemDiyComponentsBinding itemDiyComponentsBinding2 = proThemeDetailActivity.binding;
                    // After a fixed 300 ms delay, postDelayed runs a ScrollToTopTask for the host
                    // on the UI thread. The binding is null-checked again because it can be null.
                    if (itemDiyComponentsBinding2 != null) {
                        ((RecyclerView) itemDiyComponentsBinding2.recyclerView).postDelayed(new ScrollToTopTask(proThemeDetailActivity, 1), 300);
                    }
                    return;
                }
                return;
            default:
                // Default mode: the tab view's tag must hold a CustomTabItemBinding, otherwise
                // nothing is highlighted or logged.
                Object tag2 = tab.view.getTag();
                if (tag2 instanceof CustomTabItemBinding) {
                    customTabItemBinding = (CustomTabItemBinding) tag2;
                }
                if (customTabItemBinding != null) {
                    customTabItemBinding.rootLayout.setSelected(true);
                    customTabItemBinding.tabName.setHighlighted(true);
                    ThemeStoreFragment themeStoreFragment = (ThemeStoreFragment) this.host;
                    List<ThemeCategory> list = themeStoreFragment.categories;
                    ThemeCategory themeCategory;
                    CharSequence name;
                    CharSequence charSequence = "";
                    // Falls back to the empty string when the category list, the entry at this
                    // position or its name is null.
                    if (!(list == null || (themeCategory = ListUtils.getOrNull(tab.getPosition(), list)) == null || (name = themeCategory.getName()) == null)) {
                        charSequence = name;
                    }
                    // An empty name skips logging, so only tabs that resolve to a named category
                    // are reported.
                    if (charSequence.length() > 0) {
                        // getActivity returns null when the fragment is not attached, and then no
                        // event is sent.
                        FragmentActivity activity = themeStoreFragment.getActivity();
                        if (activity != null) {
                            // Logs the category name under the click key, with the event name for
                            // home theme categories resolved from resources.
                            EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(activity, new Pair[]{new Pair(R.string.event_key_click, charSequence)}), com.facebook.appevents.ResourceUtils.getString(R.string.event_home_theme_category, activity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    private final void onTabNoopB(TabLayout.Tab tab) {
    }

    private final void onTabNoopC(TabLayout.Tab tab) {
    }

    private final void onTabNoopD(TabLayout.Tab tab) {
    }

    private final void onTabNoopE(TabLayout.Tab tab) {
    }

    private final void onTabNoopF(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Every mode ignores reselection: each Noop helper is empty, and the default case returns
        // at once.
        switch (this.mode) {
            case 0:
                onTabNoopC(tab);
                return;
            case 1:
                onTabNoopD(tab);
                return;
            case 2:
                onTabNoopE(tab);
                return;
            case 3:
                onTabNoopF(tab);
                return;
            case 4:
                onTabNoopB(tab);
                return;
            default:
                return;
        }
    }
}
