/*
 * Bundles many small callbacks into one class: the final kind value, fixed at construction, picks
 * which branch each interface method runs. Any kind that a method does not list falls through to
 * that method's default branch. apply either passes a v4 to static helpers, reads transport
 * contexts from an SQLite database, or wraps EventFlags. onApplyWindowInsets pads views, and
 * fromBundle rebuilds media and ad-playback objects from Bundles keyed by base-36 numbers.
 * eyd3OXAZgV toggles event tracking or turns on crash, error-report and ANR handling, and invoke
 * sends one event to a PlayerListener.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.applovin.impl.q2;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4;
import com.facebook.OooOoO;
import com.five_corp.ad.j;
import com.selrabex.fotoaikeyboard.anr.AnrDetector;
import com.selrabex.fotoaikeyboard.anr.AnrHandler;
import com.selrabex.fotoaikeyboard.crashhandler.UncaughtCrashHandler;
import com.selrabex.fotoaikeyboard.crashshield.CrashGuard;
import androidx.core.view.WindowInsetsCompat;
import com.selrabex.fotoaikeyboard.instrument.InstrumentFiles;
import com.selrabex.fotoaikeyboard.media.PlayerListener;
import com.selrabex.fotoaikeyboard.media.RequestInfo;
import com.selrabex.fotoaikeyboard.player2.EventFlags;
import com.selrabex.fotoaikeyboard.tracking.EventTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One class serving several callback interfaces; kind selects which body runs.
public final class SwitchedCallback implements com.selrabex.fotoaikeyboard.errors.ErrorListener,
        com.facebook.internal.OooO0o0, j,
        androidx.core.view.OnApplyWindowInsetsListener, com.selrabex.fotoaikeyboard.functional.Mapper,
        com.selrabex.fotoaikeyboard.persistence.StoreFunction, com.selrabex.fotoaikeyboard.media.BundleCreator,
        com.selrabex.fotoaikeyboard.transform.Transformer, androidx.media3.common.util.ListenerSet.Event {
    /**
     * Every method switches on this value, and a kind that a method does not handle gets that
     * method's fallback. For example, kind 20 passed to invoke calls onRenderedFirstFrame, and
     * kind 24 passed to apply builds an EventReporter.
     */
    public final int kind;
    public SwitchedCallback(int kind) {
        this.kind = kind;
    }


    /**
     * This does nothing for every kind: the exception is neither logged nor rethrown, so reporting
     * an error here has no effect.
     */
    @Override
    public void onError(Exception e) { }

    @Override
    public  Object apply(Object o) {
        switch (kind) {
            // Kinds 0 to 3 use q2 helpers, kinds 4 to 10 use b, and kind 11 uses
            // AppLovinNativeAdImpl. Each returns the helper's result unchanged.
            case 0: return com.applovin.impl.q2.cWbN6pumKk((v4) o);
            case 1: return com.applovin.impl.q2.R7N8DF4OVS((v4) o);
            case 2: return com.applovin.impl.q2.DxDJysLV5r((v4) o);
            case 3: return com.applovin.impl.q2.BsUTWEAMAI((v4) o);
            case 4: return b.OooOO0o((v4) o);
            case 5: return b.OooOOO0((v4) o);
            case 6: return b.SJowARcXwM((v4) o);
            case 7: return b.OooO0OO((v4) o);
            case 8: return b.OooOO0O((v4) o);
            case 9: return b.OooO0oo((v4) o);
            case 10: return b.OooOOO((v4) o);
            case 11: return AppLovinNativeAdImpl.Wja3o2vx62((v4) o);
            // The query returns one row per distinct context that has at least one event. A
            // context with three events still yields a single row, and a context with none is left
            // out. An empty join gives an empty list, not null.
            case 20: {
                // Contexts that still have events stored for them
                Cursor cursor = ((SQLiteDatabase) o)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList<Object> list;
                try {
                    list = new ArrayList<>();
                    // Column indexes follow the SELECT order: 1 is backend_name, 2 is priority and
                    // 3 is extras. Column 0 is not read here.
                    while (cursor.moveToNext()) {
                        com.selrabex.fotoaikeyboard.contexts.TransportInfoBuilder builder = com.selrabex.fotoaikeyboard.transport.TransportInfo.builder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer is turned back into a priority code through
                        // PriorityCodes.fromValue.
                        builder.priority = com.selrabex.fotoaikeyboard.priority.PriorityCodes.fromValue(cursor.getInt(2));
                        // A NULL extras column leaves the builder's extras null; only non-null
                        // text goes through Base64 decoding.
                        String extras = cursor.getString(3);
                        // Malformed text throws here. The
                        // finally block still closes the cursor, and no list is returned.
                        builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        list.add(builder.build());
                    }
                } finally {
                    // The cursor is closed on both the normal and the exceptional path, because
                    // the whole read loop sits inside the try.
                    cursor.close();
                }
                return list;
            }
        }
        // This is the fallback for every kind not listed above, including 12 to 19 and 21 and up,
        // so the argument must be EventFlags.
        return new com.selrabex.fotoaikeyboard.events.EventReporter((EventFlags ) o);
    }

    @Override
    public  WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat input) {

        switch (kind) {

            case 17: {
                // Pad the view by the insets of mask 135 and consume them
                androidx.core.graphics.Insets systemInsets = input.getInsets(135);
                view.setPadding(
                        systemInsets.left,
                        systemInsets.top,
                        systemInsets.right,
                        systemInsets.bottom
                );
                return WindowInsetsCompat.CONSUMED;

            }

            default: {
                // Left, top and right padding are reset to 0 on each call, and only the bottom
                // follows the mask 2 inset. For example, a bottom inset of 300 px gives bottom
                // padding 300.
                view.setPadding(0, 0, 0, input.getInsets(2).bottom);

                // The background is set to white on every call, which replaces any background set
                // before.
                view.setBackgroundColor(Color.WHITE);

                return WindowInsetsCompat.CONSUMED;
            }
        }
    }


    @Override
    public  com.selrabex.fotoaikeyboard.media.BundleStorable fromBundle(Bundle input) {
        switch (kind) {
            case 21: {
                // Key "1" holds one child Bundle per ad group. The groups are decoded in list
                // order through AdGroupState.CREATOR, and a missing list gives zero groups rather
                // than null.
                ArrayList<Bundle> ti = input.getParcelableArrayList(Integer.toString(1, Character.MAX_RADIX));
                com.selrabex.fotoaikeyboard.adplayback.AdGroupState[] groups;
                if (ti == null) {
                    groups = new com.selrabex.fotoaikeyboard.adplayback.AdGroupState[0];
                } else {
                    groups = new com.selrabex.fotoaikeyboard.adplayback.AdGroupState[ti.size()];
                    for(int track = 0; track < ti.size(); track++) {
                        groups[track] = (com.selrabex.fotoaikeyboard.adplayback.AdGroupState) com.selrabex.fotoaikeyboard.adplayback.AdGroupState.CREATOR.fromBundle(ti.get(track));
                    }
                }

                // The position defaults to 0 when absent. removedCount below reads 0 when absent
                // too, because getInt without a default returns 0 for a missing key.
                long positionUs = input.getLong(Integer.toString(2, Character.MAX_RADIX), 0);
                // -9223372036854775807L marks an unset time
                long durationUs = input.getLong(Integer.toString(3, Character.MAX_RADIX), -9223372036854775807L);
                int removedCount = input.getInt(Integer.toString(4, Character.MAX_RADIX));
                return new com.selrabex.fotoaikeyboard.adplayback.AdPlaybackInfo(groups, positionUs, durationUs, removedCount);
            }
            case 22: {
                // id also reads 0 when absent, while typeIndex and groupIndex use -1. The group
                // index sits under key "7", after the fields under keys 2 to 6, so the key order
                // does not follow the constructor's argument order.
                long id = input.getLong(Integer.toString(0, Character.MAX_RADIX));
                int typeIndex = input.getInt(Integer.toString(1, Character.MAX_RADIX), -1);
                int groupIndex = input.getInt(Integer.toString(7, Character.MAX_RADIX), -1);
                ArrayList<Uri> uriList = input.getParcelableArrayList(Integer.toString(2, Character.MAX_RADIX));
                int[] support = input.getIntArray(Integer.toString(3, Character.MAX_RADIX));
                long[] durations = input.getLongArray(Integer.toString(4, Character.MAX_RADIX));

                long resumeOffsetUs = input.getLong(Integer.toString(5, Character.MAX_RADIX));
                final boolean serverInserted = input.getBoolean(Integer.toString(6, Character.MAX_RADIX));
                // Absent arrays are replaced by empty arrays, so the constructor gets no null
                // array. For example, a missing key "2" gives a zero-length Uri array.
                return new com.selrabex.fotoaikeyboard.adplayback.AdGroupState(id, typeIndex, groupIndex,
                        support == null ? new int[0] : support,
                        uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations,
                        resumeOffsetUs,
                        serverInserted
                );
            }
            case 27: {
                // Each field is read under its own key, with TrackFormat.DEFAULT's value as the
                // fallback. For example, a Bundle without key "f" (15) keeps the default width.
                com.selrabex.fotoaikeyboard.media.TrackFormatBuilder builder = new com.selrabex.fotoaikeyboard.media.TrackFormatBuilder();
                if (input != null) {
                    ClassLoader classLoader = com.selrabex.fotoaikeyboard.checks.Checks.class.getClassLoader();
                    int sdkLevel = com.selrabex.fotoaikeyboard.mediautil.PlatformInfo.sdkInt;
                    // The class loader is set before the getParcelable calls below, so Metadata
                    // and DrmInitData can be unparcelled with it.
                    input.setClassLoader(classLoader);
                }
                String value = input.getString(Integer.toString(0, Character.MAX_RADIX));
                com.selrabex.fotoaikeyboard.media.TrackFormat defaults = com.selrabex.fotoaikeyboard.media.TrackFormat.DEFAULT;

                // For strings, the default applies only when getString returns null, that is when
                // the key is missing or holds null.
                final String id = value == null ? defaults.id : value;
                builder.id = id;
                final String label = input.getString(Integer.toString(1, Character.MAX_RADIX));
                builder.label = label == null ? defaults.label : label;
                final String language = input.getString(Integer.toString(2, Character.MAX_RADIX));
                builder.language = language == null ? defaults.language : language;
                // Integer.toString(3, 36) is the same key as the MAX_RADIX form used elsewhere,
                // because Character.MAX_RADIX is 36.
                final int selectionFlags = input.getInt(
                        Integer.toString(3, 36), defaults.selectionFlags);
                builder.selectionFlags = selectionFlags;
                final int roleFlags = input.getInt(
                        Integer.toString(4, Character.MAX_RADIX), defaults.roleFlags);
                builder.roleFlags = roleFlags;
                final int averageBitrate = input.getInt(
                        Integer.toString(5, Character.MAX_RADIX), defaults.averageBitrate);
                builder.averageBitrate = averageBitrate;
                final int peakBitrate = input.getInt(
                        Integer.toString(6, Character.MAX_RADIX), defaults.peakBitrate);
                builder.peakBitrate = peakBitrate;
                final String codecs = input.getString(
                        Integer.toString(7, Character.MAX_RADIX));
                final String str = defaults.codecs;
                builder.codecs = codecs == null ? str : codecs;

                androidx.media3.common.Metadata metadata = (androidx.media3.common.Metadata) input.getParcelable(Integer.toString(8, Character.MAX_RADIX));
                androidx.media3.common.Metadata defaultMetadata = defaults.metadata;
                builder.metadata = metadata == null ? defaultMetadata : metadata;

                String containerMimeType = input.getString(Integer.toString(9, Character.MAX_RADIX));
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;

                String sampleMimeType = input.getString(Integer.toString(10, Character.MAX_RADIX));
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;

                int maxInputSize = input.getInt(
                        Integer.toString(11, Character.MAX_RADIX), defaults.maxInputSize);
                builder.maxInputSize = maxInputSize;

                // Entries are stored under numbered keys until the first missing one
                List<byte[]> initializationData = new ArrayList<>();
                // For example, with keys "c_0" and "c_1" present and "c_2" absent, the list has
                // two entries. A gap such as a missing "c_1" stops the loop there and drops "c_2"
                // and any later entries.
                for (int j = 0; ; j++) {
                    byte[] schemeData = input.getByteArray(
                            Integer.toString(12, Character.MAX_RADIX)
                                    + "_"
                                    + Integer.toString(j, Character.MAX_RADIX));
                    if (schemeData == null) {
                        break;
                    }
                    initializationData.add(schemeData);
                }
                builder.initializationData = initializationData;
                // Unlike metadata, drmInitData here and projectionData under key "k" (20) take no
                // default: whatever the Bundle holds, including null, is stored.
                androidx.media3.common.DrmInitData drmData = input.getParcelable(
                        Integer.toString(13, Character.MAX_RADIX));
                builder.drmInitData = drmData;
                long subsampleOffsetUs = input.getLong(
                        Integer.toString(14, Character.MAX_RADIX), defaults.subsampleOffsetUs);
                builder.subsampleOffsetUs = subsampleOffsetUs;
                int width = input.getInt(
                        Integer.toString(15, Character.MAX_RADIX), defaults.width);
                builder.width = width;
                int height = input.getInt(
                        Integer.toString(16, Character.MAX_RADIX), defaults.height);
                builder.height = height;
                float frameRate = input.getFloat(
                        Integer.toString(17, Character.MAX_RADIX), defaults.frameRate);
                builder.frameRate = frameRate;

                int rotationDegrees = input.getInt(
                        Integer.toString(18, Character.MAX_RADIX), defaults.rotationDegrees);
                builder.rotationDegrees = rotationDegrees;

                // The float under key "j" (19) fills pixelWidthHeightRatio.
                float aspectRatio = input.getFloat(
                        Integer.toString(19, Character.MAX_RADIX), defaults.pixelWidthHeightRatio);
                builder.pixelWidthHeightRatio = aspectRatio;

                byte[] projectionData = input.getByteArray(
                        Integer.toString(20, Character.MAX_RADIX));
                builder.projectionData = projectionData;

                int stereoMode = input.getInt(
                        Integer.toString(21, Character.MAX_RADIX), defaults.stereoMode);
                builder.stereoMode = stereoMode;

                // Color info is nested in its own Bundle under key "m". Its three integers default
                // to -1 each, and when that Bundle is absent, builder.colorInfo is not assigned
                // here.
                Bundle colorInfo = input.getBundle(Integer.toString(22, Character.MAX_RADIX));
                if (colorInfo != null) {
                    builder.colorInfo = new com.selrabex.fotoaikeyboard.video.ColorDetails(
                            colorInfo.getInt(Integer.toString(0, Character.MAX_RADIX), -1),
                            colorInfo.getInt(Integer.toString(1, Character.MAX_RADIX), -1),
                            colorInfo.getInt(Integer.toString(2, Character.MAX_RADIX), -1),
                            colorInfo.getByteArray(Integer.toString(3, Character.MAX_RADIX)));
                }

                // The audio fields under keys "n" to "t" (23 to 29) follow the same rule: a
                // missing key takes TrackFormat.DEFAULT's value.
                int channelCount = input.getInt(
                        Integer.toString(23, Character.MAX_RADIX), defaults.channelCount);
                builder.channelCount = channelCount;

                int sampleRate = input.getInt(
                        Integer.toString(24, Character.MAX_RADIX), defaults.sampleRate);
                builder.sampleRate = sampleRate;

                int pcmEncoding = input.getInt(
                        Integer.toString(25, Character.MAX_RADIX), defaults.pcmEncoding);
                builder.pcmEncoding = pcmEncoding;

                int encoderDelay = input.getInt(
                        Integer.toString(26, Character.MAX_RADIX), defaults.encoderDelay);
                builder.encoderDelay = encoderDelay;

                int encoderPadding = input.getInt(
                        Integer.toString(27, Character.MAX_RADIX), defaults.encoderPadding);
                builder.encoderPadding = encoderPadding;

                int accessibilityChannel = input.getInt(
                        Integer.toString(28, Character.MAX_RADIX), defaults.accessibilityChannel);
                builder.accessibilityChannel = accessibilityChannel;

                int cryptoType = input.getInt(
                        Integer.toString(29, Character.MAX_RADIX), defaults.cryptoType);
                builder.cryptoType = cryptoType;

                return new com.selrabex.fotoaikeyboard.media.TrackFormat(builder);
            }
            case 28: {
                // Key "0" must hold 0, otherwise checkArgument throws IllegalArgumentException. A
                // missing key reads -1 and so fails the same way.
                boolean typeMatches = input.getInt(Integer.toString(0, Character.MAX_RADIX), -1) == 0;
                androidx.media3.common.util.Assertions.checkArgument(typeMatches);
                final boolean rated = input.getBoolean(
                        Integer.toString(1, Character.MAX_RADIX), false);
                // When key "1" is false or missing, an unrated FavoriteRating is built and key "2"
                // is never read. When it is true, key "2" gives the favorite flag, which is false
                // if absent.
                if (rated) {
                    final boolean favorite = input.getBoolean(
                            Integer.toString(2, Character.MAX_RADIX), false);
                    return new com.selrabex.fotoaikeyboard.media.FavoriteRating(favorite);
                } else {
                    return new com.selrabex.fotoaikeyboard.media.FavoriteRating();
                }
            }
        }
        // This is the fallback for every kind other than 21, 22, 27 and 28, and it builds a
        // MediaEntry. A missing media id reads as "" through the default argument rather than
        // null.
        String mediaId = input.getString(Integer.toString(0, Character.MAX_RADIX), "");

        final String str = mediaId;
        final Bundle ia = input.getBundle(Integer.toString(1, Character.MAX_RADIX));
        com.selrabex.fotoaikeyboard.media.LiveSettings liveSettings;
        // Live settings under key "1" are optional. Absence gives LiveSettings.UNSET, while a
        // present Bundle fills each missing long with the unset time marker and each missing float
        // with -3.4028235E38f.
        if (ia == null) {
            liveSettings = com.selrabex.fotoaikeyboard.media.LiveSettings.UNSET;
        } else {
            final long unset = ia.getLong(Integer.toString(0, Character.MAX_RADIX), -9223372036854775807L);
            final long unset2 = ia.getLong(Integer.toString(1, Character.MAX_RADIX), -9223372036854775807L);
            final long unset3 = ia.getLong(Integer.toString(2, Character.MAX_RADIX), -9223372036854775807L);
            final float valueF = ia.getFloat(Integer.toString(3, Character.MAX_RADIX), -3.4028235E38f);
            final float valueF2 = ia.getFloat(
                    Integer.toString(4, Character.MAX_RADIX), -3.4028235E38f);
            liveSettings = new com.selrabex.fotoaikeyboard.media.LiveSettings(unset, unset2, unset3, valueF, valueF2);
        }
        // Keys "2", "3" and "4" hold nested Bundles, each decoded by its own CREATOR. When one is
        // absent, a shared EMPTY or UNSET constant is used instead.
        final Bundle bundle = input.getBundle(Integer.toString(2, Character.MAX_RADIX));
        final com.selrabex.fotoaikeyboard.media.MediaDetails details;
        if (bundle == null) {
            details = com.selrabex.fotoaikeyboard.media.MediaDetails.EMPTY;
        } else {
            details = (com.selrabex.fotoaikeyboard.media.MediaDetails) com.selrabex.fotoaikeyboard.media.MediaDetails.CREATOR.fromBundle(bundle);
        }

        final Bundle c = input.getBundle(Integer.toString(3, Character.MAX_RADIX));
        final com.selrabex.fotoaikeyboard.media.ClipProperties clipProperties;
        if (c == null) {
            clipProperties = com.selrabex.fotoaikeyboard.media.ClipProperties.UNSET;
        } else {
            clipProperties = (com.selrabex.fotoaikeyboard.media.ClipProperties) com.selrabex.fotoaikeyboard.media.ClipConfig.CREATOR.fromBundle(c);
        }

        final Bundle requestBundle = input.getBundle(Integer.toString(4, Character.MAX_RADIX));
        final RequestInfo requestInfo;
        if (requestBundle == null) {
            requestInfo = RequestInfo.EMPTY;
        } else {
            requestInfo = (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
        }

        // The third constructor argument is passed as null in this branch.
        com.selrabex.fotoaikeyboard.media.BundleStorable returnValue =
                new com.selrabex.fotoaikeyboard.media.MediaEntry(
                        str,
                        clipProperties,
                        null,
                        liveSettings,
                        details,
                        requestInfo
                );

        return returnValue;
    }


    @Override
    public com.selrabex.fotoaikeyboard.ad.AdController a(Context context, com.selrabex.fotoaikeyboard.ad.AdPlacement2 placement) {
        // This ignores kind and returns a new AdController for the given context and placement on
        // every call.
        return new com.selrabex.fotoaikeyboard.ad.AdController(context, placement);
    }

    @Override
    public void eyd3OXAZgV(boolean enabled) {
        switch (kind) {
            // Kind 12 sets the shared EventTracker.enabled flag to match the argument. The write
            // is skipped entirely while CrashGuard reports EventTracker as crashing, and a
            // Throwable from the write goes to CrashGuard instead of the caller.
            case 12:
                if (enabled) {
                    EventTracker tracker = EventTracker.INSTANCE;
                    if (!CrashGuard.isCrashing(EventTracker.class)) {
                        try {
                            EventTracker.enabled.set(true);
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(EventTracker.class, e);
                        }
                    }
                } else {
                    EventTracker tracker = EventTracker.INSTANCE;
                    if (!CrashGuard.isCrashing(EventTracker.class)) {
                        try {
                            EventTracker.enabled.set(false);
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(EventTracker.class, e);
                        }
                    }
                }
                return;
            // Kind 13 installs the crash handler at most once under UncaughtCrashHandler.LOCK.
            // Later calls only log a warning, and the first call passes the handler that was
            // default before it to the new UncaughtCrashHandler.
            case 13:
                if (enabled) {
                    synchronized (UncaughtCrashHandler.LOCK) {
                        com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.HISPj7KHQ7_2;
                        // Pending crash reports are sent on every enabled call where auto logging
                        // of app events is on, before the handler check, not only on the first
                        // call.
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                            com.selrabex.fotoaikeyboard.crashreports.ReportSender.sendPending();
                        }
                        if (UncaughtCrashHandler.instance != null) {
                            Log.w("com.selrabex.fotoaikeyboard.o0O00OO.HISPj7KHQ7", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler.instance = new UncaughtCrashHandler(previousHandler));
                        }
                    }
                    // The rest runs only when the CrashShield feature check returns true. It turns
                    // on ExceptionInspector and CrashGuard, and it uploads saved reports only when
                    // auto logging is on and OooOoo.OooOOo() returns false.
                    if (com.facebook.internal.OooO0oo.Wja3o2vx62(com.facebook.internal.OooO0o.CrashShield)) {
                        com.selrabex.fotoaikeyboard.analysis.ExceptionInspector.enabled = true;
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.OooOoo.OooOOo()) {
                            File reportDir = InstrumentFiles.reportDir();
                            File[] files;
                            if (reportDir == null) {
                                files = new File[0];
                            } else {
                                // listFiles returns null on an I/O error or when the path is not a
                                // directory. That case is treated like a missing directory: no
                                // files.
                                files = reportDir.listFiles(new com.facebook.internal.OooOoOO(3));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList list = new ArrayList<>();
                            for (File file : files) {
                                com.selrabex.fotoaikeyboard.reportdata.ReportData data = com.selrabex.fotoaikeyboard.parsing.ReportParser.parse(file);
                                // Only reports whose isValid() returns true become requests. Each
                                // one POSTs the report text under "crash_shield" to "<application
                                // id>/instruments", so an application id of 123 gives the path
                                // "123/instruments".
                                if (data.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", data.toString());
                                        String marker = OooOoO.OooO00o;
                                        list.add(com.selrabex.fotoaikeyboard.graph.GraphRequests.newPost(null,
                                                String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{com.facebook.FacebookSdk.getApplicationId()}, 1)),
                                                object, new com.facebook.BsUTWEAMAI(data, 1)));
                                    } catch (JSONException e) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // The requests go out together as one batch on the FacebookSdk
                            // executor, and only when at least one valid report was found.
                            if (!list.isEmpty()) {
                                com.facebook.OooOoo0 batch = new com.facebook.OooOoo0(list);
                                String marker = OooOoO.OooO00o;
                                com.facebook.internal.cWbN6pumKk.OyIbF7L6XB(batch);
                                new com.facebook.OooOoOO(batch)
                                        .executeOnExecutor(com.facebook.FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        // CrashGuard.enabled is set only inside the CrashShield branch, after any
                        // upload has started. With that feature off, the flag is not changed here.
                        CrashGuard.enabled = true;
                    }
                    com.facebook.internal.OooO0oo.Wja3o2vx62(com.facebook.internal.OooO0o.ThreadCheck);
                }
                return;
            // Kind 14 builds one ErrorReport per file from its JSON and keeps it only when both
            // errorMessage and timestamp end up non-null. When the JSON was read, optLong fills
            // the timestamp, with 0 if the field is absent.
            case 14:
                if (enabled) {
                    com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.HISPj7KHQ7_2;
                    if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.OooOoo.OooOOo()) {
                        File reportDir = InstrumentFiles.reportDir();
                        File[] files;
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new com.facebook.internal.OooOoOO(4));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList<com.selrabex.fotoaikeyboard.errorreport.ErrorReport> list = new ArrayList<>();
                        for (File file : files) {
                            com.selrabex.fotoaikeyboard.errorreport.ErrorReport report = new com.selrabex.fotoaikeyboard.errorreport.ErrorReport();
                            String name = file.getName();
                            report.filename = name;
                            JSONObject object = InstrumentFiles.readReport(name);
                            if (object != null) {
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.errorMessage = object.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report);
                            }
                        }
                        // The reports are sorted by ReportComparator(17) before the cap is
                        // applied, so the first 1000 in that order are sent. For example, 1500
                        // kept reports put 1000 into the array.
                        kotlin.collections.CollectionsKt.sortWith(list,
                                new com.selrabex.fotoaikeyboard.comparators.ReportComparator(17));
                        // at most 1000 reports are sent
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        // The callback object receives the whole sorted list, including any
                        // entries past the first 1000.
                        InstrumentFiles.sendReports("error_reports", array,
                                new com.facebook.BsUTWEAMAI(list, 2));
                    }
                }
                return;
            // Any other kind starts ANR monitoring once. Under the AnrHandler class lock,
            // getAndSet lets only the first enabled call across all instances send pending reports
            // and schedule the check. Later calls find the flag already true and do nothing.
            default:
                if (enabled) {
                    AtomicBoolean started = AnrHandler.enabled;
                    Class<AnrHandler> handlerClass = AnrHandler.class;
                    synchronized (handlerClass) {
                        if (!CrashGuard.isCrashing(handlerClass)) {
                            try {
                                if (!AnrHandler.enabled.getAndSet(true)) {
                                    com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.HISPj7KHQ7_2;
                                    if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        AnrHandler.sendReports();
                                    }
                                    int state = AnrDetector.STATE;
                                    if (!CrashGuard.isCrashing(AnrDetector.class)) {
                                        try {
                                            // The check runs at once and then 500 ms after each
                                            // run ends, because scheduleWithFixedDelay measures
                                            // from completion. For example, a check that takes 100
                                            // ms starts the next one 600 ms after the previous
                                            // start.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask,
                                                    0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e1) {
                                            // A scheduling failure is reported to CrashGuard for
                                            // AnrDetector. AnrHandler.enabled is already true by
                                            // then, so later calls do not schedule again.
                                            CrashGuard.handleThrowable(AnrDetector.class, e1);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(handlerClass, e);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 24: {
                // Each call builds a new exception and PlayerFailure, so every listener that
                // receives the event gets its own failure object.
                com.selrabex.fotoaikeyboard.playback.BindingException exception = new com.selrabex.fotoaikeyboard.playback.BindingException("Player release timed out.");
                ((PlayerListener) value)
                        .onPlayerError(new com.selrabex.fotoaikeyboard.media.PlayerFailure(2, exception, 1003));
                return;
            }
            case 25: {
                ((PlayerListener) value).onSeekProcessed();
                return;
            }
        }
        ((PlayerListener) value).onRenderedFirstFrame();
    }
}
