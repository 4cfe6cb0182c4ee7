/*
 * Packs a task number with two untyped objects so a piece of work can be handed to anything that
 * takes a Runnable and done later. The constructor only stores the three values; run() switches on
 * the number, casts target and argument to the types that branch expects, and acts on them. Cases
 * 0 to 5 carry their own logic for the keyboard view, two fragments and three activities, while
 * every other case only forwards both objects to a static method.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiFragment;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.language5.LocaleUtils;
import com.selrabex.fotoaikeyboard.config2.ParticleSetup;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelHintRunnable;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.B1;
import com.inmobi.media.C1;
import com.inmobi.media.C7;
import com.inmobi.media.C8;
import com.inmobi.media.E0;
import com.inmobi.media.G6;
import com.inmobi.media.I0;
import com.inmobi.media.Ic;
import com.inmobi.media.Mc;
import com.inmobi.media.N3;
import com.inmobi.media.P7;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Q7;
import com.inmobi.media.Ya;
import com.inmobi.media.a1;
import com.inmobi.media.ac;
import com.inmobi.media.b6;
import com.inmobi.media.d2;
import com.inmobi.media.d9;
import com.inmobi.media.g6;
import com.inmobi.media.md;
import com.inmobi.media.q8;
import com.inmobi.media.rc;
import com.inmobi.media.t8;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/** Runs one of several deferred tasks, chosen by {@code taskType}, on a target and an argument. */
public final class TaskRunnable implements Runnable {
    /**
     * Its expected type depends on taskType and each case casts it, so a mismatch throws
     * ClassCastException when run() executes.
     */
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch of run(); 0 to 28 have their own cases and any other value, negative ones
     * included, falls to the default.
     */
    public final int taskType;

