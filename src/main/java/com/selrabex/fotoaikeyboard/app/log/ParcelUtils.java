/*
 * Helpers for decoding Android parcels: readNullable reads an int flag and calls the creator only
 * when the flag is nonzero, and enforceFullyConsumed throws BadParcelableException, reporting the
 * leftover byte count, when unread data remains.
 */
package com.selrabex.fotoaikeyboard.app.log;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public abstract class ParcelUtils {

    public static final int NULL_MARKER = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readNullable(Parcel in, Parcelable.Creator creator) {
        // A zero flag means no value was written; any other value, e.g. 1, is consumed here and
        // the creator reads the object that follows it.
        if (in.readInt() == NULL_MARKER) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(in);
    }

    public static void enforceFullyConsumed(Parcel in) {
        int remaining = in.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(TextBuilders.appendNumber(remaining,
                    "Parcel data not fully consumed, unread size: "));
        }
    }
}
