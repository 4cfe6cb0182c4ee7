/*
 * Holds one DIY keyboard theme's settings as a mutable data class with a default for every field,
 * so it can be built with no arguments and filled in later. Nested data classes group the effect,
 * lens, sound and colour settings, while the key, top bar, suggestion and background parts come
 * from KeyModel and KeyboardBgModel.
 */
package com.selrabex.diy.model

import androidx.annotation.Keep
import com.selrabex.diy.presentation.diy.model.KeyboardBgModel
import com.selrabex.diy.presentation.key.model.KeyModel

/**
 * Each construction calls KeyModel() and copies its key_icon into a new mutable list, so instances
 * never share that list; the !! throws NullPointerException if key_icon is null. keyboard_key_data
 * starts null, unlike the other nested parts.
 */
@Keep
data class SaveDIYThemeModel(

    var android_version : String = "",
    var ios_version : String = "",
    var is_effect_exist : Boolean = false,
    var is_lens_exist : Boolean = false,
    var is_sound_exist : Boolean = false,
    var is_swipe_exist : Boolean = false,
    var key_icon : MutableList<String> = KeyModel().key_icon!!.toMutableList(),
    var keyboar_background_data : KeyboardBgModel = KeyboardBgModel(),
    var keyboard_effect_data : KeyboardEffectData = KeyboardEffectData(),
    var keyboard_key_data : KeyModel.KeyboardKeyData ?= null,
    var keyboard_top_icon : KeyModel.KeyboardTopIcon = KeyModel.KeyboardTopIcon(),
    var keyboard_lens_data : KeyboardLensData = KeyboardLensData(),
    var keyboard_sound_data : KeyboardSoundData = KeyboardSoundData(),
    var keyboard_suggestion_data : KeyModel.KeyboardSuggestionData = KeyModel.KeyboardSuggestionData(),
    var keyboard_color_data : KeyboardColorData = KeyboardColorData(),
    var keyboard_topbar_data : KeyModel.KeyboardTopbarData = KeyModel.KeyboardTopbarData(),
    var diy_themes_ids : DIYThemeIDs? = DIYThemeIDs(),
    var theme_name : String = "",
    var theme_type : String = "",

    var theme_path : String = "",
    var land_theme_path : String = "",
    var isPremiumTheme : Boolean = false,
) {

    @Keep
    data class KeyboardEffectData(
        var effect_name: String = ""
    )

    @Keep
    data class KeyboardLensData(
        var lens_name: String = ""
    )

    @Keep
    data class KeyboardSoundData(
        var is_multiple_sound: Boolean = false,
        var multiple_sound_list: MultipleSoundList = MultipleSoundList(),
        var sound_name: String = ""
    ) {
        /**
         * Has no members and is not a data class, so it compares by identity; two
         * KeyboardSoundData each built with its own default list are therefore unequal.
         */
        @Keep
        class MultipleSoundList
    }

    @Keep
    data class KeyboardColorData(
        var background_color: String = "",
        var selected_item_tint: String = "",
        var unselected_item_tint: String = "",
        var primary_color: String = "",
        var secondary_color: String = "",
        var secondary_varient: String = "",
        var stroke_color: String = ""
    )

}
