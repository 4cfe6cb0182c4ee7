/*
 * Lists text-art categories in a RecyclerView, and ArtEmojiDiff compares them on each submitted
 * list. Each row's height is the title's line count times a cached single-line text height
 * measured from a sample string. The title is drawn at 10sp in a CustomImageViewArtmoji. The
 * favourite icon is selected when items holds an ItemStoreTextArts with the same id. Touches and
 * favourite clicks are handed to StickerTouchListener and LambdaHandler. textHeight and items are
 * mutable fields shared by every bind call.
 */
package com.selrabex.fotoaikeyboard.storeadapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.utils.helpers.CustomImageViewArtmoji;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.adapter.StickerTouchListener;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.shared2.ArtEmojiDiff;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.kamoji.ClickHandler;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class TextArtsAdapter extends ListAdapter {
    public final Context context;
    public final String label;
    /**
     * Pixel height of one title line, set in the constructor and measured again in bind if it is 0
     * or less.
     */
    public int textHeight;
    /**
     * Raw list of ItemStoreTextArts that is matched by id to mark favourites; when it is null, no
     * row is marked.
     */
    public ArrayList items;
    public final SwitchCallback listener;
    public final ClickHandler callbacks;

    public TextArtsAdapter(Context context, String str, ArrayList arrayList, SwitchCallback switchCallback, ClickHandler storeFontsCallback) {
        super(ArtEmojiDiff.INSTANCE);
        this.context = context;
        this.label = str;
        this.items = arrayList;
        this.listener = switchCallback;
        this.callbacks = storeFontsCallback;
        // Measured once here, so binding a row does not need to build a Paint each time.
        this.textHeight = measureTextHeight();
    }

    // Height of one line of sample text at 20dp, used as the row height per title line.
    public final int measureTextHeight() {
        Context context = this.context;
        String str = ResourceUtils.getString(R.string.const_tag_hello, context);
        Rect rect = new Rect();
        // A default Paint, so the measurement uses the default typeface rather than the row
        // view's.
        Paint paint = new Paint();
        // On a screen with density 2.0 the sample text is 40 px. The result is
        // the bounds height of that sample string, not the full font line height.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics()));
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextArtsViewHolder holder2 = (TextArtsViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The item may be null, and each later use checks for that.
        ArtmojiResponse.ArtMainModel.CategoryData item = (ArtmojiResponse.ArtMainModel.CategoryData) getCurrentList().get(i);
        CustomThemeItemBinding binding = holder2.binding;
        // This is the constraintItemArtmoji container, whose height is set to fit the title's
        // lines.
        ConstraintLayout root = (ConstraintLayout) binding.bigPreviewImage;
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        TextArtsAdapter adapter = holder2.adapter;
        // Without layout params, the row keeps its inflated height.
        if (layoutParams != null) {
            String title = item != null ? item.getTitle() : null;
            if (title == null) {
                title = "";
            }
            if (adapter.textHeight <= 0) {
                adapter.textHeight = adapter.measureTextHeight();
            }
            // The height is the number of newline-split parts times textHeight. For example, a
            // title that splits into 3 parts with a textHeight of 28 gives 84 px.
            layoutParams.height = StringUtils.split(title, new String[]{"\n"}, 0, 6).size() * adapter.textHeight;
            root.setLayoutParams(layoutParams);
        }
        // The same title again, falling back to empty when either the item or its title is null.
        String OooO0O0 = AppEventsHelper.textOrDefault(item != null ? item.getTitle() : null, "");
        CustomImageViewArtmoji binding2 = (CustomImageViewArtmoji) binding.smallPreviewImage;
        binding2.setText(OooO0O0);
        // Both the view's textSize field and its paint are set: the field to the raw value 10, and
        // the paint to pixels from 10sp, which is 20 px at a scaled density of 2.0.
        binding2.textSize = 10.0f;
        binding2.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, binding2.getResources().getDisplayMetrics()));
        // These calls make the view measure and draw again with the new text and size.
        binding2.requestLayout();
        binding2.invalidate();
        ArrayList arrayList = adapter.items;
        // Stays null when items is null, and comparing null with TRUE then gives false, so the
        // icon is not selected.
        Boolean valueOf = null;
        if (arrayList != null) {
            // Marked as favourite when a stored text art has the same id as this item.
            boolean found = false;
            if (!arrayList.isEmpty()) {
                // Each element is cast to ItemStoreTextArts, so any other type throws
                // ClassCastException.
                for (ItemStoreTextArts arts : (ArrayList<ItemStoreTextArts>) arrayList) {
                    // With a null item, no element can match, so found stays false.
                    if (item != null) {
                        int id = arts.getId();
                        Integer itemId = item.getId();
                        // A null item id never matches, so the loop moves on to the next stored
                        // entry.
                        if (itemId == null || id != itemId.intValue()) {
                            continue;
                        }
                        found = true;
                        break;
                    }
                }
            }
            valueOf = found;
        }
        boolean areEqual = Intrinsics.areEqual(valueOf, Boolean.TRUE);
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.appliedImage;
        // The selected state shows whether this row is a favourite.
        appCompatImageView.setSelected(areEqual);
        // The click handler receives the binding, the adapter and the item.
        ViewUtils.setClickListener(appCompatImageView, new LambdaHandler(binding, adapter, item, 5));
        // The listener captures the position at this bind, together with the item.
        StickerTouchListener stickerTouchListener = new StickerTouchListener(adapter, i, item, 3);
        binding.rootLayout.setOnTouchListener(stickerTouchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflaterUtils.inflate(parent, R.layout.ek_custom_tabs_text_arts, parent, false);
        // i2 tracks the id being checked, so the exception names the first missing view among
        // constraintItemArtmoji, tvItemFavourite and tvItemMainText, checked in that order.
        int i2 = R.id.constraintItemArtmoji;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.constraintItemArtmoji, inflate);
        if (constraintLayout != null) {
            i2 = R.id.tvItemFavourite;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.tvItemFavourite, inflate);
            if (appCompatImageView != null) {
                i2 = R.id.tvItemMainText;
                CustomImageViewArtmoji customImageViewArtmoji = (CustomImageViewArtmoji) ViewFinder.findViewByIdRecursive(R.id.tvItemMainText, inflate);
                if (customImageViewArtmoji != null) {
                    // The binding takes the root, the container, the favourite icon and the text
                    // view, which bind reads back as bigPreviewImage, appliedImage and
                    // smallPreviewImage.
                    return new TextArtsViewHolder(this, new CustomThemeItemBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, customImageViewArtmoji, 11));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
