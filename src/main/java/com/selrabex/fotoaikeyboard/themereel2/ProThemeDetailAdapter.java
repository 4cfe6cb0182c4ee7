/*
 * Shows ThemeResourceItem rows in a RecyclerView and keeps per-item download state beside them.
 * startDownload and finishDownload update three id-keyed collections here (running jobs, last
 * progress, ids in flight) and the callback activity's downloadStates map, then ask for that
 * item's row to be rebound. onBindViewHolder reads those collections to choose between a progress
 * bar and an action button. The button's label and arguments depend on downloadMode and on the
 * item's downloaded and applied flags. updateItems replaces the list contents and dispatches a
 * DiffUtil result so only changed rows redraw. Rows are found by id through a linear scan, so a
 * row is refreshed only while its id is still in the list.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.di.apiModels.Wallpaper;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.interaction.ItemClickListener;
import com.selrabex.fotoaikeyboard.itemdiff.ItemsDiffCallback;
import com.selrabex.fotoaikeyboard.listupdate.AdapterUpdateCallback;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.GlobalScope;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.util.RandomUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Rows are ThemeItemViewHolder instances built from item_pro_theme_detail. Each holder's adapter
 * field points back here, and onBindViewHolder uses it to read download state.
 */
public final class ProThemeDetailAdapter extends RecyclerView.Adapter<ThemeItemViewHolder> {
    /**
     * Raw list of ThemeResourceItem, stored exactly as passed in, so updateItems clears and
     * refills the caller's own list object; a null list fails on the first getItemCount.
     */
    public final ArrayList items;
    /**
     * When true, rows that are not downloaded get the download label, the bg_strock background and
     * the download icon; when false, they get the unlock label, bg_button_normal and the reward-ad
     * icon.
     */
    public final boolean downloadMode;
    /**
     * Must be a ProThemeDetailActivity at run time: startDownload and finishDownload cast it to
     * reach its downloadStates map, and any other implementation throws ClassCastException there.
     */
    public final ProThemeDetailCallback callback;
    /**
     * Running job per item id. An entry may be null between cancelling an old job and storing the
     * new one, and finishDownload leaves the key mapped to null rather than removing it.
     */
    public final LinkedHashMap<String, Job> downloadJobs = new LinkedHashMap();
    /**
     * Last known percent per item id. It is read when binding a downloading row, giving 0 when
     * absent, and finishDownload drops it.
     */
    public final LinkedHashMap<String, Integer> downloadProgress = new LinkedHashMap();
    /**
     * Ids with a download in flight; membership alone decides whether a row shows the progress
     * layout or the action button.
     */
    public final LinkedHashSet<String> downloadingIds = new LinkedHashSet();

    /**
     * Only the callback is null-checked; the list and the mode are stored as given.
     */
    public ProThemeDetailAdapter(ArrayList arrayList, boolean z, ProThemeDetailCallback proThemeDetailCallback) {
        super();
        Intrinsics.checkNotNullParameter(proThemeDetailCallback, "callback");
        this.items = arrayList;
        this.downloadMode = z;
        this.callback = proThemeDetailCallback;
    }

    public final void updateItems(ArrayList newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        ArrayList list = this.items;
        // The old side is a copy taken before the clear below; diffing against the live list would
        // compare newItems with itself once the list is refilled.
        DiffUtil.DiffResult diffUpdate = DiffUtil.calculateDiff(new ItemsDiffCallback(newItems, CollectionsKt.toList(list)));
        // The data is swapped before dispatching, so getItemCount and onBindViewHolder already see
        // the new list when the update notifications arrive.
        list.clear();
        list.addAll(newItems);
        diffUpdate.dispatchUpdatesTo(new AdapterUpdateCallback(this, 14));
    }

