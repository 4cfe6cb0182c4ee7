/*
 * Resolves caller details for a phone number from the Android contacts provider and returns them
 * as a ContactDetails. lookupContact hands off to resolveCallerInfo. An empty number, or a known
 * saved name, is answered without any query. Otherwise it tries a PhoneLookup query on the raw
 * number, then one on the normalized number, then a direct query on phone rows. Each step returns
 * as soon as it finds a result with both a non-empty id and a non-empty name. None of the lookup
 * methods read or write the static or instance fields.
 */
package com.selrabex.fotoaikeyboard.caller.lookup;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.caller.helper.CallerDataHelper$Companion;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.calleadsui.CallEndAdBinder;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.caller.model.ContactDetails;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Finds contact info by phone number
public final class ContactLookupHelper {
    public static final CallerDataHelper$Companion companion = new CallerDataHelper$Companion(null);
    public static final CallerDataHelper$Companion Companion = companion;
    public static final Lazy lookupLazy = LazyKt.lazy(new ProviderSwitch(19));

    public CallEndAdBinder primaryStore;
    public CallEndAdBinder secondaryStore;
    // The call-end screen's ads: secondaryStore fills the bottom banner, fallbackStore the top native ad.
    public CallEndAdBinder fallbackStore;
    public TaskDispatcher bannerAdBinder;
    public TaskDispatcher contactResolver;
    public LambdaDispatcher contactReader;
    public com.selrabex.fotoaikeyboard.config2.LambdaDispatcher callerCache;

    /**
     * Returns exactly what resolveCallerInfo returns for the same arguments.
     */
    public static ContactDetails lookupContact(CallEndActivity activity, String number, String savedFullName) {
        return resolveCallerInfo(activity, number, savedFullName);
    }

    public LambdaDispatcher getIntCallback() { return contactReader; }
    public TaskDispatcher getCallback() { return contactResolver; }

    public static ContactDetails resolveCallerInfo(CallEndActivity activity, String number, String savedFullName) {
        // number must not be null, because length() is called on it; an empty number runs no query
        // and gives an unsaved result with all strings empty.
        if(number.length() == 0)
        {
            return new ContactDetails("", "", "", false);
        }

        // A name that is already known is used as is
        if (savedFullName != null && savedFullName.length() != 0) {
            // The result is marked saved but has an empty id and photo URI, because no contacts
            // query runs on this path.
            return new ContactDetails(savedFullName, "", "", true);
        }
        String normalized;
        ContactDetails details = lookupContactByNumber(activity, number);
        if (details.isContactSaved) {
            return details;
        } else {
            // Normalizing keeps only digits and plus signs, so "(555) 123-4567" becomes
            // "5551234567"; the second lookup runs only when that differs from the input.
            normalized = normalizePhoneNumber(number);
            if (!normalized.equals(number)) {
                ContactDetails normalizedDetails = lookupContactByNumber(activity, normalized);
                if (normalizedDetails.isContactSaved) {
                    return normalizedDetails;
                }
            }
            // This empty unsaved result is returned if the direct query finds nothing usable or
            // throws.
            details = new ContactDetails("", "", "", false);

            // Last resort: match phone rows by the number, its normalized form or its last ten characters
            try {
                String[] projection = new String[]{"display_name", "contact_id", "photo_uri", "data1"};
                String normalizedNumber = normalizePhoneNumber(number);
                int length = number.length();
                // Numbers shorter than ten characters use their full length, so the substring
                // start never goes negative. For example, "12345" gives "12345".
                int suffixLength = 10 > length ? length : 10;
                String[] selectionArgs = new String[3];
                selectionArgs[0] = number;
                selectionArgs[1] = normalizedNumber;
                // For "+15551234567" (length 12), suffixLength is 10, so substring(2) gives
                // "5551234567" and the third argument becomes "%5551234567".
                String suffix = number.substring(length - suffixLength);
                Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
                // For numbers of ten or more characters, the leading % makes LIKE match any stored
                // data1 ending with the suffix. Only the first returned row is used.
                selectionArgs[2] = length < 10 ? suffix : "%".concat(suffix);

                Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                        "data1 = ? OR data1 = ? OR data1 LIKE ?", selectionArgs, (String) null);
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name == null) {
                        name = "";
                    }

                    String contactId = cursor.getString(1);
                    if (contactId == null) {
                        contactId = "";
                    }

                    String photoUri = cursor.getString(2);
                    if (photoUri == null) {
                        photoUri = "";
                    }

                    cursor.close();
                    ContactDetails found = new ContactDetails(name, contactId, photoUri,
                            contactId.length() > 0 && name.length() > 0);
                    // A row lacking either a name or an id gives the empty default instead of a
                    // partly filled result.
                    return found.isContactSaved ? found : details;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // lookup failures fall back to an empty result
            }
            return details;
        }
    }



    /**
     * Looks up one number through the PhoneLookup filter URI and reads only the first row. The
     * result is saved only when both the id and the name are non-empty. No row, a null cursor or
     * any exception gives an empty unsaved result.
     */
    public static ContactDetails lookupContactByNumber(CallEndActivity activity, String number) {
        try {
            // The number is URI-encoded because it is appended as a path segment, so characters
            // such as '+' or spaces stay part of the number.
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = new String[]{"display_name", "_id", "photo_uri", "lookup"};

            Cursor cursor = activity.getContentResolver().query(lookupUri, projection, (String)null, (String[])null, (String)null);
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name == null) {
                    name = "";
                }

                String contactId = cursor.getString(1);
                if (contactId == null) {
                    contactId = "";
                }

                String photoUri = cursor.getString(2);
                if (photoUri == null) {
                    photoUri = "";
                }

                // the lookup key is read but not used
                cursor.getString(3);
                cursor.close();

                return new ContactDetails(name, contactId, photoUri, contactId.length() > 0 && name.length() > 0);
            } else {
                if (cursor != null) {
                    cursor.close();
                }

                return new ContactDetails("", "", "", false);
            }
        } catch (Exception e) {
            return new ContactDetails("", "", "", false);
        }
    }

    /**
     * Strips every character that is not a digit or '+', wherever the '+' appears, so "+1 (555)
     * 123-4567" becomes "+15551234567"; the pattern is compiled again on each call.
     */
    public static String normalizePhoneNumber(String number) {
        Pattern pattern = Pattern.compile("[^+\\d]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(number);
        number = matcher.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(number, "replaceAll(...)");
        return number;
    }

}
