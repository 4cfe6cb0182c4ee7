/*
 * Builds the settings screen of an emoji keyboard app and keeps its rows, premium banner and
 * permission prompts in step with the device. onCreate inflates the layout, checks that each
 * expected child view exists with the right type, and packs them into ActivitySettingBinding. It
 * then attaches a numbered SettingClickHandler or SettingClickListener to each row. onResume
 * recomputes visibility from the phone-state and draw-over-apps permissions and refreshes the
 * banner. The overlay flag, the overlay dialog and the activity result launchers are shared state
 * that requestOverlayPermission, onCleanup and the result listeners built here with this activity
 * all reach.
 */
package com.selrabex.emojikeyboard.presentation.setting

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.base.BaseActivity
import androidx.activity.addCallback
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController
import com.selrabex.fotoaikeyboard.permission.AdContext
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.contract.ActivityResultContract
import com.selrabex.fotoaikeyboard.databinding.ActivitySettingBinding
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog as AiImageRef
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding
import com.selrabex.fotoaikeyboard.launcher.ActivityResultRegistration
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher
import com.selrabex.fotoaikeyboard.audio.OverlayController
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider
import com.selrabex.fotoaikeyboard.actions.SettingLinkClickListener as PlayZenLinkClickListener
import com.selrabex.fotoaikeyboard.actions.SettingActivityResultListener
import com.selrabex.fotoaikeyboard.actions.SettingClickHandler
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.notification.NotificationWorker2
import com.moloco.sdk.internal.publisher.OooOo
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.Locale

class SettingActivity : BaseActivity() {
    /**
     * The lazy value is built on first use from ComponentProvider(this, 17) with no
     * synchronisation (LazyThreadSafetyMode.NONE), so it must only be read from one thread, in
     * practice the main thread.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE, ComponentProvider(this, 17))
    /**
     * Registered in onCreate and released in onCleanup, which also nulls it, so the null check in
     * onCreate sees a fresh slot.
     */
    @JvmField var activityResultLauncher: ActivityResultRegistration? = null
    var binding: ActivitySettingBinding? = null
    @JvmField var adContext: AdContext? = null
    /**
     * Dismissed in onDestroy if it is still showing, then dropped.
     */
    @JvmField var dialog: AiImageRef? = null
    /**
     * Single backing flag for overlayRequested and isAwaitingResult; all three names read and
     * write this one value.
     */
    @JvmField var overlayEnabled = false
    /**
     * Set to true by requestOverlayPermission once it opens its dialog, and while it stays true
     * any further request returns at once.
     */
    var overlayRequested: Boolean
        get() = overlayEnabled
        set(value) { overlayEnabled = value }
    var isAwaitingResult: Boolean
        get() = overlayRequested
        set(value) { overlayRequested = value }
    @JvmField var overlayController: OverlayController? = null
    /**
     * Alias of overlayController, so a dialog stored under either name is the same object.
     */
    var permissionDialog: OverlayController?
        get() = overlayController
        set(value) { overlayController = value }

    /**
     * The cast throws ClassCastException if the lazy value is not a NotificationWorker2.
     */
    override fun getConfig(): AdViewModel = config as NotificationWorker2

    /**
     * Activity result registrations are made as field initialisers so they exist before the
     * activity starts, when registering is no longer allowed; the trailing number tells the shared
     * SettingActivityResultListener which launcher answered.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(
            ActivityResultContract(3),
            SettingActivityResultListener(this, 1)
        )
    @JvmField val permissionLauncher =
        registerForActivityResult(
            ActivityResultContract(1),
            SettingActivityResultListener(this, 2)
        )
    /**
     * Passed to the OverlayController built in requestOverlayPermission, so the overlay result
     * comes back through listener index 3.
     */
    @JvmField val overlayPermissionLauncher =
        registerForActivityResult(
            ActivityResultContract(3),
            SettingActivityResultListener(this, 3)
        )

    override fun onCleanup() {
        activityResultLauncher?.unregister()
        activityResultLauncher = null
    }

