package com.selrabex.fotoaikeyboard.ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helpers for reading from a {@link android.os.Parcel}.
 */
public abstract class ParcelUtils {

    public static final int NO_FLAGS = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Reads a parcelable that may be {@code null}; a leading zero int marks {@code null}.
     */
    public static <T extends Parcelable> T readParcelable(
            Parcel parcel, Parcelable.Creator<T> creator) {
        // The marker int is consumed in both cases; any nonzero marker means the object follows.
        if (parcel.readInt() == 0) {
            return null;
        }

        return creator.createFromParcel(parcel);
    }

    /**
     * Throws if a {@linkplain Parcel} has not been fully consumed.
     */
    public static void enforceFullyConsumed(Parcel data) {
        // Any bytes left after reading count as a malformed transaction; for example, 4 unread
        // bytes throw.
        int unconsumed = data.dataAvail();
        if (unconsumed > 0) {
            throw new BadParcelableException("Parcel data not fully consumed,"
                    + " unread size: " + unconsumed);
        }
    }

}
