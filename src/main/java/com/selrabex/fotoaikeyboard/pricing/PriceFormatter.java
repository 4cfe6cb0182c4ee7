/*
 * Turns store price strings into paywall texts. format runs a price through splitPrice and then
 * formatAmount. formatPriceWithDiscount and formatPriceText both end in format, so a price whose
 * amount does not parse shows as given. The plan's billing data (getBillingPeriod) gives the
 * period type, which becomes a label or a monthly divisor. The remaining methods only forward Koin
 * view-model lookups and the after-paywall dialog.
 */
package com.selrabex.fotoaikeyboard.pricing;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.storage.FileHandle;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import java.util.Locale;

/**
 * Price texts of the paywall plans: a store price such as "$1,200.00" splits into its currency and
 * amount, amounts show with two decimals, and period types ("m", "Month", ...) read as a label.
 */
public final class PriceFormatter {
    // The stored file that MediaHelper refreshes once a cache load is registered; null until one is set.
    public static FileHandle fileHandle;

    /**
     * Digits and dots go to the amount, commas and whitespace are dropped, and every other
     * character goes to the currency: "$1,200.00" gives ("$", "1200.00"), and an empty string
     * gives two empty strings.
     */
    public static Pair splitPrice(String formattedPrice) {
        StringBuilder currency = new StringBuilder();
        StringBuilder amount = new StringBuilder();
        for (int i = 0; i < formattedPrice.length(); i++) {
            char c = formattedPrice.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                amount.append(c);
            } else if (c != ',' && !Character.isWhitespace(c)) {
                currency.append(c);
            }
        }
        return new Pair(currency.toString(), amount.toString());
    }

    /**
     * Locale.US keeps the dot as the decimal separator on any device. An empty or non-numeric
     * amount throws NumberFormatException, which format catches. "1200" gives "1200.00".
     */
    public static String formatAmount(String amount) {
        return String.format(Locale.US, "%.2f", Float.parseFloat(amount));
    }

    public static String format(String formattedPrice) {
        Pair price = splitPrice(formattedPrice);
        try {
            return price.getFirst() + " " + formatAmount((String) price.getSecond());
        } catch (NumberFormatException e) {
            // A price with no parsable amount, such as "Free" (amount ""), shows unchanged.
            return formattedPrice;
        }
    }

    // The price before the offer: a 40% offer on 60.00 shows 100.00.
    public static String formatPriceWithDiscount(String formattedPrice, String offerPercentageTxt) {
        // Only the digits of the offer text count: "25% OFF" gives 25. A null text, or one with no
        // digits, gives "", which parseInt rejects.
        String digits = offerPercentageTxt == null ? "" : offerPercentageTxt.replaceAll("[^0-9]", "");
        Pair price = splitPrice(formattedPrice);
        try {
            int percent = Integer.parseInt(digits);
            // Zero is no offer, and 100 would divide by zero.
            if (percent > 0 && percent < 100) {
                // Undoes the discount: 25% off 7.50 gives 7.5 × 100 / 75 = 10.00.
                float old = Float.parseFloat((String) price.getSecond()) * 100 / (100 - percent);
                return price.getFirst() + " " + formatAmount(String.valueOf(old));
            }
        } catch (NumberFormatException e) {
            // no offer or no amount: the price as it is
        }
        // Reached when the offer is out of range or a parse failed.
        return format(formattedPrice);
    }

    public static String formatPriceText(PaywallPlanItem item, String formattedPrice, String billingPeriod) {
        String price = format(formattedPrice);
        // "$4.99" with "Month" gives "$ 4.99/Month", and an empty period leaves just the price.
        return billingPeriod == null || billingPeriod.isEmpty() ? price : price + "/" + billingPeriod;
    }

    public static String formatBillingPeriod(Context context, String periodType) {
        return getPeriodLabel(context, periodType);
    }

    public static String getPeriodLabel(Context context, String periodType) {
        // Trimmed and lower-cased, so "M", " Months" and "Monthly" all give the month label; a
        // null type throws.
        String type = periodType.trim().toLowerCase(Locale.ROOT);
        if (type.equals("d") || type.startsWith("day")) {
            return context.getString(R.string.day);
        }
        if (type.equals("w") || type.startsWith("week")) {
            return context.getString(R.string.week);
        }
        if (type.equals("m") || type.startsWith("month")) {
            return context.getString(R.string.month);
        }
        if (type.equals("y") || type.startsWith("year")) {
            return context.getString(R.string.year);
        }
        // An unknown type, such as "P1M", comes back as given, untrimmed.
        return periodType;
    }

    public static String getBillingPeriod(PaywallPlanItem item) {
        // Any missing link in the chain gives "", which the divisor reads as not yearly.
        PaywallModel model = item.getPaywallDataModel();
        BillingDataModel billing = model != null ? model.getBillingDataModel() : null;
        String periodType = billing != null ? billing.getBillingPeriodPeriodType() : null;
        return periodType == null ? "" : periodType.trim();
    }

    // A yearly price is shown per month; other periods as they are.
    public static float getPeriodDivisor(PaywallPlanItem item) {
        String type = getBillingPeriod(item).toLowerCase(Locale.ROOT);
        // Dividing a yearly 59.88 by this gives 4.99 per month. Days, weeks, months and an empty
        // period give 1.
        return type.equals("y") || type.startsWith("year") ? 12.0F : 1.0F;
    }

    public static boolean isOneTimePlan(String planKey) {
        // A case-insensitive substring test: "Premium_Lifetime" counts, and a null key throws.
        String key = planKey.toLowerCase(Locale.ROOT);
        return key.contains("one_time") || key.contains("lifetime");
    }

    public static ViewModel createViewModel(KClass kClass, ViewModelStore viewModelStore, CreationExtras extras, Scope scope) {
        // The three nulls leave out the key, qualifier and parameters of Koin's resolveViewModel.
        return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, extras, null, scope, null);
    }

    public static ViewModel resolveViewModel(KClass kClass, ViewModelStore viewModelStore, CreationExtras extras, Scope scope) {
        return createViewModel(kClass, viewModelStore, extras, scope);
    }

    // The home's and profile's name for the step after a paywall closes unpaid.
    public static void showDialog(android.app.Activity activity, kotlin.jvm.functions.Function0 action) {
        // Fully qualified because that class has the same simple name as this one.
        com.selrabex.fotoaikeyboard.formatting.PriceFormatter.show(activity, action);
    }

    public static void runWithActivity(android.app.Activity activity, kotlin.jvm.functions.Function0 action) {
        showDialog(activity, action);
    }
}
