/*
 * Handles three kinds of activity results for the feedback screen, chosen by classId: a picked
 * file's uri (0), a map of requested permissions (1) and a plain activity result (any other
 * value). For a picked file, it resolves the uri to a file system path through the documents
 * provider and the content resolver. It appends that path to the activity's selectedFiles list,
 * stops adding once the list holds five entries, and keeps one empty entry at the end while there
 * is room. It then hides the empty state, shows the preview list and refreshes the preview
 * adapter. Both permission branches end in the activity's openFilePicker, and only once access is
 * granted.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ActivityResultHandler implements ActivityResultCallback {

    // Selects which of the activity's result callbacks this instance handles
    public final int classId;
    /**
     * Supplies the selectedFiles list, the view binding and the preview adapter that the file
     * branch reads and updates, and the openFilePicker call that both permission branches use.
     */
    public final FeedBackActivity activity;

    public ActivityResultHandler(FeedBackActivity feedBackActivity, int i) {
        this.classId = i;
        this.activity = feedBackActivity;
    }

    /**
     * Casts obj to the type the chosen branch expects, so a result of another type throws
     * ClassCastException.
     */
    @Override // com.selrabex.fotoaikeyboard.activityresult.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.classId;
        FeedBackActivity feedBackActivity = this.activity;
        switch (i) {
            case 0: {
                // A null uri skips path resolution, but the empty-entry cleanup and the list
                // refresh below still run.
                Uri uri = (Uri) obj;
                ArrayList arrayList = feedBackActivity.selectedFiles;
                // Remove empty entries before a new file is appended
                if (arrayList == null || !arrayList.isEmpty()) {
                    // Scans the list first so that removeIf runs only when at least one empty
                    // entry exists.
                    boolean hasEmptyEntry = false;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (((String) it.next()).length() == 0) {
                            hasEmptyEntry = true;
                            break;
                        }
                    }
                    if (hasEmptyEntry) {
                        arrayList.removeIf(new FeedbackPredicate(0, new ModuleLambda(27)));
                    }
                }
                if (uri != null) {
                    String path = null;
                    // Resolves the picked uri to a file system path
                    resolve:
                    {
                        // Both stay null except for media documents, so other content uris are
                        // queried without a filter.
                        String selection = null;
                        String[] selectionArgs = null;
                        if (DocumentsContract.isDocumentUri(feedBackActivity.getApplicationContext(), uri)) {
                            String authority = uri.getAuthority();
                            if ("com.android.externalstorage.documents".equals(authority)) {
                                String documentId = DocumentsContract.getDocumentId(uri);
                                Intrinsics.checkNotNull(documentId);
                                // Splits the document id on ':'. For an id such as
                                // primary:DCIM/a.jpg, parts[1] is DCIM/a.jpg and the path becomes
                                // the external storage directory followed by /DCIM/a.jpg.
                                String[] parts = (String[]) ((Collection) StringUtils.split(documentId,
                                        new String[]{":"}, 0, 6)).toArray(new String[0]);
                                File externalStorage = Environment.getExternalStorageDirectory();
                                path = externalStorage + "/" + parts[1];
                                // Leaves the block at once, since this path needs no query.
                                break resolve;
                            }
                            if ("com.android.providers.downloads.documents".equals(authority)) {
                                String documentId = DocumentsContract.getDocumentId(uri);
                                // A numeric downloads id becomes a row of the public downloads
                                // table, which is then queried like any content uri. Any other id
                                // keeps the document uri for that query.
                                try {
                                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                            Long.valueOf(documentId).longValue());
                                } catch (NumberFormatException e) {
                                    // The document uri is queried as it is
                                }
                            } else if ("com.android.providers.media.documents".equals(authority)) {
                                String documentId2 = DocumentsContract.getDocumentId(uri);
                                Intrinsics.checkNotNull(documentId2);
                                String[] strArr = (String[]) ((Collection) StringUtils.split(documentId2,
                                        new String[]{":"}, 0, 6)).toArray(new String[0]);
                                // The prefix before ':' picks the MediaStore collection; for
                                // image:42 the Images collection is queried with _id = 42.
                                String str4 = strArr[0];
                                // A prefix other than audio, image or video keeps the document
                                // uri, yet the _id selection below is still applied to it.
                                switch (str4) {
                                    case "audio":
                                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    case "image":
                                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                    case "video":
                                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                        break;
                                }
                                selectionArgs = new String[]{strArr[1]};
                                selection = "_id=?";
                            }
                        }
                        Intrinsics.checkNotNull(uri);
                        if ("content".equalsIgnoreCase(uri.getScheme())) {
                            Cursor query = null;
                            try {
                                // Only the _data column is requested. A null cursor fails
                                // checkNotNull and, like any other exception here, is caught and
                                // leaves path null.
                                query = feedBackActivity.getContentResolver().query(uri, new String[]{"_data"},
                                        selection, selectionArgs, null);
                                Intrinsics.checkNotNull(query);
                                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                                // An empty cursor also leaves path null.
                                if (query.moveToFirst()) {
                                    path = query.getString(columnIndexOrThrow);
                                }
                            } catch (Exception e) {
                                // An unreadable uri leaves the path unresolved
                            } finally {
                                // Closing in finally releases the cursor on success and on failure
                                // alike.
                                if (query != null) {
                                    query.close();
                                }
                            }
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            // A file uri needs no lookup; its own path is used.
                            path = uri.getPath();
                        }
                    }
                    // Mapping null to empty lets the single length check below reject every
                    // unresolved pick.
                    if (path == null) {
                        path = "";
                    }
                    // Unresolved picks are dropped, and a list already holding five entries gets
                    // no more.
                    if (path.length() > 0 && arrayList.size() != 5) {
                        arrayList.add(path);
                    }
                }
                // Trace: [a, ""] loses its empty entry above, gains b and ends as [a, b, ""]. With
                // four files and the empty entry, a fifth pick yields five files and no empty
                // entry, so the size stays at five.
                if (!arrayList.isEmpty()) {
                    if (arrayList.size() != 5) {
                        arrayList.add("");
                    }
                    FeedBackBinding feedBackBinding = feedBackActivity.binding;
                    if (feedBackBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The binding and the adapter must already be set here, or
                    // UninitializedPropertyAccessException is thrown.
                    ViewUtils.hide(feedBackBinding.emptyState);
                    FeedBackBinding feedBackBinding2 = feedBackActivity.binding;
                    if (feedBackBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ViewUtils.show(feedBackBinding2.previewList);
                    RecyclerView.Adapter previewAdapter = feedBackActivity.feedbackPreviewAdapter;
                    if (previewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                        throw null;
                    }
                    // Rebinds the whole preview list, because entries may have been both removed
                    // and added above.
                    previewAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1:
                Map map = (Map) obj;
                int i3 = FeedBackActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(map, "permissions");
                Boolean bool = Boolean.FALSE;
                // The picker opens only when no value in the map is false; an empty map also opens
                // it.
                if (!map.containsValue(bool)) {
                    feedBackActivity.openFilePicker();
                    return;
                }
                return;
            default:
                // The result itself is unused; the permission is read again from the system.
                ActivityResult activityResult = (ActivityResult) obj;
                int i4 = FeedBackActivity.REQUEST_CODE;
                // Without the grant nothing happens.
                if (ContextCompat.checkSelfPermission(feedBackActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    feedBackActivity.openFilePicker();
                    return;
                }
                return;
        }
    }
}