    /**
     * Returns the position of the first item whose itemId equals the argument, or -1 when none
     * matches; for example, ids [a, b, b] searched for b give 1. A non-ThemeResourceItem element
     * throws ClassCastException.
     */
    public final int indexOfItem(String itemId) {
        int index = 0;
        for (ThemeResourceItem item : (ArrayList<ThemeResourceItem>) this.items) {
            if (Intrinsics.areEqual(item.itemId, itemId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void startDownload(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        LinkedHashMap<String, Job> jobs = this.downloadJobs;
        // Cancel any job still running for this item
        Job job = jobs.get(itemId);
        if (job != null) {
            job.cancel(null);
        }
        // The stale job leaves the map at once: the key stays present but holds no job until the
        // launch below stores the new one.
        jobs.put(itemId, null);
        // The id is added before the rebind below so that onBindViewHolder shows the progress
        // layout instead of the button.
        this.downloadingIds.add(itemId);
        DownloadState state = DownloadState.DOWNLOADING;
        ProThemeDetailActivity activity = (ProThemeDetailActivity) this.callback;
        // Mirrors the state in the activity's map under the same id.
        activity.downloadStates.put(itemId, state);
        DownloadState idleState = DownloadState.IDLE;
        int position = indexOfItem(itemId);
        // An item no longer in the list is still tracked but has no row to refresh.
        if (position >= 0) {
            notifyItemChanged(position);
        }
        // Random value picked from the range 50..90, handed to the download task
        IntProgression range = new IntProgression(50, 90, 1);
        int target = RandomUtils.nextInRange(Random.Default, range);
        // An empty holder handed to the task together with this adapter, the id and the target.
        ObjectRef ref = new ObjectRef();
        // The returned Job replaces the null entry, so a later startDownload or finishDownload for
        // this id can cancel it.
        jobs.put(itemId, CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null,
                new DownloadProgressTask(ref, this, itemId, target, null), 3));
    }

    /**
     * Ends a download whether or not it succeeded: it cancels the job, clears the progress and
     * in-flight flag, records the outcome, then rebinds the row.
     */
    public final void finishDownload(String itemId, boolean success) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        LinkedHashMap<String, Job> jobs = this.downloadJobs;
        Job job = jobs.get(itemId);
        // For an id with no job, or on a second call, nothing is cancelled and the removals below
        // find nothing to remove.
        if (job != null) {
            job.cancel(null);
        }
        jobs.put(itemId, null);
        this.downloadProgress.remove(itemId);
        this.downloadingIds.remove(itemId);
        DownloadState state;
        if (success) {
            state = DownloadState.COMPLETED;
        } else {
            state = DownloadState.IDLE;
        }
        ProThemeDetailActivity activity = (ProThemeDetailActivity) this.callback;
        Map states = activity.downloadStates;
        states.put(itemId, state);
        // On success the put above is undone at once, so a completed id ends with no entry in
        // downloadStates, while a failure leaves it mapped to IDLE.
        if (state == DownloadState.COMPLETED) {
            states.remove(itemId);
        }
        // The rebind now finds the id absent from downloadingIds and shows the action button
        // again.
        int position = indexOfItem(itemId);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    // Shows the item's running progress on its row (the progress poller's step).
    public final void updateProgress(String itemId, kotlin.jvm.internal.Ref.IntRef progress) {
        // invokeSuspend is called directly with Unit and no continuation, so the task body runs
        // synchronously on the caller's thread.
        new ThemeProgressTask(this, itemId, progress, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ThemeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching (attachToRoot false), because RecyclerView adds the row view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_theme_detail, parent, false);
        // missingId always holds the id of the view about to be looked up, so when a lookup
        // returns null the exception below reports exactly that id.
        int missingId = R.id.ivActionIcon;
        AppCompatImageView actionIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivActionIcon, view);
        if (actionIcon != null) {
            missingId = R.id.ivPreviewOne;
            ShapeableImageView previewOne = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivPreviewOne, view);
            if (previewOne != null) {
                missingId = R.id.ivPreviewTwo;
                ShapeableImageView previewTwo = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivPreviewTwo, view);
                if (previewTwo != null) {
                    missingId = R.id.llActionButton;
                    LinearLayoutCompat actionButton = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llActionButton, view);
                    if (actionButton != null) {
                        missingId = R.id.llProgress;
                        ConstraintLayout progressLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llProgress, view);
                        if (progressLayout != null) {
                            missingId = R.id.progressBar;
                            CustomEmojiProgressBar progressBar = (CustomEmojiProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);
                            if (progressBar != null) {
                                missingId = R.id.rlImageContainer;
                                LinearLayout imageContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.rlImageContainer, view);
                                if (imageContainer != null) {
                                    missingId = R.id.tvActionText;
                                    DynamicGradientTextView actionText = (DynamicGradientTextView) ViewFinder.findChildViewById(R.id.tvActionText, view);
                                    if (actionText != null) {
                                        // All eight children were found; the root itself is the
                                        // ConstraintLayout that the binding wraps.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        ListLayoutBinding inflate = new ListLayoutBinding(rootLayout, actionIcon, previewOne,
                                                previewTwo, actionButton, progressLayout, progressBar, imageContainer, actionText);
                                        int width = parent.getWidth();
                                        // Width is pinned to the parent's current pixel width and
                                        // height is WRAP_CONTENT (-2), so each row spans the list;
                                        // a parent not yet measured gives width 0.
                                        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
                                        return new ThemeItemViewHolder(this, inflate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup has failed; for example, a layout without progressBar puts
        // the resource name of R.id.progressBar in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ThemeItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be valid for the current items, and the cast assumes every element is a
        // ThemeResourceItem.
        ThemeResourceItem item = (ThemeResourceItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        final ListLayoutBinding b = holder.binding;
        // Hidden on every bind so a recycled row never keeps the second preview visible; only the
        // ordinal-1 branch shows it again.
        ViewUtils.hide((ShapeableImageView) b.dataHolder);
        ThemeItemType type = item.type;
        int ordinal = type.ordinal();
        View rootLayout = b.rootView;
        final Wallpaper wallpaper = item.wallpaper;
        // The holder binds ordinals 0 and 2, ordinal 1 fills the two previews from the wallpaper
        // here, and any other ordinal throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            holder.bindItem(item);
        } else {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                holder.bindItem(item);
            } else {
                // The sides get the full dimension, the top gets half of it and the bottom none;
                // for example, 40 px gives padding 40, 20, 40, 0 on the image container.
                int padding = (int) rootLayout.getResources().getDimension(R.dimen._20sdp);
                int halfPadding = padding / 2;
                ((LinearLayout) b.fifthView).setPadding(padding, halfPadding, padding, 0);
                String lockThumb;
                if (wallpaper != null) {
                    lockThumb = wallpaper.getLockThumb();
                } else {
                    lockThumb = null;
                }
                AppCompatImageView shapeableImageView = (ShapeableImageView) b.thirdView;
                // A null or empty thumbnail URL skips the loader and shows the placeholder
                // directly; otherwise the loader gets the placeholder as its fallback.
                if (lockThumb != null && lockThumb.length() != 0) {
                    ImageLoader.loadWithFallback(shapeableImageView, wallpaper.getLockThumb(),
                            R.drawable.ic_item_keyboard_loading_placeholder);
                } else {
                    shapeableImageView.setImageResource(R.drawable.ic_item_keyboard_loading_placeholder);
                }
                String homeThumb;
                if (wallpaper != null) {
                    homeThumb = wallpaper.getHomeThumb();
                } else {
                    homeThumb = null;
                }
                AppCompatImageView shapeableImageView2 = (ShapeableImageView) b.dataHolder;
                // The second preview is made visible in both branches; only its image source
                // differs.
                if (homeThumb != null && homeThumb.length() != 0) {
                    ViewUtils.show(shapeableImageView2);
                    ImageLoader.loadWithFallback(shapeableImageView2, wallpaper.getHomeThumb(),
                            R.drawable.ic_item_keyboard_loading_placeholder);
                } else {
                    ViewUtils.show(shapeableImageView2);
                    shapeableImageView2.setImageResource(R.drawable.ic_item_keyboard_loading_placeholder);
                }
            }
        }
        ProThemeDetailAdapter adapter = holder.adapter;
        Set ids = adapter.downloadingIds;
        String itemId = item.itemId;
        boolean isDownloading = ids.contains(itemId);
        // Missing progress reads as 0, so a row bound right after startDownload shows an empty
        // bar.
        if (isDownloading) {
            Integer value = adapter.downloadProgress.get(itemId);
            ((CustomEmojiProgressBar) b.extraHolder).setProgressPercent(value != null ? value.intValue() : 0);
        }
        ConstraintLayout progressLayout = (ConstraintLayout) b.firstView;
        View actionButton = (LinearLayoutCompat) b.fourthView;
        // Four outcomes, checked in order: a download in flight shows progress; otherwise an
        // undownloaded item shows the unlock or download button; otherwise an applied item shows
        // applied; otherwise it shows apply.
        if (isDownloading) {
            ViewUtils.hide(actionButton);
            ViewUtils.show(progressLayout);
        } else if (!item.isDownloaded) {
            ViewUtils.show(actionButton);
            ViewUtils.hide(progressLayout);
            boolean downloadMode = adapter.downloadMode;
            String label;
            if (!downloadMode) {
                label = rootLayout.getContext().getString(R.string.unlock);
            } else {
                label = rootLayout.getContext().getString(R.string.download);
            }
            Intrinsics.checkNotNull(label);
            int background = !downloadMode ? R.drawable.bg_button_normal : R.drawable.bg_strock;
            Integer icon = !downloadMode ? R.drawable.ic_watch_reward_ad : R.drawable.ic_download_gradient;
            // Whether the item has a resource to download for its type
            boolean hasResource;
            // Ordinal 0 checks the theme zip, ordinal 1 accepts either a home or a lock preview,
            // and ordinal 2 checks the font file; each counts only non-null, non-empty strings.
            // For example, a wallpaper with an empty home preview and lock preview x gives true.
            int typeOrdinal = type.ordinal();
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    if (typeOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CoolFont coolFont = item.coolFont;
                    String fontFile = coolFont != null ? coolFont.getFontFile() : null;
                    hasResource = fontFile != null && fontFile.length() != 0;
                } else {
                    String homePreview;
                    if (wallpaper != null) {
                        homePreview = wallpaper.getHomePreview();
                    } else {
                        homePreview = null;
                    }
                    if (homePreview == null || homePreview.length() == 0) {
                        String lockPreview = wallpaper != null ? wallpaper.getLockPreview() : null;
                        hasResource = lockPreview != null && lockPreview.length() != 0;
                    } else {
                        hasResource = true;
                    }
                }
            } else {
                ProThemeDetailsDataResponse themeDetails = item.themeDetails;
                String themeZip = themeDetails != null ? themeDetails.getThemeZip() : null;
                hasResource = themeZip != null && themeZip.length() != 0;
            }
            // The fifth argument is true only in this branch, and the sixth carries hasResource.
            holder.bindCard(label, downloadMode, background, icon, true, hasResource);
        } else if (item.isApplied) {
            ViewUtils.show(actionButton);
            ViewUtils.hide(progressLayout);
            final String string = rootLayout.getContext().getString(R.string.applied);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // An applied item passes a null icon and false as the last argument; the branch below
            // differs only in its label and in passing true.
            holder.bindCard(string, true, R.drawable.bg_button_download, null, false, false);
        } else {
            ViewUtils.show(actionButton);
            ViewUtils.hide(progressLayout);
            final String string2 = rootLayout.getContext().getString(R.string.apply);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            holder.bindCard(string2, true, R.drawable.bg_button_download, null, false, true);
        }
        // A new listener is set on every bind and captures the position as of this bind.
        actionButton.setOnClickListener(new ItemClickListener(adapter, item, position));
    }
}
