/*
 * Supplies a RecyclerView strip of font choices for the keyboard panel, where position 0 is an
 * expand/collapse tab, position 1 a default font and every later position a fancy font.
 * onCreateViewHolder picks a layout by view type and fails fast if a required child view is
 * missing, and onBindViewHolder then styles each holder. Selection state lives in the font id held
 * by selectedFontId/searchQuery, which is loaded from FontDataStore at construction, and bound
 * rows compare it against each ItemInstaFont's _id. Taps are passed to FontClickAction or
 * ActionHandler together with this adapter and the row position.
 */
package com.selrabex.fotoaikeyboard.instafont

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.emojikeyboard.utils.helpers.CustomCardView
import com.selrabex.fotoaikeyboard.action2.ActionHandler
import com.selrabex.fotoaikeyboard.alertoffer.TabItemBinding
import com.selrabex.fotoaikeyboard.instafont.TabItemHolder as TabHolder
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.views.gone
import com.selrabex.fotoaikeyboard.views.setClickListener as setClickAction
import com.selrabex.fotoaikeyboard.views.visible
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding
import com.selrabex.fotoaikeyboard.keyboardpanel.FontActionHandler
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils
import com.selrabex.fotoaikeyboard.views.ViewFinder
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * The three colour pairs are applied on every bind rather than read from themes, so a new adapter
 * must be created to change colours; listener may be null.
 */
