/*
 * Content provider that answers sticker-pack queries from a list filled through insert: insert
 * parses a pack from JSON and replaces any pack with the same identifier, query returns pack rows
 * or one pack's sticker rows, and openAssetFile opens sticker images from the app's external DCIM
 * folder for registered packs. The list is static and locked on itself, so every provider instance
 * in the process shares it; it is held only in memory, so packs are gone when the process ends.
 * Delete and update change nothing and return 0.
 */
package com.brasatix.theme_keyboard.whatsapp_api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.brasatix.theme_keyboard.whatsapp_api.identities.Sticker;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPack;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the packs handed to insert() (a "stickerPack" JSON value) under the sticker pack contract:
 * metadata, metadata/<id>, stickers/<id> and stickers_asset/<id>/<file>.
 */
public class StickerContentProvider extends ContentProvider {
    public static final String AUTHORITY = "emoji.keyboard.fonts.stickers.gif.keyboard.moji.stickercontentprovider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/metadata");
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final List<StickerPack> packs = new ArrayList<>();
    /**
     * Column order must match the row arrays built in query.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website"};

    static {
        // Codes: 1 all packs, 2 one pack by id, 3 one pack's stickers, 4 one sticker file under a
        // pack id.
        MATCHER.addURI(AUTHORITY, "metadata", 1);
        MATCHER.addURI(AUTHORITY, "metadata/*", 2);
        MATCHER.addURI(AUTHORITY, "stickers/*", 3);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", 4);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Linear search by exact identifier; returns null when no pack matches.
     */
    private static StickerPack find(String identifier) {
        synchronized (packs) {
            for (StickerPack pack : packs) {
                if (pack.identifier.equals(identifier)) return pack;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        // An unknown pack or a pack with a null sticker list yields an empty cursor rather than an
        // error.
        if (match == 3) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            StickerPack pack = find(uri.getLastPathSegment());
            if (pack != null && pack.stickers != null) {
                for (Sticker sticker : pack.stickers) {
                    // Emojis are joined with commas, so ["a","b"] becomes "a,b"; a null list gives
                    // an empty cell.
                    cursor.addRow(new Object[]{sticker.imageFileName, sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
                }
            }
            return cursor;
        }
        if (match != 1 && match != 2) throw new IllegalArgumentException("Unknown URI: " + uri);
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        synchronized (packs) {
            for (StickerPack p : packs) {
                // Code 1 adds every pack; code 2 adds only the pack whose identifier equals the
                // last path segment, so an unknown id gives an empty cursor. The two store-link
                // columns are always empty strings.
                if (match == 1 || p.identifier.equals(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, p.trayImageFile, "", "", p.publisherEmail,
                            p.publisherWebsite, p.privacyPolicyWebsite, p.licenseAgreementWebsite});
                }
            }
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // The match test runs first, so segments 1 and 2 exist when read: segment 1 is the pack id
        // and segment 2 the file name.
        if (MATCHER.match(uri) != 4 || find(segments.get(1)) == null) throw new FileNotFoundException(uri.toString());
        // Example: stickers_asset/p1/a.webp opens DCIM/Emoji Key Keyboard
        // StaticData/stickerPacks/p1/a.webp under the external files directory; a missing file
        // makes ParcelFileDescriptor.open throw FileNotFoundException.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),
                "Emoji Key Keyboard StaticData/stickerPacks/" + segments.get(1) + "/" + segments.get(2));
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == 1) return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
        if (match == 2) return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
        if (match == 3) return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
        return match == 4 ? "image/webp" : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // values must carry a "stickerPack" JSON string; when it is absent Gson returns null and
        // reading the identifier throws. The uri argument is not used.
        StickerPack pack = new Gson().fromJson(values.getAsString("stickerPack"), StickerPack.class);
        synchronized (packs) {
            // Removing any earlier pack with the same id before adding keeps identifiers unique;
            // the replacement goes to the end of the list. When none exists, find returns null and
            // nothing is removed.
            packs.remove(find(pack.identifier));
            packs.add(pack);
        }
        return Uri.withAppendedPath(CONTENT_URI, pack.identifier);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
