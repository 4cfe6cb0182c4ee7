/*
 * Packs many unrelated roles into one class: the kind field picks the role, and the three Object
 * slots first, second and third hold that role's state. Every instance method casts the slots to
 * the types its role expects, so calling a method on an instance built for another kind can throw
 * ClassCastException. The roles include a provider that builds pack objects from providers, a
 * subtitle that answers cue and event-time queries from timed cues, and a reader that writes
 * samples with adjusted timestamps to an output track. Others run Room queries on the font table,
 * read styled attributes, and pick a stream extractor by sniffing candidates. Still others keep a
 * preference map with a removal set and forward ad callbacks to a delegate or a result callback.
 * Static helpers fill buffers from streams and decode little-endian integers.
 */
package com.selrabex.fotoaikeyboard.wrapper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;

import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BaseListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.action.FontLoader;
import com.selrabex.fotoaikeyboard.animation.FrameAnimator;
import com.selrabex.fotoaikeyboard.appcontext.ContextModule;
import com.selrabex.fotoaikeyboard.assetpack.PackExtractor;
import com.selrabex.fotoaikeyboard.assetpack.PackLoader;
import com.selrabex.fotoaikeyboard.assetpack.PackManager;
import com.selrabex.fotoaikeyboard.assetpack.PackRegistry;
import com.selrabex.fotoaikeyboard.assetpack.PackSession;
import com.selrabex.fotoaikeyboard.assetpack.PackStateTracker;
import com.selrabex.fotoaikeyboard.assetpack.PackStore;
import androidx.media3.common.util.ParsableByteArray;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.collect.CollectionHelpers;
import com.selrabex.fotoaikeyboard.collect.FrozenArrayList;
import com.selrabex.fotoaikeyboard.collect.FrozenList;
import com.selrabex.fotoaikeyboard.collect.FrozenListBuilder;
import com.selrabex.fotoaikeyboard.collect.FrozenListIterator;
import androidx.appcompat.content.res.AppCompatResources;
import com.selrabex.fotoaikeyboard.compare.KindComparator;
import androidx.room.util.CursorUtil;
import com.selrabex.fotoaikeyboard.player.wrapper.DeleteQuery;
import com.selrabex.fotoaikeyboard.errors.BufferFillException;
import com.selrabex.fotoaikeyboard.extract.ExtractorFactory;
import com.selrabex.fotoaikeyboard.extract.StreamExtractor;
import com.selrabex.fotoaikeyboard.extract.StreamInput;
import com.selrabex.fotoaikeyboard.format.FormatBuilder;
import com.selrabex.fotoaikeyboard.format.TrackFormat;
import com.selrabex.fotoaikeyboard.frames.FrameCallbackAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.ids.TrackIdSource;
import com.selrabex.fotoaikeyboard.inject.CachedProvider;
import com.selrabex.fotoaikeyboard.inject.InstanceProvider;
import com.selrabex.fotoaikeyboard.callback.ResultCallback;
import com.selrabex.fotoaikeyboard.media.DEFAULT_POSITION;
import com.selrabex.fotoaikeyboard.media.StreamParseException;
import com.selrabex.fotoaikeyboard.messaging.NotificationData;
import com.selrabex.fotoaikeyboard.module.ContextProvider;
import com.selrabex.fotoaikeyboard.player2.ReaderChecks;
import com.selrabex.fotoaikeyboard.player2.TimeAdjuster;
import com.selrabex.fotoaikeyboard.player2.TimingConfig;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.settings.SettingsDefaults;
import com.selrabex.fotoaikeyboard.settings.SettingsState;
import androidx.media3.extractor.text.Subtitle;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.streams.StreamUtils;
import com.selrabex.fotoaikeyboard.strings.TextJoiner;
import com.selrabex.fotoaikeyboard.text.SubtitleCue;
import com.selrabex.fotoaikeyboard.track.DataConverters;
import com.selrabex.fotoaikeyboard.track.SampleTrack;
import com.selrabex.fotoaikeyboard.track.TrackOutputFactory;
import com.selrabex.fotoaikeyboard.ts.SectionReader;
import com.selrabex.fotoaikeyboard.upstream.StreamReader;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import com.selrabex.fotoaikeyboard.webvtt.TimedCue;
import com.selrabex.fotoaikeyboard.widget.DrawableManager;
import com.selrabex.fotoaikeyboard.widget.FontReadyCallback;
import com.moloco.sdk.internal.publisher.OooOO0o;
import com.moloco.sdk.internal.publisher.OooOOo0;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// One class plays several unrelated roles; `kind` tells which one an instance plays
// and the three slots hold that role's state.
public final class PlayerWrapper
        implements
        Subtitle,
        InstanceProvider,
        NativeAdListener,
        SectionReader,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62 {

    /**
     * Role selector. get() treats 8 as the pack-manager case and every other value as the
     * pack-session case; the constructors set fixed values, such as 16 for subtitles, 0 for the
     * font queries and 15 for byte scratch buffers.
     */
    public int kind;
    /**
     * Main state of the role, for example the cue list, the attribute Context, the Room database,
     * the track format or the preference map.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Sets only kind; all three slots stay null until something assigns them.
     */
    public PlayerWrapper(int type, boolean ignore) {
        kind = type;
    }

    @Override
    public Object get() {
        // A new object is built on every call and nothing is cached here. For kind 8, first must
        // be a ContextProvider whose value is a ContextModule. For any other kind, all three slots
        // must be CachedProviders whose results match the constructor arguments.
        switch (kind) {
            case 8:
                Context context = ((ContextModule) ((ContextProvider) first).value).context;
                return new PackManager(context,
                        (PackStore) ((CachedProvider) second).get(),
                        (PackStateTracker) ((CachedProvider) third).get());
            default:
                return new PackSession((PackRegistry) ((CachedProvider) first).get(),
                        (PackLoader) ((CachedProvider) second).get(),
                        (PackExtractor) ((CachedProvider) third).get());
        }
    }

    public PlayerWrapper(BridgeHolderRef holder) {
        // The holder must really be a BridgeHolder at runtime, or this cast throws.
        this((com.selrabex.fotoaikeyboard.startup.BridgeHolder) holder);
    }

    public PlayerWrapper(com.selrabex.fotoaikeyboard.startup.BridgeHolder holder) {
        // first gets a fresh plain Object and second an empty list; the holder goes in third.
        kind = 6;
        first = new Object();
        second = new ArrayList<>();
        third = holder;
    }

    public PlayerWrapper(Object a, Object b, Object c, int type) {
        // Stores the slots exactly as given, so the caller must pass the types that the chosen
        // kind's methods cast to.
        kind = type;
        first = a;
        second = b;
        third = c;
    }

    public PlayerWrapper(int type) {
        kind = type;
        switch (type) {
            // Scratch buffers: readInt fills the 4-byte array in second, and readLong uses the
            // 8-byte array in third.
            case 15:
                first = new byte[2];
                second = new byte[4];
                third = new byte[8];
                break;
            default:
                // Preference layout: first maps keys to values, second is the set containsKey
                // checks, and third records keys marked for removal.
                first = new HashMap<>();
                second = new HashSet<>();
                third = new HashSet<>();
        }
    }

    @Override
    public void a() {
        // Runs on impl's coroutine scope, passing impl, the listener in second and the markup in
        // third to the launched block.
        OooOO0o impl = (OooOO0o) first;
        CoroutineScope scope = impl.OooOo0o;
        com.moloco.sdk.internal.ortb.model.R7N8DF4OVS markup = (com.moloco.sdk.internal.ortb.model.R7N8DF4OVS) third;
        OooOOo0 listener = (OooOOo0) second;
        CoroutineLauncher.launch(scope, null, null,
                new com.moloco.sdk.internal.publisher.OooO0oO(impl, listener, markup, null), 3);
    }

    public PlayerWrapper(ArrayList list) {
        kind = 16;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // reach this subtitle.
        first = Collections.unmodifiableList(new ArrayList<>(list));
        second = new long[list.size() * 2];
        // Times are interleaved: cue i puts its start at index 2i and its end at 2i+1. For
        // example, cues [0,5) and [2,8) give {0,5,2,8}.
        for (int i = 0; i < list.size(); i++) {
            TimedCue cue = (TimedCue) list.get(i);
            int idx = i * 2;
            long[] arr = (long[]) second;
            arr[idx] = cue.startTime;
            arr[idx + 1] = cue.endTime;
        }
        // Sorted copy of every start and end, duplicates kept, used for the event-time queries.
        // The example above becomes {0,2,5,8}.
        third = Arrays.copyOf((long[]) second, ((long[]) second).length);
        Arrays.sort((long[]) third);
    }

    // Room DAO
    public PlayerWrapper(RoomAppSingleton_Impl impl) {
        // The database in first is the one both font queries run against.
        kind = 0;
        third = new DataConverters(18);
        first = impl;
        second = new com.moloco.sdk.acm.db.DxDJysLV5r(this, impl, 2);
        new DeleteQuery(impl, 25);
        new DeleteQuery(impl, 26);
    }

    public PlayerWrapper(String name) {
        // The initial format carries only the sample MIME type. attach sends it to the track, and
        // feedSample may later replace it.
        kind = 7;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = name;
        first = new TrackFormat(builder);
    }

    public PlayerWrapper(ExtractorFactory table) {
        // The extractor in second and the input in third stay null until extractStream fills them.
        kind = 3;
        first = table;
    }

    // TypedArray wrapper
    public PlayerWrapper(Context context, TypedArray attrs) {
        // The TypedArray in second must be released with recycleAttributes once reading is done.
        // third later holds a TypedValue that loadFont creates lazily.
        kind = 1;
        first = context;
        second = attrs;
    }

    public PlayerWrapper(Context context) {
        kind = 4;
        // Storing the application context means this instance does not keep a shorter-lived
        // context, such as an Activity, reachable.
        Context app = context.getApplicationContext();
        first = app;
        second = SettingsDefaults.INSTANCE;
        third = new SettingsState();
    }

    public PlayerWrapper(FrameAnimator renderer) {
        kind = 2;
        kind = 2;
        first = renderer;
        // third wraps this instance as a frame callback for the Choreographer held in second.
        second = Choreographer.getInstance();
        third = new FrameCallbackAdapter(this);
    }

    // Notification payload parser
    public PlayerWrapper(NotificationData source) {
        kind = 10;
        // Only the title, body and image strings are kept, in first, second and third.
        first = source.getString("gcm.n.title");
        source.getLocalizationKey("gcm.n.title");
        Object[] rawArgs = source.getLocalizationArgs("gcm.n.title");
        if (rawArgs != null) {
            String[] processed = new String[rawArgs.length];
            for (int idx = 0; idx < rawArgs.length; idx++) {
                processed[idx] = String.valueOf(rawArgs[idx]);
            }
        }
        second = source.getString("gcm.n.body");
        source.getLocalizationKey("gcm.n.body");
        Object[] bodyArgs = source.getLocalizationArgs("gcm.n.body");
        if (bodyArgs != null) {
            String[] processed = new String[bodyArgs.length];
            for (int idx = 0; idx < bodyArgs.length; idx++) {
                processed[idx] = String.valueOf(bodyArgs[idx]);
            }
        }
        source.getString("gcm.n.icon");
        if (TextUtils.isEmpty(source.getString("gcm.n.sound2"))) {
            source.getString("gcm.n.sound");
        }
        source.getString("gcm.n.tag");
        source.getString("gcm.n.color");
        source.getString("gcm.n.click_action");
        source.getString("gcm.n.android_channel_id");
        // The Android-specific link key wins; the generic link key is read only when that one is
        // empty.
        String link = source.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = source.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        third = source.getString("gcm.n.image");
        source.getString("gcm.n.ticker");
        source.getInteger("gcm.n.notification_priority");
        source.getInteger("gcm.n.visibility");
        source.getInteger("gcm.n.notification_count");
        source.getBoolean("gcm.n.sticky");
        source.getBoolean("gcm.n.local_only");
        source.getBoolean("gcm.n.default_sound");
        source.getBoolean("gcm.n.default_vibrate_timings");
        source.getBoolean("gcm.n.default_light_settings");
        source.readEventTime();
        source.readLightSettings();
        source.readVibrateTimings();
    }

    public static PlayerWrapper obtain(Context c, AttributeSet set, int[] attrs, int defStyleAttr) {
        // Uses 0 as the default style resource. The returned wrapper owns the TypedArray, so the
        // caller must call recycleAttributes.
        return new PlayerWrapper(c, c.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public static void readFully(InputStream in, byte[] buf, int length) throws IOException {
        // A short read throws instead of returning partial data. For example, a stream that ends
        // after 3 of the 4 requested bytes leaves the count at 3 and fails.
        if (StreamUtils.read(in, buf, 0, length) != length) {
            throw new BufferFillException("Could not fill buffer");
        }
    }

    // Little-endian 32-bit value at offset.
    public static int readInt32LE(int offset, byte[] buf) {
        // Bytes 01 02 03 04 give a low half of 0x0201 and a high half of 0x0403, so the result is
        // 0x04030201. When the top bit of the last byte is set, the result is negative.
        int lowHalf = (buf[offset] & 0xFF) | ((buf[offset + 1] & 0xFF) << 8);
        int highHalf = (buf[offset + 2] & 0xFF) | ((buf[offset + 3] & 0xFF) << 8);
        return lowHalf | (highHalf << 16);
    }

    // Little-endian unsigned 16-bit value at offset.
    public static int readUnsignedShort(int offset, byte[] buf) {
        // The result is always in 0..65535. For example, FF 01 gives 0x01FF, which is 511.
        return (buf[offset] & 0xFF) | ((buf[offset + 1] & 0xFF) << 8);
    }

    public long getSource() {
        StreamInput sample = (StreamInput) third;
        // -1 means extractStream has not yet created an input.
        return sample != null ? sample.position : -1L;
    }

    @Override
    public void feedSample(ParsableByteArray sample) {
        // second is set by attach, so attach must run before any sample is fed.
        ReaderChecks.checkInitialized((TimeAdjuster) second);
        int configLevel = TimingConfig.level;

        long absolutePos;
        TimeAdjuster syncer = (TimeAdjuster) second;
        synchronized (syncer) {
            long a = syncer.lastUnadjustedTime;
            long b = syncer.timeOffset;
            // -9223372036854775807L marks an unset time. Once a sample has been seen, its time
            // plus the offset is used; otherwise the adjuster's first sample time is used.
            absolutePos = a != -9223372036854775807L
                    ? a + b
                    : syncer.getFirstSampleTime();
        }
        long relativePos;
        TimeAdjuster syncer2 = (TimeAdjuster) second;
        synchronized (syncer2) {
            relativePos = syncer2.timeOffset;
        }

        // Samples arriving while either time is still unset are dropped, not queued.
        if (absolutePos != -9223372036854775807L && relativePos != -9223372036854775807L) {
            TrackFormat current = (TrackFormat) first;
            // The format is rebuilt only when the offset changes. It is sent to the track before
            // the data so that the new sample follows the new format.
            if (relativePos != current.subsampleOffset) {
                FormatBuilder builder = current.buildUpon();
                builder.subsampleOffset = relativePos;
                TrackFormat newFormat = new TrackFormat(builder);
                first = newFormat;
                ((SampleTrack) third).format(newFormat);
            }
            // Every remaining byte is written as one sample: the size passes to sampleData and
            // again to the metadata, with flag 1 and offset 0.
            int bufferSize = sample.bytesLeft();
            ((SampleTrack) third).sampleData(bufferSize, sample);
            ((SampleTrack) third).sampleMetadata(absolutePos, 1, bufferSize, 0, null);
        }
    }

    @Override
    public void HISPj7KHQ7(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV err) {
        OooOO0o impl = (OooOO0o) first;
        // Same launch pattern as a(), with the error in place of the markup.
        CoroutineLauncher.launch(impl.OooOo0o, null, null,
                new com.moloco.sdk.internal.publisher.OooO0oo(impl, (OooOOo0) second, err, null), 3);
    }

    public int readInt(InputStream in) throws IOException {
        // Reuses the 4-byte scratch array from a kind 15 instance, so each call overwrites the
        // previous read.
        byte[] buf = (byte[]) second;
        readFully(in, buf, 4);
        return readInt32LE(0, buf);
    }

    public Typeface loadFont(int index, int style, FontReadyCallback provider) {
        // Returns null when the attribute holds no resource id or when the context is restricted.
        int resId = ((TypedArray) second).getResourceId(index, 0);
        if (resId == 0) return null;
        if ((TypedValue) third == null) {
            // The TypedValue is created once and reused by later font loads on this instance.
            third = new TypedValue();
        }
        TypedValue scratch = (TypedValue) third;
        ThreadLocal cachedValue = FontLoader.typedValueCache;
        Context ctx = (Context) first;
        if (ctx.isRestricted()) return null;
        return FontLoader.loadFont(ctx, resId, scratch, style, provider, true, false);
    }

    public ArrayList queryFontsBySourceType(String sourceType) {
        // Gives one ItemInstaFont per matching row, or an empty list when none match. A missing
        // column makes getColumnIndexOrThrow throw before any row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM item_store_insta_fonts WHERE sourceType = ?", 1);
        query.bindString(1, sourceType);
        RoomDatabase db = (RoomAppSingleton_Impl) first;
        db.assertNotSuspendingTransaction();
        Cursor cur = db.query(query, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(cur, "_id");
            int colFile = CursorUtil.getColumnIndexOrThrow(cur, "fontFile");
            int colName = CursorUtil.getColumnIndexOrThrow(cur, "fontName");
            int colActive = CursorUtil.getColumnIndexOrThrow(cur, "isActive");
            int colType = CursorUtil.getColumnIndexOrThrow(cur, "itemType");
            int colTitle = CursorUtil.getColumnIndexOrThrow(cur, "name");
            int colData = CursorUtil.getColumnIndexOrThrow(cur, "fontData");
            int colShares = CursorUtil.getColumnIndexOrThrow(cur, "shareCount");
            int colSource = CursorUtil.getColumnIndexOrThrow(cur, "sourceType");
            ArrayList out = new ArrayList<>(cur.getCount());
            while (cur.moveToNext()) {
                ItemInstaFont row = new ItemInstaFont();
                row.set_id(cur.getString(colId));
                // fontFile, fontName and sourceType may be NULL in the table. The other text
                // columns are read directly, and isActive is true for any nonzero value.
                row.setFontFile(cur.isNull(colFile) ? null : cur.getString(colFile));
                row.setFontName(cur.isNull(colName) ? null : cur.getString(colName));
                row.setActive(cur.getInt(colActive) != 0);
                row.setItemType(cur.getString(colType));
                row.setName(cur.getString(colTitle));
                row.setFontData(DataConverters.toFontData(cur.getString(colData)));
                row.setShareCount(cur.getInt(colShares));
                row.setSourceType(cur.isNull(colSource) ? null : cur.getString(colSource));
                out.add(row);
            }
            return out;
        } finally {
            cur.close();
            query.release();
        }
    }

    public void extractStream(StreamReader input, Uri src,
                              Map headers, long terminator,
                              long start, DEFAULT_POSITION cb) throws IOException {
        // Every call replaces the input in third, including calls that reuse an extractor that was
        // already chosen.
        StreamInput holder = new StreamInput(input, terminator, start);
        third = holder;
        // Once an extractor has been chosen, later calls return early without calling init again.
        if ((StreamExtractor) second != null) {
            return;
        }
        StreamExtractor[] candidates = ((ExtractorFactory) first).createExtractors(src, headers);
        int length = candidates.length;
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        CollectionHelpers.checkNonnegative(length, "expectedSize");
        FrozenListBuilder acc = new FrozenListBuilder(length);
        // A single candidate is taken without sniffing, so a stream it cannot read fails only
        // later.
        if (candidates.length == 1) {
            second = candidates[0];
        } else {
            // Sniff each candidate in turn until one recognises the stream.
            for (StreamExtractor cand : candidates) {
                try {
                    // The first candidate that recognises the stream wins; the sniff failures of
                    // the rejected ones are collected.
                    if (cand.sniff(holder)) {
                        second = cand;
                        break;
                    }
                    acc.add(cand.getSniffFailures());
                } catch (EOFException ignore) {
                    // Too short for this extractor; try the next one.
                } finally {
                    // Requires either a chosen extractor or the input's position still equal to
                    // terminator, so that sniffing has only peeked. Resetting peekPosition makes
                    // the next candidate start from the same byte.
                    Assertions.checkState((StreamExtractor) second != null || holder.position == terminator);
                    holder.peekPosition = 0;
                }
            }
            if ((StreamExtractor) second == null) {
                // The message lists every candidate joined by ", ", followed by the reason, and a
                // StreamParseException is thrown.
                TextJoiner joiner = new TextJoiner(", ", 4);
                Iterator iter = CollectionHelpers.transform(
                        FrozenList.copyOf(candidates),
                        new com.facebook.OooOOO0(28)).iterator();
                StringBuilder sb = new StringBuilder();
                joiner.appendTo(sb, iter);
                String message = "None of the available extractors ("
                        + sb.toString() + ") could read the stream.";
                src.getClass();
                FrozenArrayList store = acc.build();
                StreamParseException ex = new StreamParseException(message, null, false, 1);
                FrozenList.copyOfList(store);
                throw ex;
            }
        }
        ((StreamExtractor) second).init(cb);
    }

    public ItemInstaFont findFontById(String fontId) {
        // Returns null when no row has the given id. With several matches, only the first row is
        // used.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM item_store_insta_fonts WHERE _id = ?", 1);
        query.bindString(1, fontId);
        RoomDatabase db = (RoomAppSingleton_Impl) first;
        db.assertNotSuspendingTransaction();
        ItemInstaFont found = null;
        Cursor cur = db.query(query, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(cur, "_id");
            int colFile = CursorUtil.getColumnIndexOrThrow(cur, "fontFile");
            int colName = CursorUtil.getColumnIndexOrThrow(cur, "fontName");
            int colActive = CursorUtil.getColumnIndexOrThrow(cur, "isActive");
            int colType = CursorUtil.getColumnIndexOrThrow(cur, "itemType");
            int colTitle = CursorUtil.getColumnIndexOrThrow(cur, "name");
            int colData = CursorUtil.getColumnIndexOrThrow(cur, "fontData");
            int colShares = CursorUtil.getColumnIndexOrThrow(cur, "shareCount");
            int colSource = CursorUtil.getColumnIndexOrThrow(cur, "sourceType");
            if (cur.moveToFirst()) {
                found = new ItemInstaFont();
                found.set_id(cur.getString(colId));
                found.setFontFile(cur.isNull(colFile) ? null : cur.getString(colFile));
                found.setFontName(cur.isNull(colName) ? null : cur.getString(colName));
                found.setActive(cur.getInt(colActive) != 0);
                found.setItemType(cur.getString(colType));
                found.setName(cur.getString(colTitle));
                found.setFontData(DataConverters.toFontData(cur.getString(colData)));
                found.setShareCount(cur.getInt(colShares));
                found.setSourceType(cur.isNull(colSource) ? null : cur.getString(colSource));
            }
            return found;
        } finally {
            cur.close();
            query.release();
        }
    }

    public boolean containsKey(String key) {
        // Looks only at the set in second, which setPreference never changes.
        return ((HashSet) second).contains(key);
    }

    // Little-endian 64-bit value at offset; missing trailing bytes read as zero.
    public long readLong(int offset, byte[] buf) {
        byte[] scratch = (byte[]) third;
        // Zero-filling is needed only for a short tail, because a full 8-byte copy overwrites
        // every slot. For example, buf {0x01,0x02} at offset 0 leaves {1,2,0,0,0,0,0,0}, which
        // reads as 513.
        if (buf.length - offset < 8) {
            Arrays.fill(scratch, (byte) 0);
        }
        System.arraycopy(buf, offset, scratch, 0,
                Math.min(buf.length - offset, 8));
        long r = 0;
        // Walking from byte 7 down to byte 0 puts byte 0 in the lowest position.
        for (int i = 7; i >= 0; i--) {
            r = (r << 8) | (scratch[i] & 0xFF);
        }
        return r;
    }

    public void recycleAttributes() {
        ((TypedArray) second).recycle();
    }

    public Drawable getDrawableAttr(int index) {
        TypedArray attrs = (TypedArray) second;
        // Returns null when the attribute is absent or is not a resource reference. Unlike
        // loadDrawable, there is no fallback to the TypedArray.
        if (attrs.hasValue(index)) {
            int resId = attrs.getResourceId(index, 0);
            if (resId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) first;
                Drawable drawable;
                // Lookups through the shared manager are serialised on its lock.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    @Override
    public void attach(TimeAdjuster sync,
                       TrackOutputFactory dataset,
                       TrackIdSource binder) {
        // Must run before feedSample: it stores the time adjuster, creates a track of type 5 under
        // a freshly generated id, and sends the initial format.
        second = sync;
        binder.generateNewId();
        binder.ensureGenerated();
        SampleTrack track = dataset.track(binder.trackId, 5);
        third = track;
        track.format((TrackFormat) first);
    }

    public Drawable loadDrawable(int index) {
        TypedArray attrs = (TypedArray) second;
        // Resource references resolve through AppCompatResources; anything else falls back to the
        // TypedArray's own drawable.
        if (attrs.hasValue(index)) {
            int resId = attrs.getResourceId(index, 0);
            if (resId != 0) {
                return AppCompatResources.getDrawable((Context) first, resId);
            }
        }
        return attrs.getDrawable(index);
    }

    /**
     * Keys that fail the hasText check are ignored. A non-null value is stored and its key leaves
     * the removal set. A null value drops the key and records it for removal, except "auto".
     */
    public void setPreference(String key, String value) {
        // Example: a null value for "x" removes it from the map and adds it to the removal set; a
        // later value "1" stores it again and takes it out of the set.
        if (com.facebook.appevents.AppEventsHelper.hasText(key)) {
            HashSet removals = (HashSet) third;
            HashMap store = (HashMap) first;
            if (value != null) {
                store.put(key, value);
                removals.remove(key);
            } else {
                store.remove(key);
                if (!key.equals("auto")) {
                    removals.add(key);
                }
            }
        }
    }

    @Override
    public void cWbN6pumKk(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7 e) {
        OooOO0o impl = (OooOO0o) first;
        // Same launch pattern as a(), with the error in place of the markup.
        CoroutineLauncher.launch(impl.OooOo0o, null, null,
                new com.moloco.sdk.internal.publisher.OooO(impl, (OooOOo0) second, e, null), 3);
    }

    public ColorStateList getColorStateAttr(int index) {
        TypedArray attrs = (TypedArray) second;
        // The AppCompat lookup is used only when it yields a list; otherwise the TypedArray's own
        // value is returned.
        if (attrs.hasValue(index)) {
            int resId = attrs.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList fromRes = AppCompatResources.getColorStateList((Context) first, resId);
                if (fromRes != null) {
                    return fromRes;
                }
            }
        }
        return attrs.getColorStateList(index);
    }

    @Override
    public List getCues(long time) {
        ArrayList textCues = new ArrayList<>();
        ArrayList embeddedCues = new ArrayList<>();
        // Every cue is scanned. A cue is active when start <= time < end, so at its exact end time
        // it is already gone.
        for (int i = 0; i < ((List) first).size(); i++) {
            int base = i * 2;
            long[] times = (long[]) second;
            if (times[base] <= time && time < times[base + 1]) {
                TimedCue cue = (TimedCue) ((List) first).get(i);
                // -3.4028235E38F is the line value treated as "no line set"; such cues are placed
                // after the positioned ones.
                if (cue.cue.line == -3.4028235E38F) {
                    embeddedCues.add(cue);
                } else {
                    textCues.add(cue.cue);
                }
            }
        }
        Collections.sort(embeddedCues, new KindComparator(14));
        // Cues without a line are stacked upwards from the bottom in start order.
        for (int i = 0; i < embeddedCues.size(); i++) {
            SubtitleCue cue = ((TimedCue) embeddedCues.get(i)).cue;
            // The first sorted cue gets line -1, the second -2, and so on, so each later cue sits
            // one line higher.
            float inverseIndex = -1 - i;
            textCues.add(new SubtitleCue(
                    cue.text,
                    cue.textAlignment,
                    cue.multiRowAlignment,
                    cue.bitmap,
                    inverseIndex,
                    1,
                    cue.lineAnchor,
                    cue.position,
                    cue.positionAnchor,
                    cue.textSizeType,
                    cue.textSize,
                    cue.size,
                    cue.bitmapHeight,
                    cue.windowColorSet,
                    cue.windowColor,
                    cue.verticalType,
                    cue.shearDegrees));
        }
        return textCues;
    }

    @Override
    public long getEventTime(int idx) {
        // The index refers to the sorted times in third; an index out of range fails
        // checkArgument.
        Assertions.checkArgument(idx >= 0);
        long[] ts = (long[]) third;
        Assertions.checkArgument(idx < ts.length);
        return ts[idx];
    }

    @Override
    public int getEventTimeCount() {
        // Starts and ends are counted separately and duplicates are kept, so two cues always give
        // 4.
        return ((long[]) third).length;
    }

    @Override
    public int getNextEventTimeIndex(long target) {
        long[] ts = (long[]) third;
        // This finds the first time strictly greater than target. With {0,2,5,8}, a target of 5
        // gives index 3 (time 8), and a target of 8 runs past the end and returns -1.
        int pos = Util.binarySearchCeil(ts, target, false, false);
        return pos < ts.length ? pos : -1;
    }

    @Override
    public void onAdClick() {
        // When no delegate is set in third, the event is dropped.
        NativeAdListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdClick();
        }
    }

    @Override
    public void onAdClosed() {
        CommonListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdClosed();
        }
    }

    @Override
    public void onAdDisable() {
        BaseListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdDisable();
        }
    }

    @Override
    public void onAdException() {
        BaseListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdException();
        }
    }

    @Override
    public void onAdFailToLoad() {
        // Load and failure both pass the ObjectRef's current element to the callback in first, so
        // the callback gets the same argument for either outcome.
        ObjectRef wrapper = (ObjectRef) second;
        ResultCallback callback = (ResultCallback) first;
        callback.invoke(wrapper.element);
    }

    @Override
    public void onAdFree() {
        BaseListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdFree();
        }
    }

    @Override
    public void onAdImpression(Boolean tracked) {
        NativeAdListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdImpression(tracked);
        }
    }

    @Override
    public void onAdLoad() {
        ObjectRef wrapper = (ObjectRef) second;
        ResultCallback callback = (ResultCallback) first;
        callback.invoke(wrapper.element);
    }

    @Override
    public void onAdNoIDFound() {
        AdLoadListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdNoIDFound();
        }
    }

    @Override
    public void onAdNoInternet() {
        BaseListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdNoInternet();
        }
    }

    @Override
    public void onAdOpened() {
        CommonListener l = (NativeAdListener) third;
        if (l != null) {
            l.onAdOpened();
        }
    }
}
