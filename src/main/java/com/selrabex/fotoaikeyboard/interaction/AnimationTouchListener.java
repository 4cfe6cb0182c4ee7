/*
 * Handles touches on kamoji and artmoji sub-list items: when the finger lifts, it plays a zoom
 * animation on the touched view and then runs a CatalogAction built from the stored adapter,
 * position and category. One class serves both lists, and mode picks the branch. The holder,
 * adapter and category must therefore be the matching kamoji or artmoji types, or the casts throw
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.interaction;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse;
import com.selrabex.emoji.advancedkamoji.SubKamojiAdapter;
import com.selrabex.emoji.advancedkamoji.SubKamojiViewHolder;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.artemoji.ArtmojiSubAdapter;
import com.selrabex.emoji.artemoji.ArtmojiSubViewHolder;
import com.selrabex.fotoaikeyboard.adapter.CatalogAction;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AnimationTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the kamoji branch; any other value selects the artmoji branch.
     */
    public final int mode;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Kept as Object because its concrete category type depends on mode; it is cast inside
     * onTouch.
     */
    public final Object category;

    /**
     * Argument order differs from field order: i is the adapter position and i2 is the mode.
     */
    public AnimationTouchListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter subKamojiAdapter, int i, Object categoryData, int i2) {
        this.mode = i2;
        this.holder = holder;
        this.adapter = subKamojiAdapter;
        this.position = i;
        this.category = categoryData;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNull(event);
                Intrinsics.checkNotNull(view);
                // The action is built on every touch event, including downs and moves, but only
                // invoked on ACTION_UP.
                CatalogAction zoomInAction = new CatalogAction((SubKamojiAdapter) this.adapter, this.position, (AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData) this.category, 4);
                SubKamojiViewHolder holder = (SubKamojiViewHolder) this.holder;
                // Dereferences the holder so that a null holder fails here rather than later.
                holder.getClass();
                // The same ACTION_UP check as the other branch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    SubKamojiAdapter adapter = holder.adapter;
                    view.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in));
                    zoomInAction.invoke();
                }
                // Returning true consumes every event, including ACTION_DOWN, so the view's own
                // click handling never sees this gesture.
                return true;
            }
            default: {
                Intrinsics.checkNotNull(event);
                Intrinsics.checkNotNull(view);
                CatalogAction zoomInAction2 = new CatalogAction((ArtmojiSubAdapter) this.adapter, this.position, (ArtmojiResponse.ArtMainModel.CategoryData) this.category, 5);
                ArtmojiSubViewHolder binding = (ArtmojiSubViewHolder) this.holder;
                binding.getClass();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ArtmojiSubAdapter adapter2 = binding.adapter;
                    Animation inAnimation2 = AnimationUtils.loadAnimation(adapter2.context, R.anim.zoom_in);
                    // Both animations are also stored on the adapter, replacing whatever it held
                    // from the previous tap.
                    adapter2.animationIn = inAnimation2;
                    view.startAnimation(inAnimation2);
                    Animation outAnimation = AnimationUtils.loadAnimation(adapter2.context, R.anim.zoom_out);
                    adapter2.animationOut = outAnimation;
                    view.startAnimation(outAnimation);
                    zoomInAction2.invoke();
                }
                return true;
            }
        }
    }
}
