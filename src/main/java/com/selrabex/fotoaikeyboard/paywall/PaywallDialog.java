/*
 * Shows a non-cancelable paywall card for one plan and starts that plan's purchase.
 * createViewHolder inflates the layout and binds its root and nine child views into a
 * StoreCardBinding. initViews fills that binding with text, colours, the header image and prices
 * from the plan item, then attaches PaywallClickAction type 0 to the close icon and type 1 to the
 * action button. A successful purchase callback dismisses the dialog and invokes the listener. The
 * activity is lent to this dialog's SubscriptionManager when a purchase starts and is cleared in
 * onDialogDismissed.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.utils.GradientSegmentTextView;
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.SubPaywallUIModel;
import com.selrabex.fotoaikeyboard.alertoffer.StoreCardBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog;
import com.selrabex.fotoaikeyboard.download2.GradientSpan;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.subscription.ConditionalAction;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Locale;

/**
 * Reads its binding from the inherited viewHolder field and casts it to StoreCardBinding, the type
 * createViewHolder returns.
 */
public final class PaywallDialog extends BaseEmojiDialog {
    public final Activity activity;
    /**
     * Supplies both the display model (getSubPaywallUIModel) and the billing model
     * (getPaywallDataModel). initViews reads every text, colour and price from it, and the
     * purchase passes its billing model on.
     */
    public final PaywallPlanItem planItem;
    /**
     * Invoked by the type 2 click action after a successful purchase, immediately after the dialog
     * is dismissed.
     */
    public final ConditionalAction listener;
    /**
     * Each dialog has its own manager. Its context field is set when a purchase starts and cleared
     * on dismissal.
     */
    public final SubscriptionManager presenter = new SubscriptionManager();

    public PaywallDialog(Activity activity2, PaywallPlanItem paywallPlanItem, ConditionalAction conditionalAction) {
        super(activity2);
        // Only the activity is checked here; planItem is dereferenced in initViews without a null
        // check.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
        this.planItem = paywallPlanItem;
        this.listener = conditionalAction;
    }

