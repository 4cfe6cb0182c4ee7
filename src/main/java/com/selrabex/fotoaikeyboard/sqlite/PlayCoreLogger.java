/*
 * Wraps one prefix string that is used in several roles. It heads PlayCore log lines as "prefix :
 * message", is returned by getPrefix, becomes the PlayCoreException message thrown by construct,
 * is compared in test and separates items in appendJoined. The logging methods check
 * Log.isLoggable for the PlayCore tag before format builds any text.
 */
package com.selrabex.fotoaikeyboard.sqlite;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.selrabex.fotoaikeyboard.construction.ResultSupplier;
import com.selrabex.fotoaikeyboard.errors.PlayCoreException;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.functional.Predicate2;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class PlayCoreLogger implements Bindable,
        ResultSupplier, Predicate2 {

    public String prefix;

    public PlayCoreLogger() {
    }

    /**
     * The char argument is ignored, and only the text is stored.
     */
    public PlayCoreLogger(String str, char c) {
        this.prefix = str;
    }

    // Mode 1 prefixes the text with the process ids; the other modes keep it unchanged.
    public PlayCoreLogger(String str, int value) {
        switch (value) {
            case 1:
                this.prefix = TextBuilders.concatMixed("UID: [", android.os.Process.myUid(),
                        "]  PID: [", android.os.Process.myPid(), "] ").concat(str);
                return;
            // Mode 4 and the default both store the text as given and differ only in how they
            // reject a null.
            case 4:
                Objects.requireNonNull(str);
                this.prefix = str;
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "query");
                this.prefix = str;
                return;
        }
    }

    public void logError(RemoteException remoteException,
                         String format, Object... objArr) {

        // Level 6 is Log.ERROR, and logDebug and logInfo use 3 and 4, which are DEBUG and INFO.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", format(this.prefix, format, objArr),
                    remoteException);
        }
    }

    public void logDebug(String format,
                         Object... objArr) {
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", format(this.prefix, format, objArr));
        }
    }

    public void logInfo(String format,
                        Object... objArr) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(this.prefix, format, objArr));
        }
    }

    public static String format(String prefix, String format,
                                Object... objArr) {

        String format2 = format;
        // Without arguments the format is used verbatim, so a literal % survives. With arguments,
        // prefix "P", format "n=%d" and 5 give "P : n=5".
        if (objArr.length > 0) {
            try {
                format2 = String.format(Locale.US, format, objArr);
            } catch (IllegalFormatException e) {
                // On a bad format the raw text is kept with the arguments appended, so "n=%d" with
                // "x" becomes "n=%d [x]".
                Log.e("PlayCore", "Unable to format ".concat(format), e);
                format2 = TextHelper.concatFour(format, " [", TextUtils.join(", ", objArr), "]");
            }
        }

        return TextHelper.concatThree(prefix,
                " : ", format2);
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public Object construct() {
        // Always throws, so it never yields a value.
        throw new PlayCoreException(prefix);
    }

    @Override
    public void bindTo(SqliteStatement statement) {

    }

    @Override
    public boolean test(Object other) {
        String str = this.prefix;
        // The identity check also covers both being null; otherwise equals decides, and a null
        // argument never matches a non-null prefix.
        if (other == str) {

            return true;
        }

        return other != null && other.equals(str);
    }

    /**
     * Items "a", "b" and "c" with prefix ", " give "a, b, c". An empty iterator appends nothing,
     * and a null item throws.
     */
    public void appendJoined(StringBuilder stringBuilder, Iterator iterator) {
        Appendable buffer = stringBuilder;
        Iterator iterator2 = iterator;
        try {
            if (iterator2.hasNext()) {
                Object next = iterator2.next();
                Objects.requireNonNull(next);
                CharSequence charSequence = next instanceof CharSequence ? (CharSequence) next : next.toString();
                buffer.append(charSequence);
                while (iterator2.hasNext()) {
                    buffer.append(prefix);
                    next = iterator2.next();
                    Objects.requireNonNull(next);
                    charSequence = next instanceof CharSequence ? (CharSequence) next : next.toString();
                    buffer.append(charSequence);

                }

            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the catch is needed to compile even
            // though StringBuilder does not throw it.
            throw new AssertionError(e);

        }
    }
}
