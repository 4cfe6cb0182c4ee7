/*
 * Fills a RecyclerView in one of two modes, fixed by the constructor, and every override branches
 * on that mode first. In plan mode each PaywallPlanItem becomes one row: its title, a styled price
 * line built from the offer subtitle, an optional percent-off badge, and a selected or unselected
 * look. The field selectedPosition marks the highlighted row, and activeHolder tracks the single
 * holder whose animation was started. setSelectedPosition stops that animation and rebinds the old
 * and new rows, and binding the selected row makes its holder the active one again. In theme mode
 * a fixed create row sits at adapter position 0, so saved themes are read at position minus one,
 * and a payload rebind refreshes only the applied mark.
 */
package com.selrabex.fotoaikeyboard.slides;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanOffer;
import com.selrabex.fotoaikeyboard.actions.BindingLambdaFactory;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.layout.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.listeners.PaywallListener;
import com.selrabex.fotoaikeyboard.paywall.PaywallPlanCallback;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.download2.GradientSpan;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.themes.PlaceholderViewHolder;
import com.selrabex.fotoaikeyboard.themes.ThemeItemHolder;
import com.selrabex.fotoaikeyboard.themes.ThemesFragmentAction;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Mode 0 lists paywall plans, mode 1 lists saved themes after a leading "create keyboard" item.
public final class PaywallAdapter extends RecyclerView.Adapter {
   /**
    * Set to 1 by the theme constructor and 0 by the plan constructor; the per-row view type that
    * RecyclerView passes in is only consulted inside theme mode.
    */
   public final int viewType;
   public final Context context;
   /**
    * Holds PaywallPlanItem objects in plan mode and SavedThemeEntity objects in theme mode;
    * entries are cast to the right type at bind time.
    */
   public ArrayList items;
   public final PaywallListener listener;
   /**
    * In plan mode this is the SlideViewHolder whose animation was last started, or null; the theme
    * constructor stores its ThemesFragmentAction here instead.
    */
   public Object activeHolder;
   /**
    * -1 means nothing is selected. In plan mode it is compared with adapter positions, while the
    * theme bind writes the list index of the applied theme, which is one less than its adapter
    * position.
    */
   public int selectedPosition;

   /**
    * Theme mode; selection starts at -1 and is set later by onBindViewHolder when a bound theme
    * matches the applied one.
    */
   public PaywallAdapter(Context context, ArrayList themeList, ActionDispatcher listener, ThemesFragmentAction fontTabAction) {
      super();
      this.viewType = 1;
      this.context = context;
      this.items = themeList;
      this.listener = listener;
      this.activeHolder = fontTabAction;
      this.selectedPosition = -1;
   }

   /**
    * Plan mode; activeHolder stays null until the row at selectedPosition is bound.
    */
   public PaywallAdapter(Context context, ArrayList paywallDataList, PaywallPlanCallback listener) {
      super();
      this.viewType = 0;
      this.context = context;
      this.items = paywallDataList;
      this.listener = listener;
      this.selectedPosition = -1;
   }

