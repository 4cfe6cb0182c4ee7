/*
 * One dialog click listener shared by three actions whose owner and argument types differ. Two
 * actions are Ua calls that take a GeolocationPermissions.Callback and a String; the third is a p0
 * call that takes a p0 instance and a Uri.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.applovin.impl.p0;
import com.inmobi.media.Ua;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    /**
     * Declared as Object because its type depends on the selector: a
     * GeolocationPermissions.Callback for 0 and 1, a p0 for 2 and above.
     */
    public final Object owner;
    /**
     * Both String and Uri implement Comparable, so this one field can hold either.
     */
    public final Comparable arg;

    /**
     * The parameter order is selector, argument, owner, which is not the field order. Swapping the
     * last two only shows up as a cast failure in onClick.
     */
    public PermissionClickListener(int selector, Comparable comparable, Object obj) {
        this.selector = selector;
        this.owner = obj;
        this.arg = comparable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The casts run on each click, so a mismatched owner or argument throws ClassCastException
        // at that point.
        switch (selector) {
            case 0:
                Ua.a((GeolocationPermissions.Callback) owner, (String) arg, dialogInterface, which);
                return;
            case 1:
                Ua.b((GeolocationPermissions.Callback) owner, (String) arg, dialogInterface, which);
                return;
            case 2:
            default:
                p0.Wja3o2vx62((p0) owner, (Uri) arg, dialogInterface, which);
                return;
        }
    }
}