    @Override
    public final ViewBinding createViewHolder() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_sub_paywall, null, false);
        // i always holds the ID of the view about to be looked up. When a lookup returns null and
        // the nested ifs fall through, the exception therefore names that view. For example, if
        // tvOldPrice is absent, i equals R.id.tvOldPrice and the message gives that resource name.
        int i = R.id.gstOfferText;
        GradientSegmentTextView gradientSegmentTextView = (GradientSegmentTextView) ViewFinder.findChildViewById(R.id.gstOfferText, inflate);
        if (gradientSegmentTextView != null) {
            i = R.id.ivHeader;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivHeader, inflate);
            if (appCompatImageView != null) {
                i = R.id.ivPaywallClose;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPaywallClose, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.mainCardView;
                    RoundCornerConstraintLayout roundCornerConstraintLayout = (RoundCornerConstraintLayout) ViewFinder.findChildViewById(R.id.mainCardView, inflate);
                    if (roundCornerConstraintLayout != null) {
                        i = R.id.tvNewPrice;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNewPrice, inflate);
                        if (appCompatTextView != null) {
                            i = R.id.tvOffText;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvOffText, inflate);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvOldPrice;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvOldPrice, inflate);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tvPaywallActionButton;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvPaywallActionButton, inflate);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tvTitle;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                        if (appCompatTextView5 != null) {
                                            // Reached only when all nine lookups succeed. The
                                            // inflated root is cast to ConstraintLayout, so the
                                            // layout's root element must be of that type.
                                            return new StoreCardBinding((ConstraintLayout) inflate, gradientSegmentTextView, appCompatImageView, appCompatImageView2, roundCornerConstraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // Made non-cancelable before anything is filled in. In this document, the dialog is
        // dismissed by the close-icon handler and by a successful purchase result.
        BaseEmojiDialog.makeNonCancelable(this);
        StoreCardBinding storeCardBinding = (StoreCardBinding) this.viewHolder;
        // All filling is skipped when there is no binding. Every lookup below accepts a null UI
        // model and passes null values on to the formatters and colour parsers.
        if (storeCardBinding != null) {
            PaywallPlanItem paywallPlanItem = this.planItem;
            SubPaywallUIModel subPaywallUIModel = paywallPlanItem.getSubPaywallUIModel();
            String planKey;
            boolean isOneTime = false;
            // A plan counts as one-time only when the UI model and its plan key exist and
            // PriceFormatter.isOneTimePlan accepts the key. Otherwise the subscription pricing
            // paths below are used.
            if (subPaywallUIModel != null && (planKey = subPaywallUIModel.getPlanKey()) != null && PriceFormatter.isOneTimePlan(planKey)) {
                isOneTime = true;
            }
            // The link may be null; loadWithFallback also receives the bundled ic_sub_paywall_icon
            // drawable.
            String headerIconLink = subPaywallUIModel != null ? subPaywallUIModel.getHeaderIconLink() : null;
            ImageLoader.loadWithFallback(storeCardBinding.leftIcon, headerIconLink, R.drawable.ic_sub_paywall_icon);
            String mainBgColor = subPaywallUIModel != null ? subPaywallUIModel.getMainBgColor() : null;
            Activity activity2 = this.activity;
            // Each parseColorOrDefault call in this method passes a colour resource as the
            // default, together with the model's colour string, which may be null.
            storeCardBinding.mainCardView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtils.parseColorOrDefault(activity2, R.color.color_background_primary, mainBgColor)));
            String titleTxt = subPaywallUIModel != null ? subPaywallUIModel.getTitleTxt() : null;
            TextView titleView = storeCardBinding.fifthLabel;
            titleView.setText(titleTxt);
            titleView.setTextColor(ResourceUtils.parseColorOrDefault(activity2, R.color.color_white, subPaywallUIModel != null ? subPaywallUIModel.getTitleTxtColor() : null));
            String offerBadgeTxt = subPaywallUIModel != null ? subPaywallUIModel.getOfferBadgeTxt() : null;
            AppCompatTextView badgeView = storeCardBinding.secondLabel;
            badgeView.setText(offerBadgeTxt);
            badgeView.setTextColor(ResourceUtils.parseColorOrDefault(activity2, R.color.color_white, subPaywallUIModel != null ? subPaywallUIModel.getOfferBadgeTxtColor() : null));
            badgeView.setBackgroundTintList(ColorStateList.valueOf(ResourceUtils.parseColorOrDefault(activity2, R.color.color_red_primary, subPaywallUIModel != null ? subPaywallUIModel.getOfferBadgeBgColor() : null)));
            // String.valueOf turns a null into the text "null". That is what this view shows when
            // the model or its percentage text is absent.
            String offerText = String.valueOf(subPaywallUIModel != null ? subPaywallUIModel.getOfferPercentageTxt() : null);
            GradientSegmentTextView offerView = storeCardBinding.titleText;
            offerView.setText(offerText);
            offerView.setSegmentTextColor(ResourceUtils.parseColorOrDefault(activity2, R.color.color_success, subPaywallUIModel != null ? subPaywallUIModel.getOfferPercentageTxtColor() : null));
            int color = ResourceUtils.parseColorOrDefault(activity2, R.color.color_offer_gradient_start, subPaywallUIModel != null ? subPaywallUIModel.getOfferPercentageBgColor1() : null);
            int color2 = ResourceUtils.parseColorOrDefault(activity2, R.color.color_background_end, subPaywallUIModel != null ? subPaywallUIModel.getOfferPercentageBgColor2() : null);
            offerView.gradientStartColor = color;
            offerView.gradientEndColor = color2;
            // Redraws after both gradient ends are assigned, so the two new colours are applied
            // together.
            offerView.refreshText();
            AppCompatTextView oldPriceView = storeCardBinding.thirdLabel;
            // ORs bit 16 into the current paint flags, which keeps any flags already set.
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);
            String offerPercentageTxt;
            if (subPaywallUIModel != null) {
                offerPercentageTxt = subPaywallUIModel.getOfferPercentageTxt();
            } else {
                offerPercentageTxt = null;
            }
            String oldPrice;
            // The struck-through price starts from the formatted price of either the one-time
            // offer or the subscription offer. formatPriceWithDiscount combines it with the offer
            // percentage text. The price stays null when any link in that chain is missing.
            if (isOneTime) {
                PaywallModel paywallDataModel = paywallPlanItem.getPaywallDataModel();
                OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails;
                String formattedPrice;
                if (paywallDataModel != null
                        && (oneTimePurchaseOfferDetails = paywallDataModel.getOneTimePurchaseOfferDetails()) != null
                        && (formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice()) != null) {
                    oldPrice = PriceFormatter.formatPriceWithDiscount(formattedPrice, offerPercentageTxt);
                } else {
                    oldPrice = null;
                }
            } else {
                PaywallModel paywallDataModel = paywallPlanItem.getPaywallDataModel();
                SubscriptionOfferDetailsModel subscriptionOfferDetailsModel;
                String formattedPrice;
                if (paywallDataModel != null
                        && (subscriptionOfferDetailsModel = paywallDataModel.getSubscriptionOfferDetailsModel()) != null
                        && (formattedPrice = subscriptionOfferDetailsModel.getFormattedPrice()) != null) {
                    oldPrice = PriceFormatter.formatPriceWithDiscount(formattedPrice, offerPercentageTxt);
                } else {
                    oldPrice = null;
                }
            }
            String billingPeriod;
            // One-time plans get no billing period. For subscriptions, the trimmed period type, or
            // an empty string when there is none, is formatted with the view's context.
            if (isOneTime) {
                billingPeriod = null;
            } else {
                Context context = oldPriceView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PaywallModel paywallDataModel = paywallPlanItem.getPaywallDataModel();
                BillingDataModel billingDataModel;
                String billingPeriodPeriodType;
                String trim;
                if (paywallDataModel != null && (billingDataModel = paywallDataModel.getBillingDataModel()) != null
                        && (billingPeriodPeriodType = billingDataModel.getBillingPeriodPeriodType()) != null) {
                    trim = StringUtils.trim(billingPeriodPeriodType).toString();
                } else {
                    trim = null;
                }
                billingPeriod = PriceFormatter.formatBillingPeriod(context, trim == null ? "" : trim);
            }
            String priceDetailsTxt;
            if (subPaywallUIModel != null) {
                priceDetailsTxt = subPaywallUIModel.getPriceDetailsTxt();
            } else {
                priceDetailsTxt = null;
            }
            // A non-empty period is appended after a slash; for example, an old price of 9.99 and
            // a period of month give 9.99/month. With no period, a null old price becomes an empty
            // string.
            if (billingPeriod != null && billingPeriod.length() != 0) {
                oldPrice = oldPrice + "/" + billingPeriod;
            } else if (oldPrice == null) {
                oldPrice = "";
            }
            // A non-empty details text containing $ works as a template: the $ is replaced by the
            // computed price, so "Was $" with 9.99/month shows "Was 9.99/month". Any other details
            // text is ignored and the computed price is shown alone.
            oldPriceView.setText(priceDetailsTxt != null && priceDetailsTxt.length() != 0
                    && StringUtils.contains(priceDetailsTxt, "$", false) ? StringUtils2.replace(priceDetailsTxt, "$", oldPrice, false)
                    : oldPrice);
            Context context2 = oldPriceView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            oldPriceView.setTextColor(ResourceUtils.parseColorOrDefault(context2, R.color.color_text_secondary, subPaywallUIModel != null ? subPaywallUIModel.getPriceDetailsTxtColor() : null));
            AppCompatTextView newPriceView = storeCardBinding.firstLabel;
            CharSequence priceText;
            // A one-time plan shows the one-time offer's formatted price, or an empty string, and
            // passes no period to formatPriceText.
            if (isOneTime) {
                PaywallModel paywallDataModel = paywallPlanItem.getPaywallDataModel();
                OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails;
                String formattedPrice;
                if (paywallDataModel != null
                        && (oneTimePurchaseOfferDetails = paywallDataModel.getOneTimePurchaseOfferDetails()) != null) {
                    formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                } else {
                    formattedPrice = null;
                }
                priceText = PriceFormatter.formatPriceText(paywallPlanItem, formattedPrice != null ? formattedPrice : "", null);
            } else {
                Context context3 = newPriceView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                PaywallModel paywallDataModel = paywallPlanItem.getPaywallDataModel();
                BillingDataModel billingDataModel;
                String billingPeriodPeriodType;
                String trim;
                String periodKey;
                // Builds a key from the period type by trimming it, turning spaces into
                // underscores and lowercasing in the default locale. For example, " One Time "
                // becomes one_time and takes the one-time branch below.
                if (paywallDataModel != null && (billingDataModel = paywallDataModel.getBillingDataModel()) != null
                        && (billingPeriodPeriodType = billingDataModel.getBillingPeriodPeriodType()) != null
                        && (trim = StringUtils.trim(billingPeriodPeriodType).toString()) != null) {
                    String replaced = StringUtils2.replace(trim, " ", "_", false);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    periodKey = replaced.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(periodKey, "toLowerCase(...)");
                } else {
                    periodKey = null;
                }
                // A billing period of "one_time" is priced like a one-time purchase
                if (periodKey != null && StringUtils.contains(periodKey.toLowerCase(Locale.ROOT), "one_time", true)) {
                    PaywallModel paywallDataModel1 = paywallPlanItem.getPaywallDataModel();
                    OneTimePurchaseOfferDetailsModel oneTimePurchaseOfferDetails;
                    String formattedPrice;
                    if (paywallDataModel1 != null
                            && (oneTimePurchaseOfferDetails = paywallDataModel1.getOneTimePurchaseOfferDetails()) != null) {
                        formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                    } else {
                        formattedPrice = null;
                    }
                    // Here String.valueOf turns a missing one-time price into the text "null",
                    // whereas the one-time plan branch above uses an empty string.
                    priceText = PriceFormatter.formatPriceText(paywallPlanItem, String.valueOf(formattedPrice), null);
                } else {
                    PaywallModel paywallDataModel1 = paywallPlanItem.getPaywallDataModel();
                    SubscriptionOfferDetailsModel subscriptionOfferDetailsModel;
                    String formattedPrice;
                    if (paywallDataModel1 != null
                            && (subscriptionOfferDetailsModel = paywallDataModel1.getSubscriptionOfferDetailsModel()) != null) {
                        formattedPrice = subscriptionOfferDetailsModel.getFormattedPrice();
                    } else {
                        formattedPrice = null;
                    }
                    String valueOf = String.valueOf(formattedPrice);
                    PaywallModel paywallDataModel2 = paywallPlanItem.getPaywallDataModel();
                    BillingDataModel billingDataModel2;
                    String billingPeriodPeriodType2;
                    String trim2;
                    if (paywallDataModel2 != null
                            && (billingDataModel2 = paywallDataModel2.getBillingDataModel()) != null
                            && (billingPeriodPeriodType2 = billingDataModel2.getBillingPeriodPeriodType()) != null) {
                        trim2 = StringUtils.trim(billingPeriodPeriodType2).toString();
                    } else {
                        trim2 = null;
                    }
                    // A subscription price is passed with its formatted billing period, built from
                    // the trimmed period type, or from an empty string when there is none.
                    priceText = PriceFormatter.formatPriceText(paywallPlanItem, valueOf, PriceFormatter.formatBillingPeriod(context3, trim2 != null ? trim2 : ""));
                }
            }
            // This plain text is replaced by a gradient-spanned copy below when both offer colours
            // parse.
            newPriceView.setText(priceText);
            String offerPriceDetailsTxtColor1;
            Integer num;
            if (subPaywallUIModel != null
                    && (offerPriceDetailsTxtColor1 = subPaywallUIModel.getOfferPriceDetailsTxtColor1()) != null) {
                num = ResourceUtils.parseColor(offerPriceDetailsTxtColor1);
            } else {
                num = null;
            }
            String offerPriceDetailsTxtColor2;
            Integer num2;
            if (subPaywallUIModel != null
                    && (offerPriceDetailsTxtColor2 = subPaywallUIModel.getOfferPriceDetailsTxtColor2()) != null) {
                num2 = ResourceUtils.parseColor(offerPriceDetailsTxtColor2);
            } else {
                num2 = null;
            }
            // The gradient needs both colours. When either string is missing or parseColor returns
            // null, a solid colour is used instead: priceDetailsTxtColor, with
            // color_gradient_start as the default.
            if (num != null && num2 != null) {
                String charSequence = priceText.toString();
                int width = ViewUtilsKt.ZERO;
                Intrinsics.checkNotNullParameter(charSequence, "priceText");
                TextPaint paint = newPriceView.getPaint();
                // A copy of the view's paint, set to the view's text size and typeface, measures
                // the text width without changing the view's own paint. GradientSpan receives that
                // width so the gradient stretches across the whole string.
                Paint textPaint = new TextPaint(paint);
                textPaint.setTextSize(newPriceView.getTextSize());
                textPaint.setTypeface(newPriceView.getTypeface());
                float measureText = textPaint.measureText(charSequence);
                SpannableString spannableString = new SpannableString(priceText);
                // The span covers every character, from 0 to the text length.
                spannableString.setSpan(new GradientSpan(num.intValue(), num2.intValue(), measureText), 0, priceText.length(), 33);
                newPriceView.setText(spannableString);
            } else {
                Context context4 = newPriceView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                newPriceView.setTextColor(ResourceUtils.parseColorOrDefault(context4, R.color.color_gradient_start, subPaywallUIModel != null ? subPaywallUIModel.getPriceDetailsTxtColor() : null));
            }
            String actionBtnTxt = subPaywallUIModel != null ? subPaywallUIModel.getActionBtnTxt() : null;
            AppCompatTextView actionButton = storeCardBinding.fourthLabel;
            actionButton.setText(actionBtnTxt);
            Context context5 = actionButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            actionButton.setTextColor(ResourceUtils.parseColorOrDefault(context5, R.color.color_white, subPaywallUIModel != null ? subPaywallUIModel.getActionBtnTxtColor() : null));
            String actionBtnBgColor1 = subPaywallUIModel != null ? subPaywallUIModel.getActionBtnBgColor1() : null;
            String actionBtnBgColor2 = subPaywallUIModel != null ? subPaywallUIModel.getActionBtnBgColor2() : null;
            // The button background is built as a two-colour gradient running from bottom-left to
            // top-right, with a corner radius taken from a dimension resource. It replaces
            // whatever background the layout set.
            float cornerRadius = actionButton.getResources().getDimension(R.dimen._25sdp);
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BL_TR;
            int[] colors = new int[2];
            Context context6 = actionButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            colors[0] = ResourceUtils.parseColorOrDefault(context6, R.color.color_gradient_start, actionBtnBgColor1);
            Context context7 = actionButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            colors[1] = ResourceUtils.parseColorOrDefault(context7, R.color.color_gradient_end, actionBtnBgColor2);
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
            gradientDrawable.setCornerRadius(cornerRadius);
            actionButton.setBackground(gradientDrawable);
        }
        // Handlers are attached only after the content is filled. Type 0 dismisses the dialog;
        // type 1 starts the purchase, which reports back through a type 2 action.
        StoreCardBinding storeCardBinding2 = (StoreCardBinding) this.viewHolder;
        if (storeCardBinding2 != null) {
            ViewUtils.setOnClick(storeCardBinding2.rightIcon, new PaywallClickAction(this, 0));
            ViewUtils.setOnClick(storeCardBinding2.fourthLabel, new PaywallClickAction(this, 1));
        }
    }

    @Override
    public final void onDialogDismissed() {
        // Drops the activity reference that the type 1 click stored on the manager, so the manager
        // no longer holds it once the dialog has closed.
        this.presenter.context = null;
    }
}
