/*
 * Orders items so that those matching key come before those that don't. sortMode picks the element
 * type and the test. Modes 0 and 1 apply the same test to PaywallPlanItems, whether the base plan
 * equals key. Mode 2 asks whether a LanguageModel's country list contains key in lower case, and
 * any other mode compares a LanguageModel's language code with key, ignoring case. Each branch
 * passes the second item's match before the first item's to compareValues, and since false sorts
 * below true, matching items come out first.
 */
package com.selrabex.fotoaikeyboard.offer;

import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanOffer;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class OfferComparator implements Comparator {
    public final int sortMode;
    public final String key;

    public OfferComparator(String str, int i) {
        this.sortMode = i;
        this.key = str;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortMode) {
            case 0:
                PaywallPlanItem item1 = (PaywallPlanItem) obj;
                PaywallPlanItem item2 = (PaywallPlanItem) obj2;
                PaywallPlanOffer paywallPlanOffer = item2.getPaywallPlanOffer();
                String basePlan = paywallPlanOffer != null ? paywallPlanOffer.getBasePlan() : null;
                String keyValue = key;
                Boolean valueOf = Intrinsics.areEqual(basePlan, keyValue);
                PaywallPlanOffer offer2 = item1.getPaywallPlanOffer();
                String key2 = offer2 != null ? offer2.getBasePlan() : null;
                // A missing offer or base plan gives null, which counts as a match only when key
                // is itself null. areEqual is null-safe, so a null key does not throw in these
                // modes.
                return ComparisonsKt.compareValues(valueOf, Intrinsics.areEqual(key2, keyValue));
            case 1:
                PaywallPlanItem item3 = (PaywallPlanItem) obj;
                PaywallPlanItem item4 = (PaywallPlanItem) obj2;
                PaywallPlanOffer paywallPlanOffer3 = item4.getPaywallPlanOffer();
                String basePlan3 = paywallPlanOffer3 != null ? paywallPlanOffer3.getBasePlan() : null;
                String key3 = key;
                Boolean valueOf3 = Intrinsics.areEqual(basePlan3, key3);
                PaywallPlanOffer offer3 = item3.getPaywallPlanOffer();
                String basePlan4 = offer3 != null ? offer3.getBasePlan() : null;
                return ComparisonsKt.compareValues(valueOf3, Intrinsics.areEqual(basePlan4, key3));
            case 2:
                LanguageModel model1 = (LanguageModel) obj;
                LanguageModel model2 = (LanguageModel) obj2;
                List<String> supportedCountry = model2.getSupportedCountry();
                String keyValue2 = key;
                Locale locale = Locale.ROOT;
                // Only key is lowercased, using Locale.ROOT; the list entries are compared as
                // stored. A key of "US" becomes "us", which matches a list holding "us" but not
                // one holding "US". A null key throws here.
                String keyValue3 = keyValue2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(keyValue3, "toLowerCase(...)");
                Boolean valueOf2 = supportedCountry.contains(keyValue3);
                String keyValue4 = keyValue2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(keyValue4, "toLowerCase(...)");
                return ComparisonsKt.compareValues(valueOf2, model1.getSupportedCountry().contains(keyValue4));
            default:
                LanguageModel model3 = (LanguageModel) obj;
                LanguageModel model4 = (LanguageModel) obj2;
                String languageCode = model4.getLanguageCode();
                String key4 = null;
                String lowerCase = null;
                // A null language code stays null and cannot equal the lowercased key, so it sorts
                // as a non-match.
                if (languageCode != null) {
                    lowerCase = languageCode.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                }
                String key5 = key.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(key5, "toLowerCase(...)");
                Boolean valueOf4 = Intrinsics.areEqual(lowerCase, key5);
                String lowerCase2 = model3.getLanguageCode();
                if (lowerCase2 != null) {
                    key4 = lowerCase2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key4, "toLowerCase(...)");
                }
                String key6 = key.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(key6, "toLowerCase(...)");
                return ComparisonsKt.compareValues(valueOf4, Intrinsics.areEqual(key4, key6));
        }
    }
}
