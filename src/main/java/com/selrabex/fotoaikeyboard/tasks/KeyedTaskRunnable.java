/*
 * Runs one small job on a target object, with the job chosen by an integer kind fixed at
 * construction. Each call to run casts target to the type that kind expects and does the work
 * once, so a target of the wrong type fails with ClassCastException. The jobs cover dialogs,
 * animations, placeholders, persisting a queue to SharedPreferences, flushing marked keys to a
 * store, building an emoji lookup and switching keyboard panels. Instances hold only their two
 * final fields, so every state change happens on the target. Kinds with no case of their own, such
 * as 0 and 3, fall through to the default panel-reset job.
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

/**
 * Runnable whose work is selected by {@code kind}; {@code target} is the object that work acts on.
 */
public final class KeyedTaskRunnable implements Runnable {
    /**
     * Object the selected job acts on; run casts it per kind, and it must match that kind's
     * expected type.
     */
    public final Object target;

    /**
     * Selects the branch of run; values with no case, including negatives, reach the default
     * branch.
     */
    public final int kind;

    /**
     * Fixes kind at 20, so run rebuilds the emoji lookup of emojiDataSource; the categories
     * argument is not kept.
     */
    public KeyedTaskRunnable(EmojiDataSource emojiDataSource, EmojiCategories categories) {
        this.kind = 20;
        this.target = emojiDataSource;
    }


