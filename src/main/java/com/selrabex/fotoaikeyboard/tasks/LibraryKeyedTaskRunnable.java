/*
 * Runs one deferred step on target, chosen by kind, which is fixed at construction. Kind 0 treats
 * target as a SettlingTracker and drives one frame of a SideSheetBehavior's settle. It clears the
 * tracker's posted flag, then either hands the same targetState back to the tracker while the
 * behavior's ViewDragHelper keeps moving, or applies that state through OooO. Kind 3 treats target
 * as a TextInputLayout and asks its OooOOoo view for a new layout. Any other kind fails only when
 * run is called, not when the object is built.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.appevents.AppEventsHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.permission_helper.guide.GuideActivity;
import com.selrabex.common.utilities.base.utils.guide.EKEnableKeyboardHintActivity;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.caller.helper.guide.EnableCallerHintActivity;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.storage.AdContext;
import com.selrabex.fotoaikeyboard.callbacks.CacheStateHolder;
import androidx.recyclerview.widget.DiffUtil;
import com.selrabex.fotoaikeyboard.sidesheet.SettlingTracker;
import androidx.customview.widget.ViewDragHelper;
import com.selrabex.fotoaikeyboard.listeners.FadeView;
import com.selrabex.fotoaikeyboard.listeners.KeyboardPopup;
import com.selrabex.fotoaikeyboard.search.SearchPanel;
import com.selrabex.fotoaikeyboard.metadata.ListenerRegistry;
import com.selrabex.fotoaikeyboard.metadata.RemoteStore;
import com.selrabex.fotoaikeyboard.scheduling.AdScheduler;
import com.selrabex.fotoaikeyboard.async2.ToggleState;
import com.selrabex.fotoaikeyboard.messaging.ServiceIntentTask;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.slides.SlideAnimationEndListener;
import com.selrabex.fotoaikeyboard.slides.SlideViewHolder;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchView;
import com.selrabex.fotoaikeyboard.category.EmojiCategories;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.drawables.CustomDrawable;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.sticker.ItemListView;
import com.selrabex.fotoaikeyboard.sticker.ItemDiffCallback;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.language.ImeCallback2;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.mappings.AnimationTypeMappings;
import com.selrabex.fotoaikeyboard.enums.EnumOrdinals;
import com.selrabex.fotoaikeyboard.config2.LensFadeAnimator;
import com.selrabex.fotoaikeyboard.config2.LensSlideAnimator;
import com.selrabex.fotoaikeyboard.config2.LensHeartEffect;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;
import com.selrabex.fotoaikeyboard.binding5.ControllerHolder;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import kotlin.jvm.internal.Intrinsics;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/** Material's side-sheet settling and text-field layout kinds (0, 3), split off tasks.KeyedTaskRunnable; only copies of that library build them. */
public final class LibraryKeyedTaskRunnable implements Runnable {
    /**
     * Its type depends on kind: a SettlingTracker for 0 and a TextInputLayout for 3. Any other
     * type makes run throw ClassCastException.
     */
    public final Object target;

    /**
     * Chosen once at construction, and only 0 and 3 have a branch in run.
     */
    public final int kind;

    /**
     * Nothing is checked here, so an unknown kind or a wrong target type shows up only when run is
     * called.
     */
    public LibraryKeyedTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every path of case 0 returns, so it never falls through into case 3.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The tracker supplies both the behavior to settle and the targetState it is
                // settling toward.
                SettlingTracker tracker = (SettlingTracker) target;
                // The flag is cleared first, so it is false even when neither settling step below
                // is taken.
                tracker.settlingPosted = false;
                // The cast throws ClassCastException if the tracker's behavior is not a
                // SideSheetBehavior.
                SideSheetBehavior sideSheetBehavior = ((SideSheetBehavior) tracker.behavior);
                // OyIbF7L6XB may be null, in which case the settle check below is skipped and only
                // the SJowARcXwM test remains.
                ViewDragHelper dragHelper = sideSheetBehavior.OyIbF7L6XB;
                // While the drag helper reports more movement, settling continues toward the same
                // targetState. The state is applied through OooO only when that check fails and
                // SJowARcXwM is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // By this point continueSettling(true) has already moved the captured view by
                    // this frame's share of the settle. It posts any drag-state callback rather
                    // than calling it from inside this run.
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                }
                // Example: with the drag helper finished, SJowARcXwM equal to 2 and targetState 3,
                // OooO(3) runs once and the run ends.
                if (sideSheetBehavior.SJowARcXwM == 2) {
                    sideSheetBehavior.OooO(tracker.targetState);
                    return;
                }
                // Reached when the drag helper is null or finished and SJowARcXwM is not 2, so the
                // run ends with only settlingPosted cleared.
                return;
            // Kind 3 does no measuring itself. requestLayout only marks OooOOoo for a new layout
            // pass, which the view system runs later.
            case 3:
                ((TextInputLayout) this.target).OooOOoo.requestLayout();
                return;
            default:
                // An unknown kind such as 5 throws IllegalArgumentException with the message "kind
                // 5".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
