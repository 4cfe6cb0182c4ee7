/*
 * Coroutine body that builds and appends one custom tab for the category at index. It inflates a
 * tab layout through latinIme and applies the shared ColorStateList to the name text and icon. A
 * title matching "Recent" shows only the icon. Any other title is shown in upper case, and titles
 * of three characters or fewer get extra side padding. The tab is appended at the end of the
 * panel's TabLayout, so tab order follows the order in which these bodies run.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.alertoffer.TabItemBinding;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Locale;

public final class TabHeaderSetup extends SuspendLambda implements Function2 {

    public final GifPanel owner;
    public final ColorStateList colors;
    /**
     * Position in owner.categoryList; an index outside the list makes get throw in invokeSuspend.
     */
    public final int index;

    public TabHeaderSetup(GifPanel gifPanel, ColorStateList colors, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = gifPanel;
        this.colors = colors;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabHeaderSetup(this.owner, this.colors, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike TabColorCoroutine, this returns the value from invokeSuspend, which is always
        // Unit.
        return ((TabHeaderSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GifPanel owner = this.owner;
        TabItemBinding tabItemBindingInflateTab = TabItemBinding.inflateTab(LayoutInflater.from(owner.latinIme));

        AppCompatTextView tabName = tabItemBindingInflateTab.tabName;
        ColorStateList colors = this.colors;
        // Passing the same list to text and icon tint makes both switch colour with the tab's
        // selected state.
        tabName.setTextColor(colors);

        tabItemBindingInflateTab.tabIcon.setImageTintList(colors);
        String mTitlePage = ((GifMainModel) owner.categoryList.get(this.index)).getMTitlePage();

        // The "Recent" tab keeps its name text unset and relies on the icon alone.
        if (StringUtils2.stringEquals(mTitlePage, "Recent", true)) {
            AppCompatImageView tabIcon =  tabItemBindingInflateTab.tabIcon;
            ViewUtils.show(tabIcon);
        } else {
            // 0 is View.VISIBLE, so hide is only called when the icon is currently shown.
            if (tabItemBindingInflateTab.tabIcon.getVisibility() == 0) {
                AppCompatImageView tabIcon =  tabItemBindingInflateTab.tabIcon;
                ViewUtils.hide(tabIcon);
            }
            // Locale.ROOT keeps the upper-case result independent of the device locale.
            String upperCase = mTitlePage.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            tabName.setText(upperCase);

            // Short titles get extra horizontal padding
            if (mTitlePage.length() == 3) {
                LatinIME l1 = owner.latinIme;
                // dp values are converted to pixels against latinIme and truncated by the cast; at
                // density 2.0, 3 dp becomes 6 px.
                int dpToPixels2 = (int) com.selrabex.fotoaikeyboard.ui.AppUtils.dpToPixels(3, l1);
                int dpToPixels3 = (int) com.selrabex.fotoaikeyboard.ui.AppUtils.dpToPixels(3, l1);
                tabName.setPadding(dpToPixels2, 0, dpToPixels3, 0);


            } else if (mTitlePage.length() <= 2) {
                LatinIME l1 = owner.latinIme;
                int dpToPixels4 = (int) com.selrabex.fotoaikeyboard.ui.AppUtils.dpToPixels(4, l1);
                int dpToPixels5 = (int) com.selrabex.fotoaikeyboard.ui.AppUtils.dpToPixels(4, l1);
                tabName.setPadding(dpToPixels4, 0, dpToPixels5, 0);
            }
        }
        TabLayout tabLayout = owner.binding.tabLayout;
        TabLayout.Tab interstitialAd2 = tabLayout.newTab();
        // The inflated root becomes the tab's view, replacing the default text and icon view.
        interstitialAd2.setCustomView(tabItemBindingInflateTab.root);
        TabLayout.TabView tabHolder2 = interstitialAd2.view;
        if (tabHolder2 != null) {
        }
        // The second argument is true only while tabLayout has no tabs yet.
        tabLayout.addTab(interstitialAd2);

        return Unit.INSTANCE;
    }
}
