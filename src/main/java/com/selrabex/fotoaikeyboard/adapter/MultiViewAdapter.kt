/*
 * Drives one RecyclerView over four unrelated kinds of list, chosen once by which constructor
 * runs: sticker image files, settings rows with optional detail text and icon, app languages with
 * one highlighted choice, and keyboard languages mixed with header rows. Each constructor stores a
 * fixed mode number and spreads its arguments over four untyped fields whose meaning changes with
 * that mode. Every override branches on the mode and casts those fields back. Holders created in
 * modes 2 and 3 receive the adapter itself, and binding reads host, items and secondary through
 * the holder's owner. Clicks go to handler objects built from the adapter or owner, a position and
 * a fixed numeric code.
 */
package com.selrabex.fotoaikeyboard.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.fotoaikeyboard.adapter2.SettingsItemHolder
import androidx.media3.ui.PlayerControlView
import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding as StickerBinding
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler
import com.selrabex.fotoaikeyboard.callbacks4.DiyClickHandler
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.action2.ActionHandler
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.language.SubtypeManager
import com.selrabex.fotoaikeyboard.language2.LanguageClickHandler
import com.selrabex.fotoaikeyboard.language2.LanguageRowHolder
import com.selrabex.fotoaikeyboard.language5.KeyboardLanguageFragment
import com.selrabex.fotoaikeyboard.language6.FragmentViewHolder
import com.selrabex.fotoaikeyboard.language6.RootViewHolder
import com.selrabex.fotoaikeyboard.languageselection.LanguageItemClickHandler
import com.selrabex.fotoaikeyboard.comparisons.IntComparisons
import com.selrabex.fotoaikeyboard.ui.ImageLoader
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.io.File

/**
 * The mode in viewType never changes after construction, so one instance serves only one list
 * kind. The casts in the bind and create methods assume the holders were made by this same
 * instance in that mode.
 */
