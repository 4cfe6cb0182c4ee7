/*
 * Builds the detail screen for one sticker pack and watches how the keyboard's state changes while
 * the user is away from it. onCreate inflates the layout and checks the required child views in a
 * fixed order, throwing for the first one that is missing. It then reads the pack from a JSON
 * Intent extra and starts a coroutine on the lazily created StickerController that runs a
 * StickerFolderScanner over the pack's path. It also loads a banner configured from remote config.
 * Each time the screen regains focus, onWindowFocusChanged compares the keyboard's enabled and
 * default state with the baselines onCreate saved in keyboardWasEnabled and keyboardEnabledLogged,
 * to decide on a dialog, an interstitial or an analytics event.
 */
package com.selrabex.emojikeyboard.presentation.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.alertoffer.TabItemBinding;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.download2.JsonSerializer;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.listeners.ActionListener;
import com.selrabex.fotoaikeyboard.listeners.DialogCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.stickers.StickerController;
import com.selrabex.fotoaikeyboard.stickers.StickerFolderScanner;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * Displays the stickers of a selected sticker pack.
 *
 * Features:
 * - Shows sticker grid and metadata
 * - Handles ad loading
 * - Logs screen and keyboard analytics
 */
public final class EKStickerDetailsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int STICKER_KEY = DEFAULT_VALUE;
    public MultiTypeAdapter layoutHolder;
    /**
     * Assigned only once every required view has been found, so the later null checks in onCreate
     * always pass after a successful inflate.
     */
    public ContinueLayoutBinding contentBinding;
    /**
     * When true, regaining focus with the keyboard both enabled and set as default requests an
     * interstitial.
     */
    public boolean pendingFontDialog;
    public PopupWindow popupWindow;
    /**
     * Latches after the first dialog, so this activity instance never shows that dialog again on
     * later focus changes.
     */
    public boolean adShown;
    /**
     * Pack decoded from the Intent; it is null when the extra is absent or fails to parse, which
     * clears the title and gives the folder scan a null path.
     */
    public StickerDownloadedModel stickerModel;
    /**
     * Creates the StickerController on the first getValue(). Mode NONE skips synchronization, so
     * it must only be read from one thread. The field is typed Object, so every read casts it to
     * Lazy.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentProvider(this, 15));
    /**
     * Replaced in onCreate by the Intent's int extra: -1 when the extra is missing, or null when
     * there is no Intent.
     */
    public Integer selectedStickerId = 0;
    /**
     * Baseline for whether the keyboard is enabled. It becomes TRUE once the enable event is
     * logged, so that event fires at most once per instance.
     */
    public Boolean keyboardWasEnabled;
    /**
     * The chained assignment sets both baselines to FALSE. onCreate then replaces them with
     * snapshots, where null means MyApp.instance was unavailable.
     */
    public Boolean keyboardEnabledLogged = keyboardWasEnabled = Boolean.FALSE;

    @Override
    public final void onCleanup() {
        Intrinsics.areEqual(null, Boolean.TRUE);
    }

    /**
     * Returns the shared StickerController as the base activity's AdViewModel, creating it on the
     * first call.
     */
    @Override
    public final AdViewModel getConfig() {
        return (StickerController) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final boolean isDiyScreen() {
        return true;
    }

    /**
     * Initializes UI, analytics, loads data, and ads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        FrameLayout noAdContainer = null;
        // Inflated without a parent so its children can be checked before it becomes the content
        // view.
        View root = layoutInflater.inflate(R.layout.activity_ek_sticker_details, null, false);
        // Updated before each lookup, so the exception after the labelled block names the first
        // view that could not be found.
        int missingId = R.id.button_text;
        // Any break jumps to the throw after this block; only a full pass reaches the return.
        missingView: {
            // button_text, clCreateSticker and edit_text are only checked for presence and are not
            // kept.
            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.button_text, root) == null) {
                break missingView;
            }
            missingId = R.id.clCreateSticker;
            if ((MaterialCardView) ViewFinder.findChildViewById(R.id.clCreateSticker, root) == null) {
                break missingView;
            }
            missingId = R.id.constraint_btn_sticker;
            ConstraintLayout btnSticker = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraint_btn_sticker, root);
            if (btnSticker == null) {
                break missingView;
            }
            missingId = R.id.edit_text;
            if ((EditText) ViewFinder.findChildViewById(R.id.edit_text, root) == null) {
                break missingView;
            }
            missingId = R.id.fl_native;
            FrameLayout flNative = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_native, root);
            if (flNative == null) {
                break missingView;
            }
            missingId = R.id.includeLayout;
            View includeView = ViewFinder.findChildViewById(R.id.includeLayout, root);
            if (includeView == null) {
                break missingView;
            }
            ConstraintLayout includeRoot = (ConstraintLayout) includeView;
            // The included header is checked separately. If imgBack is missing, tvTitle stays null
            // and the message names imgBack; otherwise it names tvTitle when that lookup fails.
            int missingIncludeId = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgBack, includeView);
            AppCompatTextView tvTitle = null;
            if (imgBack != null) {
                missingIncludeId = R.id.tvTitle;
                tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, includeView);
            }
            if (tvTitle == null) {
                String resourceName = includeView.getResources().getResourceName(missingIncludeId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TabItemBinding includeBinding = new TabItemBinding(includeRoot, imgBack, tvTitle, 2);
            missingId = R.id.layoutNoDataFound;
            View noDataView = ViewFinder.findChildViewById(R.id.layoutNoDataFound, root);
            if (noDataView == null) {
                break missingView;
            }
            ContinueLayoutBinding noDataBinding = ContinueLayoutBinding.bind(noDataView);
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.rv_images;
            RecyclerView rvImages = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_images, root);
            if (rvImages == null) {
                break missingView;
            }
            missingId = R.id.shimmer_effect;
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_effect, root);
            if (shimmerEffect == null) {
                break missingView;
            }
            contentBinding = new ContinueLayoutBinding(rootLayout, btnSticker, flNative, includeBinding, noDataBinding,
                    rvImages, shimmerEffect, 5);
            // The content view is set only after every lookup has succeeded.
            setContentView(rootLayout);

            EventLogger.logScreenOpen(R.string.activity_face_sticker_detail, this);
            EventLogger.logScreenName(R.string.activity_face_sticker_detail, this);
            AppUtils.setNavigationBarColor2(this, null, 3);

            MyApp aiKeyboard = MyApp.instance;
            // Snapshot taken at open; onWindowFocusChanged compares it with the live state to
            // detect a change made while the screen lacked focus.
            keyboardWasEnabled = aiKeyboard != null ? Boolean.valueOf(aiKeyboard.isKeyboardEnabled()) : null;

            MyApp aiKeyboard2 = MyApp.instance;

            // Snapshot of whether the keyboard is the default input method at open, which drives
            // the switch event.
            keyboardEnabledLogged = aiKeyboard2 != null ? Boolean.valueOf(KeyboardHelper.isDefaultInputMethod(aiKeyboard2)) : null;

            AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new ActionListener(this, 1), 3);

            Intent intent10 = getIntent();
            if (intent10 != null) {
                intent10.getStringExtra(getString(R.string.key_pack_id));
            }
            Intent intent11 = getIntent();
            // Falls back to -1 when the extra is absent.
            selectedStickerId = intent11 != null ? Integer.valueOf(intent11.getIntExtra(getString(R.string.pref_key_selected_sticker_id_for_redirection), -1)) : null;
            StickerDownloadedModel stickerModel;
            // Any exception during decoding, such as malformed JSON, leaves the model null instead
            // of ending onCreate.
            try {
                Intent intent12 = getIntent();
                if (intent12 != null) {
                    String stringExtra1 = intent12.getStringExtra(ResourceUtils.getString(R.string.sticker_pack_from_profile, this));
                    stickerModel = (stringExtra1 != null ? JsonSerializer.INSTANCE.fromJson(StickerDownloadedModel.class, stringExtra1) : null);
                } else {
                    stickerModel = null;
                }
            } catch (Exception e) {
                stickerModel = null;
            }
            // The local variable shadows the field, so the result is copied into the field
            // explicitly.
            this.stickerModel = stickerModel;
            ContinueLayoutBinding continueLayoutBinding3 = this.contentBinding;
            if (continueLayoutBinding3 != null) {
                ViewUtils.setOnSingleClickListener(((TabItemBinding) continueLayoutBinding3.buttonTitle).tabIcon, (new ActionListener(this, 2)));
                ViewUtils.setOnSingleClickListener((ConstraintLayout) continueLayoutBinding3.ivNoFound, (new ActionListener(this, 3)));
            }
            ContinueLayoutBinding continueLayoutBinding4 = this.contentBinding;
            if (continueLayoutBinding4 != null) {

                RecyclerView recyclerView = (RecyclerView) continueLayoutBinding4.tvTitle;
                ViewUtils.setupRecycler(recyclerView);


                // The shimmer is hidden and stopped before the folder scan is launched.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) continueLayoutBinding4.extraView;
                ViewUtils.hideView(shimmerFrameLayout);
                shimmerFrameLayout.stopShimmer();
            }
            ContinueLayoutBinding continueLayoutBinding5 = this.contentBinding;
            if (continueLayoutBinding5 != null) {
                ((TextView) ((TabItemBinding) continueLayoutBinding5.buttonTitle).tabName).setText(this.stickerModel != null ? this.stickerModel.getStickerName() : null);
            }
            StickerController stickerController = (StickerController) ((Lazy) viewModelLazy).getValue();
            StickerDownloadedModel stickerDownloadedModel = this.stickerModel;
            String stickerPath = stickerDownloadedModel != null ? stickerDownloadedModel.getStickerPath() : null;
            ActionListener actionListener = new ActionListener(this, 4);

            ArrayList<String> arrayList = new ArrayList<>();

            // The scanner receives the pack path, the new empty list, listener 4 and the
            // controller, and runs inside a coroutine started on that controller.
            CoroutineLauncher.launch(stickerController, null, null, new StickerFolderScanner(stickerPath, arrayList, actionListener, stickerController, null), 3);

            AdsControlModel adsConfig = RemoteConfigUtils.fetchAdsControl();
            // The big-screen type from remote config picks both the banner type and the created
            // container. The sticker screen's native-banner flag is passed on, and the ad frame is
            // the native frame from the binding, or null if the binding is absent.
            AdManager.loadGeneralBanner(this, ResourceUtils.getString(R.string.activity_face_sticker_detail, this), adsConfig.getType().getBigScreenType(), adsConfig.getController().getStickerScreen().getNativeBannerEnabled(), AdContainerFactory.createContainer(this, adsConfig.getType().getBigScreenType(), null, 6), this.contentBinding != null ? (FrameLayout) this.contentBinding.clContinue : noAdContainer, new ConstantProvider(5), new ConstantProvider(5));
            return;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows a dialog or an interstitial ad on focus return.
     * Logs keyboard enabled and switched events.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only regaining focus is handled. If MyApp.instance is null, both states are null, no
        // comparison matches, and nothing happens.
        if (hasFocus) {
            MyApp aiKeyboard = MyApp.instance;
            Boolean valueOf = aiKeyboard != null ? Boolean.valueOf(aiKeyboard.isKeyboardEnabled()) : null;
            MyApp baseApplication = MyApp.instance;
            Boolean keyboardEnabled = baseApplication != null ? Boolean.valueOf(KeyboardHelper.isDefaultInputMethod(baseApplication)) : null;

            // Enabled but not default shows the app dialog once. For example, enabling the
            // keyboard in settings and returning gives TRUE and FALSE, which shows the dialog.
            if (!this.adShown && Intrinsics.areEqual(valueOf, Boolean.TRUE) && Intrinsics.areEqual(keyboardEnabled, Boolean.FALSE)) {
                this.adShown = true;
                MyApp baseApplication2 = MyApp.instance;
                if (baseApplication2 != null) {
                    baseApplication2.showDialog(this, new DialogCallback(this, 0));
                }
            } else if (this.pendingFontDialog && Intrinsics.areEqual(valueOf, Boolean.TRUE) && Intrinsics.areEqual(keyboardEnabled, Boolean.TRUE)) {
                AdManager adManager = AdManager.instance;
                String stringFromRes = ResourceUtils.getString(R.string.activity_detail_cool_font, this);

                adManager.showInterstitialAd(this, new ActionListener(this, 0), stringFromRes, "gen", RemoteConfigUtils.fetchAdsControl().getController().getStickerScreen().getInterstitialEnabled(), true);
            }

            java.lang.Object valueOf3 = this.keyboardWasEnabled;
            java.lang.Boolean bool2 = Boolean.TRUE;
            boolean zAreEqual = Intrinsics.areEqual(valueOf3, bool2);
            ComponentFactory companion = AnalyticsLogger.componentFactory;
            Object obj = this.keyboardEnabledLogged;
            java.lang.Boolean bool3 = Boolean.FALSE;
            // The switch event needs an open-time baseline of enabled but not default, and both
            // states TRUE now. For example, opening with TRUE and FALSE and returning after
            // selecting the keyboard logs "<switch>_<profile>" once.
            if (zAreEqual && Intrinsics.areEqual(obj, bool3) && Intrinsics.areEqual(valueOf, bool2) && Intrinsics.areEqual(keyboardEnabled, bool2)) {
                // Storing TRUE here stops this branch from matching on later focus gains.
                this.keyboardEnabledLogged = keyboardEnabled;
                AnalyticsLogger.logFirebaseEventWithDefaults(companion.getInstance(), TextHelper.concatThree(ResourceUtils.getString(R.string.switch_keyboard_event, this), "_", ResourceUtils.getString(R.string.profile_face_sticker, this)), null, true, 2);
                companion.getInstance();
                ResourceUtils.getString(R.string.switch_keyboard_event, this);
                new Bundle().putString(ResourceUtils.getString(R.string.tag_from, this), ResourceUtils.getString(R.string.profile_face_sticker, this));
                // Returning here skips the enable-event check on the same pass.
                return;
            }
            // Logs the enable event when the keyboard was disabled at open and is enabled now. For
            // example, opening with FALSE and FALSE, then returning with TRUE and FALSE, shows the
            // dialog and logs this event. Selecting the keyboard later then meets the switch
            // condition, because the baseline now reads TRUE.
            if (Intrinsics.areEqual(this.keyboardWasEnabled, bool3) && Intrinsics.areEqual(valueOf, bool2)) {
                this.keyboardWasEnabled = valueOf;
                AnalyticsLogger.logFirebaseEventWithDefaults(companion.getInstance(), TextHelper.concatThree(ResourceUtils.getString(R.string.enable_keyboard_event, this), "_", ResourceUtils.getString(R.string.profile_face_sticker, this)), null, true, 2);
                companion.getInstance();
                ResourceUtils.getString(R.string.enable_keyboard_event, this);
                new Bundle().putString(ResourceUtils.getString(R.string.tag_from, this), ResourceUtils.getString(R.string.profile_face_sticker, this));
            }
        }
    }
}
