package com.selrabex.diy.presentation.key.model

import androidx.annotation.Keep

@Keep
data class KeyModel (
    var key_icon: List<String>? = listOf(),
    var keyboard_key_data: KeyboardKeyData? = null,
    var keyboard_top_icon: KeyboardTopIcon? = null,
    var keyboard_topbar_data: KeyboardTopbarData? = null,
    var keyboard_suggestion_data: KeyboardSuggestionData? = null
) {
    /**
     * All four strings are nullable and default to an empty string, so readers must handle both
     * null and empty.
     */
    @Keep
    data class KeyboardTopbarData(
        val convienent_topbar_bg: String? = "",
        val convienent_topbar_bg_type: String? = "",
        val main_topbar_bg: String? = "",
        val main_topbar_bg_type: String? = ""
    )

    /**
     * The Boolean flags are nullable; is_draw_key_text defaults to true and the others to false.
     * Most strings are nullable, but eLanguage_key_hover and eLanguage_key_normal are non-null
     * vars. key_brightness is a nullable Int that defaults to 255.
     */
    @Keep
    data class KeyboardKeyData(
        val is_alphabet_key:Boolean? = false,
        val is_draw_key_text: Boolean? = true,
        val is_different_key:Boolean? = false,
        val is_key_scale:Boolean? = false,
        val is_top_icon:Boolean? = false,

        val coma_key_hover: String? = "",
        val coma_key_normal: String? = "",
        val delete_key_hover: String? = "",
        val delete_key_normal: String? = "",
        val dot_key_hover: String? = "",
        val dot_key_normal: String? = "",
        val emoji_key_hover: String? = "",
        val emoji_key_normal: String? = "",
        var eLanguage_key_hover: String = "",
        var eLanguage_key_normal: String = "",
        val enter_key_hover: String? = "",
        val enter_key_normal: String? = "",
        val hover_key: String? = "",
        var key_brightness: Int? = 255,
        var key_font_color: String? = "",
        val key_popup: String? = "",
        val key_popup_text_color: String? = "",
        var keyboard_font_name: String? = "",
        val normal_key: String? = "",
        var num_pad_function_key_bg_color: String? = "",
        var num_pad_key_bg_color: String? = "",
        val shift_key_hover: String? = "",
        val shift_key_normal: String? = "",
        val space_key_hover: String? = "",
        val space_key_normal: String? = "",
        val symbol_key_hover: String? = "",
        val symbol_key_normal: String? = "",
        val symbol_popup_bg_color:String? = "",
        val symbol_popup_hover_bg: String? = "",
        val symbol_popup_hover_bg_type: String? = "",
        val symbol_popup_text_color: String? = ""
    ) {
    }

    /**
     * The icon lists are non-null and default to empty, and only icon_ai can be reassigned.
     * top_icon_color is nullable and defaults to a single space rather than an empty string.
     */
    @Keep
    data class KeyboardTopIcon(
        val icon_insta_font: List<String> = listOf(),
        val icon_menu: List<String> = listOf(),
        val icon_sticker: List<String> = listOf(),
        val icon_theme: List<String> = listOf(),
        val icon_voice: List<String> = listOf(),
        val icon_drop_down: List<String> = listOf(),
        var icon_ai: List<String> = listOf(),
        val top_icon_color: String? =" "

    )

    /**
     * All three strings are non-null, mutable and default to empty.
     */
    @Keep
    data class KeyboardSuggestionData(
        var suggestion_divider_color:String = "",
        var suggestion_hover_bg_color:String = "",
        var suggestion_text_color:String = ""
    ){}
}
