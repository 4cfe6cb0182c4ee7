/*
 * Runs one RecyclerView adapter in seven list modes, picked by the constructor that builds it and
 * kept in viewType. onCreateViewHolder inflates that mode's layout, checks its required children,
 * and wraps them in a binding and holder. onBindViewHolder then casts each item to the type that
 * mode expects and attaches click objects, which receive the adapter, the item and often the
 * position. The untyped context and listener fields change meaning by mode: in the dialog option
 * mode, context holds the click callback and listener holds the selected option text. Only the
 * dialog option and language modes report more than one row type.
 */
package com.selrabex.fotoaikeyboard.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.common.utilities.base.base.DynamicGradientTextView
import com.selrabex.common.utilities.base.di.apiModels.FeedbackSubCategoryData
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selrabex.commondata.imageview.SquareImageView
import com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic.StickerSuggestionsModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher as ItemClickAction
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding as ImageItemBinding
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler
import com.selrabex.fotoaikeyboard.dialoglist.DialogListViewHolder
import com.selrabex.fotoaikeyboard.wallpaper.SelectClickListener
import com.selrabex.fotoaikeyboard.feedback.FeedbackCallback
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackFooterHolder
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackHeaderHolder
import com.selrabex.fotoaikeyboard.action2.ActionHandler
import com.selrabex.fotoaikeyboard.inflation.inflateView
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding
import com.selrabex.fotoaikeyboard.languageselection.LanguageItemClickHandler as LanguageSelectListener
import com.selrabex.fotoaikeyboard.language6.OwnedItemViewHolder as AvailableLanguageViewHolder
import com.selrabex.fotoaikeyboard.language6.LanguageItemViewHolder
import com.selrabex.fotoaikeyboard.premium.PremiumItem
import com.selrabex.fotoaikeyboard.photo.DataViewHolder
import com.selrabex.fotoaikeyboard.binding5.SearchPanelHolder
import com.selrabex.fotoaikeyboard.dialogs2.ItemSelectHandler
import com.selrabex.fotoaikeyboard.stickers.toStickerSource
import com.selrabex.fotoaikeyboard.suggestion.SuggestionCallback
import com.selrabex.fotoaikeyboard.ui.loadFile
import com.selrabex.fotoaikeyboard.ui.loadWithFallback
import com.selrabex.fotoaikeyboard.views.ViewFinder.findChildView
import com.selrabex.fotoaikeyboard.views.gone
import com.selrabex.fotoaikeyboard.views.onSingleClickListener
import com.selrabex.fotoaikeyboard.views.visible
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.ArrayList

