/*
 * Holds the description of a keyboard theme as one mutable tree of values. The top-level record
 * keeps flags, names, paths and string lists, and it nests one object for each concern:
 * background, colors, key images, effect, lens, sound, suggestions, top icons and top bar. Every
 * constructor parameter at every level has a default, so on the JVM each class also gets a
 * no-argument constructor. An instance can therefore be built empty and then filled field by field
 * through its var properties, and a fully defaulted tree holds no nulls.
 */
package com.selrabex.emojikeyboard.keyboardBase.keyboard.model

import androidx.annotation.Keep

@Keep
data class ThemeInfoModel(
        var android_version: String = "",
        var different_key_data: List<DifferentKeyData> = emptyList(),
        var ios_version: String = "",
        var isPremiumTheme: Boolean = false,
        var is_effect_exist: Boolean = false,
        var is_lens_exist: Boolean = false,
        var is_sound_exist: Boolean = false,
        var is_swipe_exist: Boolean = false,
        var key_icon: List<String> = ArrayList(),
        var piano_note_list: List<String> = emptyList(),
        var keyboar_background_data: KeyboarBackgroundData = KeyboarBackgroundData(),
        var keyboard_effect_data: KeyboardEffectData = KeyboardEffectData(),
        var keyboard_key_data: KeyboardKeyData = KeyboardKeyData(),
        var keyboard_lens_data: KeyboardLensData = KeyboardLensData(),
        var keyboard_sound_data: KeyboardSoundData = KeyboardSoundData(),
        var keyboard_suggestion_data: KeyboardSuggestionData = KeyboardSuggestionData(),
        var keyboard_color_data: KeyboardColorData = KeyboardColorData(),
        var keyboard_top_icon: KeyboardTopIcon = KeyboardTopIcon(),
        var keyboard_topbar_data: KeyboardTopbarData = KeyboardTopbarData(),
        var theme_name: String = "",
        var theme_type: String = "",
        var theme_path: String = "",
        var land_theme_path: String = ""
) {
    /**
     * Holds one set of key images, with normal, hover and cap variants; different_key_data
     * defaults to an empty list, so a default theme has no such entries.
     */
    @Keep
    data class DifferentKeyData(
            var different_key_normal: String = "",
            var different_key_hover: String = "",
            var different_cap_key: String = ""
    )
    /**
     * Each background value is paired with a companion _type string, and nothing here parses or
     * checks either one.
     */
    @Keep
    data class KeyboarBackgroundData(
            var convenient_bg: String = "",
            var convenient_bg_type: String = "",
            var main_background: String = ""
    )
    /**
     * stroke_color is the only field in the whole tree with a non-empty default ("#EAF1F7"), while
     * every other color here starts as an empty string until it is set.
     */
    @Keep
    data class KeyboardColorData(
            var background_color: String = "",
            var selected_item_tint: String = "",
            var unselected_item_tint: String = "",
            var primary_color: String = "",
            var secondary_color: String = "",
            var secondary_varient: String = "",
            var stroke_color: String = "#EAF1F7"
    )
    /**
     * Names the effect by a single string, which is empty by default.
     */
    @Keep
    data class KeyboardEffectData(
            var effect_name: String = "")
    /**
     * Two defaults differ from their neighbours: is_draw_key_text starts true while the other
     * flags start false, and key_brightness is the only nullable field in the tree, defaulting to
     * 255 rather than null.
     */
    @Keep
    data class KeyboardKeyData(
            var coma_key_hover: String = "",
            var coma_key_normal: String = "",
            var delete_key_hover: String = "",
            var delete_key_normal: String = "",
            var dot_key_hover: String = "",
            var dot_key_normal: String = "",
            var emoji_key_hover: String = "",
            var emoji_key_normal: String = "",
            var eLanguage_key_hover: String = "",
            var eLanguage_key_normal: String = "",
            var enter_key_hover: String = "",
            var enter_key_normal: String = "",
            var hover_key: String = "",
            var is_alphabet_key: Boolean = false,
            var is_draw_key_text: Boolean = true,
            var is_different_key: Boolean = false,
            var is_key_scale: Boolean = false,
            var is_top_icon: Boolean = false,
            var key_font_color: String = "",
            var key_popup: String = "",
            var key_popup_text_color: String = "",
            var keyboard_font_name: String = "",
            var normal_key: String = "",
            var num_pad_function_key_bg_color: String = "",
            var num_pad_key_bg_color: String = "",
            var shift_key_hover: String = "",
            var shift_key_normal: String = "",
            var space_key_hover: String = "",
            var space_key_normal: String = "",
            var symbol_key_hover: String = "",
            var symbol_key_normal: String = "",
            var symbol_popup_bg_color: String = "",
            var symbol_popup_hover_bg: String = "",
            var symbol_popup_hover_bg_type: String = "",
            var symbol_popup_text_color: String = "",
            var top_icon_type: String = "",
            var key_brightness: Int? = 255
    )
    /**
     * Names the lens by a single string, which is empty by default.
     */
    @Keep
    data class KeyboardLensData(
            var lens_name: String = "")
    /**
     * is_multiple_sound and multiple_sound_list are independent: setting the flag does not fill
     * the list object, and a default instance still holds a fresh MultipleSoundList.
     */
    @Keep
    data class KeyboardSoundData(
            var is_multiple_sound: Boolean = false,
            var multiple_sound_list: MultipleSoundList = MultipleSoundList(),
            var sound_name: String = ""
    ) {
        // This is a plain class with no properties, not a data class, so it uses identity
        // equality; two KeyboardSoundData built separately with default arguments compare unequal
        // even when all other fields match.
        @Keep
        class MultipleSoundList
    }
    /**
     * Holds the suggestion colors as unparsed strings, each empty by default.
     */
    @Keep
    data class KeyboardSuggestionData(
            var suggestion_divider_color: String = "",
            var suggestion_hover_bg_color: String = "",
            var suggestion_text_color: String = ""
    )
    /**
     * Each icon list defaults to emptyList() rather than null, so callers can iterate it
     * without a null check.
     */
    @Keep
    data class KeyboardTopIcon(
            var icon_menu: List<String> = emptyList(),
            var icon_sticker: List<String> = emptyList(),
            var icon_insta_font: List<String> = emptyList(),
            var icon_theme: List<String> = emptyList(),
            var icon_voice: List<String> = emptyList(),
            var icon_ai: List<String> = emptyList(),
            var top_icon_color: String = ""
    )
    /**
     * As with the background data, each top bar background string has a matching _type string, and
     * both default to empty.
     */
    @Keep
    data class KeyboardTopbarData(
            var convienent_topbar_bg: String = "",
            var convienent_topbar_bg_type: String = "",
            var main_topbar_bg: String = "",
            var main_topbar_bg_type: String = ""
    )
}
