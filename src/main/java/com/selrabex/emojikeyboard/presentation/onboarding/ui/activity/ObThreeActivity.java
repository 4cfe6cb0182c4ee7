/*
 * Shows the onboarding screen that completes the flow and decides where the user goes next.
 * onCreate enables edge-to-edge with visible system bars, then inflates and validates
 * activity_onboarding_three. It also wires click and back-press callbacks, registers two
 * activity-result launchers, starts ObThreeLoadCoroutine on a background scope and begins two ad
 * loads. handleAction logs the action, stores the onboarding-completed flag, then either calls
 * openPaywallOrMain or launches ObEnableSwitchActivity through mainLauncher. openPaywallOrMain
 * opens PaywallActivity through enableSwitchLauncher, or MainScreenActivity while finishing this
 * screen. onCleanup unregisters both launchers and clears the binding.
 */
package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.contracts.ResultContract;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.activity.EdgeToEdge;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.bindings.RowItemBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.insets.InsetsHelper;
import com.selrabex.fotoaikeyboard.insets.LegacyInsetsHelper;
import com.selrabex.fotoaikeyboard.insets.ModernInsetsHelper;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.onboarding.ObThreeCallback;
import com.selrabex.fotoaikeyboard.onboarding.ObThreeLoadCoroutine;
import com.selrabex.fotoaikeyboard.onboarding.ObThreeResultCallback;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class ObThreeActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;
   public static final int THREE_KEY = DEFAULT_FLAG;
   public static final int INIT_MARKER = DEFAULT_FLAG;
   /**
    * Set in onCreate only after all required views exist and cleared in onCleanup; every use
    * re-reads and null-checks it.
    */
   public RowItemBinding binding;
   /**
    * Launches PaywallActivity from openPaywallOrMain; its result goes to ObThreeResultCallback
    * with tag 1.
    */
   public ActivityResultLauncher enableSwitchLauncher;
   /**
    * Launches ObEnableSwitchActivity from handleAction; its result goes to ObThreeResultCallback
    * with tag 0.
    */
   public ActivityResultLauncher mainLauncher;
   /**
    * False by default, and the methods in this class only read it. While it is false,
    * openPaywallOrMain always goes straight to MainScreenActivity.
    */
   public boolean paywallEnabled;

   @Override
   public final void onCleanup() {
      // The launchers are unregistered so the activity result registry drops their callbacks. The
      // fields are then nulled, so handleAction and openPaywallOrMain, which null-check them,
      // launch nothing afterwards.
      this.binding = null;
      ActivityResultLauncher launcher = this.mainLauncher;
      if (launcher != null) {
         launcher.unregister();
      }

      this.mainLauncher = null;
      launcher = this.enableSwitchLauncher;
      if (launcher != null) {
         launcher.unregister();
      }

      this.enableSwitchLauncher = null;
   }

   @Override
   public final AdViewModel getConfig() {
      return null;
   }

   /**
    * Uses the same key selection as the first screen: "random" and "back" get their own keys, and
    * every other string logs event_key_next. A null action throws from hashCode.
    */
   public final void handleAction(String action) {
      String screenName = ResourceUtils.getString(R.string.screen_on_board_three, this);
      Integer navigateWithEvent = R.string.event_key_action;
      int eventKey = R.string.event_key_next;
      switch (action.hashCode()) {
         case -938285885:
            if (action.equals("random")) {
               eventKey = R.string.event_key_random;
            }
            break;
         case 3015911:
            if (action.equals("back")) {
               eventKey = R.string.event_key_back;
            }
            break;
         case 3377907:
            action.equals("next");
      }

      EventLogger.logEvent(ResourceUtils.buildEventParams(this, new Pair[]{new Pair(navigateWithEvent, eventKey)}), screenName);
      LinkedHashMap preferenceCache = PreferenceStore.cache;
      String key = ResourceUtils.getString(R.string.pref_key_is_onboarding_flow_completed, this);
      // The completion flag is stored before any navigation, so it stays set even if the user
      // leaves the next screen without finishing it.
      PreferenceStore.put(Boolean.TRUE, key);
      // Both checks must pass to skip the enable step. For example, a keyboard that is enabled but
      // not the default input method still routes through ObEnableSwitchActivity.
      if (KeyboardHelper.isImeEnabled(this) && KeyboardHelper.isDefaultInputMethod(this)) {
         this.openPaywallOrMain();
      } else {
         ActivityResultLauncher launcher = this.mainLauncher;
         if (launcher != null) {
            launcher.launch(new Intent(this, ObEnableSwitchActivity.class));
         }
      }

   }

   /**
    * The paywall opens only when OyIbF7L6XB.OooOoo0 returns false and paywallEnabled is true. In
    * every other case MainScreenActivity opens and this screen finishes.
    */
   public final void openPaywallOrMain() {
      if (!OyIbF7L6XB.OooOoo0(this) && this.paywallEnabled) {
         Intent intent = new Intent(this, PaywallActivity.class);
         // The extras set the open_from value to the splash string and fromSplash to true.
         intent.putExtra(ResourceUtils.getString(R.string.open_from, this), ResourceUtils.getString(R.string.splash, this));
         intent.putExtra(ResourceUtils.getString(R.string.fromSplash, this), true);
         LinkedHashMap preferenceCache = PreferenceStore.cache;
         String key = ResourceUtils.getString(R.string.pref_key_is_splash_paywall_first_launch, this);
         // The limited-version offer is shown only on the first paywall launch
         if (!(Boolean) PreferenceStore.getCached(Boolean.FALSE, key)) {
            // The first-launch flag is written right after it reads false, so only the first
            // paywall opened through here carries the try-limited extra.
            intent.putExtra(ResourceUtils.getString(R.string.intent_key_try_limited_version, this), true);
            key = ResourceUtils.getString(R.string.pref_key_is_splash_paywall_first_launch, this);
            PreferenceStore.put(Boolean.TRUE, key);
         }

         // Nothing opens if the launcher has already been cleared by onCleanup. In that case this
         // screen also stays open, because finish is only called in the other branch.
         ActivityResultLauncher launcher = this.enableSwitchLauncher;
         if (launcher != null) {
            launcher.launch(intent);
         }

      } else {
         // A negative request code makes startActivityForResult act like startActivity, with no
         // result delivered back here. finish then removes this screen from the back stack.
         this.startActivityForResult(new Intent(this, MainScreenActivity.class), -1, null);
         this.finish();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Edge-to-edge is enabled before inflation. The block below then builds an insets helper for
      // the window's decor view and calls setVisible(true) on it.
      EdgeToEdge.enable(this);
      Window window = this.getWindow();
      if (window != null) {
         View decor = window.getDecorView();
         BridgeHolder bridgeHolder = new BridgeHolder(decor);
         InsetsHelper insetsHelper;
         // On API 30 and later the helper wraps the window's WindowInsetsController, and its
         // window field is set as well. Older versions use the legacy helper built from the window
         // itself.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ModernInsetsHelper modernInsetsHelper = new ModernInsetsHelper(window.getInsetsController(), bridgeHolder);
            insetsHelper = modernInsetsHelper;
            modernInsetsHelper.window = window;
         } else {
            insetsHelper = new LegacyInsetsHelper(window, bridgeHolder);
         }

         insetsHelper.setVisible(true);
      }

      // The screen view is logged before inflation, so it is recorded even when a missing view
      // makes onCreate throw.
      EventLogger.logScreen(R.string.screen_on_board_three, this);
      View view = this.getLayoutInflater().inflate(R.layout.activity_onboarding_three, null, false);
      // Id of the first required view that is missing from the layout
      int missingId = R.id.clContainer;
      // Unlike the first screen, clContainer is kept because the binding needs it. missingId is
      // advanced before each lookup so the final throw names the first absent view.
      ConstraintLayout clContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clContainer, view);
      if (clContainer != null) {
         missingId = R.id.flNative;
         FrameLayout flNative = (FrameLayout) ViewFinder.findChildViewById(R.id.flNative, view);
         if (flNative != null) {
            missingId = R.id.gTopTitle;
            if ((Guideline) ViewFinder.findChildViewById(R.id.gTopTitle, view) != null) {
               missingId = R.id.guideContentTop;
               if ((Guideline) ViewFinder.findChildViewById(R.id.guideContentTop, view) != null) {
                  missingId = R.id.ivDotsIndicator;
                  AppCompatImageView ivDotsIndicator = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDotsIndicator, view);
                  if (ivDotsIndicator != null) {
                     missingId = R.id.ivOb3;
                     AppCompatImageView ivOb3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivOb3, view);
                     if (ivOb3 != null) {
                        // Unchecked cast: the layout root must be a ConstraintLayout or this
                        // throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.tvNext;
                        AppCompatTextView tvNext = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNext, view);
                        if (tvNext != null) {
                           missingId = R.id.tvSubtitle;
                           if ((DynamicGradientTextView) ViewFinder.findChildViewById(R.id.tvSubtitle, view) != null) {
                              missingId = R.id.tvTitle;
                              if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view) != null) {
                                 missingId = R.id.view3;
                                 if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.view3, view) != null) {
                                    this.binding = new RowItemBinding(root, clContainer, flNative, ivDotsIndicator, ivOb3, tvNext, 0);
                                    this.setContentView(root);
                                    RowItemBinding current = this.binding;
                                    if (current != null) {
                                       ViewUtilsKt.postWithDelay(current.titleText, false, false);
                                    }

                                    current = this.binding;
                                    if (current != null) {
                                       current.innerLayout.setBackground(ResourceUtils.getDrawable(R.drawable.bg_onboarding_gradient, this));
                                    }

                                    current = this.binding;
                                    if (current != null) {
                                       current.trailingIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ob_image_3, this));
                                    }

                                    // Starts ObThreeLoadCoroutine with this activity on
                                    // PurchaseSyncLauncher.ioScope. It is launched before the
                                    // result launchers and click handlers below are set up.
                                    CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new ObThreeLoadCoroutine(this, null), 3);
                                    AppUtils.setupTransparentStatusBar(this, 3);
                                    AppUtils.setNavigationBarColor(this, null, 3);
                                    current = this.binding;
                                    if (current != null) {
                                       // The three ObThreeCallback instances differ only by tag: 0
                                       // for titleText clicks, 1 for clicks on the root layout, 2
                                       // for back presses.
                                       ViewUtils.setOnClick(current.titleText, new ObThreeCallback(this, 0));
                                       ConstraintLayout rootLayout = current.rootLayout;
                                       Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                       ViewUtils.setOnClick(rootLayout, new ObThreeCallback(this, 1));
                                       AdStateFlags.addCallback(this.getOnBackPressedDispatcher(), null, new ObThreeCallback(this, 2), 3);
                                    }

                                    // registerForActivityResult must be called before the activity
                                    // reaches STARTED, which is why both launchers are created
                                    // here in onCreate. handleAction and openPaywallOrMain
                                    // depend on them being non-null.
                                    this.mainLauncher = this.registerForActivityResult(new ResultContract(3), new ObThreeResultCallback(this, 0));
                                    // Both launchers use ResultContract(3); only the
                                    // ObThreeResultCallback tag tells their results apart.
                                    this.enableSwitchLauncher = this.registerForActivityResult(new ResultContract(3), new ObThreeResultCallback(this, 1));
                                    AdsControlModel adsControl = RemoteConfigUtils.getAdsControlModel();
                                    String screenPlacementId = ResourceUtils.getString(R.string.screen_on_board_three, this);
                                    // The ad type comes from the shared onboarding setting, and
                                    // the enable flag is the one for native banner three. The
                                    // "ob3" tag goes to both the container and the load call, and
                                    // a null binding passes a null host frame.
                                    String placementId = adsControl.getType().getObCommonScreen();
                                    boolean onboardingAdThreeEnabled = adsControl.getController().getOnboardingScreen().getNativeBannerThreeEnabled();
                                    ConstraintLayout customContainer = AdContainerFactory.createContainer(this, adsControl.getType().getObCommonScreen(), "ob3", 4);
                                    RowItemBinding adBinding = this.binding;
                                    AdManager.initNativeLoading(this, screenPlacementId, placementId, onboardingAdThreeEnabled, customContainer, adBinding != null ? adBinding.wrapperFrame : null, "ob3", "ob3", new ConstantProvider(12), new ConstantProvider(12), null);
                                    // A second, separate load: a "medium_native" ad under the
                                    // "thm_li" key. It is gated by the theme screen's list-native
                                    // flag, not by any onboarding flag.
                                    AdManager.loadAdByTypeWithDefaults(this, ResourceUtils.getString(R.string.screen_on_board_three, this), "thm_li", "medium_native", true, adsControl.getController().getThemeScreen().getListNativeEnabled());
                                    current = this.binding;
                                    if (current != null) {
                                       // The dots indicator and title are mirrored for
                                       // right-to-left layouts after the content is set.
                                       ViewUtilsKt.mirrorForRtl(current.dotsIndicator, this);
                                       ViewUtilsKt.mirrorForRtl(current.titleText, this);
                                    }
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null; the exception carries the full resource
      // name of missingId, ending in ":id/<name>".
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Premium users get the visible native ad container hidden
      if (OyIbF7L6XB.OooOoo0(this)) {
         RowItemBinding current = this.binding;
         if (current != null) {
            View adFrame = current.wrapperFrame;
            // The frame is hidden only while it is VISIBLE, and only after the binding is re-read
            // and null-checked again.
            if (adFrame != null && adFrame.getVisibility() == View.VISIBLE) {
               RowItemBinding latest = this.binding;
               if (latest != null) {
                  FrameLayout frame = latest.wrapperFrame;
                  if (frame != null) {
                     ViewUtils.hide(frame);
                  }
               }
            }
         }
      }

   }
}
