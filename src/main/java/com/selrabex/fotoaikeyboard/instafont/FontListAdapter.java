/*
 * Shows ItemInstaFont entries as cards in a RecyclerView. It marks the card whose id equals the
 * stored selected font id, and shows a lock badge on premium fonts for users who are not pro and
 * have not stored the font. The selected id and the pro flag are read once in the constructor.
 * onCreateViewHolder inflates the card and wraps it in a WrappedItemHolder. onBindViewHolder
 * styles that card from the adapter's colors and attaches a ViewClickHandler carrying the adapter,
 * position and item. The items list is a public field that callers fill.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.utils.helpers.CustomCardView;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.FontActionHandler;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Compared with each item's id during binding, so changing it only takes effect on cards bound
     * afterwards.
     */
    public String selectedId;
    public final int selectedBgColor;
    public final int bgColor;
    public final int selectedTextColor;
    public final int textColor;
    public final int strokeColor;
    public final int premiumBgColor;
    public final FontActionHandler clickListener;
    /**
     * Fixed at construction, so a later change in pro status is not seen by this adapter.
     */
    public final boolean isPro;

    public ArrayList<ItemInstaFont> items;

    // Constructor
    public FontListAdapter(Context context,
                           int selectedBgColor,
                           int bgColor,
                           int selectedTextColor,
                           int textColor,
                           int strokeColor,
                           int premiumBgColor,
                           FontActionHandler clickListener) {
        super();
        this.context = context;
        this.selectedBgColor = selectedBgColor;
        this.bgColor = bgColor;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.premiumBgColor = premiumBgColor;
        this.clickListener = clickListener;
        // An empty default, replaced a few lines below by the stored fancy-font id.
        this.selectedId = "";
        this.items = new ArrayList<>();
        this.isPro = OyIbF7L6XB.OooOoo0(context);

        // Read the currently selected font ID
        HashMap map = FontDataStore.fontMap;
        this.selectedId = FontDataStore.getFancyFontId(context);
    }

    // Returns the number of items in the adapter
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Binds data to each view in the list
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates WrappedItemHolder, so this check always passes for
        // holders it made.
        if (holder instanceof WrappedItemHolder) {
            WrappedItemHolder fontHolder = (WrappedItemHolder) holder;
            // The position must lie inside items, or get throws.
            ItemInstaFont currentItem = this.items.get(position);
            // Colors and state come from the adapter the holder was created by
            FontListAdapter adapter = fontHolder.holder;

            // Set selected state
            fontHolder.item.cardView
                    .setSelected(Intrinsics.areEqual(adapter.selectedId, currentItem.get_id()));

            // Set text
            String fontName = String.valueOf(currentItem.getFontName());
            fontHolder.item.labelText.setText(fontName);

            // Set colors based on selected state
            CustomCardView cardView = fontHolder.item.cardView;
            // The selected flag was just set from the id match, so this picks the selected or
            // normal palette; the stroke width and color are the same in both branches.
            if (cardView.isSelected()) {
                fontHolder.item.labelText.setTextColor(adapter.selectedTextColor);
                cardView.setCardBackgroundColor(adapter.selectedBgColor);
                cardView.setFocusStroke(2f, adapter.strokeColor);
            } else {
                fontHolder.item.labelText.setTextColor(adapter.textColor);
                cardView.setCardBackgroundColor(adapter.bgColor);
                cardView.setFocusStroke(2f, adapter.strokeColor);
            }

            // Show/hide premium icon
            AppCompatImageView iconImage = fontHolder.item.iconImage;
            // Pro users and fonts already stored in the database never see the lock; for all
            // others, only itemType "premium" shows it.
            if (adapter.isPro || currentItem.isExistIntoDatabase()) {
                ViewUtils.hideView(iconImage);
            } else {
                HashMap map = FontDataStore.fontMap;
                if (Intrinsics.areEqual(currentItem.getItemType(), "premium")) {
                    ViewUtils.showView(iconImage);

                    // Set rounded background for premium icon
                    float radius = adapter.context.getResources().getDimension(R.dimen._6sdp);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    // GradientDrawable takes x,y radius pairs in top-left, top-right,
                    // bottom-right, bottom-left order, so only the bottom-left corner is rounded.
                    drawable.setCornerRadii(new float[]{
                            0f, 0f,
                            0f, 0f,
                            0f, 0f,
                            radius, radius
                    });
                    drawable.setColor(adapter.premiumBgColor);
                    iconImage.setBackground(drawable);

                    // Tint icon based on selected state
                    if (cardView.isSelected()) {
                        // The icon tint follows the same selected or normal text color as the
                        // label.
                        ResourceUtils.setImageTint(iconImage, adapter.selectedTextColor);
                    } else {
                        ResourceUtils.setImageTint(iconImage, adapter.textColor);
                    }
                } else {
                    ViewUtils.hideView(iconImage);
                }
            }

            // Set click listener for item
            View itemView = fontHolder.itemView;
            // The position is captured when the card is bound, so the click reports that bind-time
            // position until the card is bound again.
            ViewUtils.setClickHandler(itemView, new ViewClickHandler(adapter, position, currentItem, 11));
        }
    }

    // Creates a new ViewHolder when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each font item
        View inflatedView = LayoutInflaterUtils.inflateLayout(parent, R.layout.item_ek_expanded_fancy_font, parent, false);

        // Holds the id of the view being looked up, so the error below names whichever lookup
        // failed: first ic_lock, then tvTitle once the lock icon is found.
        int missingId = R.id.ic_lock;
        AppCompatImageView iconImage = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ic_lock, inflatedView);
        if (iconImage != null) {
            missingId = R.id.tvTitle;
            AppCompatTextView labelText = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflatedView);
            if (labelText != null) {
                // The layout root must be a CustomCardView; any other root would fail this cast.
                CustomCardView cardView = (CustomCardView) inflatedView;
                CardItemBinding binding = new CardItemBinding(cardView, iconImage, labelText, 0);
                return new WrappedItemHolder(this, binding);
            }
        }

        // Throw exception if required view is missing
        String missingName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
