/*
 * Collects the views of several different layouts into one binding type, where viewType records
 * which layout the fields came from and so what each field really holds. Each constructor matches
 * one layout shape, and the general one also copies its arguments into extra named fields for the
 * screens that read those names. The static bind, inflate and inflateProThemeDetail methods look
 * up required children by id in a fixed order and throw on the first one missing. getRoot relies
 * on viewType to cast the stored root to the right class, so a wrong viewType shows up there as a
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ItemDiyComponentsBinding implements ViewBinding {
   public final View rootView;
   /**
    * constraintSelected, imBack, tvButton and tvHeaderTitle are generic slots whose concrete class
    * and role depend on the constructor and viewType that filled them.
    */
   public final View constraintSelected;
   public final Object imBack;
   public final View tvButton;
   public final int viewType;
   public final Object tvHeaderTitle;
   // The pro theme detail screen's page list (viewType 2), as its scroll and tab tasks read it.
   public View recyclerView;
   // The theme store's names (viewType 9: shimmer, tabs, pager); set by the general constructor only.
   public Object shimmerLayout;
   public Object tabLayout;
   public Object viewPager;
   // The wallpaper page's names (viewType 14: progress bar, list, shimmer binding).
   public Object progressBar;
   public Object shimmerBinding;
   // The first onboarding page's names (viewType 5): its picture and the dots indicator mirrored for RTL.
   public Object ivOb1;
   public Object ivHeaderBack;

   // The caller screen's other-options page (viewType 0): its four rows, under the names OtherOptionFragment reads.
   public Object exploreFontsLayout;
   public Object exploreStickersLayout;

   /**
    * On the viewType 0 path the keyboard and wallpaper rows land in constraintSelected and
    * tvButton, imBack and tvHeaderTitle stay null, and the store, wallpaper and onboarding fields
    * are left unset.
    */
   public ItemDiyComponentsBinding(NestedScrollView rootView, View createKeyboard, View createWallpaper, View exploreFonts, View exploreStickers, int viewType) {
      this.viewType = viewType;
      this.rootView = rootView;
      this.constraintSelected = createKeyboard;
      this.imBack = null;
      this.tvButton = createWallpaper;
      this.tvHeaderTitle = null;
      this.exploreFontsLayout = exploreFonts;
      this.exploreStickersLayout = exploreStickers;
   }

   /**
    * This constructor serves bind and both inflate methods. The same three arguments fill imBack,
    * tvButton and tvHeaderTitle and, for every viewType, shimmerLayout, tabLayout and viewPager as
    * well; only viewType 5 and 14 also get the onboarding or wallpaper names.
    */
   public ItemDiyComponentsBinding(ViewGroup rootView, View viewId, Object viewId2, View textView, Object textView2, int viewType) {
      this.viewType = viewType;
      this.rootView = rootView;
      this.constraintSelected = viewId;
      this.imBack = viewId2;
      this.tvButton = textView;
      this.tvHeaderTitle = textView2;
      this.shimmerLayout = viewId2;
      this.tabLayout = textView;
      this.viewPager = textView2;
      if (viewType == 5) {
         this.ivOb1 = textView;
         this.ivHeaderBack = viewId2;
      }
      // recyclerView is set here only for viewType 14. Other types leave it null unless the caller
      // assigns it afterwards, as inflateProThemeDetail does.
      if (viewType == 14) {
         this.progressBar = viewId2;
         this.recyclerView = textView;
         this.shimmerBinding = textView2;
      }
   }

   /**
    * In the viewType 7 layout the root is a LinearLayoutCompat, and it is kept in
    * constraintSelected while rootView holds the first text, so getRoot must read
    * constraintSelected for this type.
    */
   public ItemDiyComponentsBinding(LinearLayoutCompat linearRoot, AppCompatTextView firstText, AppCompatTextView secondText,
         AppCompatTextView thirdText, AppCompatImageView image) {
      this.viewType = 7;
      this.constraintSelected = linearRoot;
      this.rootView = firstText;
      this.imBack = secondText;
      this.tvButton = thirdText;
      this.tvHeaderTitle = image;
   }

   // The sub-kaomoji row's tick (viewType 4).
   public AppCompatImageView ivTick;

   /**
    * viewType 4, item_sub_advance_kamoji: the row (constraintSelected), its text box (tvButton, tinted and clicked),
    * the selection tick and the title view.
    */
   public ItemDiyComponentsBinding(ConstraintLayout rootView, ConstraintLayout row, ConstraintLayout textBox,
         AppCompatImageView ivTick, Object title, int viewType) {
      this.viewType = viewType;
      this.rootView = rootView;
      this.constraintSelected = row;
      // imBack and tvButton both point at the same text box, so code that reads either name
      // reaches one view.
      this.imBack = textBox;
      this.tvButton = textBox;
      this.ivTick = ivTick;
      this.tvHeaderTitle = title;
   }

   /**
    * Binds an already inflated layout as viewType 3, looking up divider, imBack, tv_button and
    * tv_header_title in that order. id is updated before each lookup, so on failure it names the
    * first missing child. For example, if divider is found but imBack is absent, id stays
    * R.id.imBack and the message ends with that resource name. The root must be a ConstraintLayout
    * or the cast fails.
    */
   public static ItemDiyComponentsBinding bind(View rootView) {
      int id = R.id.divider;
      View divider = ViewFinder.findChild(id, rootView);
      if (divider != null) {
         id = R.id.imBack;
         AppCompatImageView imBack = (AppCompatImageView) ViewFinder.findChild(id, rootView);
         if (imBack != null) {
            id = R.id.tv_button;
            AppCompatTextView tvButton = (AppCompatTextView) ViewFinder.findChild(id, rootView);
            if (tvButton != null) {
               id = R.id.tv_header_title;
               AppCompatTextView tvHeaderTitle = (AppCompatTextView) ViewFinder.findChild(id, rootView);
               if (tvHeaderTitle != null) {
                  return new ItemDiyComponentsBinding((ConstraintLayout) rootView, divider, imBack, tvButton, tvHeaderTitle, 3);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates item_diy_components as viewType 1. Passing parent with attachToRoot false gives the
    * root layout params from parent without adding it, so whoever holds the binding attaches it.
    * Lookups fail on the first missing id, the same way bind does.
    */
   public static ItemDiyComponentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View root = inflater.inflate(R.layout.item_diy_components, parent, false);
      int id = R.id.constraintSelected;
      ConstraintLayout constraintSelected = (ConstraintLayout) ViewFinder.findChild(id, root);
      if (constraintSelected != null) {
         id = R.id.im_premium;
         AppCompatImageView imPremium = (AppCompatImageView) ViewFinder.findChild(id, root);
         if (imPremium != null) {
            id = R.id.imageItemDiyDP;
            AppCompatImageView dpImage = (AppCompatImageView) ViewFinder.findChild(id, root);
            if (dpImage != null) {
               id = R.id.mProgressBar;
               ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(id, root);
               if (progressBar != null) {
                  // In argument order, the selection layout goes to constraintSelected, the
                  // premium badge to imBack, the preview image to tvButton and the progress bar to
                  // tvHeaderTitle.
                  return new ItemDiyComponentsBinding((ConstraintLayout) root, constraintSelected, imPremium, dpImage, progressBar, 1);
               }
            }
         }
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      // Each viewType casts rootView to the class of its layout's root: NestedScrollView for 0,
      // CardView for 11 and ConstraintLayout otherwise, including unlisted values. Type 7 returns
      // constraintSelected instead.
      switch (this.viewType) {
         case 0:
            return (NestedScrollView) this.rootView;
         case 1:
            return (ConstraintLayout) this.rootView;
         case 2:
            return (ConstraintLayout) this.rootView;
         case 3:
            return (ConstraintLayout) this.rootView;
         case 4:
            return (ConstraintLayout) this.rootView;
         case 5:
            return (ConstraintLayout) this.rootView;
         case 6:
            return (ConstraintLayout) this.rootView;
         case 7:
            return (LinearLayoutCompat) this.constraintSelected;
         case 8:
            return (ConstraintLayout) this.rootView;
         case 9:
            return (ConstraintLayout) this.rootView;
         case 10:
            return (ConstraintLayout) this.rootView;
         case 11:
            return (CardView) this.rootView;
         case 12:
            return (ConstraintLayout) this.rootView;
         case 13:
            return (ConstraintLayout) this.rootView;
         default:
            return (ConstraintLayout) this.rootView;
      }
   }

   /**
    * Inflates activity_pro_theme_detail as viewType 2: the header card (constraintSelected, its
    * binding in imBack), the page list (tvButton, also recyclerView) and the tabs (tvHeaderTitle).
    */
   public static ItemDiyComponentsBinding inflateProThemeDetail(LayoutInflater inflater) {
      // Inflated with no parent, so the root gets no parent layout params and is not attached; the
      // caller places it.
      View root = inflater.inflate(R.layout.activity_pro_theme_detail, null, false);
      int id = R.id.cvHeader;
      CardView cvHeader = (CardView) ViewFinder.findChild(id, root);
      if (cvHeader != null) {
         id = R.id.rvThemeDetail;
         RecyclerView rvThemeDetail = (RecyclerView) ViewFinder.findChild(id, root);
         if (rvThemeDetail != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChild(id, root);
            if (tabLayout != null) {
               // The header card is also bound through InstaFontItemBinding, so its inner views
               // can be reached from imBack.
               ItemDiyComponentsBinding binding = new ItemDiyComponentsBinding((ConstraintLayout) root, cvHeader, InstaFontItemBinding.bind(cvHeader), rvThemeDetail, tabLayout, 2);
               // The general constructor fills recyclerView only for viewType 14, so it has to be
               // set here for type 2.
               binding.recyclerView = rvThemeDetail;
               return binding;
            }
         }
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
