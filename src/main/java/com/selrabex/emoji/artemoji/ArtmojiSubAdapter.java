/*
 * Shows the items of one art-emoji category as text tiles inside a page grid. Each bind tints the
 * tile background and draws the item title in a CustomImageViewArtmoji at a fixed 10dp text size.
 * The tile's indicator height is the number of title lines times a cached line height. That line
 * height is measured once in the constructor and measured again at bind time if it is not
 * positive. Touches on the indicator go to an AnimationTouchListener that gets the holder, this
 * adapter, the position and the item.
 */
package com.selrabex.emoji.artemoji;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.artemoji.ArtmojiResponse.ArtMainModel.CategoryData;
import com.selrabex.emoji.utils.helpers.CustomImageViewArtmoji;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.interaction.AnimationTouchListener;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class ArtmojiSubAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to CategoryData at bind time; any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;

    public final int textColor;

    public final int tintColor;

    /**
     * Page adapter and page index from the enclosing category page.
     */
    public final ArtmojiCategoryArgs categoryArgs;
    /** categoryArgs under the name the item click action (CatalogAction 5) reads. */
    public final ArtmojiCategoryArgs listener;

    public Animation animationIn;

    public Animation animationOut;

    /**
     * Pixel height used per title line; not final so bind can replace a non-positive value.
     */
    public int lineHeight;

    public final Context context;

    public ArtmojiSubAdapter(Context context, int i, int i2, ArrayList arrayList, ArtmojiCategoryArgs artmojiCategoryArgs) {
        this.context = context;
        this.textColor = i;
        this.tintColor = i2;
        this.items = arrayList;
        this.categoryArgs = artmojiCategoryArgs;
        this.listener = artmojiCategoryArgs;
        // Measured once up front so binds normally reuse it instead of creating a Paint per item.
        this.lineHeight = computeLineHeight();
    }

    // Height of a sample string drawn at a 20dp text size
    public final int computeLineHeight() {
        Context context = this.context;
        String string = ResourceUtils.getString(R.string.const_tag_hello, context);
        Paint paint = new Paint();
        // Display density times 20 turns 20dp into pixels; at density 2.0 the text size is 40px.
        paint.setTextSize(context.getResources().getDisplayMetrics().density * 20.0f);
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        // Tight glyph bounds of the sample string, not the font's full ascent-to-descent span, so
        // the result depends on which glyphs the string holds.
        return rect.height();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final ArtmojiSubViewHolder artmojiSubViewHolder = (ArtmojiSubViewHolder) holder;
        Intrinsics.checkNotNullParameter(artmojiSubViewHolder, "holder");
        CategoryData categoryData = (CategoryData) this.items.get(i);
        Intrinsics.checkNotNull(categoryData);
        
        // The holder keeps the adapter that created it, and colours and lineHeight are read
        // through that reference.
        final ArtmojiSubAdapter artmojiSubAdapter = artmojiSubViewHolder.adapter;
        TabItemBinding tabItemBinding = artmojiSubViewHolder.binding;
        ((ConstraintLayout) tabItemBinding.rootGroup).getBackground().setTint(artmojiSubAdapter.tintColor);
        ConstraintLayout constraintLayout = (ConstraintLayout) tabItemBinding.indicatorView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "indicatorView");
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        String title = categoryData.getTitle();
        Intrinsics.checkNotNull(title);

        // Covers a constructor measurement that came out zero or negative.
        if (artmojiSubAdapter.lineHeight <= 0) {
            artmojiSubAdapter.lineHeight = artmojiSubAdapter.computeLineHeight();
        }
        // The item is one line height tall per line of the title
        layoutParams.height = StringUtils.split(title, new String[]{"\n"}, 0, 6).size() * artmojiSubAdapter.lineHeight;
        // The new height applies only once the modified params are set back on the view.
        constraintLayout.setLayoutParams(layoutParams);
        CustomImageViewArtmoji customImageViewArtmoji = (CustomImageViewArtmoji) tabItemBinding.iconImage;
        customImageViewArtmoji.setTextColor(artmojiSubAdapter.textColor);
        // A null title is passed to AppEventsHelper.textOrDefault with an empty-string fallback.
        customImageViewArtmoji.setText(AppEventsHelper.textOrDefault(categoryData.getTitle(), ""));
        customImageViewArtmoji.textSize = 10.0f;
        // The paint gets 10dp converted to pixels while
        // textSize keeps the raw 10.
        customImageViewArtmoji.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, customImageViewArtmoji.getResources().getDisplayMetrics()));
        // The text size changed behind the view's setters, so it must remeasure and redraw
        // explicitly.
        customImageViewArtmoji.requestLayout();
        customImageViewArtmoji.invalidate();
        // A new listener is attached on every bind, so a recycled tile reports its current
        // position and item rather than stale ones.
        constraintLayout.setOnTouchListener(new AnimationTouchListener(artmojiSubViewHolder, artmojiSubAdapter, i, categoryData, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sub_artmoji, viewGroup, false);
        // Holds the ID to name in the error: first the constraint layout, then the text view once
        // the constraint layout is found.
        int missingId = R.id.constraintItemArtmoji;

        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.constraintItemArtmoji, inflate);
        if (constraintLayout != null){
            missingId = R.id.tvItemMainText;
        }else {
            String resourceName = inflate.getResources().getResourceName(missingId);
            // Constraint layout missing, so the error names constraintItemArtmoji.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CustomImageViewArtmoji customImageViewArtmoji = (CustomImageViewArtmoji) ViewFinder.findViewByIdRecursive(R.id.tvItemMainText, inflate);
        if (customImageViewArtmoji != null) {
            return new ArtmojiSubViewHolder(this, new TabItemBinding((ConstraintLayout) inflate, constraintLayout, customImageViewArtmoji, 6));
        }
        // Reached only when the text view is missing; missingId now names tvItemMainText.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
