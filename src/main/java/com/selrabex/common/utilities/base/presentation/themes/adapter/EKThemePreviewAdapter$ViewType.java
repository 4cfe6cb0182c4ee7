package com.selrabex.common.utilities.base.presentation.themes.adapter;

import androidx.annotation.Keep;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum EKThemePreviewAdapter$ViewType {
   THEME_LIST,
   ADS;

   /**
    * Built once from values(). getEntries() returns this same object on every call instead of
    * copying the array.
    */
   private static final EnumEntries $ENTRIES = AppUtils.enumEntries(values());

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
