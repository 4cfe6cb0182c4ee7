/*
 * Packs one deferred call into a Runnable: a mode picks the action, an int is its argument and an
 * untyped target is the object it acts on, so a single class can be posted to a handler or view
 * for many unrelated callbacks. The fields are fixed at construction and read only by run, which
 * casts the target to the type the mode expects; a wrong pairing fails with ClassCastException
 * when run executes, not when it is built. Modes cover audio focus changes for two player kinds,
 * drawing an emoji download progress bar, opening a guide screen, jumping a sticker pager,
 * applying a theme, and passing the int to a static helper on the target's class.
 */
package com.selrabex.fotoaikeyboard.action;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.adview.a;
import com.applovin.impl.h2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.permission_helper.guide.GuideActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.playback.AnimatorController;
import com.selrabex.fotoaikeyboard.audio.AudioFocusListener;
import com.selrabex.fotoaikeyboard.audio.AudioFocusManager;
import com.selrabex.fotoaikeyboard.playback.PlayerWrapper;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.dialog.EmojiConfig;
import com.selrabex.fotoaikeyboard.dispatch.DispatchTask;
import com.selrabex.fotoaikeyboard.logging.LogHelper;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlayerHolder;
import com.selrabex.fotoaikeyboard.range.ValueRange;
import com.inmobi.media.A;
import com.inmobi.media.E1;
import com.inmobi.media.P1;
import com.inmobi.media.Q5;
import com.inmobi.media.X5;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Iterator;

