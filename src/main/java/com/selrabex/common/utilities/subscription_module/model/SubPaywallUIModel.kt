/*
 * Holds the display settings and copy for a subscription paywall, as Gson reads them from a JSON
 * object whose keys are the snake_case names in the annotations. The SerializedName import is
 * aliased as JsonFieldName, so each annotation maps a JSON key to one property. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null. The text
 * and color values stay raw strings here, and callers must parse or null-check them.
 */
package com.selrabex.common.utilities.subscription_module.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops the shrinker from removing or renaming this class, which Gson reads and fills through
 * reflection. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor.
 */
@Keep
data class SubPaywallUIModel(
    @JsonFieldName("want_to_show_sub_paywall")
    val wantToShowSubPaywall: Boolean? = null,

    @JsonFieldName("plan_key")
    val planKey: String? = null,

    @JsonFieldName("base_plan")
    val basePlan: String? = null,

    @JsonFieldName("main_bg_color")
    val mainBgColor: String? = null,

    @JsonFieldName("header_icon_link")
    val headerIconLink: String? = null,

    @JsonFieldName("title_txt")
    val titleTxt: String? = null,

    @JsonFieldName("title_txt_color")
    val titleTxtColor: String? = null,

    @JsonFieldName("offer_badge_txt")
    val offerBadgeTxt: String? = null,

    @JsonFieldName("offer_badge_txt_color")
    val offerBadgeTxtColor: String? = null,

    @JsonFieldName("offer_badge_bg_color")
    val offerBadgeBgColor: String? = null,

    @JsonFieldName("offer_percentage_txt")
    val offerPercentageTxt: String? = null,

    @JsonFieldName("offer_percentage_txt_color")
    val offerPercentageTxtColor: String? = null,

    @JsonFieldName("offer_percentage_bg_color_1")
    val offerPercentageBgColor1: String? = null,

    @JsonFieldName("offer_percentage_bg_color_2")
    val offerPercentageBgColor2: String? = null,

    @JsonFieldName("price_details_txt")
    val priceDetailsTxt: String? = null,

    @JsonFieldName("price_details_txt_color")
    val priceDetailsTxtColor: String? = null,

    @JsonFieldName("offer_price_details_txt")
    val offerPriceDetailsTxt: String? = null,

    @JsonFieldName("offer_price_details_txt_color_1")
    val offerPriceDetailsTxtColor1: String? = null,

    @JsonFieldName("offer_price_details_txt_color_2")
    val offerPriceDetailsTxtColor2: String? = null,

    @JsonFieldName("action_btn_txt")
    val actionBtnTxt: String? = null,

    @JsonFieldName("action_btn_txt_color")
    val actionBtnTxtColor: String? = null,

    @JsonFieldName("action_btn_bg_color_1")
    val actionBtnBgColor1: String? = null,

    @JsonFieldName("action_btn_bg_color_2")
    val actionBtnBgColor2: String? = null
)
