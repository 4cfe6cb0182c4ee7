/*
 * Asks the sticker whitelist content providers of two WhatsApp packages whether a sticker pack
 * identifier under this app's provider authority is whitelisted, answering true if either says
 * yes.
 */
package com.brasatix.theme_keyboard.lh;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.brasatix.theme_keyboard.whatsapp_api.StickerContentProvider;

public class WhitelistChecker {
    public static boolean isWhitelisted(Context context, String identifier) {
        // The second package is queried only when the first answers false.
        return isWhitelisted(context, identifier, "com.whatsapp") || isWhitelisted(context, identifier, "com.whatsapp.w4b");
    }

    private static boolean isWhitelisted(Context context, String identifier, String whatsappPackage) {
        Uri uri = new Uri.Builder().scheme("content").authority(whatsappPackage + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted").appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // A null or empty cursor, a missing result column or any exception all count as not
            // whitelisted.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } catch (Exception e) {
            return false;
        }
    }
}
