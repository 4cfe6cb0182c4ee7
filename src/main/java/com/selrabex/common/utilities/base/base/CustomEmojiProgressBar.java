/*
 * A progress bar with ten emoji markers spaced along a background bar at 10% steps, plus a status
 * text line. The constructor inflates the layout, collects the emoji views in numeric order and
 * hides them all. updateEmojiPositions lays the markers out from the bar's current geometry and
 * caches that geometry, which hasSizeChanged compares against. Attaching posts a positioning pass,
 * and later layout changes post another only once a pass has completed; detaching clears the cache
 * so the next attach starts fresh. Progress and completion only update the bar through
 * setProgressPercent and setCompleted.
 */
package com.selrabex.common.utilities.base.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ranges.RangesKt;
import com.selrabex.fotoaikeyboard.dialog.EmojiConfig;
import com.selrabex.fotoaikeyboard.dialog.ProgressBarRunnable;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.action.ActionRunnable;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomEmojiProgressBar extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    @NotNull
    public final View bgBar;
    @NotNull
    public final FrameLayout fillBar;
    @NotNull
    public final TextView txtStatus;
    @NotNull
    public final List<ImageView> emojiViews;
    @NotNull
    public final List<EmojiConfig> emojiRanges;
    /**
     * Index of the currently active emoji, or -1 for none, the same sentinel getEmojiIndex returns
     * for out-of-band percentages.
     */
    public int lastIndex;

    public int getActiveIndex() { return lastIndex; }
    public void setActiveIndex(int index) { lastIndex = index; }

    public float lastTop;
    public float lastX;
    public int lastWidth;
    /**
     * Becomes true only after updateEmojiPositions finishes a full pass, and is cleared on detach;
     * onLayout checks it before scheduling a repositioning.
     */
    public boolean needsPositionUpdate;
    /**
     * Read only by setCompleted in this class, which shows it in the failure message.
     */
    public int failedPercent;

    public CustomEmojiProgressBar(@NotNull Context context,
                                  @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_ek_emojis_progress, this);

        View bgBarView = requireView(R.id.bgBar);
        ImageView emoji1 = requireView(R.id.emoji1);
        ImageView emoji10 = requireView(R.id.emoji10);
        ImageView emoji2 = requireView(R.id.emoji2);
        ImageView emoji3 = requireView(R.id.emoji3);
        ImageView emoji4 = requireView(R.id.emoji4);
        ImageView emoji5 = requireView(R.id.emoji5);
        ImageView emoji6 = requireView(R.id.emoji6);
        ImageView emoji7 = requireView(R.id.emoji7);
        ImageView emoji8 = requireView(R.id.emoji8);
        ImageView emoji9 = requireView(R.id.emoji9);
        FrameLayout fillBarView = requireView(R.id.fillBar);
        FrameLayout progressContainer = requireView(R.id.progressContainer);
        TextView statusView = requireView(R.id.txtStatus);

        bgBar = bgBarView;
        fillBar = fillBarView;
        txtStatus = statusView;

        // Built in numeric order, unlike the lookups above, so list index i holds emoji(i+1);
        // updateEmojiPositions relies on this to place index i at (i+1)*10 percent of the bar.
        emojiViews = CollectionsKt.listOf(new ImageView[]{
                emoji1,
                emoji2,
                emoji3,
                emoji4,
                emoji5,
                emoji6,
                emoji7,
                emoji8,
                emoji9,
                emoji10
        });

        emojiRanges = CollectionsKt.listOf(new EmojiConfig[]{
                new EmojiConfig(new kotlin.ranges.IntProgression(10, 15, 1), new kotlin.ranges.IntProgression(10, 20, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(20, 25, 1), new kotlin.ranges.IntProgression(20, 30, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(30, 35, 1), new kotlin.ranges.IntProgression(30, 40, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(40, 45, 1), new kotlin.ranges.IntProgression(40, 50, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(50, 55, 1), new kotlin.ranges.IntProgression(50, 60, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(60, 65, 1), new kotlin.ranges.IntProgression(60, 70, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(70, 75, 1), new kotlin.ranges.IntProgression(70, 80, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(80, 85, 1), new kotlin.ranges.IntProgression(80, 90, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(90, 95, 1), new kotlin.ranges.IntProgression(90, 100, 1)),
                new EmojiConfig(new kotlin.ranges.IntProgression(100, 500, 1), new kotlin.ranges.IntProgression(100, 500, 1))
        });

        lastIndex = -1;

        // Every marker starts gone, fully transparent and at its resting vertical offset.
        for (ImageView view : emojiViews) {
            view.setVisibility(View.GONE);
            view.setAlpha(0f);
            view.setTranslationY(0f);
        }

        txtStatus.setText(context.getString(R.string.downloading_percent));
    }

    // Looks up a child view of the inflated layout; a missing one is a layout error.
    @SuppressWarnings("unchecked")
    private <T extends View> T requireView(int id) {
        View view = ViewFinder.findViewByIdRecursive(id, this);
        if (view == null) {
            String resourceName = getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) view;
    }

    /**
     * Maps a percentage to a marker index with half-open bands of ten. For example, 45 gives 3, 99
     * gives 8, and 150 (the most setProgressPercent lets through) gives 9. Values under 10 or over
     * 500 give -1.
     */
    public static int getEmojiIndex(int percent) {
        if (percent >= 10 && percent < 20) return 0;
        if (percent >= 20 && percent < 30) return 1;
        if (percent >= 30 && percent < 40) return 2;
        if (percent >= 40 && percent < 50) return 3;
        if (percent >= 50 && percent < 60) return 4;
        if (percent >= 60 && percent < 70) return 5;
        if (percent >= 70 && percent < 80) return 6;
        if (percent >= 80 && percent < 90) return 7;
        if (percent >= 90 && percent < 100) return 8;
        if (percent >= 100 && percent < 501) return 9;
        return -1;
    }

    /**
     * Returns false while the bar has zero width. Otherwise it returns true if width, x or top
     * differs from the values cached by the last positioning pass, which is always the case after
     * a detach has zeroed the cache.
     */
    public final boolean hasSizeChanged() {
        if (bgBar.getWidth() == 0) return false;
        return lastWidth != bgBar.getWidth()
                || lastX != bgBar.getX()
                || lastTop != bgBar.getTop();
    }

    public final void updateEmojiPositions() {
        // A zero width means bgBar has not been laid out yet. A shown bar's update runs again at the next frame rather
        // than stacking every emoji at barX.
        if (bgBar.getWidth() == 0) {
            if (bgBar.isShown()) postOnAnimation(new ProgressBarRunnable(this, 2));
            return;
        }

        float barX = bgBar.getX();
        float barWidth = bgBar.getWidth();
        float barTop = bgBar.getTop();

        int i = 0;

        // Worked example with barX 0, width 300 and an emoji 30 wide: index 0 sits at 10%, so
        // centerX is 30 and targetX is 15, which lies inside the range 0..270. Index 9 sits at
        // 100%, so centerX is 300 and targetX is 285, which is left unclamped and overhangs the
        // bar end by half the emoji width.
        for (ImageView emoji : emojiViews) {
            int percent = ((i + 1) * 10);
            float fraction = percent / 100f;
            float centerX = barX + (barWidth * fraction);

            // An emoji that is gone may never have been measured, so it is measured at its natural
            // size so that its width can be used in the centring below.
            if (emoji.getMeasuredWidth() == 0 || emoji.getMeasuredHeight() == 0) {
                emoji.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            }

            float emojiWidth = emoji.getMeasuredWidth();
            float left = barX;
            float right = barX + barWidth - emojiWidth;
            float targetX = centerX - (emojiWidth / 2f);

            // every emoji except the last one is kept inside the bar
            if (i != CollectionsKt.getLastIndex(emojiViews)) targetX = RangesKt.coerceIn(targetX, left, right);

            emoji.setX(targetX);
            i++;
        }

        // Caches the geometry this pass used, so hasSizeChanged and onLayout can tell whether
        // another pass is needed.
        lastWidth = bgBar.getWidth();
        lastX = bgBar.getX();
        lastTop = barTop;
        needsPositionUpdate = true;
    }

    @NotNull
    public final View getBgBar() {
        return bgBar;
    }

    @NotNull
    public final FrameLayout getFillBar() {
        return fillBar;
    }

    @NotNull
    public final TextView getTxtStatus() {
        return txtStatus;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted rather than run directly, so the work happens after the current message, once the
        // attach has been processed.
        post(new ProgressBarRunnable(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resetting the cache and lastIndex means a reattached bar is treated as never positioned
        // and with no active emoji.
        needsPositionUpdate = false;
        lastWidth = 0;
        lastX = 0.0F;
        lastTop = 0.0F;
        lastIndex = -1;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only layout changes after a completed positioning pass schedule another. Before that,
        // the pass posted from onAttachedToWindow is responsible for positioning.
        if (changed && needsPositionUpdate) {
            post(new ProgressBarRunnable(this, 0));
        }
    }

    public final void setCompleted(boolean success) {
        final String status;

        if (success) {
            status = getContext().getString(R.string.download_success);
        } else {
            // The failure message caps the shown percentage at 100; for example, 130 is shown as
            // 100. Only the upper end is capped.
            int safePercent = failedPercent > 100 ? 100 : failedPercent;
            status = getContext().getString(R.string.download_failed_at, safePercent);
        }

        txtStatus.setText(status);
    }

    public final void setProgressPercent(int percent) {
        // Clamps the value to 0..150 before posting, so -5 becomes 0 and 200 becomes 150. The
        // posted runnable runs later on the view's message queue.
        final int clamped = RangesKt.coerceIn(percent, 0, 150);
        post(new ActionRunnable(this, clamped, 9));
    }
}
