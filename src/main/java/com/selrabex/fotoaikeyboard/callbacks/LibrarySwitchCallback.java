/*
 * Handles snapshot notifications in four ways, picked by caseIndex, with target cast to the type
 * that case needs. Case 0 takes an index and an object and routes the object to an EntryHandler by
 * the types it implements. Case 1 takes a set and a snapshot, records the counting elements in an
 * EffectRecomposer and resumes the continuation it hands back. Case 2 tells a SetChangeObserver
 * about the set when any element counts. Case 3 merges the set into a ChangeNotifier's pending
 * changes without locking and may schedule a drain; every handled case returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import androidx.compose.runtime.Recomposer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.PopupWindow;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdError;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.selrabex.fotoaikeyboard.actions.DiyAction;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsManager;
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet;
import com.selrabex.fotoaikeyboard.aspect.PremiumRatioDialog;
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder;
import com.selrabex.fotoaikeyboard.collectionutils.CollectionHelpers;
import com.selrabex.fotoaikeyboard.collectionutils.IterableHelpers;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.dialogs.TitleSelectionDialog;
import com.selrabex.fotoaikeyboard.diycallbacks.DiyItemCallback;
import com.selrabex.fotoaikeyboard.adapter.ItemViewHolder;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.diylens.LensSelectCallback;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.kamoji.KamojiAdapter;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsCallback;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.gif.GifLoadListener;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.gifbinding.GifPanelBinding;
import com.selrabex.fotoaikeyboard.handlers.EntryHandler;
import com.selrabex.fotoaikeyboard.handlers.LensDownloadHandler;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.mediation.InterstitialAdLoader;
import com.selrabex.fotoaikeyboard.mediation.NativeAdLoader;
import com.selrabex.fotoaikeyboard.mediation.RewardedAdLoader;
import com.selrabex.fotoaikeyboard.observers.SetChangeObserver;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;
import com.selrabex.fotoaikeyboard.previewholders.PreviewStickerHolder;
import com.selrabex.fotoaikeyboard.ratiobindings.AspectRatioBinding;
import com.selrabex.fotoaikeyboard.scatter.SlotSet;
import com.selrabex.fotoaikeyboard.scatter.SlotSets;
import kotlinx.coroutines.internal.ScopeCoroutine;
import com.selrabex.fotoaikeyboard.snapshots.ChangeNotifier;
import androidx.compose.runtime.snapshots.Snapshot;
import com.selrabex.fotoaikeyboard.snapshots.TrackedState;
import com.selrabex.fotoaikeyboard.strings.StringConcat;
import com.selrabex.fotoaikeyboard.support.AppHelpers;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.tracking.ObserverRegistry;
import com.selrabex.fotoaikeyboard.tracking.SetWrapper;
import com.selrabex.fotoaikeyboard.unlock.UnlockCallback;
import com.selrabex.fotoaikeyboard.unlock.UnlockHandler;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.contexts.ContextUtils;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper.PremiumStateRunnable;
import com.selrabex.fotoaikeyboard.wallpaper.PremiumStateTask;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;

/** Compose runtime's snapshot-observer kinds (0-3) split off callbacks.SwitchCallback; only copies of Compose internals build them. */
public final class LibrarySwitchCallback implements Function2 {
    /**
     * Chooses the case in invoke; only 0 to 3 are handled, and any other value throws when
     * invoked.
     */
    public final int caseIndex;
    /**
     * Cast per case: EntryHandler for 0, EffectRecomposer for 1, SetChangeObserver for 2 and
     * ChangeNotifier for 3; a mismatch throws ClassCastException on invoke.
     */
    public final Object target;

