/*
 * Stateless static helpers for bundles, strings, JSON, logging, layout params and billing results,
 * plus tables that turn small int codes into names. The methods are independent and keep no state.
 * Codes outside a table's range give the string "null", or a NullPointerException in
 * isSupportedMode and isEnabledState.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.os.Bundle;
import android.util.Pair;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adapty.internal.utils.Logger$log$1;
import com.adapty.utils.AdaptyLogLevel;
import com.android.billingclient.api.BillingResult;
import com.applovin.impl.l4;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;
import com.selrabex.fotoaikeyboard.common.LogHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Utils {
    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * True only for 3, 4 and 6, which workStateName names SUCCEEDED, FAILED and CANCELLED;
     * ENQUEUED, RUNNING, BLOCKED and unknown codes give false.
     */
    public static final boolean isFinishedState(int i) {
        if (i != 3) {
            if (i != 4) {
                if (i != 6) {
                    return false;
                }
            }
        }
        return true;
    }

    public static JSONArray getJsonArray(String str, JSONObject jSONObject) {
        return JsonUtils.getJSONArray(jSONObject, str, new JSONArray());
    }

    /**
     * Consumes one element, and getClass throws NullPointerException if that element is null;
     * otherwise the new ClassCastException is returned, not thrown, for the caller to throw.
     */
    public static ClassCastException castFailure(Iterator iterator) {
        Object next = iterator.next();
        next.getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(int i, List list) {
        // i counts from the end: i=1 on a three-element list reads index 2, while i=0 or i larger
        // than the size is out of range for List.get.
        return list.get(list.size() - i);
    }

    public static Object last(int i, List list) {
        return getFromEnd(i, list);
    }

    public static String joinWithInt(int i, String str, String str2, String str3) {
        // Order is str, i, str2, str3: (5, "a", "b", "c") gives "a5bc".
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Mutates sb and returns its whole contents, including any text already in it.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String lowerCaseWithLocale(Locale locale, String str, String str2, Locale locale2, String str3) {
        // locale is only null-checked with message str; the lowering itself uses locale2.
        Intrinsics.checkNotNull(locale, str);
        String lowerCase = str2.toLowerCase(locale2);
        Intrinsics.checkNotNull(lowerCase, str3);
        return lowerCase;
    }

    public static StringBuilder buildString(int i, String str, String str2, String str3, String str4) {
        // Returns the builder unfinished so callers can keep appending; (7, "x", ...) starts with
        // "x7".
        return new StringBuilder(str).append(i).append(str2).append(str3).append(str4);
    }

    public static void logAsync(AdaptyLogLevel adaptyLogLevel, String str, ExecutorService executorService) {
        // The logging runs on the executor's thread, not the caller's.
        executorService.execute(new Logger$log$1(adaptyLogLevel, str));
    }

    public static void logMessage(String str, String str2, o oVar, String str3) {
        // oVar.a receives str3 first, then str followed by str2.
        oVar.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logWithPrefix(String str, String str2, String str3) {
        // LogHelper.log gets str3 first, then str followed by str2.
        LogHelper.log(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logListener(StringBuilder sb, MaxAdListener maxAdListener, o oVar, String str) {
        // Appends the listener's string form to sb, mutating it, before passing the result with
        // str to oVar.a.
        sb.append(maxAdListener);
        oVar.a(str, sb.toString());
    }

    public static void addPair(String str, String str2, ArrayList arrayList) {
        arrayList.add(new Pair(str, str2));
    }

    public static String networkTypeName(int i) {
        // Codes 1 to 6; 0 and anything else give the four-letter string "null", not a null
        // reference.
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    public static String workStateName(int i) {
        // Uses the same 1-to-6 numbering as networkTypeName; isFinishedState treats 3, 4 and 6 as
        // finished.
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String layoutStateName(int i) {
        // The nested ternaries map 1 to Measuring, 2 to LookaheadMeasuring, 3 to LayingOut, 4 to
        // LookaheadLayingOut and 5 to Idle, and anything else to "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "Idle" : "LookaheadLayingOut" : "LayingOut" : "LookaheadMeasuring" : "Measuring";
    }

    public static ObjectRef wrapNonNull(Object obj) {
        // Throws the stored exception if obj is a failed Kotlin Result; otherwise obj is discarded
        // and a fresh empty ObjectRef is returned.
        kotlin.ResultKt.throwOnFailure(obj);
        return new ObjectRef();
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int i, int i2, int i3) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i2);
        // i is the width and i2 the height; addRule(int) adds the verb i3 without an anchor view.
        layoutParams.addRule(i3);
        return layoutParams;
    }

    public static l4 createTimeout(String str, long j, TimeUnit timeUnit) {
        // The duration becomes boxed milliseconds first, so 2 SECONDS gives 2000L;
        // TimeUnit.toMillis saturates at Long.MAX_VALUE on overflow.
        return l4.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static boolean isSupportedMode(int mode) {
        // 1 and 2 give true, 3 and 4 give false; throw null raises NullPointerException for any
        // other mode.
        return switch (mode) {
            case 1, 2 -> true;
            case 3, 4 -> false;
            default -> throw null;
        };
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static boolean isEnabledState(int value) {
        // Codes 1 and 3 give true, 2 and 4 give false; any other value throws NullPointerException
        // via throw null.
        return switch (value) {
            case 1 -> true;
            case 2 -> false;
            case 3 -> true;
            case 4 -> false;
            default -> throw null;
        };
    }
}
