/*
 * Holds one contact lookup result: name, id, photo URI and a saved flag. The constructor also
 * copies the id, name and flag into three extra fields. equals, hashCode and toString use only the
 * four primary fields. The copies are set from the same arguments, so they always agree with the
 * primary fields and cannot break equality.
 */
package com.selrabex.fotoaikeyboard.caller.model;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class ContactDetails {
    public final String contactName;
    public final boolean isContactSaved;
    public final String contactId;
    public final String photoUri;
    /** The call-end screen's names, in CallerInfo's order: the id, the name and the saved flag. */
    public final String displayName;
    public final String extraInfo;
    public final boolean isSaved;

    /**
     * Only contactName is checked for null; the lookup code in this package passes empty strings
     * rather than null for missing values.
     */
    public ContactDetails(String contactName, String contactId, String photoUri, boolean isContactSaved) {
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        this.contactName = contactName;
        this.isContactSaved = isContactSaved;
        this.contactId = contactId;
        this.photoUri = photoUri;
        this.displayName = contactId;
        this.extraInfo = contactName;
        this.isSaved = isContactSaved;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactDetails)) {
            return false;
        }
        ContactDetails that = (ContactDetails)other;
        String contactName = that.contactName;
        String s = this.contactName;
        if (!Intrinsics.areEqual((Object)s, (Object)contactName)) {
            return false;
        }
        if (this.isContactSaved != that.isContactSaved) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.contactId, (Object)that.contactId)) {
            return false;
        }
        // photoUri is compared null-safely here, but hashCode calls photoUri.hashCode() directly,
        // so hashing needs a non-null photo URI.
        return Intrinsics.areEqual((Object)this.photoUri, (Object)that.photoUri);
    }

    @Override
    public final int hashCode() {
        String name = this.contactName;

        // Hashes the fields in the order name, saved flag, id, then adds the photo URI's hash;
        // this matches the fields equals compares.
        int result = name.hashCode() * 31;
        result = TextBuilders.combineBooleanHash(result, 31, this.isContactSaved);
        String id = this.contactId;
        return TextHelper.hashMixString(result, 31, id) + this.photoUri.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.contactName;
        boolean saved = this.isContactSaved;
        String id = this.contactId;
        String photo = this.photoUri;
        StringBuilder builder = (new StringBuilder("ContactDetails(contactName=")).append(name).append(", isContactSaved=").append(saved).append(", contactId=").append(id).append(", photoUri=");
        return TextBuilders.appendStrings2(builder, photo, ")");
    }
}
