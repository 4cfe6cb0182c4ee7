/*
 * Binds keyboard language rows in a RecyclerView, using colors passed to the constructor. A row
 * counts as selected when its locale equals the locale held in mRichImm.subtypeState. Selected
 * rows show a layout-name label and a filled radio icon. For those rows a layout preference list
 * is built, and the label text comes from a saved per-language map or else the first layout's
 * name. Row clicks go to RowClickListener and label clicks go to DiyClickHandler, and both receive
 * this adapter.
 */
package com.selrabex.fotoaikeyboard.language3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.google.gson.reflect.TypeToken
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageSubLayoutsFetchDetails.SubtypePreference
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder
import com.selrabex.fotoaikeyboard.callbacks.RowClickListener
import com.selrabex.fotoaikeyboard.callbacks4.DiyClickHandler
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.language.SubtypeManager
import com.selrabex.fotoaikeyboard.language5.KeyboardLanguageFragment
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.setClickListener
import com.selrabex.fotoaikeyboard.views.show
import com.moloco.sdk.internal.publisher.OooOo

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import com.selrabex.fotoaikeyboard.itembinding.LanguageItemBinding as EkKeyboardLanguageInflateSubLayoutBinding

class LanguageAdapter(
    @JvmField val context: Context,
    @JvmField val callback: ScreenBindingHolder,
    private val mDataList: ArrayList<KbLanguageDataModel>,
    private val mRichImm: SubtypeManager,
    private val flagResId: Int,
    private val textColor: Int,
    private val subTextColor: Int,
    private val backgroundColor: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no selected row has been recorded yet; this class only ever sets it from -1 and
     * never clears it.
     */
    private var selectedPosition: Int = -1

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LinearViewHolder
        val item = mDataList[position]
        val adapter = viewHolder.adapter
        val binding = viewHolder.binding
        ResourceUtils.setImageTint(binding.languageSelect, adapter.flagResId)
        binding.languageName.setTextColor(adapter.textColor)
        binding.languageLayoutName.setTextColor(adapter.textColor)
        binding.languageDis.setTextColor(adapter.subTextColor)

        // The casts require bg_language_layout_setting to be a layer list with a GradientDrawable
        // layer whose id is solid.
        val bg = ContextCompat.getDrawable(
                adapter.context,
                R.drawable.bg_language_layout_setting
            ) as LayerDrawable
        val solid = bg.findDrawableByLayerId(R.id.solid) as GradientDrawable
        // When backgroundColor is null, the fill keeps the drawable's own color; the stroke is 1
        // px wide and always uses textColor.
        adapter.backgroundColor?.let { solid.setColor(it) }
        solid.setStroke(1, adapter.textColor)
        binding.languageLayoutName.background = bg

        binding.languageName.text = AppEventsHelper.textOrDefault(item.languageName, "-")
        binding.languageDis.text = AppEventsHelper.textOrDefault(item.languageTranslatedName, "-")

        // If subtypeState holds no value, the left side is null, so a row is selected only if its
        // languageLocalCode is also null.
        val selected = adapter.mRichImm.subtypeState.value?.locale == item.languageLocalCode
        if (selected) {
            // Only the first matching position is kept; binding positions 3 and then 7 with the
            // same locale leaves selectedPosition at 3.
            if (adapter.selectedPosition == -1) adapter.selectedPosition = position
            binding.languageLayoutName.show()
            binding.root.isSelected = true
            OooOo.setImageResource(binding.languageSelect, R.drawable.ic_default_radio_select)
        } else {
            binding.languageLayoutName.hide()
            binding.root.isSelected = false
            OooOo.setImageResource(binding.languageSelect, R.drawable.ic_default_radio_unselect)
        }

        binding.root.setClickListener(
            RowClickListener(
                position,
                1,
                item,
                adapter,
                binding
            )
        )


        // This repeats the locale test, so only the selected row builds layout preferences and
        // every other row passes an empty list on.
        val prefs = if (adapter.mRichImm.subtypeState.value?.locale == item.languageLocalCode) {
            val layouts = KeyboardLanguageFragment(0).buildPreferences(
                item.languageLocalCode, adapter.context, adapter.mRichImm)

            val getString: String = PreferenceStore.getCached("", "languageSingleSubType") as String
            // Layout names saved per language code
            val singleLayoutList = Gson().fromJson<HashMap<String, String>?>(
                    getString,
                    object : TypeToken<HashMap<String, String>>() {}.type
                ) ?: HashMap()

            // A saved, non-empty name for this locale is shown first; otherwise an item with
            // isSelected set shows the first preference's display name, and if neither applies the
            // label text is left as it was.
            if (!singleLayoutList.isNullOrEmpty() && singleLayoutList.containsKey(
                    item.languageLocalCode
                ) && !singleLayoutList[item.languageLocalCode].isNullOrEmpty()) {
                binding.languageLayoutName.text = singleLayoutList[item.languageLocalCode]
            } else if (item.isSelected) {
                binding.languageLayoutName.text = layouts!!.firstOrNull()?.subtype?.displayName.toString()
            }

            layouts
        } else {
            ArrayList<SubtypePreference>()
        }

        // A new handler is attached on each bind, so a recycled view carries this row's position,
        // item and preferences, not the previous row's.
        binding.languageLayoutName.setClickListener(
            DiyClickHandler(
                prefs,
                adapter,
                position,
                item,
                viewHolder
            )
        )

    }


    /**
     * The view is not attached to the parent because RecyclerView adds it itself; the holder keeps
     * this adapter, which onBindViewHolder reads its settings from.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onCreate = EkKeyboardLanguageInflateSubLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinearViewHolder(this, onCreate)
    }


}