    /**
     * Its Boolean result drives both the visibility of recyclerSecond and the texts below, and is
     * read twice, so the two can only differ if it changes between calls.
     */
    fun refreshPremiumBanner() {
        binding?.recyclerSecond?.let {
            ViewUtils.setVisible(it, OyIbF7L6XB.OooOoo0(this))
        }
        (binding?.firstHolder as SuggestionItemBinding?)?.let {
            val binding = it
            // Background and crown icon are set on every call, whichever branch follows.
            val pro_background = ResourceUtils.getDrawable(R.drawable.bg_premium_banner, this)
            binding.rootLayout.background = pro_background
            OooOo.setImageResource(
                binding.imageView,
                R.drawable.ic_crown_banner
            )
            val isPremium = OyIbF7L6XB.OooOoo0(this)
            val headingView = binding.textView2
            val subtitleView = binding.textView3
            val unlockView = binding.detailText
            // True shows the benefits texts and removes the unlock label from layout; false shows
            // the upgrade texts and brings the label back.
            if (isPremium) {
                headingView.text = ResourceUtils.getString(R.string.enjoy_vip_benefits, this)
                subtitleView.text = ResourceUtils.getString(R.string.congratulations_on_unlocking_premium, this)
                ViewUtils.gone(unlockView)
            } else {
                headingView.text = ResourceUtils.getString(R.string.upgrade_to_pro_now, this)
                subtitleView.text = ResourceUtils.getString(R.string.enjoy_full_access_remove_all_ads, this)
                ViewUtils.show(unlockView)
            }
        }
    }

    /**
     * Same as refreshPremiumBanner; exists as a second name for it.
     */
    fun proceed() = refreshPremiumBanner()

    override fun isDiyScreen(): Boolean = true

    /**
     * Calls result with true when overlay drawing is already allowed and with false when the
     * activity is finishing or destroyed. Otherwise it shows a dialog that carries result onward
     * and does not call it here.
     */
    fun requestOverlayPermission(result: (Boolean) -> Unit) {
        // A request already in flight makes this return without ever calling result, so callers
        // must not wait on it for a second answer.
        if (overlayRequested)
            return
        // Answers false rather than showing a dialog on an activity whose window is going away.
        if (isFinishing || isDestroyed) {
            result(false)
            return
        }
        // Already granted: reply at once and skip the counter and the dialog.
        if (android.provider.Settings.canDrawOverlays(this)) {
            result(true)
        } else {
            // Marked before the dialog is built so that a quick second call is ignored.
            overlayRequested = true
            // Stores one more than the value returned by OyIbF7L6XB.OooOOOo, e.g. 2 becomes 3,
            // under the overlay permission count key.
            PreferenceStore.putInt(
                OyIbF7L6XB.OooOOOo(this).plus(1),
                ResourceUtils.getString(R.string.pref_key_overlay_permission_count, this)
            )
            // Set before the dialog is shown, so the ad module has the flag for the system screen
            // this flow leads to.
            AdModuleController.with().setControlOnPreventOpenAdForSystemDialogAndShare(true)
            permissionDialog = null
            // The dialog gets overlayPermissionLauncher and wraps result in MenuClickDispatcher,
            // so the outcome reaches the caller only through those objects.
            permissionDialog = OverlayController(
                this,
                ResourceUtils.getString(R.string.screen_setting, this),
                overlayPermissionLauncher,
                MenuClickDispatcher(this, result, 6)
            )
            permissionDialog?.show()
        }
    }

    /**
     * onComplete runs inside the completion block of AutoIntAdController.showAutoInt, so it runs
     * only when that controller calls back, not when this method returns.
     */
    fun setupToolbar(onComplete: () -> Unit) {
        AutoIntAdController.showAutoInt(
            this,
            R.string.activity_setting, false
        ) {
            onComplete.invoke()
        }
    }

