/*
 * Shows the first onboarding screen. onCreate inflates activity_onboarding_one and checks that
 * every required child view exists. It then builds the binding, wires click and back-press
 * callbacks, and starts native ad loading into the binding's constraintSelected frame.
 * handleAction logs an analytics event chosen by the action string, then always opens
 * ObTwoActivity and finishes this screen. onResume hides that ad frame when OyIbF7L6XB.OooOoo0
 * returns true. onCleanup drops the binding, so every later use re-reads and null-checks it.
 */
package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.onboarding.ObOneCallback;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ObOneActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;
   public static final int ONE_KEY = DEFAULT_FLAG;
   /**
    * Assigned only after all required views are found in onCreate and cleared in onCleanup;
    * readers re-read and null-check it each time rather than holding a local copy across steps.
    */
   public ItemDiyComponentsBinding binding;

   @Override
   public final void onCleanup() {
      // After this runs, the binding null checks in onResume skip their work instead of touching a
      // released view tree.
      this.binding = null;
   }

   @Override
   public final AdViewModel getConfig() {
      return null;
   }

   /**
    * Picks the event key from the action: "random" and "back" get their own keys, and any other
    * string, "next" included, keeps the event_key_next default. Matching goes by hash code first
    * and then equals, so an unrelated string whose hash collides still falls back to the default.
    * A null action throws from hashCode.
    */
   public final void handleAction(String action) {
      String screenName = ResourceUtils.getString(R.string.screen_on_board_one, this);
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

      // Logs one parameter pair, the event_key_action resource id mapped to the chosen key id,
      // under the screen_on_board_one name; for example, "back" logs (event_key_action,
      // event_key_back).
      EventLogger.logEvent(ResourceUtils.buildEventParams(this, new Pair[]{new Pair(navigateWithEvent, eventKey)}), screenName);
      // Navigation does not depend on the action: back, next and random all open ObTwoActivity,
      // and finish removes this screen from the back stack.
      this.startActivity(new Intent(this, ObTwoActivity.class), null);
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflated detached (null parent, attachToRoot false); the root is passed to setContentView
      // only after every required child has been found.
      View view = layoutInflater.inflate(R.layout.activity_onboarding_one, null, false);
      // Id of the first required view that is missing from the layout
      int missingId = R.id.clContainer;
      // Views are checked in a fixed order, and missingId is advanced before each lookup, so the
      // throw at the end names exactly the first absent view. The guidelines, subtitle, title and
      // view3 are only checked for presence and are not stored.
      if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clContainer, view) != null) {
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
                     missingId = R.id.ivOb1;
                     AppCompatImageView ivOb1 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivOb1, view);
                     if (ivOb1 != null) {
                        // Unchecked cast: the layout's root element must be a ConstraintLayout or
                        // this line throws ClassCastException.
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
                                    this.binding = new ItemDiyComponentsBinding(root, flNative, ivDotsIndicator, ivOb1, tvNext, 5);
                                    this.setContentView(root);
                                    AppUtils.setupTransparentStatusBar(this, 3);
                                    AppUtils.setNavigationBarColor(this, null, 3);
                                    EventLogger.logScreen(R.string.screen_on_board_one, this);
                                    ItemDiyComponentsBinding current = this.binding;
                                    if (current != null) {
                                       ViewUtilsKt.postWithDelay((AppCompatTextView) current.tvHeaderTitle, false, false);
                                    }

                                    current = this.binding;
                                    if (current != null) {
                                       ((AppCompatImageView) current.ivOb1).setImageDrawable(ResourceUtils.getDrawable(R.drawable.ob_image_1, this));
                                    }

                                    current = this.binding;
                                    if (current != null) {
                                       // The three ObOneCallback instances share this activity and
                                       // differ only by their int tag: 0 for clicks on the
                                       // binding's tvHeaderTitle view, 1 for clicks on the root
                                       // layout, 2 for back presses.
                                       ViewUtils.setOnClick((AppCompatTextView) current.tvHeaderTitle, new ObOneCallback(this, 0));
                                       ConstraintLayout rootLayout = (ConstraintLayout) current.rootView;
                                       Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                       ViewUtils.setOnClick(rootLayout, new ObOneCallback(this, 1));
                                       AdStateFlags.addCallback(this.getOnBackPressedDispatcher(), null, new ObOneCallback(this, 2), 3);
                                    }

                                    // Ad settings come from remote config. The placement is the
                                    // screen_on_board_one string, the ad type is the shared
                                    // onboarding type, and the enable flag is the one for native
                                    // banner one. The "ob1" tag goes to both the container and the
                                    // load call.
                                    AdsControlModel adsControl = RemoteConfigUtils.getAdsControlModel();
                                    String placementId = ResourceUtils.getString(R.string.screen_on_board_one, this);
                                    String adType = adsControl.getType().getObCommonScreen();
                                    boolean onboardingAdOneEnabled = adsControl.getController().getOnboardingScreen().getNativeBannerOneEnabled();
                                    ConstraintLayout customContainer = AdContainerFactory.createContainer(this, adsControl.getType().getObCommonScreen(), "ob1", 4);
                                    ItemDiyComponentsBinding adBinding = this.binding;
                                    // If the binding is already null here, a null host frame is
                                    // passed instead of constraintSelected.
                                    AdManager.initNativeLoading(this, placementId, adType, onboardingAdOneEnabled, customContainer, adBinding != null ? (FrameLayout) adBinding.constraintSelected : null, "ob1", "ob1", new ConstantProvider(11), new ConstantProvider(11), null);
                                    current = this.binding;
                                    if (current != null) {
                                       // Both header views are mirrored for right-to-left layouts
                                       // once the content is in place.
                                       ViewUtilsKt.mirrorForRtl((AppCompatImageView) current.ivHeaderBack, this);
                                       ViewUtilsKt.mirrorForRtl((AppCompatTextView) current.tvHeaderTitle, this);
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

      // Reached only when one of the lookups above returned null. The message carries the full
      // resource name of missingId; for example, a layout without tvNext yields a name ending in
      // ":id/tvNext".
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Premium users get the visible native ad container hidden
      if (OyIbF7L6XB.OooOoo0(this)) {
         ItemDiyComponentsBinding current = this.binding;
         if (current != null) {
            View adFrame = (FrameLayout) current.constraintSelected;
            // The frame is hidden only while it is VISIBLE; the binding is read and null-checked
            // once more before hiding it.
            if (adFrame != null && adFrame.getVisibility() == View.VISIBLE) {
               ItemDiyComponentsBinding latest = this.binding;
               if (latest != null) {
                  FrameLayout frame = (FrameLayout) latest.constraintSelected;
                  if (frame != null) {
                     ViewUtils.hide(frame);
                  }
               }
            }
         }
      }

   }
}