   /**
    * In plan mode, dropping the reference when the active holder is recycled keeps later resets
    * from reaching a holder that is now showing another row.
    */
   @Override
   public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
      switch (this.viewType) {
         case 0:
            SlideViewHolder holder = (SlideViewHolder)viewHolder;
            super.onViewRecycled(holder);
            if (Objects.equals((SlideViewHolder)this.activeHolder, holder)) {
               this.activeHolder = null;
            }

            holder.resetAnimation();
            break;
         default:
            super.onViewRecycled(viewHolder);
      }

   }

   /**
    * Theme mode counts one extra row for the create item at position 0, so two saved themes give a
    * count of 3.
    */
   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            return this.items.size();
         default:
            return this.items.size() + 1;
      }
   }

   /**
    * In theme mode, type 0 is the create row and type 1 a saved theme; onCreateViewHolder picks
    * its layout by this value.
    */
   @Override
   public int getItemViewType(int position) {
      switch (this.viewType) {
         case 1:
            return position == 0 ? 0 : 1;
         default:
            return super.getItemViewType(position);
      }
   }

   /**
    * Plan rows are rebuilt from scratch on each bind, starting from a reset animation so a reused
    * holder never carries the previous row's state.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      switch (this.viewType) {
         case 0: {
            SlideViewHolder holder = (SlideViewHolder)viewHolder;
            holder.resetAnimation();
            PaywallAdapter adapter = holder.holder;
            PaywallPlanItem item = (PaywallPlanItem)adapter.items.get(position);
            AlertOfferDialogBinding binding = holder.binding;
            TextView titleView = (AppCompatTextView)binding.secondsText;
            PaywallPlanOffer offer = item.getPaywallPlanOffer();
            titleView.setText(offer != null ? offer.getButtonTitle() : null);

            // True only when one-time purchase details exist and carry a formatted price; any
            // exception while reading the model counts as false, so the subscription price is
            // used.
            boolean hasOneTimePrice;
            try {
               PaywallModel paywallModel = item.getPaywallDataModel();
               if ((paywallModel != null ? paywallModel.getOneTimePurchaseOfferDetails() : null) == null) {
                  hasOneTimePrice = false;
               } else {
                  PaywallModel paywallModel1 = item.getPaywallDataModel();
                  OneTimePurchaseOfferDetailsModel oneTimeDetails;
                  hasOneTimePrice = paywallModel1 != null
                        && (oneTimeDetails = paywallModel1.getOneTimePurchaseOfferDetails()) != null
                        && oneTimeDetails.getFormattedPrice() != null;
               }
            } catch (Exception e) {
               hasOneTimePrice = false;
            }

            // Takes the one-time price when present, otherwise the subscription price, and passes
            // it through PriceFormatter. An exception anywhere in this block shows "--/" instead.
            String price;
            try {
               PaywallModel paywallModel = item.getPaywallDataModel();
               String formattedPrice = null;
               if (hasOneTimePrice) {
                  OneTimePurchaseOfferDetailsModel oneTimeDetails;
                  if (paywallModel != null && (oneTimeDetails = paywallModel.getOneTimePurchaseOfferDetails()) != null) {
                     formattedPrice = oneTimeDetails.getFormattedPrice();
                  }
               } else {
                  SubscriptionOfferDetailsModel subscriptionDetails;
                  if (paywallModel != null && (subscriptionDetails = paywallModel.getSubscriptionOfferDetailsModel()) != null) {
                     formattedPrice = subscriptionDetails.getFormattedPrice();
                  }
               }

               price = String.valueOf(formattedPrice != null ? PriceFormatter.format(formattedPrice) : null);
            } catch (Exception e) {
               price = "--/";
            }

            PaywallPlanOffer subtitleOffer = item.getPaywallPlanOffer();
            String subtitle;
            // A missing offer or a missing subtitle both leave an empty subtitle, which still gets
            // the price spliced in below.
            if (subtitleOffer == null || (subtitle = subtitleOffer.getButtonSubtitle()) == null) {
               subtitle = "";
            }

            // The "$" placeholder in the subtitle is replaced by the price, which gets the gradient style.
            String text = StringUtils2.replace(subtitle, "$", price, false);
            // The price span starts where "$" sat in the original subtitle. If there is no "$",
            // the start falls back to 0, so the span covers the first price.length() characters of
            // the text.
            int priceStart = StringUtils.indexOf(subtitle, "$", 0, false, 6);
            if (priceStart < 0) {
               priceStart = 0;
            }

            // Clamped to the text length so the span never runs past the end. Example: subtitle
            // "Only $ / week" with price "$4.99" gives start 5, text length 17 and end 10.
            int priceEnd = Math.min(price.length() + priceStart, text.length());
            SpannableString spannable = new SpannableString(text);
            TextView priceView = (AppCompatTextView)binding.minutesText;
            float textSize = priceView.getTextSize();
            // The price width is measured with a bold copy of the price view's paint at its own
            // text size, and that width is handed to GradientSpan together with the two gradient
            // colours.
            Paint paint = new TextPaint(priceView.getPaint());
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            float textWidth = paint.measureText(price);
            Context context = adapter.context;
            int gradientStart = ContextCompat.getColor(context, R.color.color_gradient_start);
            int gradientEnd = ContextCompat.getColor(context, R.color.color_gradient_end);
            spannable.setSpan(new GradientSpan(gradientStart, gradientEnd, textWidth), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new TextAppearanceSpan(context, R.style.BoldBodyXXLarge), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int length = text.length();
            int secondaryColor = ContextCompat.getColor(context, R.color.color_text_secondary);
            // The text before and after the price gets the secondary colour and smaller styles. In
            // the example above, 0 to 5 uses RegularBodyMedium and 10 to 17 uses
            // MediumBodyXXMedium; either part is skipped when it is empty.
            if (priceStart > 0) {
               spannable.setSpan(new TextAppearanceSpan(context, R.style.RegularBodyMedium), 0, priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               spannable.setSpan(new ForegroundColorSpan(secondaryColor), 0, priceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (priceEnd < length) {
               spannable.setSpan(new TextAppearanceSpan(context, R.style.MediumBodyXXMedium), priceEnd, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               spannable.setSpan(new ForegroundColorSpan(secondaryColor), priceEnd, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            priceView.setText(spannable);
            PaywallPlanOffer percentageOffer = item.getPaywallPlanOffer();
            Integer offerPercentage;
            if (percentageOffer != null) {
               offerPercentage = percentageOffer.getOfferPercentage();
            } else {
               offerPercentage = null;
            }

            TextView offerView = (AppCompatTextView)binding.hoursText;
            // The badge is shown only for values from 1 to 100; null, 0, negative values or values
            // over 100 hide it.
            if (offerPercentage != null && offerPercentage.intValue() > 0 && offerPercentage.intValue() <= 100) {
               ViewUtils.show(offerView);
               offerView.setText(context.getString(R.string.percent_off, offerPercentage));
            } else {
               ViewUtils.hide(offerView);
            }

            int selected = adapter.selectedPosition;
            View nextButton = (AppCompatImageView)binding.closeButton;
            View planBackground = (RoundCornerConstraintLayout)binding.guideLine1;
            // The selected row takes over activeHolder: the previous holder's animation is reset
            // first, and the new one is reset and then restarted by a runnable posted to the view,
            // which runs after the current pass.
            if (position == selected) {
               planBackground.setBackground(ContextCompat.getDrawable(planBackground.getContext(), R.drawable.bg_premium_container_round_selected));
               nextButton.setSelected(true);
               SlideViewHolder currentHolder = (SlideViewHolder)adapter.activeHolder;
               if (currentHolder != null) {
                  currentHolder.resetAnimation();
               }

               adapter.activeHolder = holder;
               holder.resetAnimation();
               KeyedTaskRunnable runnable = new KeyedTaskRunnable(holder, 10);
               ((AppCompatImageView)binding.planText).post(runnable);
            } else {
               // Unselected rows give up activeHolder only if they held it, so rebinding another
               // row leaves the selected row's animation running.
               planBackground.setBackground(ContextCompat.getDrawable(planBackground.getContext(), R.drawable.bg_premium_container_round_unselected));
               nextButton.setSelected(false);
               holder.resetAnimation();
               if (Objects.equals((SlideViewHolder)adapter.activeHolder, holder)) {
                  adapter.activeHolder = null;
               }
            }

            ConstraintLayout rootLayout = binding.rootLayout;
            // Each plan row's click handler is built with this adapter and the row's item.
            ViewUtils.setOnClick(rootLayout, new GifBindAction(9, adapter, item));
            return;
         }
         default:
            // Theme mode: the create row only gets a click handler and has no data to bind.
            if (viewHolder instanceof PlaceholderViewHolder) {
               View itemView = viewHolder.itemView;
               ViewUtils.setOnClick(itemView, new BindingLambdaFactory(this, 10));
            } else if (viewHolder instanceof ThemeItemHolder) {
               // Position 0 is the "create keyboard" item.
               int index = position - 1;
               // The bounds check skips a row whose index has no entry in the list, for example
               // when the list is empty.
               if (!this.items.isEmpty() && index >= 0 && index < this.items.size()) {
                  SavedThemeEntity info = (SavedThemeEntity)this.items.get(index);
                  String themeId = info.getThemeId();
                  Context context = this.context;
                  CustomThemeItemBinding binding = ((ThemeItemHolder)viewHolder).binding;
                  // A case-insensitive match with the id returned by OyIbF7L6XB.OooO0oo marks the
                  // applied theme, shows its check image and records its list index in
                  // selectedPosition.
                  if (themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context))) {
                     this.selectedPosition = index;
                     ViewUtils.show((AppCompatImageView)binding.appliedImage);
                     binding.rootLayout.setSelected(true);
                  } else {
                     ViewUtils.hide((AppCompatImageView)binding.appliedImage);
                     binding.rootLayout.setSelected(false);
                  }

                  // Only the small preview is used. It is loaded from the theme folder plus the
                  // file name held in a string resource, with 512 passed to the loader.
                  ViewUtils.hide((AppCompatImageView)binding.bigPreviewImage);
                  ImageLoader.loadDecodedBitmap((AppCompatImageView)binding.smallPreviewImage, info.getThemePath() + "/" + ResourceUtils.getString(R.string.small_banner_file_name, context), 512);
                  View itemView = viewHolder.itemView;
                  // The click handler gets both the entity and its list index, not the adapter
                  // position.
                  ViewUtils.setOnClick(itemView, new ViewClickHandler(this, info, index, 14));
               }
            }

            return;
      }
   }

   /**
    * In theme mode, a non-empty payload on a saved-theme row only refreshes the applied mark and
    * the selected state, without reloading the preview image. Every other case goes to super,
    * which runs the full bind.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
      switch (this.viewType) {
         case 1:
            if (!payloads.isEmpty() && viewHolder instanceof ThemeItemHolder) {
               // Same offset as the full bind: adapter position 1 reads list index 0.
               int index = position - 1;
               if (index >= 0 && index < this.items.size()) {
                  String themeId = ((SavedThemeEntity)this.items.get(index)).getThemeId();
                  Context context = this.context;
                  boolean isApplied = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context));
                  CustomThemeItemBinding binding = ((ThemeItemHolder)viewHolder).binding;
                  ViewUtils.setVisible((AppCompatImageView)binding.appliedImage, isApplied);
                  View rootLayout = binding.rootLayout;
                  if (isApplied) {
                     rootLayout.setSelected(true);
                  } else {
                     rootLayout.setSelected(false);
                  }
               }
            } else {
               super.onBindViewHolder(viewHolder, position, payloads);
            }
            break;
         default:
            super.onBindViewHolder(viewHolder, position, payloads);
      }

   }

   /**
    * Each required child view is looked up in turn, and missingId is moved to the next id before
    * each lookup. If a lookup fails, the exception names the first view that was not found.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.viewType) {
         case 0: {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ek_sub_plan, parent, false);
            int missingId = R.id.clPlanBg;
            RoundCornerConstraintLayout clPlanBg = (RoundCornerConstraintLayout)ViewFinder.findViewByIdRecursive(R.id.clPlanBg, view);
            if (clPlanBg != null) {
               ConstraintLayout rootView = (ConstraintLayout)view;
               missingId = R.id.guideLineVerticalEnd;
               if ((Guideline)ViewFinder.findViewByIdRecursive(R.id.guideLineVerticalEnd, view) != null) {
                  missingId = R.id.ivPlanBtnNext;
                  AppCompatImageView ivPlanBtnNext = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.ivPlanBtnNext, view);
                  if (ivPlanBtnNext != null) {
                     missingId = R.id.ivSlideEffect;
                     AppCompatImageView ivSlideEffect = (AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.ivSlideEffect, view);
                     if (ivSlideEffect != null) {
                        missingId = R.id.linerPlanTitle;
                        if ((LinearLayoutCompat)ViewFinder.findViewByIdRecursive(R.id.linerPlanTitle, view) != null) {
                           missingId = R.id.tvPlanOffer;
                           AppCompatTextView tvPlanOffer = (AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.tvPlanOffer, view);
                           if (tvPlanOffer != null) {
                              missingId = R.id.tvPlanPrice;
                              AppCompatTextView tvPlanPrice = (AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.tvPlanPrice, view);
                              if (tvPlanPrice != null) {
                                 missingId = R.id.tvPlanTitle;
                                 AppCompatTextView tvPlanTitle = (AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.tvPlanTitle, view);
                                 if (tvPlanTitle != null) {
                                    // The root layout is passed in two argument slots of the
                                    // binding.
                                    AlertOfferDialogBinding binding = new AlertOfferDialogBinding(rootView, clPlanBg, rootView, ivPlanBtnNext, ivSlideEffect, tvPlanOffer, tvPlanPrice, tvPlanTitle, 1);
                                    return new SlideViewHolder(this, binding);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
         default: {
            // Theme mode: view type 0 is the create row, checked for its three child views; any
            // other type inflates a saved-theme item.
            if (viewType == 0) {
               View view = LayoutInflaterUtils.inflate(parent, R.layout.item_ek_create_keyboard, parent, false);
               int missingId = R.id.cardCreateIcon;
               if ((CardView)ViewFinder.findViewByIdRecursive(R.id.cardCreateIcon, view) != null) {
                  ConstraintLayout rootView = (ConstraintLayout)view;
                  missingId = R.id.imgCreateIcon;
                  if ((AppCompatImageView)ViewFinder.findViewByIdRecursive(R.id.imgCreateIcon, view) != null) {
                     missingId = R.id.tvCreateTitle;
                     if ((AppCompatTextView)ViewFinder.findViewByIdRecursive(R.id.tvCreateTitle, view) != null) {
                        return new PlaceholderViewHolder(rootView);
                     }
                  }
               }

               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            CustomThemeItemBinding binding = CustomThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ThemeItemHolder(binding);
         }
      }
   }

   /**
    * Stops and clears the current animated holder, then rebinds the old and new positions so the
    * new selected row becomes the active holder again. A previous or new value outside the list,
    * such as -1, is not rebound; both checks use the list size.
    */
   public void setSelectedPosition(int position) {
      int previousPosition = this.selectedPosition;
      this.selectedPosition = position;
      SlideViewHolder holder = (SlideViewHolder)this.activeHolder;
      if (holder != null) {
         holder.resetAnimation();
      }

      this.activeHolder = null;
      ArrayList list = this.items;
      if (previousPosition >= 0 && previousPosition < list.size()) {
         notifyItemChanged(previousPosition);
      }

      if (position >= 0 && position < list.size()) {
         notifyItemChanged(position);
      }

   }
}