class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode 0 stores the BackgroundTask, mode 1 the PlayerControlView, mode 2 the
     * LanguageClickHandler and mode 3 the LanguageItemClickHandler. Of the methods here, only mode
     * 1's holder creation reads it.
     */
    val owner: Any?
    @JvmField
    var items: Any?
    @JvmField
    var secondary: Any?
    @JvmField
    val host: Any?
    val viewType: Int

    // Sticker files
    constructor(
        context: Context,
        stickers: List<File>?,
        listener: CatalogAction?,
        callback: BackgroundTask?
    ) : super() {
        // Sticker mode: host is the Context used for inflation and items is the file list, which
        // may be null and then counts as empty. secondary is the CatalogAction listener, which no
        // method here reads.
        this.viewType = 0
        this.host = context
        this.items = stickers
        this.secondary = listener
        this.owner = callback
    }

    // Settings rows with title, optional sub text and optional icon
    constructor(
        listener: PlayerControlView,
        titles: Array<String>,
        details: Array<Drawable?>
    ) : super() {
        this.viewType = 1
        this.owner = listener
        this.host = titles
        // Detail texts start as all null, so every row hides its detail line until a caller writes
        // a string at that index through the public items field. The array is sized to titles so
        // that binding can index it by the same position.
        this.items = arrayOfNulls<String>(titles.size)
        // These drawables serve as per-row icons. The array must be at least as long as titles,
        // since binding indexes it by the same position. A null entry hides the icon.
        this.secondary = details
    }

    // App language selection
    constructor(
        context: Context,
        languages: ArrayList<LanguageModel>,
        selectedLanguage: LanguageModel?,
        clickListener: LanguageClickHandler?
    ) : super() {
        this.viewType = 2
        this.host = context
        this.items = languages
        // selectedLanguage may be null; the first bind then fixes the selection to the first
        // language.
        this.secondary = selectedLanguage
        this.owner = clickListener
    }

    // Keyboard languages mixed with header rows
    constructor(
        activity: AppCompatActivity,
        subtypeManager: SubtypeManager,
        items: ArrayList<Any>,
        listener: LanguageItemClickHandler?
    ) : super() {
        this.viewType = 3
        this.host = activity
        // In this mode items holds the SubtypeManager rather than rows. The mixed row list goes
        // into secondary, which drives the count and the view types.
        this.items = subtypeManager
        this.secondary = items
        this.owner = listener
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            // A null sticker list counts as zero rows instead of failing.
            0 -> {
                (items as List<*>?)?.size ?: 0
            }

            // The row count follows the titles array, and the detail and icon arrays are indexed
            // by these same positions.
            1 -> {
                (host as Array<*>).size
            }

            2 -> {
                (items as ArrayList<*>).size
            }

            else -> {
                (secondary as ArrayList<*>).size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // Settings rows use their position as a stable id. Other modes fall back to the
            // default, RecyclerView.NO_ID.
            1 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // Only mode 3 has two row kinds. KbLanguageDataModel entries map to 1 (language row)
            // and anything else maps to 0 (header, bound as a String). Example: ["Added", en, fr]
            // gives 0, 1, 1.
            3 -> {
                val item = (secondary as ArrayList<*>)[position]
                if (item is KbLanguageDataModel) {
                    1
                } else {
                    0
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val vh = holder as StickerViewHolder
                val binding = vh.item
                // A null list or a null entry passes null on to ImageLoader, together with the
                // placeholder drawable.
                val file = (items as List<*>?)?.get(position) as File?
                ImageLoader.loadFile(
                    binding.secondaryView as AppCompatImageView, file,
                    R.drawable.ic_item_keyboard_loading_placeholder
                )
                val imageView = binding.secondaryView
                // Both the click and the long-click handler are rebuilt on every bind. Each
                // receives only the adapter and a fixed code, not the position.
                ViewUtils.setClickListener(
                    imageView,
                    LambdaDispatcher(this, 4)
                )
                imageView.setOnLongClickListener(
                    LongClickHandler(
                        this, 0
                    )
                )
            }

            1 -> {
                val vh = holder as SettingsItemHolder

                val titles = (host as Array<*>)[position] as String
                vh.titleView.text = (titles)

                // This reads from the mutable items array, so a detail set after construction
                // appears the next time that row binds. Setting visibility in both branches
                // matters because recycled holders may arrive hidden or shown.
                val details = (items as Array<*>)[position] as String?
                if (details == null) {
                    vh.detailView.visibility = View.GONE
                } else {
                    vh.detailView.visibility = View.VISIBLE
                    vh.detailView.text = details
                }

                // Same rule as the detail text: a null icon hides the view and a non-null one
                // restores it.
                val iconDrawable = (secondary as Array<*>)[position] as Drawable?
                if (iconDrawable == null) {
                    vh.iconView.visibility = View.GONE
                } else {
                    vh.iconView.visibility = View.VISIBLE
                    vh.iconView.setImageDrawable(iconDrawable)
                }
            }

            2 -> {
                val vh = holder as LanguageRowHolder

                val languages = items as ArrayList<*>

                val languageModel = languages[position] as LanguageModel
                // vh.owner is read for its secondary (current selection), items (language list)
                // and host (Context) fields, the same roles this mode's constructor assigns.
                val owner = vh.owner
                // With no selection yet, the row being bound is highlighted only if it is position
                // 0. The selection is then fixed to the first language, so later rows compare
                // against it. An empty list never gets here, since no rows bind.
                if (owner.secondary == null) {
                    vh.model.rootLayout.setSelected(position == 0)
                    owner.secondary = (owner.items as ArrayList<*>)[0] as LanguageModel
                } else {
                    // A row counts as selected only when both the language code and the language
                    // name equal those of the stored selection.
                    vh.model.rootLayout.setSelected(
                        languageModel.languageCode == (owner.secondary as LanguageModel?)?.languageCode && languageModel.languageName == (owner.secondary as LanguageModel?)?.languageName
                    )
                }

                // Text colour, like the highlight, needs both code and name to match.
                val isSelected = languageModel.languageCode == (owner.secondary as LanguageModel?)?.languageCode && languageModel.languageName == (owner.secondary as LanguageModel?)?.languageName

                val languageName = languageModel.languageName.toString()
                val translatedName = languageModel.languageTranslatedName.toString()
                // Example: name "Deutsch" and translated "German" give "Deutsch (German)", 16
                // characters. The first span covers 0 to 7, and the second runs from where
                // "(German)" is found, at 8, through 16.
                val languageFullName = "$languageName ($translatedName)"

                val spannable = SpannableString(languageFullName)

                val context = owner.host as Context
                // Selected rows draw both parts in white. Other rows use the base black colour for
                // the name and the base gray for the translated part.
                val textColorPrimary = if (isSelected) ResourceUtils.getColor(
                    R.color.white,
                    context
                ) else ResourceUtils.getColor(R.color.baseTextBlack, context)
                val textColorSecondary = if (isSelected) ResourceUtils.getColor(
                    R.color.white,
                    context
                ) else ResourceUtils.getColor(R.color.baseTextGray, context)

                spannable.setSpan(
                    ForegroundColorSpan(textColorPrimary),
                    0,
                    languageName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val translatedStart = languageFullName.indexOf("($translatedName)")
                spannable.setSpan(
                    ForegroundColorSpan(textColorSecondary),
                    translatedStart,
                    languageFullName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                vh.model.titleText.setText(spannable)

                // The handler captures the holder's owner and the position at bind time, with the
                // fixed code 10.
                ViewUtils.setClickListener(
                    vh.itemView,
                    ActionHandler(
                        owner,
                        position,
                        10
                    )
                )
            }

            else -> {
                // Header rows carry a plain String title, and the cast requires every non-language
                // item in the list to be a String.
                if (holder is RootViewHolder) {
                    val rootVH = holder
                    val language = (secondary as ArrayList<*>)[position] as String
                    rootVH.rootBinding.titleText.setText(language)
                } else if (holder is FragmentViewHolder) {
                    // All language rows in the whole list, headers excluded, are gathered only so
                    // they can be counted.
                    val languagePositions = ArrayList<Any?>()
                    val languages = secondary as ArrayList<*>
                    for (item in languages) {
                        if (item is KbLanguageDataModel) {
                            languagePositions.add(item)
                        }
                    }
                    // languagesBefore is this row's index among language rows only. Example: for
                    // [header, en, fr, header, de] the total is 3, and de at position 4 has
                    // languagesBefore 2, so it is the last. The count runs over the whole list,
                    // not per header group.
                    val languagesBefore = languages.take(position).count {
                        it is KbLanguageDataModel
                    }
                    // The cast relies on getItemViewType having routed only KbLanguageDataModel
                    // rows to FragmentViewHolder.
                    val languageModel = languages[position] as KbLanguageDataModel
                    val vh = holder
                    val totalLanguagesCount = languagePositions.size
                    val languageCode = languageModel.languageLocalCode
                    val owner = vh.owner
                    val binding = vh.item

                    binding.detailText.text = languageModel.languageName.toString()
                    binding.titleText.text = languageModel.languageTranslatedName.toString()

                    val isSelected = languageModel.isSelected
                    binding.rootLayout.setSelected(isSelected)

                    // Corners are chosen from that index. A lone language gets both corners, the
                    // first gets the top, the last gets the bottom, and the rest get the middle
                    // background. Example: with three languages, indices 0, 1 and 2 map to top,
                    // central and bottom.
                    val backgroundResource = when {
                        totalLanguagesCount == 1 -> R.drawable.setting_bg_both_corner_border
                        languagesBefore == 0 -> R.drawable.setting_bg_top_corner_border
                        languagesBefore == totalLanguagesCount - 1 -> R.drawable.setting_bg_bottom_corner_border
                        else -> R.drawable.setting_bg_central_area
                    }
                    binding.rootLayout.background = ResourceUtils.getDrawable(
                        backgroundResource,
                        owner.host as AppCompatActivity
                    )

                    // A fragment instance is created on every bind just to call buildPreferences
                    // for this language code. The returned entries each carry a subtype, and their
                    // count decides whether the subtitle shows.
                    val fragment = KeyboardLanguageFragment(0)
                    val subLanguages = fragment.buildPreferences(
                        languageCode,
                        owner.host,
                        owner.items as SubtypeManager
                    )
                    // The cached value must be a String: a JSON object mapping language local
                    // codes to saved subtype names.
                    val jsonGetSharedPrefrence =
                        PreferenceStore.getCached("", "languageSingleSubType") as String
                    // A null parse result falls back to an empty map, so this language then has no
                    // saved subtype.
                    val previousSelectedSubtypeMap: HashMap<String, String> =
                        (Gson().fromJson(
                            jsonGetSharedPrefrence,
                            object : TypeToken<HashMap<String, String>>() {}.type
                        ) as HashMap<String, String>?)
                            ?: HashMap()
                    // This is null when the map lacks this language's local code; otherwise it is
                    // the saved subtype name, which may still be empty.
                    val previousSelectedSubtype: String? =
                        if (previousSelectedSubtypeMap.isEmpty() || !previousSelectedSubtypeMap.containsKey(
                                languageModel.languageLocalCode
                            )
                        ) {
                            null
                        } else {
                            previousSelectedSubtypeMap[languageModel.languageLocalCode]
                        }
                    // A saved name is used for any language. Without one, only a selected language
                    // gets the first subtype's display name. Unselected rows keep their previous
                    // subtitle text, which the visibility rule below hides anyway.
                    if (previousSelectedSubtype.isNullOrEmpty()) {
                        if (languageModel.isSelected) {
                            binding.subtitleText.setText(
                                subLanguages.firstOrNull()?.subtype?.getDisplayName().toString()
                            )
                        }
                    } else {
                        binding.subtitleText.setText(
                            previousSelectedSubtypeMap[languageModel.languageLocalCode].toString()
                        )
                    }
                    // The subtitle shows only for a selected language whose subtype list passes
                    // IntComparisons.lessThan(1, size).
                    ViewUtils.setVisible(
                        binding.subtitleText,
                        languageModel.isSelected && IntComparisons.lessThan(1, subLanguages.size)
                    )
                    // The select icon shows only on unselected languages, while the subtitle can
                    // show only on selected ones.
                    ViewUtils.setVisible(binding.selectIcon, !languageModel.isSelected)
                    // The subtitle handler receives the owner, position, model, binding and the
                    // built subtype list. The select icon and the whole row each get their own
                    // handler with a fixed code.
                    ViewUtils.setClickListener(
                        binding.subtitleText,
                        DiyClickHandler(
                            owner,
                            position,
                            languageModel,
                            binding,
                            subLanguages,
                            2
                        )
                    )
                    ViewUtils.setClickListener(
                        binding.selectIcon,
                        MenuClickDispatcher(29, owner, languageModel)
                    )
                    ViewUtils.setClickListener(
                        binding.rootLayout,
                        ViewClickHandler(languageModel, owner, position, 20)
                    )
                } else {
                    throw IllegalArgumentException("Invalid View Type")
                }
            }
        }
    }

    /**
     * This branches on the adapter's mode field, which the viewType parameter shadows. Only mode 3
     * also looks at the parameter, matching getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(host as Context)
                    .inflate(R.layout.item_ek_sticker_inner_view, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The layout's root must itself be an AppCompatImageView. It is passed to the
                // binding as both the root and the image.
                val imageView = view as AppCompatImageView
                val binding = StickerBinding(imageView, imageView, 4)
                StickerViewHolder(binding)
            }

            1 -> {
                // The row is inflated with the PlayerControlView's context, not the parent's.
                val holder = SettingsItemHolder(
                    owner as PlayerControlView,
                    LayoutInflater.from(
                        owner.context
                    ).inflate(R.layout.exo_styled_settings_list_item, parent, false)
                )
                holder
            }

            2 -> {
                val view = LayoutInflaterUtils.inflate(
                    parent,
                    R.layout.setting_item_app_language_selection,
                    parent,
                    false
                )
                // Id reported when a required child view is missing
                var missingId = R.id.image_selection
                // Children are checked in order, and missingId moves on before each lookup, so the
                // exception names the first one absent. image_selection is only checked; it is not
                // kept in the binding.
                if ((ViewFinder.findChildViewById(R.id.image_selection, view) as AppCompatImageView?) != null) {
                    missingId = R.id.languageName
                    val nameView =
                        ViewFinder.findChildViewById(R.id.languageName, view) as AppCompatTextView?
                    if (nameView != null) {
                        val binding = LanguageHeaderBinding(view as ConstraintLayout, nameView, 6)
                        return LanguageRowHolder(this, binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val activity = host as AppCompatActivity
                // A viewType of 1 means a language row, as assigned by getItemViewType. A viewType
                // of 0 falls through to the header holder at the end.
                if (viewType != 0) {
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.item_keyboard_added_language, parent, false)
                    // Id reported when a required child view is missing
                    var missingId = R.id.ic_button_delete
                    // The same first-missing rule as mode 2 applies here over five children.
                    // languageSelect is checked but not passed to the binding.
                    val deleteIcon =
                        ViewFinder.findChildViewById(R.id.ic_button_delete, view) as AppCompatImageView?
                    if (deleteIcon != null) {
                        missingId = R.id.languageDis
                        val languageDis =
                            ViewFinder.findChildViewById(R.id.languageDis, view) as AppCompatTextView?
                        if (languageDis != null) {
                            missingId = R.id.languageLayoutName
                            val languageLayoutName =
                                ViewFinder.findChildViewById(R.id.languageLayoutName, view) as AppCompatTextView?
                            if (languageLayoutName != null) {
                                missingId = R.id.languageName
                                val languageName =
                                    ViewFinder.findChildViewById(R.id.languageName, view) as AppCompatTextView?
                                if (languageName != null) {
                                    missingId = R.id.languageSelect
                                    if ((ViewFinder.findChildViewById(R.id.languageSelect, view) as AppCompatImageView?) != null) {
                                        val binding = SuggestionItemBinding(
                                            view as ConstraintLayout,
                                            deleteIcon,
                                            languageDis,
                                            languageLayoutName,
                                            languageName,
                                            0
                                        )
                                        return FragmentViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                    // This is reached only when one of the five lookups returned null.
                    // getResourceName turns the id into its resource name for the message.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Header rows get a LanguageHeaderBinding inflated against the parent through
                // bind.
                RootViewHolder(LanguageHeaderBinding.bind(LayoutInflater.from(activity), parent))
            }
        }
    }
}
