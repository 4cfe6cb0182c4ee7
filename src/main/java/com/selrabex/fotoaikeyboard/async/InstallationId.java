/*
 * Value holder that pairs an installation identifier with its auth token. Equality, hashing and
 * the text form all use both fields.
 */
package com.selrabex.fotoaikeyboard.async;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) obj;
        String str = installationId.fid;
        // Intrinsics.areEqual handles null, so two instances whose fid values are both null
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.fid, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, installationId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.fid;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The hash is 31 times the fid hash plus the token hash, and a null field counts as 0. For
        // example, both fields null gives 0, and a null fid with a token gives just the token's
        // hash.
        int i2 = i * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            return i2 + str2.hashCode();
        }
        return i2;
    }

    @Override
    public final String toString() {
        // The text form uses the label FirebaseInstallationId rather than the class name, and it
        // prints both fields.
        StringBuilder sb = new StringBuilder("FirebaseInstallationId(fid=");
        sb.append(this.fid);
        sb.append(", authToken=");
        return TextBuilders.appendStringChar(sb, this.authToken, ')');
    }

    public InstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }
}