    /**
     * Stores the three values without checking them; type checks happen only inside run().
     */
    public TaskRunnable(int i2, Object obj, Object obj2) {
        this.taskType = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.taskType) {
           case 0:
                // Case 0 spawns one particle from a random animation file: the argument names the
                // subfolder under animationDirPath, and the new ParticleSetup starts at a random x
                // across the view and 60 pixels below its bottom edge.
                MainKeyboardView mainKeyboardView = (MainKeyboardView) this.target;
                ArrayList arrayList = mainKeyboardView.animationFiles;
                // A null or empty list returns early, which also keeps nextInt from getting a
                // bound of zero.
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                Random random = mainKeyboardView.random;
                int nextInt = random.nextInt(arrayList.size());
                if (nextInt >= 0 && nextInt < arrayList.size()) {
                    Object obj = this.argument;
                    String filePath = mainKeyboardView.animationDirPath + File.separator + (String) obj + File.separator + (String) arrayList.get(nextInt);
                    // BitmapFactory.decodeFile returns null for a missing or undecodable file and
                    // that null is passed on; nextInt(getWidth()) throws IllegalArgumentException
                    // while the view has zero width.
                    mainKeyboardView.drawListeners.add(new ParticleSetup(mainKeyboardView.getContext(), BitmapFactory.decodeFile(filePath), random.nextInt(mainKeyboardView.getWidth()), mainKeyboardView.getHeight() + 60));
                    return;
                }
                return;
            case 1:
                // Cases 1 and 2 give a fragment's TabLayout the ai_custom_tab_indicator drawable;
                // if the drawable cannot be loaded the tab keeps its current indicator.
                KaomojiFragment kaomojiFragment = (KaomojiFragment) this.target;
                Drawable drawable = ContextCompat.getDrawable(RemoteConfigUtils.ensureContext(kaomojiFragment.getContext()), R.drawable.ai_custom_tab_indicator);
                if (drawable != null) {
                    TabLayout tabLayout = (TabLayout) ((ItemDiyComponentsBinding) this.argument).constraintSelected;
                    // The colour call that follows comes after the drawable is set, so it acts on
                    // the new indicator.
                    tabLayout.setSelectedTabIndicator(drawable);
                    ((TabLayout) ((ItemDiyComponentsBinding) this.argument).constraintSelected).setSelectedTabIndicatorColor(0);
                    return;
                }
                return;
            case 2:
                TextArtsFragment textArtsFragment = (TextArtsFragment) this.target;
                Drawable drawable2 = ContextCompat.getDrawable(RemoteConfigUtils.ensureContext(textArtsFragment.getContext()), R.drawable.ai_custom_tab_indicator);
                if (drawable2 != null) {
                    // Same as case 1, except the TabLayout sits in the binding's headerView.
                    TabLayout tabLayout2 = (TabLayout) ((RecyclerFragmentBinding) this.argument).headerView;
                    tabLayout2.setSelectedTabIndicator(drawable2);
                    ((TabLayout) ((RecyclerFragmentBinding) this.argument).headerView).setSelectedTabIndicatorColor(0);
                    return;
                }
                return;
            case 3:
                // Case 3 loads an InputSubtype for the model's locale code, using the activity as
                // the context, and hands both the model and that subtype to selectLanguage.
                Lazy localeFilter = LocaleUtils.localeFilter;
                KbLanguageDataModel languageModel = (KbLanguageDataModel) this.argument;
                InputSubtype languageIcon = LocaleUtils.loadLanguageIcon((EKKeyboardLanguageActivity) this.target, languageModel.getLanguageLocalCode());
                int i2 = EKKeyboardLanguageActivity.languageRequestCode;
                Object obj2 = this.target;
                ((EKKeyboardLanguageActivity) obj2).selectLanguage(languageModel, languageIcon);
                return;
            case 4:
                // Case 4: target is the theme list and argument the activity; the loop yields the
                // index of the first theme whose id equals selectedThemeId, or -1, and
                // Intrinsics.areEqual treats two nulls as equal.
                int i22 = EKThemeReelActivity.defaultPosition;
                Iterator it = ((List) this.target).iterator();
                int i3 = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((ThemeResponse.Data) it.next()).getId(), (String) ((EKThemeReelActivity) this.argument).selectedThemeId.getValue())) {
                            break;
                        } else {
                            i3++;
                        }
                    } else {
                        i3 = -1;
                        break;
                    }
                }
                // With ids a, b, c and b selected the index is 1, so the list scrolls there and
                // requestAd gets 1; if no id matches nothing scrolls and requestAd gets 0.
                if (i3 != -1) {
                    ThemeReelBinding themeReelBinding = ((EKThemeReelActivity) this.argument).binding;
                    if (themeReelBinding != null) {
                        ((RecyclerView) themeReelBinding.recyclerView).scrollToPosition(i3);
                    }
                }
                // The hint runnable is posted whether or not a match was found, but only while the
                // binding exists.
                ThemeReelBinding themeReelBinding2 = ((EKThemeReelActivity) this.argument).binding;
                if (themeReelBinding2 != null) {
                    ((RecyclerView) themeReelBinding2.recyclerView).post(new ThemeReelHintRunnable((EKThemeReelActivity) this.argument, 1));
                }
                ((EKThemeReelActivity) this.argument).requestAd(i3 != -1 ? i3 : 0);
                return;
            case 5:
                // Case 5 repeats the search and scroll of case 4 for ProThemeReelActivity, but
                // posts no hint and calls requestAdForPosition, again with 0 when nothing matches.
                int i5 = ProThemeReelActivity.defaultPosition;
                Iterator it2 = ((List) this.target).iterator();
                int i6 = 0;
                while (true) {
                    if (it2.hasNext()) {
                        if (Intrinsics.areEqual(((ThemeResponse.Data) it2.next()).getId(), (String) ((ProThemeReelActivity) this.argument).selectedThemeId.getValue())) {
                            break;
                        } else {
                            i6++;
                        }
                    } else {
                        i6 = -1;
                        break;
                    }
                }
                if (i6 != -1) {
                    ThemeReelBinding themeReelBinding3 = ((ProThemeReelActivity) this.argument).binding;
                    if (themeReelBinding3 != null) {
                        ((RecyclerView) themeReelBinding3.recyclerView).scrollToPosition(i6);
                    }
                }
                ((ProThemeReelActivity) this.argument).requestAdForPosition(i6 != -1 ? i6 : 0);
                return;
            case 6:
                // Cases 6 to 28 and the default only cast target and argument to the shown types
                // and pass them to a static method; they add no logic of their own.
                C1.a((C1) this.target, (InMobiAudio) this.argument);
                return;
            case 7:
                C7.a((C7) this.target, (md) this.argument);
                return;
            case 8:
                G6.a((G6) this.target, (Context) this.argument);
                return;
            case 9:
                // The target is cast to P7 while the method called belongs to I0.
                I0.a((P7) this.target, (Q0) this.argument);
                return;
            case 10:
                // The argument goes through uncast.
                Ic.a((Ic) this.target, this.argument);
                return;
            case 11:
                Mc.a((Mc) this.target, (String) this.argument);
                return;
            case 12:
                Mc.a((Mc) this.target, (B1) this.argument);
                return;
            case 13:
                Mc.a((Mc) this.target, (byte[]) this.argument);
                return;
            case 14:
                Mc.a((Mc) this.target, (AdMetaInfo) this.argument);
                return;
            case 15:
                Mc.a((Mc) this.target, (rc) this.argument);
                return;
            case 16:
                // Cases 16 to 18 differ only in the target's type; each takes a Context argument.
                N3.a((LinkedHashMap) this.target, (Context) this.argument);
                return;
            case 17:
                N3.b((WindowInsets) this.target, (Context) this.argument);
                return;
            case 18:
                N3.a((Integer) this.target, (Context) this.argument);
                return;
            case 19:
                Q0.a((Q0) this.target, (rc) this.argument);
                return;
            case 20:
                Q0.a((Q0) this.target, (JSONObject) this.argument);
                return;
            case 21:
                // The order is reversed here: the Context is the target and the Q0 the argument.
                Q0.a((Context) this.target, (Q0) this.argument);
                return;
            case 22:
                Q5.a((Q5) this.target, (E0) this.argument);
                return;
            case 23:
                // The target is passed uncast.
                Q7.a(this.target, (Q7) this.argument);
                return;
            case 24:
                Ya.a((Ya) this.target, (String) this.argument);
                return;
            case 25:
                a1.a((a1) this.target, (ApplicationExitInfo) this.argument);
                return;
            case 26:
                ac.a((Intent) this.target, (Context) this.argument);
                return;
            case 27:
                b6.a((b6) this.target, (C8) this.argument);
                return;
            case 28:
                d9.a((q8) this.target, (t8) this.argument);
                return;
            // Any taskType outside 0 to 28 lands here and fails with ClassCastException unless the
            // objects are a g6 and a d2.
            default:
                g6.a((g6) this.target, (d2) this.argument);
                return;
        }
    }
}
