/*
 * Holds the details of one caller: id, phone number, name, whether the contact is saved and a
 * success flag. The fields are final. equals, hashCode and toString are all built from these same
 * five fields.
 */
package com.selrabex.fotoaikeyboard.caller.model;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class CallerInfo {
    public final String contactId;
    public final boolean isContactSaved;
    public final boolean isSuccess;
    public final String contactName;
    public final String phoneNumber;

    /**
     * The parameter order (id, number, name, saved, success) differs from the field declaration
     * order; only contactName is checked for null.
     */
    public CallerInfo(String contactId, String phoneNumber, String contactName, boolean isContactSaved, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        this.contactId = contactId;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.isContactSaved = isContactSaved;
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallerInfo)) {
            return false;
        }
        CallerInfo that = (CallerInfo) other;
        String contactId = that.contactId;
        String s = this.contactId;

        // contactId and phoneNumber are compared by calling equals on this object's values, so
        // both must be non-null for equals to work.
        if (!s.equals(contactId)) {
            return false;
        }
        if (!this.phoneNumber.equals(that.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contactName, (Object) that.contactName)) {
            return false;
        }

        if (!(this.isContactSaved == that.isContactSaved)) {
            return false;
        }
        return this.isSuccess == that.isSuccess;
    }

    @Override
    public final int hashCode() {
        String id = this.contactId;

        // Chains the fields with a multiplier of 31 in a fixed order: id, number, name, the saved
        // flag, then the success flag added last. Because it uses the same five fields as equals,
        // equal objects hash alike. It calls hashCode on contactId directly.
        int result = TextHelper.hashMixString(TextHelper.hashMixString(id.hashCode() * 31, 31, this.phoneNumber), 31, this.contactName);
        int withSaved = TextBuilders.combineBooleanHash(result, 31, this.isContactSaved);
        return withSaved + Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        String id = this.contactId;
        String number = this.phoneNumber;
        String name = this.contactName;
        boolean saved = this.isContactSaved;
        boolean success = this.isSuccess;
        // Produces text of the form "CallerInfo(contactId=…, phoneNumber=…, contactName=…,
        // isContactSaved=…, isSuccess=…)", with the helper appending the last flag and the closing
        // parenthesis.
        StringBuilder builder = (new StringBuilder("CallerInfo(contactId=")).append(id).append(", phoneNumber=").append(number).append(", contactName=").append(name).append(", isContactSaved=").append(saved).append(", isSuccess=");
        return TextBuilders.appendBooleanString(builder, success, ")");
    }
}