    public LibrarySwitchCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            // The first argument must be an Integer, as the cast and getClass call throw on
            // anything else or on null, though its value is not used. The three instanceof checks
            // are independent, so an object implementing several types goes through each matching
            // step in order.
            case 0: {
                ((Integer) obj).getClass();
                boolean z = obj2 instanceof StatementListener;
                EntryHandler classificationReceiver = (EntryHandler) this.target;
                if (z) {
                    StatementListener statementListener = (StatementListener) obj2;
                    SlotSet listeners = (SlotSet) classificationReceiver.listeners;
                    // The listener set is created on first use and kept on the handler, so later
                    // listeners join the same set.
                    if (listeners == null) {
                        int baseValue = SlotSets.BASE_VALUE;
                        listeners = new SlotSet();
                        classificationReceiver.listeners = listeners;
                    }
                    // The listener is stored at the slot findInsertIndex returns and then also
                    // registered, so it sits in both the handler's set and its registry.
                    int insertIndex = listeners.findInsertIndex(statementListener);
                    listeners.elements[insertIndex] = statementListener;
                    ((ObserverRegistry) classificationReceiver.registry).register(statementListener);
                }
                if (obj2 instanceof ObserverEntry) {
                    classificationReceiver.track((ObserverEntry) obj2);
                }
                // Deactivation comes last, after any listener registration and tracking of the
                // same object.
                if (obj2 instanceof DeactivatableEntry) {
                    ((DeactivatableEntry) obj2).deactivate();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EffectRecomposer scheduler = (EffectRecomposer) this.target;
                Set set = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                Object continuation = null;
                // Reading the state, adding changes and taking the continuation all happen under
                // stateLock, so they see one consistent state.
                synchronized (scheduler.stateLock) {
                    // Only states that compare at or above Idle in Recomposer.State's order record
                    // changes; below it the set is dropped and no continuation is taken.
                    if (((Recomposer.State) scheduler.stateFlow.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        SlotSet changes = scheduler.changes;
                        // A SetWrapper is read through its backing SlotSet's arrays instead of an
                        // iterator; both paths keep the same elements.
                        if (set instanceof SetWrapper) {
                            SlotSet backing = ((SetWrapper) set).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Scans each 8-slot metadata group for occupied slots
                                while (true) {
                                    long slots = metadata[group];
                                    // The group is skipped only when each of its eight bytes has
                                    // the top bit set and the low bit clear, so none of its slots
                                    // is read.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Eight for every group but the last, which gives seven
                                        // because ~(group - lastGroup) is negative only when group
                                        // equals lastGroup: with lastGroup 1, groups 0 and 1 scan
                                        // 8 and 7 slots.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                // Slots are numbered group * 8 + slot, so group 1,
                                                // slot 2 reads element 10.
                                                Object element = elements[(group << 3) + slot];
                                                // A TrackedState counts only with flag 1; any other
                                                // element always counts.
                                                if (!(element instanceof TrackedState)
                                                        || ((TrackedState) element).hasFlag(1)) {
                                                    changes.add(element);
                                                }
                                            }
                                            // Shifting brings the next slot's byte into the low
                                            // eight bits.
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than eight slots, so
                                        // this ends the walk once that group is read.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof TrackedState && !((TrackedState) element).hasFlag(1)) {
                                    continue;
                                }
                                changes.add(element);
                            }
                        }
                        // The continuation is taken whenever the state allowed recording, even if
                        // no element was added.
                        continuation = scheduler.nextContinuation();
                    }
                }
                // Resumed after the synchronized block, so the resumed code never runs with
                // stateLock held; a null, as when the state was below Idle, resumes nothing.
                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation) continuation).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            // The observer is told once, with the whole set, as soon as one element counts: any
            // element that is not a TrackedState, or a TrackedState with flag 4. If none counts,
            // it is not called.
            case 2: {
                Set set2 = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                if (set2 instanceof SetWrapper) {
                    SlotSet backing = ((SetWrapper) set2).backing;
                    Object[] elements = backing.elements;
                    long[] metadata = backing.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Scans each 8-slot metadata group for occupied slots
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        // The first counting element stops the scan and returns;
                                        // later elements are not looked at.
                                        if (!(element instanceof TrackedState)
                                                || ((TrackedState) element).hasFlag(4)) {
                                            ((SetChangeObserver) this.target).onChanged(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty collection returns before an iterator is made.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                // Non-counting TrackedState elements are passed over by continue; break leaves the
                // loop to notify, and running out of elements returns without notifying.
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof TrackedState && !((TrackedState) element).hasFlag(4)) {
                            continue;
                        }
                        break;
                    }
                    return Unit.INSTANCE;
                }
                ((SetChangeObserver) this.target).onChanged(set2);
                return Unit.INSTANCE;
            }
            // Merges the set into pendingChanges without a lock, retrying until a compare-and-set
            // succeeds, and posts one drain task when the notifier asks for it.
            case 3: {
                Set set3 = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                while (true) {
                    ChangeNotifier notifier = (ChangeNotifier) this.target;
                    AtomicReference atomicReference = notifier.pendingChanges;
                    Object current = atomicReference.get();
                    Collection merged;
                    // Nothing pending stores the set itself; a pending Set becomes the union of
                    // both; a pending List is combined with the set's elements through
                    // IterableHelpers.concat. Any other pending value is reported and ends in an
                    // exception.
                    if (current == null) {
                        merged = (Collection) set3;
                    } else if (current instanceof Set) {
                        merged = (Collection) CollectionHelpers.union(new Set[]{(Set) current, set3});
                    } else {
                        if (!(current instanceof List)) {
                            ErrorReporter.report("Unexpected notification");
                            throw new kotlin.KotlinNothingValueException();
                        }
                        Collection existing = (Collection) current;
                        merged = IterableHelpers.concat((Iterable) AppHelpers.toIterable(set3), existing);
                    }
                    do {
                        // compareAndSet compares by identity, so it succeeds only if no other
                        // thread replaced the pending value since it was read.
                        if (atomicReference.compareAndSet(current, merged)) {
                            // shouldSchedule decides whether this call posts a DrainTask through
                            // the scheduler function; when it returns false, the merged changes
                            // stay pending.
                            if (notifier.shouldSchedule()) {
                                DrainTask drainTask = new DrainTask(notifier, 1);
                                ((Function1) notifier.scheduler).invoke(drainTask);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == current);
                }
            }
            // Indices outside 0 to 3 fail here, naming the index in the message.
            default:
                throw new IllegalArgumentException("kind " + this.caseIndex);
        }
    }
}