    /**
     * Same as setupToolbar.
     */
    fun navigateTo(onComplete: () -> Unit) = setupToolbar(onComplete)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's own layout params are not applied until
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)

        // Finds a child view of the inflated layout and fails with its resource name when it is missing
        fun requireChild(id: Int, parent: View): View =
            ViewFinder.findChildViewById(id, parent)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        // Results dropped on purpose still check presence and class: each cast throws
        // ClassCastException if the layout gives another view type.
        requireChild(R.id.appCompatTextView6, view) as AppCompatTextView
        requireChild(R.id.appCompatTextView7, view) as AppCompatTextView
        val clIUSetting = requireChild(R.id.clIUSetting, view) as ConstraintLayout
        val clRevokeConsent = requireChild(R.id.clRevokeConsent, view) as ConstraintLayout
        val constraintAboutUs = requireChild(R.id.constraintAboutUs, view) as ConstraintLayout
        val constraintAppLanguages = requireChild(R.id.constraintAppLanguages, view) as ConstraintLayout
        val constraintCallSetting = requireChild(R.id.constraintCallSetting, view) as ConstraintLayout
        val constraintFAQ = requireChild(R.id.constraintFAQ, view) as ConstraintLayout
        val constraintFeedback = requireChild(R.id.constraintFeedback, view) as ConstraintLayout
        val constraintKeyboardLanguage = requireChild(R.id.constraintKeyboardLanguage, view) as ConstraintLayout
        requireChild(R.id.constraintMore, view) as CardView
        val constraintMoreApps = requireChild(R.id.constraintMoreApps, view) as ConstraintLayout
        val constraintPlayGames = requireChild(R.id.constraintPlayGames, view) as ConstraintLayout
        val constraintPreferences = requireChild(R.id.constraintPreferences, view) as ConstraintLayout
        val constraintRateUs = requireChild(R.id.constraintRateUs, view) as ConstraintLayout
        requireChild(R.id.constraintSetting, view) as CardView
        val constraintShare = requireChild(R.id.constraintShare, view) as ConstraintLayout
        val constraintSubscription = requireChild(R.id.constraintSubscription, view) as ConstraintLayout
        val constraintTheme = requireChild(R.id.constraintTheme, view) as ConstraintLayout
        val constraintTyping = requireChild(R.id.constraintTyping, view) as ConstraintLayout
        requireChild(R.id.imgAboutUs, view) as AppCompatImageView
        requireChild(R.id.imgAboutUsGo, view) as AppCompatImageView
        requireChild(R.id.imgAppLanguages, view) as AppCompatImageView
        requireChild(R.id.imgAppLanguagesGo, view) as AppCompatImageView
        requireChild(R.id.imgCallSetting, view) as AppCompatImageView
        requireChild(R.id.imgCallSettingsGo, view) as AppCompatImageView
        requireChild(R.id.imgFAQ, view) as AppCompatImageView
        requireChild(R.id.imgFAQGo, view) as AppCompatImageView
        requireChild(R.id.imgFeedback, view) as AppCompatImageView
        requireChild(R.id.imgFeedbackGo, view) as AppCompatImageView
        requireChild(R.id.imgIUSetting, view) as AppCompatImageView
        requireChild(R.id.imgInstallUninstallSettingsGo, view) as AppCompatImageView
        requireChild(R.id.imgLanguage, view) as AppCompatImageView
        requireChild(R.id.imgLanguageGo, view) as AppCompatImageView
        requireChild(R.id.imgMoreApps, view) as AppCompatImageView
        requireChild(R.id.imgMoreAppsGo, view) as AppCompatImageView
        requireChild(R.id.imgPlayGames, view) as AppCompatImageView
        requireChild(R.id.imgPreferences, view) as AppCompatImageView
        requireChild(R.id.imgPreferencesGo, view) as AppCompatImageView
        requireChild(R.id.imgRateUs, view) as AppCompatImageView
        requireChild(R.id.imgRateUsGo, view) as AppCompatImageView
        requireChild(R.id.imgRevokeConsent, view) as AppCompatImageView
        requireChild(R.id.imgRevokeConsentGo, view) as AppCompatImageView
        requireChild(R.id.imgShare, view) as AppCompatImageView
        requireChild(R.id.imgShareGo, view) as AppCompatImageView
        requireChild(R.id.imgSubscription, view) as AppCompatImageView
        requireChild(R.id.imgSubscriptionGo, view) as AppCompatImageView
        requireChild(R.id.imgTheme, view) as AppCompatImageView
        requireChild(R.id.imgTyping, view) as AppCompatImageView
        requireChild(R.id.imgTypingGo, view) as AppCompatImageView
        // The banner's children are looked up inside the included layout, not the root, so their
        // IDs only need to be unique within it.
        val premiumView = requireChild(R.id.incPremiumBackground, view)
        val premiumRoot = premiumView as ConstraintLayout
        requireChild(R.id.guide_line1, premiumView) as Guideline
        requireChild(R.id.guide_line2, premiumView) as Guideline
        val ivCrownHeader = requireChild(R.id.ivCrownHeader, premiumView) as AppCompatImageView
        requireChild(R.id.text_container, premiumView) as ConstraintLayout
        val tvDescription = requireChild(R.id.tvDescription, premiumView) as AppCompatTextView
        val tvHeader = requireChild(R.id.tvHeader, premiumView) as AppCompatTextView
        val tvUnlockNow = requireChild(R.id.tvUnlockNow, premiumView) as AppCompatTextView
        // Becomes firstHolder, which refreshPremiumBanner and click index 17 use.
        val premiumBinding = SuggestionItemBinding(premiumRoot, ivCrownHeader, tvDescription, tvHeader, tvUnlockNow, 2)
        val toolbarBinding = InstaFontItemBinding.bind(requireChild(R.id.includeLayout, view))
        requireChild(R.id.ivNewBudge, view) as AppCompatImageView
        // The inflated root itself must be a ConstraintLayout or this cast throws.
        val root = view as ConstraintLayout
        requireChild(R.id.tvAdvance, view) as AppCompatTextView
        requireChild(R.id.tvMoreApps, view) as AppCompatTextView
        requireChild(R.id.tvPlayGamesTitle, view) as AppCompatTextView
        requireChild(R.id.tvShare, view) as AppCompatTextView
        requireChild(R.id.tvSubscription, view) as AppCompatTextView
        requireChild(R.id.tvTheme, view) as AppCompatTextView
        requireChild(R.id.tvTitleGeneral, view) as AppCompatTextView
        requireChild(R.id.tvTyping, view) as AppCompatTextView
        requireChild(R.id.txtFreeBadge, view) as AppCompatTextView
        val viewCallDot = requireChild(R.id.viewCallDot, view)
        val viewOverlayDot = requireChild(R.id.viewOverlayDot, view)

        // Arguments are positional and most share the ConstraintLayout type, so reordering them
        // still compiles but wires click handlers and visibility to the wrong rows.
        val inflate = ActivitySettingBinding(
            root, clIUSetting, clRevokeConsent, constraintAboutUs, constraintAppLanguages,
            constraintCallSetting, constraintFAQ, constraintFeedback, constraintKeyboardLanguage,
            constraintMoreApps, constraintPlayGames, constraintPreferences, constraintRateUs,
            constraintShare, constraintSubscription, constraintTheme, constraintTyping,
            premiumBinding, toolbarBinding, viewCallDot, viewOverlayDot
        )
        // Stored before setContentView and before the binding?.let blocks below, which would
        // otherwise do nothing.
        binding = inflate
        setContentView(root)
        // Both screen events use the same screen name string.
        EventLogger.logScreen(R.string.screen_setting, this)
        EventLogger.logScreenView(R.string.screen_setting, this)
        // The slot is only empty on first creation or after onCleanup, so a launcher is never
        // registered twice on one instance.
        if (activityResultLauncher == null) {
            activityResultLauncher =
                registerForActivityResult(
                    ActivityResultContract(3),
                    SettingActivityResultListener(this, 0)
                )
        }
        // Same check as onRestart; onResume runs after both and rewrites the divider, so its rule
        // is the one that stays on screen.
        binding?.let {
            if (AppUtils.hasPhoneStatePermission(this)) {
                ViewUtils.show(it.divider)
            } else {
                ViewUtils.hide(it.divider)
            }
        }
        // No lifecycle owner is passed, so this callback is enabled from now on and stays added to
        // the dispatcher.
        onBackPressedDispatcher.addCallback(onBackPressed = SettingClickHandler(this, 0))

        // Each SettingClickHandler gets its own index, which selects the action that handler runs
        // for this row.
        binding?.let { settingBinding ->
            (settingBinding.secondHolder as InstaFontItemBinding).let { toolbar ->
                toolbar.instaFontText.text = ResourceUtils.getString(R.string.settings, this)
                ViewUtils.setClickListener(toolbar.statusIcon, SettingClickHandler(this, 1))
            }

            ViewUtils.setClickListener(settingBinding.labelSecond, SettingClickHandler(this, 2))
            ViewUtils.setClickListener(settingBinding.iconFirst, SettingClickHandler(this, 3))
            ViewUtils.setClickListener(settingBinding.iconFourth, SettingClickHandler(this, 4))
            // When the check is false the row is removed from layout and gets no listener at all.
            if (DeviceInfoUtils.isFeatureEnabled(this)) {
                ViewUtils.show(settingBinding.labelThird)
                ViewUtils.setClickListener(settingBinding.labelThird, SettingClickHandler(this, 5))
            } else {
                ViewUtils.gone(settingBinding.labelThird)
            }
            ViewUtils.setClickListener(settingBinding.toolbar, SettingClickHandler(this, 6))
            ViewUtils.setClickListener(settingBinding.recyclerSecond, SettingClickHandler(this, 7))
            ViewUtils.setClickListener(settingBinding.rowEight, SettingClickHandler(this, 8))
            ViewUtils.setClickListener(settingBinding.pagerContainer, SettingClickHandler(this, 9))
            ViewUtils.setClickListener(settingBinding.recyclerFirst, SettingClickHandler(this, 10))
            ViewUtils.setClickListener(settingBinding.tabScroll, SettingClickHandler(this, 12))
            ViewUtils.setClickListener(settingBinding.listContainer, SettingClickHandler(this, 14))
            ViewUtils.setClickListener(settingBinding.optionRow, SettingClickHandler(this, 16))

            // Click index 17 sits on the premium banner root, which refreshPremiumBanner restyles
            // on each resume.
            ViewUtils.setClickListener(
                (settingBinding.firstHolder as SuggestionItemBinding).rootLayout,
                SettingClickHandler(this, 17)
            )
            // These two rows use the link listener instead of SettingClickHandler, keyed 0 and 1.
            settingBinding.iconThird.setOnClickListener(PlayZenLinkClickListener(this, 0))
            settingBinding.iconSecond.setOnClickListener(PlayZenLinkClickListener(this, 1))
            ViewUtils.setClickListener(settingBinding.header, SettingClickHandler(this, 18))

            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Takes the SIM country, falls back to the network country, else an empty string, then
            // lowercases it; e.g. a SIM value "de" goes to "DE" and back to "de", while an empty
            // SIM with network "FR" gives "fr".
            val iso = (tm.simCountryIso.takeIf { !it.isNullOrEmpty() }?.uppercase(Locale.US)
                ?: tm.networkCountryIso.takeIf { !it.isNullOrEmpty() }?.uppercase(Locale.US).orEmpty()).lowercase()
            val isInGdpr = AppUtils.isCountryInGdpr(this, iso)
            // Visibility follows isCountryInGdpr, but the listener is attached either way, so a
            // hidden row still carries handler 19.
            settingBinding.content.visibility = if (isInGdpr) View.VISIBLE else View.GONE
            ViewUtils.setClickListener(settingBinding.content, SettingClickHandler(this, 19))
        }
        AppUtils.setNavigationBarColor2(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only a dialog still on screen is dismissed; the reference is cleared in any case so the
        // destroyed activity is not kept alive through it.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    override fun onRestart() {
        super.onRestart()

        // Runs before onStart and onResume when returning from another screen, and onResume then
        // sets the divider again.
        binding?.let {
            if (AppUtils.hasPhoneStatePermission(this)) {
                ViewUtils.show(it.divider)
            } else {
                ViewUtils.hide(it.divider)
            }
        }
    }

    /**
     * Reads both permissions once so the divider and pager decisions use the same snapshot.
     */
    override fun onResume() {
        super.onResume()
        val hasPermission = AppUtils.hasPhoneStatePermission(this)
        val hasOverlay = Settings.canDrawOverlays(this)
        binding?.let { settingBinding ->

            settingBinding.divider?.let {
                // Hidden only when phone-state permission and overlay drawing are both granted;
                // missing either one shows it.
                it.visibility =
                    if (hasPermission && hasOverlay) View.GONE else View.VISIBLE
            }
            // Depends on overlay alone: visible until drawing over other apps is allowed.
            settingBinding.pager?.let {
                it.visibility = if (hasOverlay) View.GONE else View.VISIBLE
            }
        }
        // Run on every resume so the banner follows any change in its Boolean while the activity
        // was in the background.
        refreshPremiumBanner()
        binding?.let { settingBinding ->

            settingBinding.header?.let {
                // Re-evaluated each resume, so changes made on another screen show up when the
                // user returns.
                ViewUtils.setVisible(it, DeviceInfoUtils.shouldShowAppScanningScreen(this))
            }
            settingBinding.pagerContainer?.let {
                ViewUtils.setVisible(it, DeviceInfoUtils.isSdkEnabledOnDevice(this))
            }
        }
    }

    companion object {
        const val classInit = 0
        const val initMarker = 0
        const val stableFlag = 0
        const val DEFAULT_FLAG = 0
    }
}
