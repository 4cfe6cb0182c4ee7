/*
 * Handles the results of camera, gallery, permission and other activity-result launches for
 * TransformImageFragment, and writes each outcome back into the fragment's fields and views. The
 * branch is chosen by the kind passed at construction: kinds 0 to 4 each have a branch, and any
 * other value goes to the default branch. When camera and gallery images resolve, both store a
 * local file path in the fragment's imageUri, show the footer, set the preview image and call
 * generateImage, so later steps read the image from imageUri. Permission results continue to
 * openCamera or openGallery, or show a permission dialog or toast when access was refused. The
 * remaining results reopen the camera once the camera helper reports ready, or clear the lock
 * state and refresh the style list.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.permission.AdEventSink;
import com.selrabex.fotoaikeyboard.helpers.CrashLogger;
import com.selrabex.fotoaikeyboard.ads.AdJsonBuilder;
import com.selrabex.fotoaikeyboard.billing.PriceFormatter;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.facebook.appevents.OyIbF7L6XB;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImagePickerResultListener implements ActivityResultCallback {
    /**
     * Selects the branch of onActivityResult. Kinds 0, 1 and 3, and any value outside 0 to 4,
     * expect an ActivityResult, while kinds 2 and 4 expect a Map of permission names to Boolean
     * grants. The launcher this listener is registered with must deliver the matching type, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    /**
     * Fragment whose imageUri, binding, styleAdapter and cameraHelper fields this listener reads
     * and overwrites, and whose methods it calls to carry the flow on.
     */
    public final TransformImageFragment fragment;

    /**
     * Stores the fragment and the kind once; the listener keeps a strong reference to the fragment
     * for as long as the launcher holds the listener.
     */
    public ImagePickerResultListener(TransformImageFragment transformImageFragment, int kind) {
        this.kind = kind;
        this.fragment = transformImageFragment;
    }

    /**
     * The parameter is untyped because the same class serves both ActivityResult launchers and
     * permission-map launchers. Each Intrinsics null check throws at once if null is passed in.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                TransformImageFragment transformImageFragment = this.fragment;
                // Camera branch: the captured image is not read from the result's data but from
                // the fragment's imageUri field, so that field must hold the output URI when this
                // result arrives.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = transformImageFragment.imageUri;
                    // A null or empty URI leaves nothing to load, so the footer is hidden and the
                    // user is asked to capture again; no image generation starts.
                    if (uri == null || uri.toString().length() <= 0) {
                        EditorLayoutBinding editorLayoutBinding = transformImageFragment.binding;
                        // binding follows Kotlin lateinit rules: reading it while it is null
                        // throws UninitializedPropertyAccessException naming the property, not a
                        // NullPointerException.
                        if (editorLayoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editorLayoutBinding.footerLayout.setVisibility(View.GONE);
                        transformImageFragment.showToast("Please capture image again");
                    } else {
                        try {
                            // ImageDecoder exists from API 28 (P); older devices fall back to
                            // MediaStore.Images.Media.getBitmap. Either call throws on an
                            // unreadable URI, and the catch below absorbs that.
                            Bitmap bitmapDecodeBitmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ImageDecoder.decodeBitmap(ImageDecoder.createSource(transformImageFragment.requireContext().getContentResolver(), transformImageFragment.imageUri)) : MediaStore.Images.Media.getBitmap(transformImageFragment.requireContext().getContentResolver(), transformImageFragment.imageUri);
                            Context contextRequireContext = transformImageFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                            Intrinsics.checkNotNull(bitmapDecodeBitmap);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmapDecodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            // insertImage copies the bitmap into the shared image collection under
                            // the title "Title" and returns the new row's content URI as a string,
                            // which is parsed back into a Uri.
                            Uri uri2= Uri.parse(MediaStore.Images.Media.insertImage(contextRequireContext.getContentResolver(), bitmapDecodeBitmap, "Title", null));

                            Intrinsics.checkNotNullExpressionValue(uri2, "parse(...)");
                            Context contextRequireContext2 = transformImageFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                            String filePath;
                            // When no resolver or cursor is available the path is the empty
                            // string, and Uri.parse("") then puts an empty URI into imageUri.
                            if (contextRequireContext2.getContentResolver() != null) {
                                // A null projection returns every column of the new row, and the
                                // "_data" column gives the file's path on disk.
                                Cursor cursorQuery = contextRequireContext2.getContentResolver().query(uri2, null, null, null, null);
                                if (cursorQuery != null) {
                                    cursorQuery.moveToFirst();
                                    String string = cursorQuery.getString(cursorQuery.getColumnIndex("_data"));
                                    cursorQuery.close();
                                    filePath = string;
                                } else {
                                    filePath = "";
                                }
                            } else {
                                filePath = "";
                            }
                            // From here on imageUri holds a bare file path instead of the content
                            // URI that was captured.
                            transformImageFragment.imageUri = Uri.parse(filePath);
                        } catch (Exception e) {
                            // Any failure in decoding, saving or querying is only printed.
                            // imageUri then keeps its earlier value, and the footer, preview and
                            // generation below still run.
                            e.printStackTrace();
                        }
                        EditorLayoutBinding editorLayoutBinding2 = transformImageFragment.binding;
                        if (editorLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The footer, the preview and generateImage come in that order, after
                        // imageUri has its final value, so generation uses the same URI the
                        // preview shows.
                        editorLayoutBinding2.footerLayout.setVisibility(View.VISIBLE);
                        EditorLayoutBinding editorLayoutBinding3 = transformImageFragment.binding;
                        if (editorLayoutBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Uri uri3 = transformImageFragment.imageUri;
                        // The same lateinit rule applies: a null imageUri throws
                        // UninitializedPropertyAccessException naming the property.
                        if (uri3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                            throw null;
                        }
                        ((ShapeableImageView) editorLayoutBinding3.previewImage).setImageURI(uri3);
                        transformImageFragment.generateImage();
                    }
                } else {
                    // Any result code other than RESULT_OK, such as a cancelled capture, only
                    // shows a toast and leaves imageUri as it was.
                    transformImageFragment.showToast("Camera capture failed");
                }
                break;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                int resultCode2 = result2.getResultCode();
                TransformImageFragment transformImageFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK; any other code ends the gallery branch with a toast.
                if (resultCode2 != -1) {
                    transformImageFragment2.showToast("Gallery selection failed");
                    break;
                } else {
                    Intent intent = result2.getData();
                    // checkNotNull throws a NullPointerException if the returned intent or its
                    // data URI is null, so a gallery result without a URI stops here.
                    Uri data = intent != null ? intent.getData() : null;
                    Intrinsics.checkNotNull(data);
                    // The raw picked URI is stored first, and it stays in imageUri if path
                    // resolution below fails.
                    transformImageFragment2.imageUri = data;
                    // An empty URI string takes the same hide-footer-and-toast path as the camera
                    // branch.
                    if (data.toString().length() <= 0) {
                        EditorLayoutBinding editorLayoutBinding4 = transformImageFragment2.binding;
                        if (editorLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editorLayoutBinding4.footerLayout.setVisibility(View.GONE);
                        transformImageFragment2.showToast("Please capture image again");
                    } else {
                        // ensureContext receives the activity, which may be null, and its result
                        // serves every provider query below.
                        Context contextEnsureContext = RemoteConfigUtils.ensureContext(transformImageFragment2.getActivity());
                        Uri uri4 = transformImageFragment2.imageUri;
                        if (uri4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                            throw null;
                        }
                        String path = null;
                        // Resolves the picked URI to a file path. Document URIs are handled by
                        // provider authority, other content URIs by a query, and file URIs by
                        // their path; any other case leaves path null.
                        if (DocumentsContract.isDocumentUri(contextEnsureContext, uri4)) {
                            List segmentList = EmptyList.INSTANCE;
                            // External storage document ids have the form volume:relativePath, and
                            // only the primary volume is mapped, so a document on another volume
                            // leaves path null.
                            if ("com.android.externalstorage.documents".equals(uri4.getAuthority())) {
                                String documentId = DocumentsContract.getDocumentId(uri4);
                                Intrinsics.checkNotNull(documentId);
                                Pattern pattern = Pattern.compile(":");
                                StringUtils.requireNonNegativeLimit(0);
                                Matcher matcher = pattern.matcher(documentId);
                                List listAsList;
                                // The id is split at each colon; with no colon, the whole id
                                // becomes a single segment.
                                if (!matcher.find()) {
                                    listAsList = CollectionsKt.listOf(documentId.toString());
                                } else {
                                    ArrayList matches = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        // The helper receives the current start index and returns
                                        // the index where the next segment begins; after the last
                                        // match, the rest of the id from that index becomes the
                                        // final segment.
                                        start = AdJsonBuilder.addSegmentBeforeMatch(matcher, documentId, start, matches);
                                    } while (matcher.find());
                                    matches.add(documentId.subSequence(start, documentId.length()).toString());
                                    listAsList = matches;
                                }
                                // Drop trailing empty segments
                                if (!listAsList.isEmpty()) {
                                    // Walking back from the end, the first non-empty segment at
                                    // index i leaves nextIndex() at i, so take(i + 1) keeps
                                    // segments 0 through i; for ["a", "", ""] this gives ["a"]. If
                                    // every segment is empty, segmentList stays the empty list.
                                    ListIterator listIteratorListIterator = listAsList.listIterator(listAsList.size());
                                    while (listIteratorListIterator.hasPrevious()) {
                                        if (((String) listIteratorListIterator.previous()).length() != 0) {
                                            segmentList = CollectionsKt.take((Iterable) listAsList, listIteratorListIterator.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] segments = (String[]) ((Collection) segmentList).toArray(new String[0]);
                                // equalsIgnoreCase accepts "primary" in any letter case, and
                                // segments[1] needs at least two segments. For example,
                                // ["primary", "DCIM/a.jpg"] gives the external storage directory
                                // followed by /DCIM/a.jpg.
                                if ("primary".equalsIgnoreCase(segments[0])) {
                                    path = Environment.getExternalStorageDirectory() + "/" + segments[1];
                                }
                            } else if ("com.android.providers.downloads.documents".equals(uri4.getAuthority())) {
                                String documentId2 = DocumentsContract.getDocumentId(uri4);
                                // The downloads document id must be numeric, because it becomes
                                // the row id appended to the public downloads URI. A non-numeric
                                // id leaves path null.
                                try {
                                    Uri uriWithAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId2));
                                    Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                                    path = CrashLogger.queryDataColumn(contextEnsureContext, uriWithAppendedId, null, new String[0]);
                                } catch (NumberFormatException e) {
                                    // A null document id also makes Long.parseLong throw
                                    // NumberFormatException, so it ends here too.
                                    path = null;
                                }
                            } else if ("com.android.providers.media.documents".equals(uri4.getAuthority())) {
                                // Media document ids have the form type:rowId, and they are split
                                // and trimmed the same way as the external storage id.
                                String documentId3 = DocumentsContract.getDocumentId(uri4);
                                Intrinsics.checkNotNull(documentId3);
                                Pattern pattern = Pattern.compile(":");
                                StringUtils.requireNonNegativeLimit(0);
                                Matcher matcher = pattern.matcher(documentId3);
                                List listAsList2;
                                if (!matcher.find()) {
                                    listAsList2 = CollectionsKt.listOf(documentId3.toString());
                                } else {
                                    ArrayList matches = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        start = AdJsonBuilder.addSegmentBeforeMatch(matcher, documentId3, start, matches);
                                    } while (matcher.find());
                                    matches.add(documentId3.subSequence(start, documentId3.length()).toString());
                                    listAsList2 = matches;
                                }
                                // Drop trailing empty segments
                                if (!listAsList2.isEmpty()) {
                                    ListIterator listIteratorListIterator2 = listAsList2.listIterator(listAsList2.size());
                                    while (listIteratorListIterator2.hasPrevious()) {
                                        if (((String) listIteratorListIterator2.previous()).length() != 0) {
                                            segmentList = CollectionsKt.take((Iterable) listAsList2, listIteratorListIterator2.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] segments2 = (String[]) ((Collection) segmentList).toArray(new String[0]);
                                // The type segment picks the collection. The hash comparison
                                // narrows the choice and equals confirms it, so only "image",
                                // "video" and "audio" map to their external content URI; any other
                                // type passes a null URI.
                                String type = segments2[0];
                                int typeHash = type.hashCode();
                                // For example, "image:42" queries the images collection with
                                // selection _id=? and argument "42", so a row id must follow the
                                // type.
                                path = CrashLogger.queryDataColumn(contextEnsureContext, typeHash != 93166550 ? typeHash != 100313435 ? (typeHash == 112202875 && type.equals("video")) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : null : type.equals("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null : type.equals("audio") ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{segments2[1]});
                            }
                        } else if ("content".equalsIgnoreCase(uri4.getScheme())) {
                            // Photos content URIs yield their last path segment with no query;
                            // every other content URI goes to queryDataColumn with no selection.
                            path = "com.google.android.apps.photos.content".equals(uri4.getAuthority()) ? uri4.getLastPathSegment() : CrashLogger.queryDataColumn(contextEnsureContext, uri4, null, new String[0]);
                        } else if ("file".equalsIgnoreCase(uri4.getScheme())) {
                            // A file URI already carries its path, which is used unchanged.
                            path = uri4.getPath();
                        }
                        // An unresolved path shows the unsupported-image message; imageUri then
                        // keeps the raw picked URI and no generation starts.
                        Uri uriParse = path != null ? Uri.parse(path) : null;
                        if (uriParse == null) {
                            String string2 = transformImageFragment2.getString(R.string.this_image_is_not_supported_str);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            transformImageFragment2.showToast(string2);
                            break;
                        } else {
                            // The resolved path replaces the picked URI, then the footer, the
                            // preview and generateImage follow in the same order as in the camera
                            // branch.
                            transformImageFragment2.imageUri = uriParse;
                            EditorLayoutBinding editorLayoutBinding5 = transformImageFragment2.binding;
                            if (editorLayoutBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            editorLayoutBinding5.footerLayout.setVisibility(View.VISIBLE);
                            EditorLayoutBinding editorLayoutBinding6 = transformImageFragment2.binding;
                            if (editorLayoutBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Uri uri5 = transformImageFragment2.imageUri;
                            if (uri5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageUri");
                                throw null;
                            }
                            ((ShapeableImageView) editorLayoutBinding6.previewImage).setImageURI(uri5);
                            transformImageFragment2.generateImage();
                        }
                    }
                }
                break;
            case 2:
                Map perms = (Map) obj;
                Intrinsics.checkNotNullParameter(perms, "permissions");
                // Camera permission results: a map with no false value, including an empty map,
                // goes straight to openCamera.
                boolean zContainsValue = perms.containsValue(Boolean.FALSE);
                TransformImageFragment transformImageFragment3 = this.fragment;
                if (zContainsValue) {
                    Iterable iterable = (Iterable) perms.entrySet();
                    // The first denied permission that still calls for a rationale returns with no
                    // action, so the dialog is reached only when no denied permission can be asked
                    // for again.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // A denied permission can still be asked for again, so no settings dialog
                            if (!((Boolean) entry.getValue()).booleanValue() && transformImageFragment3.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                                return;
                            }
                        }
                    }
                    FragmentActivity activity = transformImageFragment3.getActivity();
                    if (activity != null) {
                        // The dialog gets a GenerateClickLambda with code 0 bound to the fragment;
                        // with no attached activity, nothing is shown.
                        AppUtils.showPermissionDialog(activity, new GenerateClickLambda(transformImageFragment3, 0));
                        break;
                    }
                } else {
                    transformImageFragment3.openCamera();
                    break;
                }
                break;
            case 3:
                // This result is taken whatever its code. The camera opens only when cameraHelper
                // exists and isReady returns true, so a null or not-ready helper does nothing.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                TransformImageFragment transformImageFragment4 = this.fragment;
                AdEventSink adEventSink = transformImageFragment4.cameraHelper;
                if (Intrinsics.areEqual(adEventSink != null ? Boolean.valueOf(adEventSink.isReady()) : null, Boolean.TRUE)) {
                    transformImageFragment4.openCamera();
                    break;
                }
                break;
            case 4:
                Map perms2 = (Map) obj;
                Intrinsics.checkNotNullParameter(perms2, "permissions");
                Iterable iterable2 = (Iterable) perms2.values();
                // allGranted starts as true, so an empty permission map counts as fully granted
                // and opens the gallery.
                boolean allGranted = true;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator valueIterator = iterable2.iterator();
                    while (true) {
                        if (valueIterator.hasNext()) {
                            if (!((Boolean) valueIterator.next()).booleanValue()) {
                                allGranted = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Set when a permission was denied and may no longer be asked for
                boolean permanentlyDenied = false;
                // The loop stops at the first denied entry that has no rationale to show; its flag
                // matters only when allGranted is false.
                if (!perms2.isEmpty()) {
                    Iterator entryIterator = perms2.entrySet().iterator();
                    while (true) {
                        if (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            if (!((Boolean) entry.getValue()).booleanValue() && !this.fragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                                permanentlyDenied = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                TransformImageFragment transformImageFragment5 = this.fragment;
                // The checks run in order: a full grant opens the gallery, a permission that can
                // no longer be requested shows the permission dialog, and a plain denial that may
                // be asked for again shows a toast. For example, one false entry that still has a
                // rationale gives the toast.
                if (allGranted) {
                    transformImageFragment5.openGallery();
                    break;
                } else if (permanentlyDenied) {
                    FragmentActivity activity2 = transformImageFragment5.getActivity();
                    if (activity2 != null) {
                        // With no attached activity, neither the dialog nor the toast appears.
                        AppUtils.showPermissionDialog(activity2, new GenerateClickLambda(this.fragment, 0));
                        break;
                    }
                } else {
                    Toast.makeText(transformImageFragment5.requireContext(), "Please allow storage permission", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            default:
                // Any kind other than 0 to 4 lands here; with no attached activity, nothing
                // happens.
                ActivityResult result3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result3, "result");
                TransformImageFragment transformImageFragment6 = this.fragment;
                FragmentActivity activity3 = transformImageFragment6.getActivity();
                if (activity3 != null) {
                    // A result other than RESULT_OK, or a failed check on the activity, shows the
                    // PriceFormatter dialog with an ActionDispatcher of code 6; only when both
                    // pass is the locked state cleared.
                    if (result3.getResultCode() != -1 || !OyIbF7L6XB.OooOoo0(activity3)) {
                        PriceFormatter.showWithAction(activity3, new ActionDispatcher(6, activity3, transformImageFragment6));
                        break;
                    }
                    EditorLayoutBinding editorLayoutBinding7 = transformImageFragment6.binding;
                    if (editorLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The thumbnail is hidden and updateLockIcon(false) is called before
                    // notifyDataSetChanged rebinds every visible item of the style list; a null
                    // styleAdapter is skipped.
                    editorLayoutBinding7.thumbnailImage.setVisibility(View.GONE);
                    transformImageFragment6.updateLockIcon(false);
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = transformImageFragment6.styleAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                break;
        }
    }
}
