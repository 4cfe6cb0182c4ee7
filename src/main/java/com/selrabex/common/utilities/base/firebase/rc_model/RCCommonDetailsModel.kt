/*
 * Common remote settings. Every field has a default, so absent values become empty strings, false
 * or an empty SocialMediaLink.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep

@Keep
data class RCCommonDetailsModel(
    val zip_password: String = "",
    val wantToShowAppScanningScreen: Boolean = false,
    val gif_api_key: String = "",
    val faq_url: String = "",
    val privacy_policy_url: String = "",
    val terms_condition_url: String = "",
    val token_encryption_salt: String = "",
    val social_media_link: SocialMediaLink = SocialMediaLink()
)

@Keep
data class SocialMediaLink(
    val facebook: String = "",
    val instagram: String = "",
    val youtube: String = ""
)