/**
 * A versatile adapter for displaying multiple types of items in a RecyclerView.
 *
 * This adapter can display various item types including sticker items, feedback items,
 * premium elements, suggestions, dialog options and language selection options.
 *
 * @property items The data list containing all items to be displayed.
 * @property context The context in which the adapter is used.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode fixed at construction: 0 sticker grid, 1 feedback rows, 2 feedback image previews, 3
     * premium items, 4 sticker suggestions, 5 dialog options, 6 keyboard languages. The create and
     * bind methods switch on this field, not on RecyclerView's row type. The exception is mode 6,
     * which also reads the row type.
     */
    @JvmField
    val viewType: Int
    /**
     * Left unset by the no-argument constructor, so the caller must assign it before the
     * RecyclerView asks for a count; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<Any>

    // Hosting context or activity; for the dialog option list it holds the item callback.
    @JvmField
    var context: Any? = null

    // Item callback; for the dialog option list it holds the currently selected option.
    @JvmField
    var listener: Any? = null

    /** The click callback that the rows hand each tap to (photo, sticker suggestion and language rows). */
    val onItemClick: Any?
        get() = listener

    /**
     * Constructor for feedback image preview display; the items are assigned by the caller.
     */
    constructor() {
        // Mode 2 keeps context and listener null. Its binding code reads neither and only needs
        // items.
        this.viewType = 2
    }

    /**
     * Constructor for basic sticker/item display.
     *
     * @param context The context
     * @param items Category items list
     * @param listener Click callback for item selection
     */
    constructor(context: Context, items: ArrayList<Any>, listener: SwitchCallback) {
        // A SwitchCallback lands here whatever the context; the feedback rows (mode 1) take a
        // FeedbackCallback.
        this.viewType = 0
        this.context = context
        this.items = items
        // The listener is stored untyped. Sticker rows reach it through the adapter, which the
        // bind step passes into StickerClickAction.
        this.listener = listener
    }

    /**
     * Constructor for feedback item display.
     *
     * @param context The activity context
     * @param items Feedback category items
     * @param listener Click interface for item interaction
     */
    constructor(
        context: Activity, items: ArrayList<Any>, listener: FeedbackCallback
    ) {
        // Kotlin picks this overload by the FeedbackCallback listener type. The Activity argument
        // is kept only as context for this mode.
        this.viewType = 1
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Constructor for keyboard language display.
     */
    constructor(context: AppCompatActivity, items: ArrayList<Any>, listener: LanguageSelectListener) {
        // The context must be an AppCompatActivity. Language rows cast it to that type both when
        // inflating and when loading backgrounds, so another type would throw ClassCastException.
        this.viewType = 6
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Constructor for premium item display.
     *
     * @param context The activity context
     * @param items Premium element items
     * @param listener Click interface for item interaction
     */
    constructor(context: Activity, items: ArrayList<Any>, listener: ItemSelectHandler) {
        // Premium rows inflate through context cast to Activity, and this overload's parameter
        // type guarantees that cast succeeds.
        this.viewType = 3
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Constructor for sticker suggestion display.
     *
     * @param context The context
     * @param listener Click callback for item selection
     */
    constructor(context: Context, listener: SuggestionCallback) {
        this.viewType = 4
        this.context = context
        this.listener = listener
        // Starts empty, so the list shows nothing until the caller fills items and notifies the
        // adapter.
        this.items = ArrayList()
    }

    /**
     * Constructor for displaying dialog options with text and click callback.
     *
     **/
    constructor(items: ArrayList<Any>, listener: ItemClickAction) {
        // The callback goes into context, not listener. Listener stays null, so no option shows as
        // selected until the caller stores the selected option's text there. Inflation uses
        // parent.context for this reason.
        this.viewType = 5
        this.items = items
        this.context = listener
    }

    /**
     * Sets the alpha transparency of language item views.
     *
     * @param suggestionItem The view binding for the language item
     * @param isEnabled Whether the item is enabled or disabled
     */
    fun applyItemAlpha(suggestionItem: SuggestionItemBinding?, isEnabled: Boolean) {
        // Called from the language binding: added languages pass false and are dimmed to half
        // opacity, others pass true and are restored to full. The restore matters because a
        // recycled row may still carry the dimmed alpha. A null binding changes nothing.
        if (isEnabled) {
            suggestionItem?.subtitleText?.alpha = 1f
            suggestionItem?.titleText?.alpha = 1f
        } else {
            suggestionItem?.subtitleText?.alpha = 0.5f
            suggestionItem?.titleText?.alpha = 0.5f
        }
    }

    /**
     * Every branch returns items.size, so the count is the list size in all modes. In mode 2 it
     * throws if items was never assigned.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        3 -> items.size
        4 -> items.size
        5 -> items.size
        6 -> items.size
        else -> items.size
    }

    /**
     * Gives separate row types only where binding or inflation depends on them. Every other mode
     * falls back to the default type, so all its rows share one recycling pool.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            5 -> {
                when (position) {
                    // The last option gets type 2 and the rest type 1. With four options,
                    // positions 0 to 2 give 1 and position 3 gives 2. On an empty list lastIndex
                    // is -1 and matches nothing. Creation ignores this type, so it only keeps the
                    // last row's holders in their own pool.
                    items.lastIndex -> 2
                    else -> 1
                }
            }

            6 -> {
                // Language models get type 1 and anything else, such as a section title String,
                // gets type 0. Creation in mode 6 branches on exactly these two values.
                when (items[position]) {
                    is KbLanguageDataModel -> {
                        1
                    }

                    else -> {
                        0
                    }
                }
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * The mode comes from this.viewType, the field. The bare viewType parameter, RecyclerView's
     * row type, is read only in the mode 6 branch. Every layout's root is cast to a specific
     * container class, so a different root type throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated and its child views bound; a missing child fails with its resource name.
        return when (this.viewType) {
            0 -> {
                val view = inflateView(parent, R.layout.item_ek_stickers, parent, false)
                // Only one child is required for sticker cells. The binding gets the root, the
                // image and a numeric argument.
                val imageView = findChildView(R.id.ivImage, view) as SquareImageView?
                if (imageView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ivImage)
                    )
                }
                ItemViewHolder(
                    this,
                    ImageItemBinding(view as ConstraintLayout, imageView, 5)
                )
            }

            1 -> {
                val view = inflateView(parent, R.layout.item_dialog_help, parent, false)
                // missingId is advanced before each lookup, so the exception names the first child
                // not found. For example, if helpText exists but helpView does not, the message
                // names helpView.
                var missingId = R.id.helpText
                val helpText = findChildView(R.id.helpText, view) as CustomTextView?
                if (helpText != null) {
                    missingId = R.id.helpView
                    val helpView = findChildView<View>(R.id.helpView, view)
                    if (helpView != null) {
                        // The footer holder gets the adapter itself. The bind step reads the list
                        // size through the holder's owner to find the last row.
                        return FeedbackFooterHolder(
                            this,
                            TabItemBinding(view as LinearLayoutCompat, helpText, helpView, 4)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val view = inflateView(parent, R.layout.item_feedback_image_preview, parent, false)
                // Three children are required here: the add icon, the preview image and the remove
                // icon, checked in that order.
                var missingId = R.id.addFeedback
                val addFeedback = findChildView(R.id.addFeedback, view) as AppCompatImageView?
                if (addFeedback != null) {
                    missingId = R.id.feedbackPreview
                    val feedbackPreview = findChildView(R.id.feedbackPreview, view) as ShapeableImageView?
                    if (feedbackPreview != null) {
                        missingId = R.id.previewRemove
                        val previewRemove = findChildView(R.id.previewRemove, view) as AppCompatImageView?
                        if (previewRemove != null) {
                            return FeedbackHeaderHolder(
                                this,
                                CustomThemeItemBinding(view as ConstraintLayout, addFeedback, feedbackPreview, previewRemove, 2)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                // Inflates with the stored Activity. Mode 3's constructor is the only one that
                // sets viewType to 3, so this cast matches it.
                val view = LayoutInflater.from(context as Activity).inflate(R.layout.item_premium, parent, false)
                var missingId = R.id.appCompatTextView
                // Several children here are looked up only to prove they exist and are not passed
                // on. The binding keeps the root, unlock button, checkmark, icon and label, in
                // that order.
                if ((findChildView(R.id.appCompatTextView, view) as AppCompatTextView?) != null) {
                    missingId = R.id.btn_unlock
                    val unlockButton = findChildView(R.id.btn_unlock, view) as ConstraintLayout?
                    if (unlockButton != null) {
                        missingId = R.id.constraintSelected
                        if ((findChildView(R.id.constraintSelected, view) as ConstraintLayout?) != null) {
                            missingId = R.id.image
                            if ((findChildView(R.id.image, view) as ConstraintLayout?) != null) {
                                missingId = R.id.iv_ad_icon
                                if ((findChildView(R.id.iv_ad_icon, view) as AppCompatImageView?) != null) {
                                    missingId = R.id.iv_checkmark
                                    val checkmark = findChildView(R.id.iv_checkmark, view) as AppCompatImageView?
                                    if (checkmark != null) {
                                        missingId = R.id.ivItemIcon
                                        val itemIcon = findChildView(R.id.ivItemIcon, view) as AppCompatImageView?
                                        if (itemIcon != null) {
                                            missingId = R.id.mProgressBar
                                            if ((findChildView(R.id.mProgressBar, view) as ProgressBar?) != null) {
                                                missingId = R.id.tv_item_label
                                                val itemLabel = findChildView(R.id.tv_item_label, view) as AppCompatTextView?
                                                if (itemLabel != null) {
                                                    return DataViewHolder(
                                                        this,
                                                        ItemDiyComponentsBinding(
                                                            view as ConstraintLayout,
                                                            unlockButton,
                                                            checkmark,
                                                            itemIcon,
                                                            itemLabel,
                                                            2
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            4 -> {
                // Inflates through the stored Context; the mode 4 constructor always sets one.
                val view = LayoutInflater.from(context as Context).inflate(R.layout.sticker_popup, parent, false)
                val stickerImage = findChildView(R.id.sticker_popup, view) as AppCompatImageView?
                if (stickerImage == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.sticker_popup)
                    )
                }
                SearchPanelHolder(
                    this,
                    GifItemBinding(view as ConstraintLayout, stickerImage, 5)
                )
            }

            5 -> {
                // Uses the parent's context because in this mode the context field holds the click
                // callback, not a Context.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_list, parent, false)
                var missingId = R.id.ivMore
                val moreIcon = findChildView(R.id.ivMore, view) as AppCompatImageView?
                if (moreIcon != null) {
                    missingId = R.id.ivSelect
                    val selectIcon = findChildView(R.id.ivSelect, view) as AppCompatImageView?
                    if (selectIcon != null) {
                        missingId = R.id.tvTitle
                        val title = findChildView(R.id.tvTitle, view) as DynamicGradientTextView?
                        if (title != null) {
                            // This holder gets no adapter reference, so the bind step wires clicks
                            // with the adapter itself.
                            return DialogListViewHolder(
                                CustomThemeItemBinding(view as ConstraintLayout, moreIcon, selectIcon, title, 12)
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val activity = context as AppCompatActivity
                // Here viewType is the row type from getItemViewType: 0 builds the title holder
                // and anything else builds a language row.
                when (viewType) {
                    0 -> LanguageItemViewHolder(
                        LanguageHeaderBinding.bind(LayoutInflater.from(activity), parent)
                    )

                    else -> {
                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.item_keyboard_available_language, parent, false)
                        // Language rows need four children, checked in order, and the binding
                        // receives them in the same order.
                        var missingId = R.id.languageDis
                        val languageDis = findChildView(R.id.languageDis, view) as AppCompatTextView?
                        if (languageDis != null) {
                            missingId = R.id.languageName
                            val languageName = findChildView(R.id.languageName, view) as AppCompatTextView?
                            if (languageName != null) {
                                missingId = R.id.languageSelect
                                val languageSelect = findChildView(R.id.languageSelect, view) as AppCompatImageView?
                                if (languageSelect != null) {
                                    missingId = R.id.tv_already_added
                                    val alreadyAdded = findChildView(R.id.tv_already_added, view) as AppCompatTextView?
                                    if (alreadyAdded != null) {
                                        return AvailableLanguageViewHolder(
                                            this,
                                            SuggestionItemBinding(
                                                view as ConstraintLayout,
                                                languageDis,
                                                languageName,
                                                languageSelect,
                                                alreadyAdded
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                }
            }
        }
    }

    /**
     * Every branch casts the holder and the item to the mode's expected types. A list holding
     * another type throws ClassCastException at bind time rather than at construction.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as ItemViewHolder
                // Sticker items are Strings, turned into a load source by toStickerSource. A
                // loading placeholder shows while the file loads.
                val sticker = items[position] as String
                val binding = viewHolder.binding
                sticker.apply {
                    (binding.secondaryView as SquareImageView).loadFile(
                        this@apply.toStickerSource(),
                        R.drawable.ic_item_keyboard_loading_placeholder
                    )
                    // The click object gets the sticker, the holder's adapter, the holder and a
                    // numeric tag, so the click can reach the stored callback.
                    binding.secondaryView.onSingleClickListener(
                        StickerClickAction(sticker, viewHolder.adapter, viewHolder, 0)
                    )
                }
            }

            1 -> {
                val viewHolder = holder as FeedbackFooterHolder
                val item = items[position] as FeedbackSubCategoryData
                val binding = viewHolder.binding

                (binding.iconImage as CustomTextView).text = item.name

                // Only the final row hides its divider. With three items, position 2 hides it
                // while positions 0 and 1 show it. The explicit VISIBLE branch is needed because a
                // recycled holder may still have GONE from an earlier last row.
                val isLastItem = position == viewHolder.owner.items.size - 1
                if (isLastItem) {
                    binding.indicatorView.visibility = View.GONE
                } else {
                    binding.indicatorView.visibility = View.VISIBLE
                }

                // Handles the feedback item click
                (binding.rootGroup as LinearLayoutCompat).onSingleClickListener(
                    GifBindAction(13, viewHolder.owner, item)
                )
            }

            2 -> {
                val viewHolder = holder as FeedbackHeaderHolder
                // Items in this mode are Strings given to Glide as the image source. Even an empty
                // one is passed to the load.
                val item = items[position] as String

                val binding = viewHolder.binding

                // Caches on disk but skips the memory cache, and requests a 256 by 256 size, so
                // previews are not decoded at full size.
                Glide.with((binding.secondaryImage as ShapeableImageView).context)
                    .load(item)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                    .override(256, 256)
                    .into(binding.secondaryImage as ShapeableImageView)

                // The empty check picks the icon. An empty item hides smallPreviewImage and shows
                // appliedImage, and a non-empty item shows the reverse. Only smallPreviewImage
                // gets the position-based click below.
                if (item.isEmpty()) {
                    (binding.smallPreviewImage as AppCompatImageView).gone()
                    (binding.appliedImage as AppCompatImageView).visible()
                } else {
                    (binding.smallPreviewImage as AppCompatImageView).visible()
                    (binding.appliedImage as AppCompatImageView).gone()
                }

                // ActionHandler gets the position rather than the item, so it acts on whatever is
                // at that index when tapped.
                binding.smallPreviewImage.onSingleClickListener(
                    ActionHandler(viewHolder.owner, position, 2)
                )

                // The whole row's tap goes to GifBindAction with the item and the adapter, under
                // its own numeric tag.
                binding.rootLayout.onSingleClickListener(
                    GifBindAction(14, item, viewHolder.owner)
                )
            }

            3 -> {
                val viewHolder = holder as DataViewHolder
                // Premium rows expect PremiumItem objects. The label, icon and selection state all
                // come from that item.
                val item = items[position] as PremiumItem
                val binding = viewHolder.binding

                (binding.tvHeaderTitle as AppCompatTextView).text = item.label

                val iconUrl = item.iconUrl
                val itemIcon = binding.tvButton as AppCompatImageView
                // A null or empty icon URL sets the placeholder directly. Setting it explicitly
                // also replaces any image left in a recycled holder.
                if (!iconUrl.isNullOrEmpty()) {
                    itemIcon.loadWithFallback(iconUrl, R.drawable.ic_item_key_placeholder)
                } else {
                    itemIcon.setImageResource(R.drawable.ic_item_key_placeholder)
                }

                val checkmark = binding.imBack as AppCompatImageView
                val unlockButton = binding.constraintSelected as ConstraintLayout
                // A selected item shows the checkmark and hides the unlock button, and an
                // unselected item shows the reverse. The click is attached only to the unlock
                // button, which is hidden on selected rows.
                if (item.selected) {
                    checkmark.visible()
                    unlockButton.gone()
                } else {
                    checkmark.gone()
                    unlockButton.visible()
                }

                // The handler gets the item, the adapter and the position, so it can update that
                // row.
                unlockButton.onSingleClickListener(
                    ViewClickHandler(item, viewHolder.owner, position, 4)
                )
            }

            4 -> {
                val viewHolder = holder as SearchPanelHolder
                // Suggestion items are StickerSuggestionsModel objects whose path is loaded as a
                // file. A square placeholder shows until it loads.
                val searchSuggestion = items[position] as StickerSuggestionsModel
                val binding = viewHolder.binding
                binding.gifImage.loadFile(searchSuggestion.path, R.drawable.ic_placeholder_1_1)
                // The tap reaches the callback through ItemClickAction, which gets the holder's
                // adapter and the suggestion.
                binding.root.onSingleClickListener(
                    ItemClickAction(4, viewHolder.adapter, searchSuggestion)
                )
            }

            5 -> {
                val viewHolder = holder as DialogListViewHolder
                val item = items[position] as String
                // Selection is text equality between listener, read as a String, and the option.
                // With listener null no row is selected, and two options with the same text would
                // both appear selected.
                val isLastItem = position == items.lastIndex
                val isSelected = (listener as String?) == item
                val binding = viewHolder.binding
                (binding.smallPreviewImage as DynamicGradientTextView).text = item
                // The name adapter here holds the title text view; applyGradientSetting turns its
                // gradient on for the selected row and off otherwise.
                val adapter = binding.smallPreviewImage
                val appliedIcon = binding.appliedImage as AppCompatImageView
                val smallIcon = binding.secondaryImage as AppCompatImageView
                val layout = binding.rootLayout
                // The last option shows an arrow in place of a radio icon: a down arrow when
                // selected, a right arrow when not. Other rows show a checked or unchecked radio
                // icon.
                if (isLastItem) {
                    smallIcon.visibility = View.GONE
                    appliedIcon.visibility = View.VISIBLE
                    if (isSelected) {
                        layout.isSelected = true
                        appliedIcon.setImageResource(R.drawable.ic_arrow_down)
                        adapter.applyGradientSetting(true)
                    } else {
                        layout.isSelected = false
                        appliedIcon.setImageResource(R.drawable.ic_right_arrow)
                        adapter.applyGradientSetting(false)
                    }
                    // SelectClickListener gets this adapter, the option text and tag 0 for the
                    // last row, against tag 1 below. A plain click listener is used, not the
                    // single-click helper.
                    layout.setOnClickListener(SelectClickListener(this, item, 0))
                } else {
                    appliedIcon.visibility = View.GONE
                    smallIcon.visibility = View.VISIBLE
                    if (isSelected) {
                        smallIcon.setImageResource(R.drawable.ic_radio_check)
                        layout.isSelected = true
                        adapter.applyGradientSetting(true)
                    } else {
                        smallIcon.setImageResource(R.drawable.ic_radio_uncheck)
                        layout.isSelected = false
                        adapter.applyGradientSetting(false)
                    }
                    layout.setOnClickListener(SelectClickListener(this, item, 1))
                }
            }

            else -> {
                // Title rows in mode 6 are plain Strings shown as the section heading.
                if (holder is LanguageItemViewHolder) {
                    val viewHolder = holder
                    viewHolder.binding.titleText.text = items[position] as String
                } else if (holder is AvailableLanguageViewHolder) {
                    // Collects every language model in the whole list. Its size tells which
                    // background shape applies, and title rows are not counted.
                    val languages = ArrayList<KbLanguageDataModel>()
                    items.forEach { item ->
                        if (item is KbLanguageDataModel) {
                            languages.add(item)
                        }
                    }
                    // Counts language rows before this position, giving this row's index among
                    // languages only. For items [title, A, B, title, C], positions 1, 2 and 4 give
                    // 0, 1 and 2.
                    val availableLanguageCountNow =
                        items.take(position).count { it is KbLanguageDataModel }
                    val languageData = items[position] as KbLanguageDataModel
                    val viewHolder = holder
                    val languageSize = languages.size
                    val languageItem = viewHolder.item

                    languageItem.subtitleText.text = "${languageData.languageName}"
                    languageItem.titleText.text = "${languageData.languageTranslatedName}"

                    val adapter = viewHolder.owner
                    // Order matters: a lone language gets the fully rounded shape before the top
                    // test can match. Continuing the example with three languages, A gets the top
                    // shape, B the central shape and C the bottom shape.
                    val backgroundResId = when {
                        languageSize == 1 -> R.drawable.setting_bg_both_corner_border
                        availableLanguageCountNow == 0 -> R.drawable.setting_bg_top_corner_border
                        availableLanguageCountNow == languageSize - 1 -> R.drawable.setting_bg_bottom_corner_border
                        else -> R.drawable.setting_bg_central_area
                    }
                    // The drawable is fetched with the adapter's context cast to
                    // AppCompatActivity, which the language constructor requires.
                    val backgroundDrawable = com.facebook.appevents.ResourceUtils.getDrawable(
                        backgroundResId,
                        adapter.context as AppCompatActivity
                    )
                    val rootLayout = languageItem.rootLayout
                    rootLayout.background = backgroundDrawable

                    // Added languages are dimmed, show the already-added label, hide the select
                    // icon, and have their root marked not clickable with no new listener
                    // attached.
                    if (languageData.isAdded) {
                        adapter.applyItemAlpha(languageItem, false)
                        languageItem.detailText.visible()
                        languageItem.languageSelect.gone()
                        rootLayout.isClickable = false
                    } else {
                        // Languages not yet added are shown at full opacity with the select icon.
                        // Their tap passes the model, adapter, position and a numeric tag to
                        // ViewClickHandler.
                        adapter.applyItemAlpha(languageItem, true)
                        languageItem.detailText.gone()
                        languageItem.languageSelect.visible()
                        rootLayout.onSingleClickListener(
                            ViewClickHandler(languageData, adapter, position, 21)
                        )
                    }
                } else {
                    // Reached only when a mode 6 holder is neither the title nor the language row
                    // type.
                    throw IllegalArgumentException("Invalid View Type")
                }

            }
        }
    }
}
