/*
 * Runs when the consent form closes, with any form error ignored. It reads the network country
 * code and shows a "consent not available in this region" toast when AppUtils does not count that
 * country as a GDPR country.
 */
package com.selrabex.fotoaikeyboard.actions

import android.content.Context
import android.telephony.TelephonyManager
import com.facebook.appevents.ResourceUtils
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.Locale

class ConsentDismissListener(val activity: SettingActivity) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Locale.ROOT keeps the lowercasing the same on every device locale, so "DE" always
        // becomes "de" before the GDPR check.
        val simCountry = tm.networkCountryIso!!.lowercase(Locale.ROOT)
        if (!AppUtils.isCountryInGdpr(activity, simCountry))
            ToastHelper.showToast(activity, ResourceUtils.getString(R.string.consent_not_available_region, activity))
    }
}