/* Runs one of several actions, chosen by mode, with an int argument on a target object. */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run; modes without a branch, such as 6 or 12, make run do
     * nothing.
     */
    public final int mode;
    public final int arg;
    /**
     * Untyped so one class can serve every mode; its real type is fixed by mode.
     */
    public final Object target;

    /**
     * The argument order is target, int argument, mode, which differs from the field order, so a
     * call such as new ActionRunnable(bar, 45, 9) builds a progress update to 45.
     */
    public ActionRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        int i = this.arg;
        Object obj = this.target;
        switch (this.mode) {
            case 1:
                // Audio focus change
                AudioFocusManager audioFocusManager = (AudioFocusManager) ((AudioFocusListener) obj).audioFocusManager;
                // Dereferences the manager so a null one fails here with NullPointerException
                // before any state changes.
                audioFocusManager.getClass();
                // Change values -3 and -2 share one branch, -1 and 1 each have their own, and any
                // other value is only logged.
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            LogHelper.warnValue(i, "Unknown focus change type: ", "AudioFocusManager");
                            return;
                        }
                        // Value 1 moves to focus state 2 and then tells the player to resume,
                        // passing along whether play was requested.
                        audioFocusManager.setFocusState(2);
                        PlayerWrapper playerWrapper = (PlayerWrapper) audioFocusManager.playerControl;
                        if (playerWrapper != null) {
                            AnimatorController animatorController = playerWrapper.player;
                            animatorController.applyPlayCommand(1, 1, animatorController.isPlayRequested());
                            return;
                        }
                        return;
                    }
                    // Value -1 stops the player, abandons focus and drops to state 1, in that
                    // order.
                    PlayerWrapper playerWrapper2 = (PlayerWrapper) audioFocusManager.playerControl;
                    if (playerWrapper2 != null) {
                        AnimatorController animatorController2 = playerWrapper2.player;
                        animatorController2.applyPlayCommand(-1, 2, animatorController2.isPlayRequested());
                    }
                    audioFocusManager.abandonFocus();
                    audioFocusManager.setFocusState(1);
                    return;
                }
                // Here i is -3 or -2; -3 only records state 4 and leaves playback alone.
                if (i != -2) {
                    audioFocusManager.setFocusState(4);
                    return;
                }
                // Value -2 pauses through command 0 and records state 3.
                PlayerWrapper playerWrapper3 = (PlayerWrapper) audioFocusManager.playerControl;
                if (playerWrapper3 != null) {
                    AnimatorController animatorController3 = playerWrapper3.player;
                    animatorController3.applyPlayCommand(0, 1, animatorController3.isPlayRequested());
                }
                audioFocusManager.setFocusState(3);
                return;
            case 2:
                h2.R7N8DF4OVS((h2) obj, i);
                return;
            case 3:
                a.OooO00o((a) obj, i);
                return;
            case 4:
                com.applovin.impl.sdk.i.HISPj7KHQ7((com.applovin.impl.sdk.i.a) obj, i);
                return;
            case 5:
                MaxAdPlacer.HISPj7KHQ7((MaxAdPlacer) obj, i);
                return;
            // Same focus handling as mode 1 but for the other player type, with different state
            // numbers: 1 gives state 1, -3 gives 3, -2 gives 2, and -1 abandons focus without
            // setting a state.
            case 7:
                // Audio focus change
                AudioFocusManager audioFocusManager2 = (AudioFocusManager) ((AudioFocusListener) obj).audioFocusManager;
                audioFocusManager2.getClass();
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            LogHelper.warnValue(i, "Unknown focus change type: ", "AudioFocusManager");
                            return;
                        }
                        audioFocusManager2.setFocusState(1);
                        PlayerHolder playerHolder = (PlayerHolder) audioFocusManager2.playerControl;
                        if (playerHolder != null) {
                            MutableAudioPlayer mutableAudioPlayer = playerHolder.player;
                            mutableAudioPlayer.applyPlayCommand(1, 1, mutableAudioPlayer.isPlayRequested());
                            return;
                        }
                        return;
                    }
                    PlayerHolder playerHolder2 = (PlayerHolder) audioFocusManager2.playerControl;
                    if (playerHolder2 != null) {
                        MutableAudioPlayer mutableAudioPlayer2 = playerHolder2.player;
                        boolean playRequested = mutableAudioPlayer2.isPlayRequested();
                        // The second command argument depends on whether play was requested: 2 if
                        // it was, otherwise 1.
                        mutableAudioPlayer2.applyPlayCommand(-1, !playRequested ? 1 : 2, playRequested);
                    }
                    audioFocusManager2.abandonFocus();
                    return;
                }
                if (i != -2) {
                    audioFocusManager2.setFocusState(3);
                    return;
                }
                PlayerHolder playerHolder3 = (PlayerHolder) audioFocusManager2.playerControl;
                if (playerHolder3 != null) {
                    MutableAudioPlayer mutableAudioPlayer3 = playerHolder3.player;
                    boolean playRequested2 = mutableAudioPlayer3.isPlayRequested();
                    mutableAudioPlayer3.applyPlayCommand(0, playRequested2 ? 2 : 1, playRequested2);
                }
                audioFocusManager2.setFocusState(2);
                return;
            case 8:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Material's own settle step (private): setState settles the laid-out sheet.
                sideSheetBehavior.setState(i);
                return;
            case 9:
                // Progress update of the emoji progress bar
                CustomEmojiProgressBar customEmojiProgressBar = (CustomEmojiProgressBar) obj;
                int i2 = CustomEmojiProgressBar.DEFAULT_STATE;
                customEmojiProgressBar.getClass();
                // The percent becomes a fraction clamped to 0..1: 45 on a 400 px track gives a 180
                // px fill, and 150 is clamped to the full 400 px.
                float f = i / 100.0f;
                float progress = kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f);
                int width = customEmojiProgressBar.bgBar.getWidth();
                // A track that is not laid out yet reports width 0, so the fill is left alone
                // until a later update.
                if (width > 0) {
                    View view2 = customEmojiProgressBar.fillBar;
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    int i3 = (int) (width * progress);
                    // The layout params are reapplied only on change, which avoids a relayout when
                    // the width is unchanged.
                    if (i3 != layoutParams.width) {
                        layoutParams.width = i3;
                        view2.setLayoutParams(layoutParams);
                    }
                }
                if (!customEmojiProgressBar.needsPositionUpdate || customEmojiProgressBar.hasSizeChanged()) {
                    customEmojiProgressBar.updateEmojiPositions();
                }
                int emojiIndex = CustomEmojiProgressBar.getEmojiIndex(i);
                // failedPercent still holds the previous progress here, so this is the emoji index
                // before this update.
                int emojiIndex2 = CustomEmojiProgressBar.getEmojiIndex(customEmojiProgressBar.failedPercent);
                // A switch counts only when both the old and new indexes are valid (not -1) and
                // differ.
                boolean indexChanged = emojiIndex != emojiIndex2 && emojiIndex2 != -1 && emojiIndex != -1;
                Iterator it = customEmojiProgressBar.emojiViews.iterator();
                int i4 = 0;
                while (it.hasNext()) {
                    int i5 = i4 + 1;
                    // The index overflow guard follows Kotlin's indexed iteration and can trip
                    // only past Int.MAX_VALUE views.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ImageView imageView = (ImageView) it.next();
                    if (i4 != emojiIndex || emojiIndex == -1) {
                        // The previous emoji fades out once per switch; recording lastIndex keeps
                        // later updates from restarting its 300 ms fade.
                        if (i4 != emojiIndex2 || !indexChanged || customEmojiProgressBar.lastIndex == i4) {
                            // Every other view is reset hidden, except the one whose fade may
                            // still be running.
                            if (i4 != customEmojiProgressBar.lastIndex) {
                                imageView.setVisibility(View.GONE);
                                imageView.setAlpha(0.0f);
                                imageView.setTranslationY(0.0f);
                            }
                        } else {
                            customEmojiProgressBar.lastIndex = i4;
                            imageView.animate().cancel();
                            float f2 = 20;
                            Resources resources = customEmojiProgressBar.getResources();
                            // The fade drops the view 20 dp, scaled by screen density, and hands
                            // the end step to DispatchTask mode 10.
                            imageView.animate().alpha(0.0f).translationY(resources.getDisplayMetrics().density * f2).setDuration(300L).withEndAction(new DispatchTask(imageView, customEmojiProgressBar, i4, 10)).start();
                        }
                    } else {
                        EmojiConfig emojiConfig = customEmojiProgressBar.emojiRanges.get(i4);
                        kotlin.ranges.IntProgression activeRange = emojiConfig.activeRange;
                        // Both range tests are inclusive, so a progress equal to either end counts
                        // as inside.
                        if (i <= activeRange.getLast() && activeRange.getFirst() <= i) {
                            imageView.setVisibility(View.VISIBLE);
                            kotlin.ranges.IntProgression visibleRange = emojiConfig.visibleRange;
                            int lastProgress = customEmojiProgressBar.failedPercent;
                            boolean wasVisible = visibleRange.getFirst() <= lastProgress && lastProgress <= visibleRange.getLast();
                            boolean isVisible = i <= visibleRange.getLast() && visibleRange.getFirst() <= i;
                            // On first entry into the visible range the emoji starts 30 dp low and
                            // transparent, then rises with an overshoot over 260 ms.
                            if (isVisible && !wasVisible) {
                                imageView.setAlpha(1.0f);
                                imageView.animate().cancel();
                                Resources resources2 = customEmojiProgressBar.getResources();
                                imageView.setTranslationY(resources2.getDisplayMetrics().density * 30);
                                imageView.setAlpha(0.0f);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.animate().translationY(0.0f).alpha(1.0f).setDuration(260L).setInterpolator(new OvershootInterpolator(2.0f)).start();
                            } else if (isVisible) {
                                imageView.setAlpha(0.8f);
                            } else {
                                imageView.setAlpha(0.0f);
                                imageView.setTranslationY(0.0f);
                            }
                        } else {
                            imageView.setVisibility(View.GONE);
                            imageView.setAlpha(0.0f);
                            imageView.setTranslationY(0.0f);
                        }
                    }
                    i4 = i5;
                }
                // The label is capped at 100 even though the raw value is kept below.
                String string = customEmojiProgressBar.getContext().getString(R.string.downloading_percent_value, Integer.valueOf(i <= 100 ? i : 100));
                customEmojiProgressBar.txtStatus.setText(string);
                // Stored last so the comparisons above see the previous progress; moving this
                // earlier would stop switches and entry animations from being detected.
                customEmojiProgressBar.failedPercent = i;
                return;
            case 10:
                Activity activity = (Activity) obj;
                Intent intent = new Intent(activity, (Class<?>) GuideActivity.class);
                intent.putExtra("guide_type", i);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_NO_HISTORY
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                activity.startActivity(intent);
                return;
            case 11:
                ((StickerPanelBinding) obj).stickerViewPager.setCurrentItem(i, false);
                return;
            case 13:
                ProThemeDetailActivity proThemeDetailActivity = (ProThemeDetailActivity) obj;
                int i7 = ProThemeDetailActivity.stableFlag;
                ToastHelper.showToast(R.string.applied, proThemeDetailActivity);
                proThemeDetailActivity.applyTheme(i, true, true);
                // A negative request code makes startActivityForResult act like startActivity, so
                // no result comes back to this activity.
                proThemeDetailActivity.startActivityForResult(new Intent(proThemeDetailActivity, (Class<?>) EKInstaFontPreviewActivity.class), -1, null);
                return;
            case 14:
                A.b(i, (E1) obj);
                return;
            case 15:
                P1.HISPj7KHQ7((P1) obj, i);
                return;
            case 16:
                Q5.a((Q5) obj, i);
                return;
            case 17:
                X5.a((X5) obj, i);
                return;
        }
    }

    /**
     * Builds mode 14 directly, for the one target type that mode casts to.
     */
    public ActionRunnable(int i, E1 e1) {
        this.mode = 14;
        this.arg = i;
        this.target = e1;
    }
}