class InstaFontAdapter(
    val mContext: Context,
    val keyboardSwitcher: KeyboardPanelController,
    val itemBackgroundColor: Int,
    val selectedBackgroundColor: Int,
    val unselectedBackgroundColor: Int,
    val selectedTextColor: Int,
    val textColor: Int,
    val strokeColor: Int,
    val listener: FontActionHandler?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty means no stored choice, and bind then treats the default font at position 1 as
     * selected.
     */
    @JvmField var selectedFontId: String = ""
    /** The selected font's id under the name the bind code reads (Java reads selectedFontId). */
    var searchQuery: String
        get() = selectedFontId
        set(value) { selectedFontId = value }
    /**
     * Only moved forward when a fancy card binds as selected and never cleared on deselect, so it
     * holds the last selected fancy position that was bound, not necessarily the current one.
     */
    @JvmField var selectedPosition: Int = 0
    /**
     * Index 1 must hold an ItemInstaFont and so must every index from 2 on, because bind casts
     * them unchecked; index 0 is never read here.
     */
    @JvmField var fonts: List<Any> = ArrayList()
    var items: List<Any>
        get() = fonts
        set(value) { fonts = value }

    val viewTypeSticky: Int = 1
    val viewTypeFancy: Int = 2
    /**
     * Evaluated once at construction, so a later change in this state shows only after the adapter
     * is rebuilt.
     */
    val isPremium: Boolean = OyIbF7L6XB.OooOoo0(mContext)

    init {
        // Seeds the selection before any bind so the first layout already highlights the stored
        // font.
        searchQuery = FontDataStore.getFancyFontId(mContext)
    }

    /**
     * Returns a fresh copy of the item background each call: mutate() stops the colour and stroke
     * set here from leaking into other drawables built from the same resource. The layer with id
     * tabBg must be a GradientDrawable or the cast throws.
     */
    fun buildBackground(isSelected: Boolean): LayerDrawable {
        val drawable =
            (ContextCompat.getDrawable(mContext, R.drawable.insta_font_item_bbg)?.mutate() as LayerDrawable)
        val tabBackground =
            drawable.findDrawableByLayerId(R.id.tabBg) as GradientDrawable

        val color = if (isSelected) selectedBackgroundColor else unselectedBackgroundColor
        tabBackground.setColor(color)
        // Stroke width is 2 pixels, the same in both states; only the fill colour shows the
        // selection.
        tabBackground.setStroke(2, strokeColor)

        return drawable
    }


    override fun getItemCount(): Int = items.size

    // Position 0 is the "see all" tab, position 1 the default font, the rest are fancy fonts.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                // View type 0 has no named constant and reaches the else branch of
                // onCreateViewHolder, which builds the see-all tab.
                0
            }

            1 -> viewTypeSticky
            else -> viewTypeFancy
        }
    }

    /**
     * Each branch throws NullPointerException naming the first required child id that is absent,
     * instead of returning a half-built holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeFancy -> {
                val view = LayoutInflaterUtils.inflate(parent, R.layout.item_ek_fancyfont, parent, false)
                // Starts as tvTitle so that, if the lock icon exists but the title does not, the
                // error names tvTitle.
                var missingId = R.id.tvTitle
                val lockIcon = ViewFinder.findChildViewById(R.id.ic_lock, view) as AppCompatImageView?
                if (lockIcon != null) {
                    val titleText = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
                    if (titleText != null) {
                        return ItemHolder(
                            this,
                            CardItemBinding(view as CustomCardView, lockIcon, titleText, 1)
                        )
                    }
                } else {
                    missingId = R.id.ic_lock
                }
                // Reached when either lookup fails, and missingId then names the view that failed
                // first.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            viewTypeSticky -> {
                val view = LayoutInflaterUtils.inflate(
                    parent,
                    R.layout.item_ek_sticky_insta_font_default, parent, false
                )
                val titleText = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
                if (titleText == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
                    )
                }
                FontItemHolder(
                    this,
                    LanguageHeaderBinding(view as ConstraintLayout, titleText, 3)
                )
            }

            else -> {
                val view = LayoutInflaterUtils.inflate(
                    parent,
                    R.layout.item_ek_sticky_see_all_insta_font, parent, false
                )
                // Updated to the text view id only after the arrow is found, so the error message
                // always points at the first missing child.
                var missingId = R.id.insta_font_arrow
                val arrowIcon = ViewFinder.findChildViewById(R.id.insta_font_arrow, view) as AppCompatImageView?
                if (arrowIcon != null) {
                    missingId = R.id.tv_see_all_insta_font
                    val seeAllText =
                        ViewFinder.findChildViewById(R.id.tv_see_all_insta_font, view) as AppCompatTextView?
                    if (seeAllText != null) {
                        return TabHolder(
                            this,
                            TabItemBinding(view as ConstraintLayout, arrowIcon, seeAllText, 3)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Dispatches on holder class, not position, so each branch relies on getItemViewType having
     * paired positions with holder types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FontItemHolder -> {
                // Reads index 1 directly instead of position, since this holder type is only
                // created for position 1.
                val item = items[1] as ItemInstaFont

                // With no stored id the default row is selected; otherwise only the row whose _id
                // equals the stored id is, so a stored id matching no font leaves every row
                // unselected.
                if (searchQuery.isEmpty()) {
                    holder.itemBinding.rootLayout.isSelected = (position == 1)
                } else {
                    holder.itemBinding.rootLayout.isSelected = (searchQuery == item._id)
                }

                holder.itemBinding.titleText.text = item.fontName
                holder.itemBinding.titleText.setTextColor(
                    (if (holder.itemBinding.rootLayout.isSelected) {
                        selectedTextColor
                    } else {
                        null
                    }) ?: textColor
                )
                holder.itemBinding.titleText.background =
                    buildBackground(holder.itemBinding.rootLayout.isSelected)

                // The final argument is 1 here and 0 for fancy cards; FontClickAction receives it
                // with the position and font.
                holder.itemBinding.rootLayout.setClickAction(FontClickAction(this, position, item, 1))
            }

            is ItemHolder -> {
                val config = items[position] as ItemInstaFont
                if (searchQuery.isEmpty()) {
                    holder.item.cardView.isSelected = (position == 1)
                } else {
                    holder.item.cardView.isSelected = (searchQuery == config._id)
                }

                // Fancy cards bind only at positions 2 and above, so with an empty stored id none
                // of them is selected and selectedPosition keeps its earlier value.
                selectedPosition = if (holder.item.cardView.isSelected) {
                    position
                } else {
                    selectedPosition
                }

                val displayText: CharSequence = config.fontName.toString()
                holder.item.labelText.text = displayText

                if (holder.item.cardView.isSelected) {
                    holder.item.labelText.setTextColor(selectedTextColor)
                    holder.item.cardView.setCardBackgroundColor(selectedBackgroundColor)
                    holder.item.cardView.setFocusStroke(2f, strokeColor)
                } else {
                    holder.item.labelText.setTextColor(textColor)
                    holder.item.cardView.setCardBackgroundColor(unselectedBackgroundColor)
                    holder.item.cardView.setFocusStroke(2f, strokeColor)
                }

                // The lock is hidden when any one condition holds. For example, a font with
                // itemType "premium" that is not in the database shows the lock unless isPremium
                // is true.
                if (isPremium || (config.isExistIntoDatabase) || !((config.itemType == "premium"))) {
                    holder.item.iconImage.gone()
                } else {
                    // Adds right padding of _15sdp so the title does not run under the lock icon.
                    val horizontalPadding = mContext.resources.getDimension(R.dimen._15sdp).toInt()
                    holder.item.labelText.setPadding(
                        holder.item.labelText.paddingLeft,
                        holder.item.labelText.paddingTop,
                        horizontalPadding,
                        holder.item.labelText.paddingBottom
                    )

                    holder.item.iconImage.visible()

                    val radius = mContext.resources.getDimension(R.dimen._8sdp)
                    val bottomRight = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // The eight values are x/y radii for the top-left, top-right, bottom-right
                        // and bottom-left corners in that order, so only the bottom-left corner is
                        // rounded.
                        cornerRadii = floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            radius,
                            radius
                        )
                        setColor(itemBackgroundColor)
                    }

                    holder.item.iconImage.background = bottomRight

                    // The lock tint follows the same selected/unselected text colour as the title.
                    if (holder.item.cardView.isSelected) {
                        ResourceUtils.setImageTint(holder.item.iconImage, selectedTextColor)
                    } else {
                        ResourceUtils.setImageTint(holder.item.iconImage, textColor)
                    }
                }

                holder.item.cardView.setClickAction(
                    FontClickAction(
                        this, position, config, 0
                    )
                )
            }

            is TabHolder -> {
                // A missing suggestion view counts as hidden, which gives the down arrow.
                val suggestionView = keyboardSwitcher.suggestionView
                val isVisible = if (suggestionView != null) {
                    suggestionView.visibility == View.VISIBLE
                } else {
                    false
                }
                if (isVisible) {
                    holder.item.tabIcon.setImageResource(R.drawable.ic_insta_font_arrow_up)
                } else {
                    holder.item.tabIcon.setImageResource(R.drawable.ic_insta_font_arrow_down)
                }

                holder.item.tabName.setTextColor(textColor)
                ResourceUtils.setImageTint(holder.item.tabIcon, textColor)

                // The tab never shows a selected state; it always uses the unselected colour from
                // buildBackground.
                holder.item.root.background = buildBackground(false)

                // The tap is passed to ActionHandler with this adapter, the tab position and the
                // code 7.
                holder.item.root.setClickAction(
                    ActionHandler(
                        this,
                        position,
                        7
                    )
                )
            }
        }
    }
}
