/*
 * Keeps the settings screen's views under generic field names that differ from the constructor's
 * parameter names, so finding a row means following the constructor's mapping. Seventeen
 * ConstraintLayouts come first in a fixed order, then two nested bindings and two plain views.
 * Nothing here looks views up or changes them, and getRoot returns rootLayout.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.bindings.SuggestionItemBinding;

/**
 * Views of activity_setting. The field names follow what SettingActivity reads: each settings row
 * under the name its click handler is attached to, the premium banner as firstHolder, the toolbar
 * as secondHolder, the call and overlay dots as divider and pager.
 */
public final class ActivitySettingBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout header;
   public final ConstraintLayout content;
   public final ConstraintLayout rowEight;
   public final ConstraintLayout toolbar;
   public final ConstraintLayout pagerContainer;
   public final ConstraintLayout listContainer;
   public final ConstraintLayout tabScroll;
   public final ConstraintLayout iconFirst;
   public final ConstraintLayout iconSecond;
   public final ConstraintLayout iconThird;
   public final ConstraintLayout iconFourth;
   public final ConstraintLayout recyclerFirst;
   public final ConstraintLayout optionRow;
   public final ConstraintLayout recyclerSecond;
   public final ConstraintLayout labelSecond;
   public final ConstraintLayout labelThird;
   public final SuggestionItemBinding firstHolder;
   public final InstaFontItemBinding secondHolder;
   public final View divider;
   public final View pager;

   /**
    * All seventeen leading parameters share the type ConstraintLayout, so a swapped argument
    * compiles and silently files a row under the wrong field.
    */
   public ActivitySettingBinding(ConstraintLayout rootLayout, ConstraintLayout clIUSetting, ConstraintLayout clRevokeConsent,
         ConstraintLayout constraintAboutUs, ConstraintLayout constraintAppLanguages, ConstraintLayout constraintCallSetting,
         ConstraintLayout constraintFAQ, ConstraintLayout constraintFeedback, ConstraintLayout constraintKeyboardLanguage,
         ConstraintLayout constraintMoreApps, ConstraintLayout constraintPlayGames, ConstraintLayout constraintPreferences,
         ConstraintLayout constraintRateUs, ConstraintLayout constraintShare, ConstraintLayout constraintSubscription,
         ConstraintLayout constraintTheme, ConstraintLayout constraintTyping, SuggestionItemBinding premiumBinding,
         InstaFontItemBinding toolbarBinding, View viewCallDot, View viewOverlayDot) {
      this.rootLayout = rootLayout;
      // clIUSetting goes to header and clRevokeConsent to content; from here each constraint row
      // lands in the next field in order, for example constraintAboutUs in rowEight and
      // constraintTyping in labelThird.
      this.header = clIUSetting;
      this.content = clRevokeConsent;
      this.rowEight = constraintAboutUs;
      // Despite its name, toolbar holds the app-languages row; the toolbar binding itself is
      // secondHolder, and pagerContainer below is the call-setting row.
      this.toolbar = constraintAppLanguages;
      this.pagerContainer = constraintCallSetting;
      this.listContainer = constraintFAQ;
      this.tabScroll = constraintFeedback;
      this.iconFirst = constraintKeyboardLanguage;
      this.iconSecond = constraintMoreApps;
      this.iconThird = constraintPlayGames;
      this.iconFourth = constraintPreferences;
      this.recyclerFirst = constraintRateUs;
      this.optionRow = constraintShare;
      this.recyclerSecond = constraintSubscription;
      this.labelSecond = constraintTheme;
      this.labelThird = constraintTyping;
      this.firstHolder = premiumBinding;
      this.secondHolder = toolbarBinding;
      this.divider = viewCallDot;
      this.pager = viewOverlayDot;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }
}
