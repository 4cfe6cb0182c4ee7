/*
 * Keeps four untyped fields whose meaning depends on how the instance was built, and each method
 * casts them to the types it needs. With a Room database in primary, it reads, counts, inserts and
 * repositions rows of downloaded_ai_stickers, borrowing prepared statements from the object in
 * secondary or quaternary. The same class also serves as a depth-first dependency sorter, as a
 * renderer teardown hook that empties three ObjectRef holders, as an OkHttp callback that saves a
 * response body to a file and then launches UnzipTask, and as a Task continuation that falls back
 * to a reCAPTCHA token request. A method used on an instance set up for another role throws
 * ClassCastException when it casts a field.
 */
package com.selrabex.fotoaikeyboard.player.wrapper;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.fotoaikeyboard.ImagePickerFragment.AdjacencyMap;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.callbacks.BaseBinder;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.statement.ClipboardDaoImpl;
import com.selrabex.fotoaikeyboard.statement.ClipsRepository;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.selrabex.fotoaikeyboard.filecleanup.FailureNotifier;
import com.selrabex.fotoaikeyboard.filecleanup.UnzipTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.media.AdCache;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.io.ByteStreamsKt;
import com.selrabex.fotoaikeyboard.tasks.AppReference;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOoo0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o000oOoO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AiStickerManager implements Continuation, Callback, OooO0oO {
    /**
     * The fields are public and are set by a constructor or assigned later; each method's comment
     * gives the types it expects in them.
     */
    public Object tertiary;
    public Object primary;
    public Object secondary;
    public Object quaternary;

    /**
     * Puts a main-looper Handler in primary and the sound controller, ad cache and ad controller
     * in the other three slots; no method in this class reads this layout.
     */
    public AiStickerManager(com.selrabex.fotoaikeyboard.sound.SoundController secondary, AdCache adCache, AdController adControlField) {
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = secondary;
        this.tertiary = adCache;
        this.quaternary = adControlField;
    }

    /**
     * Stores the four arguments in order. onResponse, for example, needs a Function2, a target
     * File, a String and a second File here, and File and String both satisfy the Serializable
     * parameters.
     */
    public AiStickerManager(Object aiStickerCore, Serializable networkUrl, Serializable networkUrl2, Serializable syncKey) {
        this.primary = aiStickerCore;
        this.secondary = networkUrl;
        this.tertiary = networkUrl2;
        this.quaternary = syncKey;
    }

    /**
     * Delegates to getAllDownloadedStickers, so both return the same list.
     */
    public ArrayList getAllStickers() {
        return getAllDownloadedStickers();
    }

    public ArrayList getAllDownloadedStickers() {
        // The pooled query takes no bind arguments and must be released on every path, which the
        // normal return and the catch block both do.
        RoomSQLiteQuery p = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_ai_stickers ORDER BY stickerPackPosition ASC", 0);
        RoomDatabase roomAppSingleton_Impl = (RoomAppSingleton_Impl) this.primary;
        // Room throws here on the main thread unless the database allows main-thread queries, so
        // callers run this off the UI thread.
        roomAppSingleton_Impl.assertNotMainThread();
        Cursor cursor = roomAppSingleton_Impl.query(p, null);
        try {
            // Indexes are looked up by column name once, so the loop does not depend on column
            // order; a missing column throws before any row is read.
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPackName");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPath");
            int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerFolder");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPackPosition");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerType");
            int gridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGrid");
            // The list is sized to the row count, and rows arrive sorted by stickerPackPosition
            // ascending.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isGrid is read as an integer, and any nonzero value maps to true: 1 or 2 gives
                // true, 0 gives false.
                arrayList.add(new DownloadedStickerEntity(cursor.getInt(stickerIdIndex), cursor.getString(packIdIndex), cursor.getString(packNameIndex), cursor.getString(pathIndex), cursor.getString(folderIndex), cursor.getInt(positionIndex), cursor.getString(typeIndex), cursor.getInt(gridIndex) != 0));
            }
            cursor.close();
            p.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            p.release();
            throw th;
        }
    }

    /**
     * Runs the ClipsRepository shared statement in its own transaction. The statement goes back to
     * the repository in the outer finally, even when the transaction throws.
     */
    public void updateStickerPosition(int newPosition, int stickerId) {
        RoomDatabase roomAppSingleton_Impl = (RoomAppSingleton_Impl) this.primary;
        roomAppSingleton_Impl.assertNotMainThread();
        SharedSQLiteStatement clipsRepository = (ClipsRepository) this.quaternary;
        SupportSQLiteStatement statement = clipsRepository.acquire();
        // Argument 1 is the sticker id and argument 2 is the new position; this order must match
        // the placeholders in the SQL that ClipsRepository supplies.
        statement.bindLong(1, stickerId);
        statement.bindLong(2, newPosition);
        try {
            roomAppSingleton_Impl.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the update returns, so an exception makes
                // endTransaction roll back.
                roomAppSingleton_Impl.setTransactionSuccessful();
            } finally {
                roomAppSingleton_Impl.endTransaction();
            }
        } finally {
            clipsRepository.release(statement);
        }
    }

    /**
     * Same query and row mapping as getAllDownloadedStickers, so a change to the entity's columns
     * has to be made in both.
     */
    public ArrayList getDownloadedStickers() {
        RoomSQLiteQuery p = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_ai_stickers ORDER BY stickerPackPosition ASC", 0);
        RoomDatabase roomAppSingleton_Impl = (RoomAppSingleton_Impl) this.primary;
        roomAppSingleton_Impl.assertNotMainThread();
        Cursor cursor = roomAppSingleton_Impl.query(p, null);
        try {
            int stickerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPackName");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPath");
            int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerFolder");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPackPosition");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickerType");
            int gridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGrid");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new DownloadedStickerEntity(cursor.getInt(stickerIdIndex), cursor.getString(packIdIndex), cursor.getString(packNameIndex), cursor.getString(pathIndex), cursor.getString(folderIndex), cursor.getInt(positionIndex), cursor.getString(typeIndex), cursor.getInt(gridIndex) != 0));
            }
            cursor.close();
            p.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            p.release();
            throw th;
        }
    }

    // Whether the pack is downloaded, as EmojiStickerListFetcher asks it.
    public boolean isGifOrSticker(String packId) {
        return hasStickersInPack(packId);
    }

    /**
     * Counts the pack's rows and returns true for any count above zero; a count of 0 gives false.
     */
    public boolean hasStickersInPack(String packId) {
        RoomSQLiteQuery p = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM downloaded_ai_stickers WHERE packId = ?", 1);
        p.bindString(1, packId);
        RoomDatabase roomAppSingleton_Impl = (RoomAppSingleton_Impl) this.primary;
        roomAppSingleton_Impl.assertNotMainThread();
        Cursor cursor = roomAppSingleton_Impl.query(p, null);
        try {
            // A COUNT(*) query with no GROUP BY returns one row, so this branch is only a guard.
            if (!cursor.moveToFirst()) {
                return false;
            }
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            p.release();
        }
    }

    // Depth-first walk that appends each node after its dependencies; fails on cycles.
    public void visit(Object node, ArrayList arrayList, HashSet hashSet) {
        // Nodes already in the output are skipped, so a shared dependency appears only once.
        if (arrayList.contains(node)) {
            return;
        }
        // hashSet holds the nodes on the current recursion path. Meeting one of them again means a
        // cycle, and control reaches the throw.
        if (!hashSet.contains(node)) {
            hashSet.add(node);
            // secondary must be an AdjacencyMap, and a node with no entry counts as having no
            // dependencies.
            ArrayList arrayList2 = (ArrayList) ((AdjacencyMap) this.secondary).get(node);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node leaves the path before it is emitted, so another branch can reach it
            // without a false cycle report. With A→B, A→C and B→C, the output is C, B, A.
            hashSet.remove(node);
            arrayList.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    public long insert(DownloadedStickerEntity downloadedStickerEntity) {
        return insertSticker(downloadedStickerEntity);
    }

    /**
     * Inserts one entity through the ClipboardDaoImpl in secondary, inside a transaction, and
     * returns the row id from executeInsert.
     */
    public long insertSticker(DownloadedStickerEntity downloadedStickerEntity) {
        RoomDatabase roomAppSingleton_Impl = (RoomAppSingleton_Impl) this.primary;
        roomAppSingleton_Impl.assertNotMainThread();
        roomAppSingleton_Impl.beginTransaction();
        long rowId;
        try {
            ClipboardDaoImpl clipboardDaoImpl = (ClipboardDaoImpl) this.secondary;
            SupportSQLiteStatement statement = clipboardDaoImpl.acquire();
            try {
                clipboardDaoImpl.bind(statement, downloadedStickerEntity);
                rowId = statement.executeInsert();
            } finally {
                // The statement is released even when binding or the insert throws. In that case
                // setTransactionSuccessful is skipped and the insert rolls back.
                clipboardDaoImpl.release(statement);
            }
            roomAppSingleton_Impl.setTransactionSuccessful();
        } finally {
            roomAppSingleton_Impl.endTransaction();
        }
        return rowId;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO
    public void destroy() {
        Integer num = (Integer) this.primary;
        // Removes the entry for this number from o000oOoO.HISPj7KHQ7; a null primary skips this
        // step.
        if (num != null) {
            o000oOoO.HISPj7KHQ7.remove(Integer.valueOf(num.intValue()));
        }
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooO0oO mraidAdView = (OooOOO) ((ObjectRef) this.secondary).element;
        if (mraidAdView != null) {
            mraidAdView.destroy();
        }
        ((ObjectRef) this.secondary).element = null;
        OooOoo0 baseAdWebView = (OooOoo0) ((ObjectRef) this.tertiary).element;
        if (baseAdWebView != null) {
            baseAdWebView.destroy();
        }
        ((ObjectRef) this.tertiary).element = null;
        kotlinx.coroutines.CoroutineScope rendererScope = (kotlinx.coroutines.CoroutineScope) ((ObjectRef) this.quaternary).element;
        if (rendererScope != null) {
            // Cancels the coroutine scope with no cause, which stops its child jobs.
            kotlinx.coroutines.CoroutineScopeKt.cancel(rendererScope, null);
        }
        ((ObjectRef) this.quaternary).element = null;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        InputStream byteStream;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean successful = response.isSuccessful();
        File file = (File) this.secondary;
        Function2 function2 = (Function2) this.primary;
        // A non-success status launches FailureNotifier on the main scope with the callback and
        // the target file.
        if (!successful) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FailureNotifier(function2, file, null), 3);
        }
        ResponseBody body = response.body();
        // A null body or null stream skips the copy entirely.
        if (body != null && (byteStream = body.byteStream()) != null) {
            try {
                // Opening the output stream creates the target file or truncates it.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Copies in 8192-byte chunks until the input ends.
                    ByteStreamsKt.copyTo(byteStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                    // closeFinally closes the output, attaching any close error to copyError as
                    // suppressed, before rethrowing. The outer catch then closes the input in the
                    // same way.
                    CloseableKt.closeFinally(fileOutputStream, copyError);
                    throw copyError;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable streamError) {
                CloseableKt.closeFinally(byteStream, streamError);
                throw streamError;
            }
            CloseableKt.closeFinally(byteStream, null);
        }
        // This launches only after the copy has finished and both streams are closed, so file is
        // complete when UnzipTask runs.
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new UnzipTask(null, function2, file, (File) this.quaternary, (String) this.tertiary), 3);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        Task forException;
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.primary;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.secondary;
        String str = (String) this.tertiary;
        AppReference continuation = (AppReference) this.quaternary;
        if (task.isSuccessful()) {
            forException = Tasks.forResult(task.getResult());
        } else {
            // A failed task must carry an exception; checkNotNull throws if it does not.
            Exception exc = Preconditions.checkNotNull(task.getException());
            // Exceptions for which zzadr.zzd is false are logged and returned as a failed task.
            // The rest take the fallback below.
            if (!zzadr.zzd(exc)) {
                Log.e("RecaptchaCallWrapper", "Initial task failed for action " + String.valueOf(recaptchaAction) + "with exception - " + exc.getMessage());
                forException = Tasks.forException(exc);
            } else {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                }
                com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager adCache;
                // The manager is read under the FirebaseAuth lock and created if absent. It is
                // then read again under the lock, so the request uses whichever instance is
                // stored.
                synchronized (firebaseAuth) {
                    adCache = firebaseAuth.OooO00o;
                }
                if (adCache == null) {
                    com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager newAdCache = new com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager(firebaseAuth.HISPj7KHQ7, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.OooO00o = newAdCache;
                    }
                }
                com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager currentAdCache;
                synchronized (firebaseAuth) {
                    currentAdCache = firebaseAuth.OooO00o;
                }
                // Requests a token for the action with Boolean.FALSE. The result passes through
                // the AppReference continuation, then through a ProviderTokenContinuation built
                // from 6, the string, the manager, the action and that same continuation.
                Task tokenTask = currentAdCache.requestToken(str, Boolean.FALSE, recaptchaAction);
                com.selrabex.fotoaikeyboard.recaptchatasks.ProviderTokenContinuation loadListener = new com.selrabex.fotoaikeyboard.recaptchatasks.ProviderTokenContinuation(6, str, currentAdCache, recaptchaAction, continuation);
                forException = tokenTask.continueWithTask(continuation).continueWithTask(loadListener);
            }
        }
        return forException;
    }

    /**
     * Leaves all four fields null, so they must be assigned before any method that casts them
     * runs.
     */
    public AiStickerManager() {
    }
}
