/*
 * Wraps one inflated item layout, exposing its root and up to three child views, plus a type code
 * recording which constructor or layout produced it. Only inflate and bind build an instance from
 * a layout. They inflate the custom theme item, check that each required child exists, and return
 * a type 13 binding. The other constructors fill the same three fields from differently typed
 * views, such as text views or a view group, so the child fields are declared as View or Object
 * and readers cast them.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CustomThemeItemBinding implements ViewBinding {
   // Identifies which layout this shared binding class wraps.
   public final int type;
   public final ConstraintLayout rootLayout;
   public final View appliedImage;
   /**
    * Declared as Object because one constructor stores a ViewGroup here and another a plain View,
    * so callers cast to what their layout holds.
    */
   public final Object bigPreviewImage;
   public final View smallPreviewImage;

   // The feedback header's photo and the option row's radio icon, as the adapter's readers name it.
   public Object getSecondaryImage() { return bigPreviewImage; }

   /**
    * The parameter order is unusual: the text view comes second and becomes smallPreviewImage, and
    * the generic view comes last and becomes bigPreviewImage.
    */
   public CustomThemeItemBinding(ConstraintLayout rootLayout, AppCompatImageView appliedImage, AppCompatTextView smallPreviewImage, View bigPreviewImage) {
      this.type = 6;
      this.rootLayout = rootLayout;
      this.appliedImage = appliedImage;
      this.smallPreviewImage = smallPreviewImage;
      this.bigPreviewImage = bigPreviewImage;
   }

   public CustomThemeItemBinding(ConstraintLayout rootLayout, ViewGroup bigPreviewImage, AppCompatImageView appliedImage, View smallPreviewImage, int t) {
      this.type = t;
      this.rootLayout = rootLayout;
      this.bigPreviewImage = bigPreviewImage;
      this.appliedImage = appliedImage;
      this.smallPreviewImage = smallPreviewImage;
   }

   public CustomThemeItemBinding(ConstraintLayout rootLayout, View appliedImage, Object bigPreviewImage, View smallPreviewImage, int t) {
      this.type = t;
      this.rootLayout = rootLayout;
      this.appliedImage = appliedImage;
      this.bigPreviewImage = bigPreviewImage;
      this.smallPreviewImage = smallPreviewImage;
   }

   /**
    * The three text views are stored twice, in the shared fields and in the typed text fields
    * below, so type 14 readers need no cast; every other constructor leaves those typed fields
    * null.
    */
   public CustomThemeItemBinding(ConstraintLayout rootLayout, AppCompatTextView smallPreviewImage, AppCompatTextView appliedImage, AppCompatTextView bigPreviewImage) {
      this.type = 14;
      this.rootLayout = rootLayout;
      this.smallPreviewImage = smallPreviewImage;
      this.appliedImage = appliedImage;
      this.bigPreviewImage = bigPreviewImage;
      this.translatedName = smallPreviewImage;
      this.layoutName = appliedImage;
      this.languageName = bigPreviewImage;
   }

   // Type 14, the language list row: languageDis, languageLayoutName and languageName as TextViews.
   public AppCompatTextView translatedName, layoutName, languageName;

   public static CustomThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      return bind(inflater, parent);
   }

   public static CustomThemeItemBinding bind(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, the parent only supplies layout parameters, and the caller
      // attaches the returned root itself.
      View v = inflater.inflate(R.layout.item_ek_custom_theme, parent, false);
      // id is advanced before each lookup, so a null result leaves id naming exactly that view;
      // cardPreview and iv_tag must exist for binding to succeed.
      int id = R.id.cardPreview;
      if ((MaterialCardView)ViewFinder.findViewByIdRecursive(R.id.cardPreview, v) != null) {
         // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
         ConstraintLayout layout = (ConstraintLayout)v;
         id = R.id.imgApplied;
         AppCompatImageView appliedView = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.imgApplied, v);
         if (appliedView != null) {
            id = R.id.imgBigPreview;
            AppCompatImageView bigPreviewView = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.imgBigPreview, v);
            if (bigPreviewView != null) {
               id = R.id.imgSmallPreview;
               AppCompatImageView smallPreviewView = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.imgSmallPreview, v);
               if (smallPreviewView != null) {
                  id = R.id.iv_tag;
                  if ((AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.iv_tag, v) != null) {
                     // This resolves to the (View, Object, View, int) constructor, so each
                     // looked-up view lands in the field of the matching name.
                     return new CustomThemeItemBinding(layout, appliedView, bigPreviewView, smallPreviewView, 13);
                  }
               }
            }
         }
      }

      // For example, if imgBigPreview is absent, id holds R.id.imgBigPreview and its full resource
      // name goes into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      // Every branch, default included, returns rootLayout, so the type code never changes the
      // result.
      switch (this.type) {
         case 0:
            return this.rootLayout;
         case 1:
            return this.rootLayout;
         case 2:
            return this.rootLayout;
         case 3:
            return this.rootLayout;
         case 4:
            return this.rootLayout;
         case 5:
            return this.rootLayout;
         case 6:
            return this.rootLayout;
         case 7:
            return this.rootLayout;
         case 8:
            return this.rootLayout;
         case 9:
            return this.rootLayout;
         case 10:
            return this.rootLayout;
         case 11:
            return this.rootLayout;
         case 12:
            return this.rootLayout;
         case 13:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }
}
