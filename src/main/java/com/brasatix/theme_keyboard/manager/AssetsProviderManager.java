/*
 * Serves files packed in the app's assets through the ContentProvider interface, read-only.
 * openAssetFile and query both turn the URI path into an asset path with getAssetPath, then open
 * it through the context's AssetManager. getType works from the URI's last path segment alone.
 * query reports the asset's display name and byte size as a one-row cursor, and the write methods
 * change nothing.
 */
package com.brasatix.theme_keyboard.manager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class AssetsProviderManager extends ContentProvider {
    /**
     * Columns returned when query is called with a null projection: the display name, then the
     * size.
     */
    public static final String[] defaultProjection = new String[]{
        OpenableColumns.DISPLAY_NAME,
        OpenableColumns.SIZE
    };

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Drops one leading slash so the URI path fits AssetManager, which takes paths relative to the
     * assets root: "/fonts/a.ttf" becomes "fonts/a.ttf". A null, empty or slash-free path is
     * returned as it is.
     */
    public final String getAssetPath(final Uri uri) {
        final String p = uri.getPath();
        return p == null || p.isEmpty() || p.charAt(0) != '/' ? p : p.substring(1);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        final AssetManager manager = getContext().getAssets();
        AssetFileDescriptor afd = null;
        final String path = getAssetPath(uri);
        // A URI with no path cannot name an asset, so this fails before the AssetManager is asked.
        if (path == null)
            throw new FileNotFoundException();
        // When the asset cannot be opened, a FileNotFoundException is thrown.
        try {
            // openFd gives a descriptor into the package file, which AssetManager supports only
            // for assets stored uncompressed.
            afd = manager.openFd(path);
        } catch (IOException e) {
            // initCause returns a Throwable, hence the cast; the path becomes the message and the
            // IOException stays reachable as the cause.
            throw (FileNotFoundException) new FileNotFoundException(path).initCause(e);
        }
        return afd;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null)
            projection = defaultProjection;
        final AssetManager manager = getContext().getAssets();
        long fileLength = 0;
        final String path = getAssetPath(uri);
        try {
            // The descriptor is opened only to read its length and is closed right after. If
            // opening fails, the size stays 0 and the row is still returned.
            final AssetFileDescriptor afd = manager.openFd(path);
            fileLength = afd.getLength();
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both arrays are sized for the whole projection, but only the two known columns are
        // filled, and i counts the filled slots. For projection {"_data", DISPLAY_NAME}, i ends at
        // 1.
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int i = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                values[i++] = uri.getLastPathSegment();
            } else if (OpenableColumns.SIZE.equals(col)) {
                cols[i] = OpenableColumns.SIZE;
                values[i++] = fileLength;
            }
        }
        // Trims both arrays to the i filled slots, so unknown columns leave no empty entries in
        // the cursor.
        cols = Arrays.copyOf(cols, i);
        values = Arrays.copyOf(values, i);
        final MatrixCursor c = new MatrixCursor(cols, 1);
        c.addRow(values);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        final String str = uri.getLastPathSegment();
        // The extension is the text after the last dot: "bg.main.png" gives "png". With no dot,
        // index stays -1 and the MIME lookup is skipped.
        final int index = str == null ? -1 : str.lastIndexOf('.');
        if (index >= 0) {
            final String ext = str.substring(index + 1);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (type == null) {
            // Used when there is no extension or MimeTypeMap does not know it.
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns no URI, and delete and update below report 0
        // rows.
        return null;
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
