/*
 * Turns a billing result's numeric response code into a readable label for logging or display.
 */
package com.brasatix.theme_keyboard.billing;

import com.android.billingclient.api.BillingResult;

public class BillingResultUtils {

    public static String getReason(BillingResult billingResult) {
        switch (billingResult.getResponseCode()) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            // Code 6 and any other code not listed above read as ERROR.
            default: return "ERROR";
        }
    }
}
