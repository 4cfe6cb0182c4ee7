/*
 * Static helpers that join strings in a StringBuilder and pass the text, a throwable or a value on
 * to calls of the imported SDK classes. Some return a new builder seeded with a prefix so the
 * caller can keep appending. Others append to a builder the caller passes in, which changes that
 * builder.
 */
package com.selrabex.fotoaikeyboard.instafont;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.descriptors.DescriptorChecker;
import com.ironsource.ac;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.q9;
import com.ironsource.sdk.utils.Logger;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.same.report.l;
import com.mbridge.msdk.foundation.tools.o0;
import com.mbridge.msdk.foundation.tools.t0;
import com.mbridge.msdk.setting.g;
import com.mbridge.msdk.setting.h;
import com.mbridge.msdk.video.bt.component.a;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The ironSource and Mintegral SDKs' own logging, reporting and config helpers, which the renaming
 * put beside MiscUtils; nothing of the app calls them.
 */
public abstract class SdkMiscUtils {

    public static int dpToPx(float f) {
        return t0.a(c.m().d(), f);
    }

    /**
     * The tag is the last argument but goes first to o0.b: logDebug("load ", "ok", "T") sends "T"
     * with the message "load ok". logWarn follows the same order through o0.a.
     */
    public static void logDebug(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        o0.b(str3, sb.toString());
    }

    /**
     * The throwable goes only to q9.d().a. The returned builder holds just str, so the caller
     * appends any further text itself.
     */
    public static StringBuilder reportException(Exception th, String str) {
        q9.d().a(th);
        return new StringBuilder(str);
    }

    public static StringBuilder reportThrowable(String str, Throwable th) {
        q9.d().a(th);
        return new StringBuilder(str);
    }

    public static StringBuilder reportToCallback(Throwable th, a aVar, Object obj, String str) {
        // getMessage may return null, and that null is passed on to the callback.
        aVar.a(obj, th.getMessage());
        return new StringBuilder(str);
    }

    /**
     * Adding a name the set already holds leaves the set unchanged.
     */
    public static void addDescriptorName(ac acVar, Set set) {
        set.add(acVar.b());
    }

    public static void logInfo(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        Logger.i(str4, sb.toString());
    }

    /**
     * Appending th uses its toString, which is the class name followed by the message when there
     * is one.
     */
    public static void logErrorWithCause(String str, String str2, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(th);
        o0.b(str2, sb.toString());
    }

    /**
     * This appends to the caller's builder, so sb keeps the added text afterwards. A null message
     * appends the text "null".
     */
    public static void logErrorMessage(String str, StringBuilder sb, Throwable th) {
        sb.append(th.getMessage());
        o0.a(str, sb.toString());
    }

    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    /**
     * str and str2 serve only as parameter names in the null-check messages. descriptorChecker and
     * serialDescriptor must be non-null, and only serialDescriptor2 is passed to accepts.
     */
    public static boolean checkDescriptor(DescriptorChecker descriptorChecker, String str, SerialDescriptor serialDescriptor, String str2, SerialDescriptor serialDescriptor2) {
        Intrinsics.checkNotNullParameter(descriptorChecker, str);
        Intrinsics.checkNotNullParameter(serialDescriptor, str2);
        return descriptorChecker.accepts(serialDescriptor2);
    }

    public static void logWarn(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        o0.a(str3, sb.toString());
    }

    public static l buildConfig(String str) {
        return new l.b(str).a();
    }

    public static g getConfig(h hVar) {
        return hVar.d(c.m().b());
    }
}