    /**
     * General constructor; nothing here checks that target's type matches kind, and a mismatch
     * only shows at run time.
     */
    public KeyedTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        // Each case returns straight after its job, so exactly one job runs per call.
        switch (kind) {
            // Kinds 0,3,20 (library internals) are in LibraryKeyedTaskRunnable.
            case 1:
                ((KeyboardPopup) this.target).animateIcon(true);
                return;
            case 2:
                // Copies the dropdown's current popup state into both the icon's checked state and
                // the view's flag, so the two agree.
                FadeView fadeView = (FadeView) this.target;
                boolean popupShowing = fadeView.dropdownView.isPopupShowing();
                fadeView.setIconChecked(popupShowing);
                fadeView.popupShowing = popupShowing;
                return;
            case 4:
                ((SearchPanel) this.target).refresh();
                return;
            case 5:
                CacheStateHolder cacheStateHolder = (CacheStateHolder) this.target;
                ((AtomicReference) cacheStateHolder.queuedWrite).set(null);
                Map keys = null;
                // The mark on keysReference acts as a dirty flag: when it is unmarked, nothing is
                // copied and nothing is written.
                synchronized (cacheStateHolder) {
                    if (((AtomicMarkableReference) cacheStateHolder.keysReference).isMarked()) {
                        ListenerRegistry registry = (ListenerRegistry) ((AtomicMarkableReference) cacheStateHolder.keysReference).getReference();
                        synchronized (registry) {
                            // Snapshots the registry under its own lock, so the map sent to the
                            // store cannot change during the write.
                            keys = Collections.unmodifiableMap(new HashMap(registry.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) cacheStateHolder.keysReference;
                        // Clears the dirty mark but keeps the same registry, so the next change
                        // marks it again.
                        atomicMarkableReference.set((ListenerRegistry) atomicMarkableReference.getReference(), false);
                    }
                }
                // The store write happens outside both locks, so slow storage never holds the
                // holder's monitor; keys is null only when the flag was unmarked.
                if (keys != null) {
                    ((RemoteStore) ((AdScheduler) cacheStateHolder.owner).store).writeKeys((String) ((AdScheduler) cacheStateHolder.owner).sessionId, keys, cacheStateHolder.isInternal);
                    return;
                }
                return;
            case 6:
                ToggleState toggleState = (ToggleState) this.target;
                boolean enabled = toggleState.enabled;
                // Same as enabled && !pending: enabled true with pending true gives false, enabled
                // true with pending false stays true, and enabled false stays false.
                toggleState.enabled = (!enabled || !toggleState.pending) && enabled;
                return;
            case 7:
                AdContext adContext = (AdContext) this.target;
                // Holding the queue's lock keeps other threads from changing it while it is being
                // serialised.
                synchronized ((ArrayDeque) adContext.queue) {
                    SharedPreferences.Editor editor = adContext.preferences.edit();
                    String queueKey = adContext.queueKey;
                    StringBuilder queueBuilder = new StringBuilder();
                    for (String item : adContext.queue) {
                        queueBuilder.append(item);
                        // Every item is followed by the separator, including the last: items a and
                        // b with separator "," give "a,b,".
                        queueBuilder.append(adContext.separator);
                    }
                    // commit writes synchronously on this thread, so the stored string is on disk
                    // before the lock is released.
                    editor.putString(queueKey, queueBuilder.toString()).commit();
                }
                return;
            case 8:
                ServiceIntentTask serviceIntentTask = (ServiceIntentTask) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceIntentTask.intent.getAction() + " finishing.");
                // trySetResult completes the pending task without throwing if it was already
                // completed, so a late normal finish and this timeout cannot conflict.
                serviceIntentTask.taskCompletionSource.trySetResult(null);
                return;
            case 9:
                int paywallRequestCode = PaywallActivity.defaultRequestCode;
                ConfettiScreenBinding confettiScreenBinding = (ConfettiScreenBinding) this.target;
                // Shows the close button and makes it clickable and focusable, so it becomes
                // usable only when this job runs.
                ViewUtils.showView(confettiScreenBinding.closeButton);
                View view = confettiScreenBinding.closeButton;
                view.setClickable(true);
                view.setFocusable(true);
                return;
            case 10:
                SlideViewHolder slideViewHolder = (SlideViewHolder) this.target;
                AlertOfferDialogBinding alertOfferDialogBinding = slideViewHolder.binding;
                ((AppCompatImageView) alertOfferDialogBinding.planText).setTranslationX(-500.0f);
                ConstraintLayout constraintLayout = (ConstraintLayout) alertOfferDialogBinding.guideLine2;
                constraintLayout.setScaleX(1.0f);
                constraintLayout.setScaleY(1.0f);
                PaywallAdapter paywallAdapter = slideViewHolder.holder;
                AlertOfferDialogBinding alertOfferDialogBinding2 = slideViewHolder.binding;
                // The end position is the width plus 500 px; a view 100 wide ends at 600.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat((AppCompatImageView) alertOfferDialogBinding2.planText, "translationX", -500.0f, ((AppCompatImageView) alertOfferDialogBinding2.planText).getWidth() + 500);
                ofFloat.setDuration(1000L);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                // The pulse scales both axes to 1.05 at the halfway point of its 1000 ms and back
                // to 1.0 at the end.
                PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[2];
                propertyValuesHolderArr[0] = PropertyValuesHolder.ofKeyframe("scaleX", Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1.0f, 1.0f));
                propertyValuesHolderArr[1] = PropertyValuesHolder.ofKeyframe("scaleY", Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.5f, 1.05f), Keyframe.ofFloat(1.0f, 1.0f));
                ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder((ConstraintLayout) alertOfferDialogBinding2.guideLine2, propertyValuesHolderArr);
                Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder2, "ofPropertyValuesHolder(...)");
                ofPropertyValuesHolder2.setDuration(1000L);
                ofPropertyValuesHolder2.setInterpolator(new AccelerateDecelerateInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                // Sweep first, then pulse, about 2 seconds in total; the end listener receives the
                // holder, the adapter and this set.
                animatorSet.playSequentially(ofFloat, ofPropertyValuesHolder2);
                animatorSet.addListener(new SlideAnimationEndListener(slideViewHolder, paywallAdapter, animatorSet));
                // Stored on the holder, so the running set can be reached from the holder after
                // start.
                slideViewHolder.animatorSet = animatorSet;
                animatorSet.start();
                return;
            case 11:
                int guideRequestCode = GuideActivity.DEFAULT_GUIDE_TYPE;
                GuideActivity guideActivity = (GuideActivity) this.target;
                // A finishing activity is skipped, and the dialog is dismissed only when it exists
                // and is currently showing.
                if (guideActivity.isFinishing()) {
                    return;
                }
                Dialog dialog = guideActivity.guideDialog;
                Dialog dialog2;
                if (dialog == null || !dialog.isShowing() || (dialog2 = guideActivity.guideDialog) == null) {
                    return;
                }
                dialog2.dismiss();
                return;
            // Same guarded dismiss as the previous kind, for the keyboard-enable hint activity.
            case 12:
                int keyboardHintRequestCode = EKEnableKeyboardHintActivity.defaultGuideValue;
                EKEnableKeyboardHintActivity eKEnableKeyboardHintActivity = (EKEnableKeyboardHintActivity) this.target;
                if (eKEnableKeyboardHintActivity.isFinishing()) {
                    return;
                }
                Dialog dialog3 = eKEnableKeyboardHintActivity.guideDialog;
                Dialog dialog4;
                if (dialog3 == null || !dialog3.isShowing() || (dialog4 = eKEnableKeyboardHintActivity.guideDialog) == null) {
                    return;
                }
                dialog4.dismiss();
                return;
            // Same guarded dismiss, for the caller hint activity's hint dialog.
            case 13:
                int callerHintRequestCode = EnableCallerHintActivity.defaultRequestCode;
                EnableCallerHintActivity enableCallerHintActivity = (EnableCallerHintActivity) this.target;
                if (enableCallerHintActivity.isFinishing()) {
                    return;
                }
                Dialog dialog5 = enableCallerHintActivity.hintDialog;
                Dialog dialog6;
                if (dialog5 == null || !dialog5.isShowing() || (dialog6 = enableCallerHintActivity.hintDialog) == null) {
                    return;
                }
                dialog6.dismiss();
                return;
            case 14:
                ContinueLayoutBinding continueLayoutBinding = ((DiyBackgroundFragment) this.target).binding2;
                // When the fragment's binding is null, nothing happens; otherwise the background
                // placeholder drawable goes into the shimmer view.
                if (continueLayoutBinding != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_bg_placeholder, (ShimmerFrameLayout) continueLayoutBinding.extraView);
                    return;
                }
                return;
            // Kinds 15 to 19 follow the same null-guarded pattern, each with its own placeholder
            // drawable and binding view.
            case 15:
                RecyclerFragmentBinding recyclerFragmentBinding = ((PopularEffectsFragment) this.target).binding;
                if (recyclerFragmentBinding != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_effect_placeholder, (ShimmerFrameLayout) recyclerFragmentBinding.footerView);
                    return;
                }
                return;
            case 16:
                AlertOfferDialogBinding alertOfferDialogBinding3 = ((DiyFontsFragment) this.target).binding4;
                if (alertOfferDialogBinding3 != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_font_placeholder, (ShimmerFrameLayout) alertOfferDialogBinding3.planText);
                    return;
                }
                return;
            case 17:
                ListLayoutBinding listLayoutBinding = ((DiyKeysFragment) this.target).binding5;
                if (listLayoutBinding != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_key_placeholder, (ShimmerFrameLayout) listLayoutBinding.sixthView);
                    return;
                }
                return;
            case 18:
                RecyclerFragmentBinding recyclerFragmentBinding2 = ((LensFragment) this.target).binding;
                if (recyclerFragmentBinding2 != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_lens_placeholder, (ShimmerFrameLayout) recyclerFragmentBinding2.footerView);
                    return;
                }
                return;
            case 19:
                RecyclerFragmentBinding recyclerFragmentBinding3 = ((SoundFragment) this.target).binding;
                if (recyclerFragmentBinding3 != null) {
                    ViewUtilsKt.showPlaceholder(R.drawable.ic_item_sound_placeholder, (ShimmerFrameLayout) recyclerFragmentBinding3.footerView);
                    return;
                }
                return;
            case 20:
                String regExp;
                final ArrayList stickerPattern = new ArrayList(4000);
                EmojiDataSource emojiDataSource = ((EmojiDataSource) this.target);

                // Falls back to the built-in category set when none was assigned.
                if (emojiDataSource.categories == null) {
                    emojiDataSource.categories = EmojiCategories.CATEGORIES;
                }
                Map<String, Emoji> emojiMap = emojiDataSource.emojiByUnicode;

                // Cleared before refilling, so codes from an earlier build do not linger.
                if (!emojiMap.isEmpty()) {
                    emojiMap.clear();
                }

                int categoryCount = emojiDataSource.categories.length;
                for (int categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
                    for (Emoji emoji : emojiDataSource.categories[categoryIndex].getEmojis()) {
                        final String regExp2 = emoji.unicode;
                        // Each base emoji is added before its variants, and every unicode string
                        // is both a map key and a pattern alternative.
                        final List<Emoji> variants = new ArrayList<Emoji>(emoji.variants);
                        // A unicode string that appears twice keeps the later Emoji, because put
                        // replaces the earlier entry.
                        emojiMap.put(regExp2, emoji);
                        stickerPattern.add(regExp2);
                        for (int i1 = 0; i1 < variants.size(); i1++) {
                            final Emoji variant = variants.get(i1);
                            final String variantRegExp = variant.unicode;
                            emojiMap.put(variantRegExp, variant);
                            stickerPattern.add(variantRegExp);
                        }
                    }
                }

                // Thrown when every category is empty or there are no categories, since an empty
                // alternation would match the empty string.
                if (stickerPattern.isEmpty()) {
                    throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one "
                            + "emoji.");
                }

                // Regex alternation tries alternatives from left to right, so this order decides
                // which of two overlapping sequences wins a match.
                Collections.sort(stickerPattern, EmojiDataSource.comparator);

                StringBuilder builder = new StringBuilder(16000);
                for (int i = 0; i < stickerPattern.size(); i++) {
                    final String emoji = (String) stickerPattern.get(i);
                    // Pattern.quote makes each sequence literal: codes a and b give \Qa\E|\Qb\E
                    // after the trailing bar is removed.
                    builder.append(Pattern.quote(emoji));
                    builder.append('|');
                }
                // Delete last '|'.
                regExp = builder.deleteCharAt(builder.length() - 1).toString();
                // Compiles the plain alternation of all codes, which matches a single emoji.
                Pattern pattern = Pattern.compile(regExp);
                // Wrapping the alternation in a group with + matches a run of consecutive emoji as
                // one match.
                pattern = Pattern.compile("(" + regExp + ")+");

                return;
            case 21:
                Drawable drawable = (CustomDrawable) this.target;
                if (drawable != null) {
                    // invalidateSelf asks the drawable's callback to redraw it; a null target is
                    // ignored.
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 22:
                AXSingleEmojiView aXSingleEmojiView = (AXSingleEmojiView) this.target;
                // The IME service reached through the holder's controller is the context used to
                // open the browser.
                LatinIME inputMethodService = ((ControllerHolder) aXSingleEmojiView.holder).controller.latinIME;
                AppEventsHelper.openInBrowser(inputMethodService, RemoteConfigUtils.fetchCommonDetails().getFaq_url(), true);
                return;
            case 23:
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((GifPanel) this.target).gifAdapter;
                if (adapter != null) {
                    // Rebinds every GIF item; this is skipped when no adapter exists yet.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Updates the item sizes and selection first, then diffs the list, so the rebound rows
            // use the new values.
            case 24:
                EffectUpdateState effectUpdateState = (EffectUpdateState) this.target;
                ItemListView itemListView = effectUpdateState.getItemListView();
                if (itemListView != null) {
                    int width = effectUpdateState.getIconSize();
                    int height = effectUpdateState.getLabelHeight();
                    itemListView.itemWidth = width;
                    itemListView.itemHeight = height;
                }
                if (itemListView != null) {
                    itemListView.selection = effectUpdateState.selection;
                }
                if (itemListView != null) {
                    ArrayList arrayList = effectUpdateState.getPacks();
                    // The diff compares the old items with the new packs, treating null packs as
                    // an empty list, and it must run before items is replaced.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(itemListView.items, arrayList == null ? new ArrayList() : arrayList));
                    // Replaced before dispatch, so the adapter callbacks see the new list when
                    // they query it.
                    itemListView.items = arrayList == null ? new ArrayList() : arrayList;
                    diffResult.dispatchUpdatesTo(new com.selrabex.fotoaikeyboard.listupdate.AdapterUpdateCallback(itemListView, 14));
                }
                ItemListView itemListView2 = effectUpdateState.getItemListView();
                if (itemListView2 != null) {
                    Collection collection = (Collection) itemListView2.items;
                    // Also forces a full rebind when the list has items, on top of the finer diff
                    // updates.
                    if (!collection.isEmpty()) {
                        itemListView2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // Starts or resumes playback of the target player.
            case 25:
                ((MediaPlayer) this.target).start();
                return;
            // Reports a false result to the target callback.
            case 26:
                Boolean bool = Boolean.FALSE;
                ((ImeCallback2) this.target).onResult(bool);
                return;
            // Shows the target dialog.
            case 27:
                ((AlertDialog) this.target).show();
                return;
            case 28:
                KeyboardKeyView keyboardKeyView = (KeyboardKeyView) this.target;
                MultiTypeHolder keyboardController = keyboardKeyView.lensAnimator;
                LensEffectModel effectModel = keyboardKeyView.lensEffect;
                Object obj = null;
                keyboardController.getClass();
                // Throws NullPointerException when the key has no effect model or the model has no
                // animation type, so both must be set before this job runs.
                Intrinsics.checkNotNull(effectModel);
                String animationType = effectModel.getAnimationType();
                Intrinsics.checkNotNull(animationType);
                int animationTypeInt = LayoutInflaterUtils.parseAnimationType(animationType);

                // 0 means no known animation type.
                switch (animationTypeInt == 0 ? -1 : AnimationTypeMappings.SWITCH_MAP[EnumOrdinals.ordinal(animationTypeInt)]) {
                    // Mapped values 1 to 7 each choose a fade, slide or heart animator, with the
                    // int argument picking its variant.
                    case 1:
                        obj = new LensFadeAnimator(keyboardKeyView, effectModel, 0);
                        break;
                    case 2:
                        obj = new LensFadeAnimator(keyboardKeyView, effectModel, 1);
                        break;
                    case 3:
                        obj = new LensSlideAnimator(keyboardKeyView, effectModel, 0);
                        break;
                    case 4:
                        obj = new LensSlideAnimator(keyboardKeyView, effectModel, 1);
                        break;
                    case 5:
                        obj = new LensHeartEffect(keyboardKeyView, effectModel);
                        break;
                    case 6:
                        obj = new LensFadeAnimator(keyboardKeyView, effectModel, 2);
                        break;
                    case 7:
                        obj = new LensSlideAnimator(keyboardKeyView, effectModel, 2);
                        break;
                    // Unknown types clear the secondary list and post a follow-up task to the key
                    // view, leaving obj null.
                    default:
                        ((ArrayList) keyboardController.secondary).clear();
                        keyboardKeyView.post(new TaskRunner(effectModel, keyboardController, keyboardKeyView, 14));
                        break;
                }
                // Set after the switch for all branches, so on unknown types primary becomes null.
                keyboardController.primary = obj;
                return;
            // Resets the emoji search panel to empty, then hides the main keyboard and shows the
            // top menu and emoji view.
            default:
                ControllerHolder holder = (ControllerHolder) this.target;
                EmojiPanelController emojiPanelController = holder.controller;
                EmojiSearchView searchPanelView = emojiPanelController.panelBinding;
                // Marks the panel not inflated before removing its children, so it will be
                // inflated again the next time it is shown.
                searchPanelView.inflated = false;
                searchPanelView.removeAllViews();
                emojiPanelController.panelBinding.getSearchTextField().getEditableText().clear();
                LatinIME latinIME = emojiPanelController.latinIME;
                // The editor info is cleared and the layout refreshed before the emoji view is
                // made visible.
                latinIME.keyboardManager.getMainKeyboardView().setVisibility(View.GONE);
                latinIME.clearEditorInfo();
                KeyboardPanelController keyboardPanelController = latinIME.keyboardManager;
                // The frame layout is hidden after the refresh, so the refreshed layout stays
                // hidden behind the emoji view.
                keyboardPanelController.refreshKeyboardLayout();
                keyboardPanelController.getFrameLayout().setVisibility(View.GONE);
                keyboardPanelController.getTopMenuLayout().setVisibility(View.VISIBLE);
                keyboardPanelController.getEmojiView().setVisibility(View.VISIBLE);
                return;
        }
    }

}
