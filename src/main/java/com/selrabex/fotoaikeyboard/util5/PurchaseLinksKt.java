/*
 * Holds helpers for the purchase flow. One helper fetches purchase data for subscription and
 * lifetime product keys through the shared SubscriptionBuilder. The other opens a link in a Chrome
 * Custom Tab with a toolbar colour, and falls back to a plain VIEW intent.
 */
package com.selrabex.fotoaikeyboard.util5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import kotlin.jvm.internal.Intrinsics;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.action2.ResultCallbackWrapper;

import java.util.List;

public abstract class PurchaseLinksKt {
   /**
    * Logs both key lists and passes them to the shared SubscriptionBuilder instance, so the result
    * reaches the callback through the wrapper and not through a return value.
    */
   public static final void queryAllPurchases(Context context, List subscriptionKeys, List lifetimeKeys, Function1 callback) {
      // This throws at once if context is null, before anything is logged or queried.
      Intrinsics.checkNotNullParameter(context, "<this>");
      Log.d("subscriptionKeyList", "getSubscriptionDataForList: " + subscriptionKeys);
      Log.d("lifeTimePurchaseKeyList", "getSubscriptionDataForList: " + lifetimeKeys);
      // The wrapper is built with the tag 2 around the caller's callback.
      SubscriptionBuilder.Companion.getInstance().getAllPurchaseData(context, subscriptionKeys, lifetimeKeys, new ResultCallbackWrapper(2, callback));
   }

   // The paywall's plan details: the same query, as the app start fetches them.
   public static final void loadPlanDetails(Context context, List subscriptionKeys, List lifetimeKeys, Function1 callback) {
      queryAllPurchases(context, subscriptionKeys, lifetimeKeys, callback);
   }

   /**
    * The color argument only sets the toolbar colour. The link itself must be non-null on the
    * Chrome path.
    */
   public static final void openUrlInChrome(Activity activity, Uri uri, int color) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      // The OR sets the alpha byte to 0xFF, so the toolbar is always opaque; for example 0x123456
      // becomes 0xFF123456.
      builder.setDefaultColorSchemeParams(new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder().setToolbarColor(color | -16777216).build());
      CustomTabsIntent launcher = builder.build();
      String chromePackage = "com.android.chrome";
      // Trim surrounding whitespace from the package name
      int start = 0;
      int end = chromePackage.length() - 1;
      boolean startFound = false;

      // Trims in the same way as Kotlin trim: start moves right past leading characters until a
      // non-whitespace one is found, then end moves left past trailing ones. For
      // "com.android.chrome" the first character is not whitespace and neither is the last, so
      // start stays 0 and end stays 17, giving the whole string.
      while(start <= end) {
         int index;
         if (!startFound) {
            index = start;
         } else {
            index = end;
         }

         boolean isWhitespace;
         // Any character at or below code 32 (space and control characters) counts as whitespace
         // here.
         if (Intrinsics.compare((int)chromePackage.charAt(index), 32) <= 0) {
            isWhitespace = true;
         } else {
            isWhitespace = false;
         }

         if (!startFound) {
            if (!isWhitespace) {
               startFound = true;
            } else {
               ++start;
            }
         } else {
            if (!isWhitespace) {
               break;
            }

            --end;
         }
      }

      String trimmed = chromePackage.subSequence(start, end + 1).toString();
      // This compares against the four-letter text "null", not against a null reference.
      if (!Intrinsics.areEqual(trimmed, "null")) {
         start = 0;
         end = chromePackage.length() - 1;
         startFound = false;

         while(start <= end) {
            int index;
            if (!startFound) {
               index = start;
            } else {
               index = end;
            }

            boolean isWhitespace;
            if (Intrinsics.compare((int)chromePackage.charAt(index), 32) <= 0) {
               isWhitespace = true;
            } else {
               isWhitespace = false;
            }

            if (!startFound) {
               if (!isWhitespace) {
                  startFound = true;
               } else {
                  ++start;
               }
            } else {
               if (!isWhitespace) {
                  break;
               }

               --end;
            }
         }

         // An empty trimmed name skips Chrome and drops through to the generic intent below.
         if (chromePackage.subSequence(start, end + 1).toString().length() != 0) {
            // Pinning the package makes the custom tab open in Chrome and not in another browser.
            launcher.intent.setPackage("com.android.chrome");
            // This throws if uri is null, before any activity is started.
            Intrinsics.checkNotNull(uri);
            launcher.launchUrl(activity, uri);
            return;
         }
      }

      // The plain VIEW intent lets the system choose any app that can handle the link.
      activity.startActivity(new Intent("android.intent.action.VIEW", uri));
   }
}
