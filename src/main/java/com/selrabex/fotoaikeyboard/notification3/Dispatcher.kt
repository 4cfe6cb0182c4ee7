/*
 * Serves many unrelated jobs from one class, chosen by the integer kind fixed at construction:
 * asset-pack session checks, opening a sign-in link, notification analytics by reflection,
 * installation records on disk, closed-caption tracks, settings caching, download callbacks, lock
 * release and observer forwarding. Each job reads primary and secondary through its own casts, so
 * a method works only on an instance built by the matching constructor. Notification analytics
 * share companion state: trackReceived records the time and payload of the last notification, and
 * a() on kind 19 reads them to log an open within two minutes. persistInstallation and
 * readInstallation both reach the installation file through getInstallationFile. Caption slots
 * must be filled by buildCaptionTracks or buildCaptionTracksV2 before onSampleData or
 * parseEmsgSample write samples into them.
 */
package com.selrabex.fotoaikeyboard.notification3

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.facebook.appevents.ResourceUtils
import com.google.android.gms.internal.firebase_auth_api.zzadv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.internal.GenericIdpActivity
import com.selrabex.fotoaikeyboard.appcore.AppInstance
import com.selrabex.fotoaikeyboard.assetpack.AssetPackException
import com.selrabex.fotoaikeyboard.assetpack.EntryRef
import com.selrabex.fotoaikeyboard.assetpack.ExtractionSessionStore
import com.selrabex.fotoaikeyboard.assetpack.LockedAction
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler
import com.selrabex.fotoaikeyboard.assetpack.StatusRules
import com.selrabex.fotoaikeyboard.authstate.IdpConfig
import com.selrabex.fotoaikeyboard.callables.SettingsCallable
import com.selrabex.fotoaikeyboard.callbacks.Action
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.selrabex.fotoaikeyboard.clock.NetworkClock
import com.selrabex.fotoaikeyboard.common.ParamConfig
import com.selrabex.fotoaikeyboard.common.ParamType
import com.selrabex.fotoaikeyboard.common.Params
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import androidx.browser.customtabs.CustomTabsIntent as TabIntent
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder
import io.reactivex.disposables.Disposable
import com.selrabex.fotoaikeyboard.downloads.DownloadListener
import com.selrabex.fotoaikeyboard.downloadtasks.DownloadFailedBlock
import com.selrabex.fotoaikeyboard.downloadtasks.DownloadSavedBlock
import com.selrabex.fotoaikeyboard.enums.EnumOrdinals
import io.reactivex.exceptions.Exceptions as FatalErrors
import com.selrabex.fotoaikeyboard.extension.ExtensionLoader
import androidx.media3.extractor.CeaUtil as CaptionReader
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.TrackOutput
import androidx.core.provider.FontsContractCompat.FontRequestCallback as FontCallback
import com.selrabex.fotoaikeyboard.fontload.ErrorTask
import com.selrabex.fotoaikeyboard.fontload.FontResult
import com.selrabex.fotoaikeyboard.fontload.ResultTask
import androidx.media3.common.MimeTypes
import androidx.media3.common.ParserException
import androidx.media3.common.Format
import com.selrabex.fotoaikeyboard.functions.ValueConsumer
import com.selrabex.fotoaikeyboard.holders.SubscriptionHolder
import com.selrabex.fotoaikeyboard.installation.InstallationEntry
import com.bumptech.glide.util.Preconditions as ArgChecks
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleCallbacks
import androidx.lifecycle.Lifecycle
import com.selrabex.fotoaikeyboard.locks.WriteLock
import androidx.media3.common.util.ColorParser
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableByteArray
import com.selrabex.fotoaikeyboard.media.ResultSink
import com.selrabex.fotoaikeyboard.observers.CompletionObserver
import com.selrabex.fotoaikeyboard.observers.ResultObserver
import com.selrabex.fotoaikeyboard.pool.PoolHolder
import com.selrabex.fotoaikeyboard.refs.WeakRefList
import com.selrabex.fotoaikeyboard.registry.RegistryProvider
import com.selrabex.fotoaikeyboard.scopes.Scopes
import com.selrabex.fotoaikeyboard.settings.SettingsController
import com.selrabex.fotoaikeyboard.settingscache.SettingsCacheFile
import com.selrabex.fotoaikeyboard.settingsfetch.SettingsFetch
import com.selrabex.fotoaikeyboard.settingsmodel.InstanceIdSource
import com.selrabex.fotoaikeyboard.settingsmodel.Settings
import com.selrabex.fotoaikeyboard.settingsparse.SettingsParser
import com.selrabex.fotoaikeyboard.sideeffects.PeekSource
import com.selrabex.fotoaikeyboard.strings.StringBuilders
import io.reactivex.internal.disposables.DisposableHelper
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as ParseOptions
import androidx.media3.extractor.text.SubtitleParser
import com.selrabex.fotoaikeyboard.tasks.ContextTask
import com.selrabex.fotoaikeyboard.tasks.ErrorPoster
import com.selrabex.fotoaikeyboard.text.MatcherDefaults
import com.selrabex.fotoaikeyboard.text.SingleCharMatcher
import com.selrabex.fotoaikeyboard.text.SplitIterator
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIds
import com.selrabex.fotoaikeyboard.util.IoUtil
import com.selrabex.fotoaikeyboard.wrapper.TypedWrapper as TaggedHolder
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOo0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [primary] and [secondary]
 * carry the state needed by the selected behaviour.
 */
class Dispatcher : LockedAction, OnCompleteListener<Any?>, SuccessContinuation<Any?, Any?>, Callback,
    CompletionObserver, Destroyable, ResultObserver, SubtitleParser, Wja3o2vx62, OooO0oO {

    /**
     * Set once at construction. a(), handleState, onError and toString branch on it, while every
     * other method assumes the primary/secondary layout of one constructor, so calling a method on
     * the wrong kind fails on a cast with ClassCastException or NullPointerException.
     */
    @JvmField
    val kind: Int

    /**
     * Several methods reassign it after construction: initWithContext, setType,
     * getInstallationFile with a lazily made File and getFirebaseAnalytics with a cached instance.
     * What it holds can therefore change over the object's life.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Also reassigned after construction: initWithContext puts a main-looper Handler here,
     * setConfigHolder a ParamConfig and getCachedMap a frozen copy of primary. For kind 10 it is
     * the monitor object that guards primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General form: stores both values as given, with no checks.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        kind = i
        this.primary = o
        this.secondary = o1
    }

    /**
     * Sets only kind, so primary and secondary start null.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * Only secondary is set and primary stays null. getFirebaseAnalytics and getInstallationFile
     * treat a null primary as not yet loaded and fill it on first use.
     */
    constructor(o: Any?, i: Int) {
        kind = i
        this.secondary = o
    }

    /**
     * The order is reversed here: the first argument goes to secondary and the second to primary.
     * ofCharacter relies on this to put the matcher holder in secondary.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, i: Int) {
        kind = i
        this.secondary = o
        this.primary = o1
    }

    /**
     * The observer is registered at once, so observation starts during construction. destroy
     * removes this same LifecycleCallbacks instance, which is why it is kept in secondary.
     */
    constructor(lifecycle: Lifecycle, first: Action?, second: Action?) {
        this.kind = 27
        this.primary = lifecycle
        val callbacks = LifecycleCallbacks(5, first, second)
        this.secondary = callbacks
        lifecycle.addObserver(callbacks)
    }

    /**
     * Starts primary as an empty HashMap next to the given provider, which may be null.
     */
    constructor(provider: RegistryProvider?) {
        this.kind = 8
        val hashMap: HashMap<Any?, Any?> = HashMap()
        this.primary = hashMap
        this.secondary = provider
    }

    /**
     * Kind 11 pairs the format list with TrackOutput slots for buildCaptionTracksV2 and
     * parseEmsgSample. Any other kind gets TrackOutput slots for buildCaptionTracks and
     * onSampleData. Every slot is null until the tracks are built.
     */
    constructor(list: List<*>, i: Int) {
        kind = i
        if (i == 11) {
            this.primary = list
            this.secondary = arrayOfNulls<TrackOutput>(list.size)
        } else {
            this.primary = list
            this.secondary = arrayOfNulls<TrackOutput>(list.size)
        }
    }

    /**
     * The kind picks the defaults. 5 gives ParamType and ParamConfig defaults for createParams. 7
     * gives a lock map and a PoolHolder for releaseLock. 10 gives a monitor object and a
     * WeakRefList. 12 gives a map that getCachedMap copies into the still-null secondary. 21 gives
     * two counters at 0. 24 gives a byte buffer and the WebvttParser that parse delegates to. Any
     * other kind gets two empty LinkedHashMaps.
     */
    constructor(i: Int) {
        this.kind = i
        if (i == 5) {
            this.primary = ParamType.DEFAULT
            this.secondary = ParamConfig.DEFAULT
        } else if (i == 7) {
            val hashMap: HashMap<Any?, Any?> = HashMap()
            this.primary = hashMap
            this.secondary = PoolHolder(14)
        } else if (i == 10) {
            this.secondary = Any()
            this.primary = WeakRefList(3)
        } else if (i == 12) {
            val hashMap: HashMap<Any?, Any?> = HashMap()
            this.primary = hashMap
        } else if (i == 21) {
            val atomicLong = AtomicLong()
            this.primary = atomicLong
            val atomicLong2 = AtomicLong()
            this.secondary = atomicLong2
        } else if (i == 24) {
            this.primary = ParsableByteArray()
            this.secondary = WebvttParser()
        } else {
            val linkedHashMap: LinkedHashMap<Any?, Any?> = LinkedHashMap()
            this.primary = linkedHashMap
            val linkedHashMap2: LinkedHashMap<Any?, Any?> = LinkedHashMap()
            this.secondary = linkedHashMap2
        }
    }

    /**
     * Kind 22 keeps the argument in primary and clears secondary.
     */
    constructor(o: Any?) {
        this.kind = 22
        val launchOption = CoroutineStart.DEFAULT
        val launchFlag = CoroutineStart.DEFAULT
        this.primary = o
        this.secondary = null
    }

    /**
     * Kind 3: the flag starts false, so createExtractor may still look up the extension
     * constructor. createExtractor sets the flag once the class turns out to be absent.
     */
    constructor(loader: ExtensionLoader?) {
        this.kind = 3
        this.primary = loader
        this.secondary = AtomicBoolean(false)
    }

    /**
     * Returns true for a zero session_id or one not in the store, and false when the stored
     * entry's flags equal 6. Otherwise it returns the inverse of StatusRules.allows for the entry
     * flags and the first pack's status. Example: a known session with flags 2 and pack status 4
     * returns !allows(2, 4).
     */
    override fun call(): Any? {
        val bundle: Bundle = this.secondary as Bundle
        val i = bundle.getInt("session_id")
        val b: Boolean
        if (i == 0) {
            b = true
        } else {
            val extractionSessionStore = this.primary as ExtractionSessionStore
            val sessions = extractionSessionStore.sessions
            if (!sessions.containsKey(i)) {
                b = true
            } else {
                val ref = extractionSessionStore.sessions[i] as EntryRef
                if (ref.entry.flags == 6) {
                    b = false
                } else {
                    // Only the first pack name is used. A missing or empty list throws
                    // AssetPackException instead of returning a value.
                    val stringArrayList = bundle.getStringArrayList("pack_names")
                    if (stringArrayList == null || stringArrayList.isEmpty()) {
                        throw AssetPackException("Session without pack received.")
                    }
                    // The status key is built from the pack name through ResourceUtils.packKey. A
                    // key absent from the bundle reads as 0 under Bundle.getInt.
                    val i2 = bundle.getInt(
                        ResourceUtils.packKey(
                            "status",
                            stringArrayList[0]
                        )
                    )
                    b = !StatusRules.allows(ref.entry.flags, i2)
                }
            }
        }
        return b
    }

    /**
     * Opens the URI produced by the task. It uses a custom tab when some app offers a custom-tabs
     * service, and a plain VIEW intent otherwise. When nothing can handle VIEW at all, it calls
     * zzadv.zzb with the stored string. task.result is read directly, so the task is expected to
     * have succeeded.
     */
    override fun onComplete(task: Task<Any?>) {
        val idpConfig: IdpConfig = GenericIdpActivity.OooOOoo
        val viewIntent = Intent("android.intent.action.VIEW")
        val activity: GenericIdpActivity = this.primary as GenericIdpActivity
        // The probe intent has no data, so this only asks whether any activity handles VIEW at
        // all, not whether one handles this particular URI.
        val resolveInfo: ResolveInfo? = activity.packageManager.resolveActivity(viewIntent, 0)
        val str = this.secondary as String?
        if (resolveInfo != null) {
            val services: List<ResolveInfo>? =
                activity.packageManager.queryIntentServices(
                    Intent("android.support.customtabs.action.CustomTabsService"),
                    0
                )
            if (services != null && !services.isEmpty()) {
                val tabIntent: TabIntent = TabIntentBuilder().build()
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                tabIntent.launchUrl(activity, task.result as Uri)
            } else {
                val intent = Intent("android.intent.action.VIEW", task.result as Uri?)
                // The browser extra carries the string held in secondary. NO_HISTORY keeps the
                // page out of the back stack once the user leaves it, and NEW_TASK starts it in
                // its own task.
                intent.putExtra("com.android.browser.application_id", str)
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        } else {
            Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
            zzadv.zzb(activity, str)
        }
    }

    /**
     * Kind 19 logs an open event only when trackReceived stored a payload within the last 120000
     * ms (two minutes). Example: received at time t, a() at t+90 s logs, while a() at t+150 s does
     * nothing. Other kinds forward a() to primary when it is set.
     */
    override fun a() {
        when (kind) {
            19 -> {
                val context = this.secondary as Context?
                if (lastReceivedTime != null && lastPayload != null &&
                    System.currentTimeMillis() - lastReceivedTime!!.get() <= 120000L
                ) {
                    try {
                        // The analytics instance and logEvent are found by reflection. If logEvent
                        // cannot be found the error is logged and no event is sent, but the bundle
                        // is still built.
                        val firebaseAnalytics: Any? = getFirebaseAnalytics(context)
                        val analytics = analyticsClass
                        val inv: Method?
                        inv = try {
                            analytics!!.getMethod("logEvent", String::class.java, Bundle::class.java)
                        } catch (e: Exception) {
                            ErrorLogger.log(context, e.toString(), "FirebaseAnalyticsTrack", "trackEvent")
                            null
                        }
                        if (getPayloadBundle(lastPayload) != null) {
                            val bundle: BaseBundle? = getPayloadBundle(lastPayload)
                            // Adds the slot from getTimeOfDayLabel, which is an empty string when
                            // the time sits exactly on a slot boundary or cannot be worked out.
                            bundle?.putString("time_of_click", getTimeOfDayLabel(context))
                            if (inv != null) inv.invoke(firebaseAnalytics, "push_notification_influence_open", bundle)
                        }
                    } catch (e2: Exception) {
                        ErrorLogger.log(context, e2.toString(), "FirebaseAnalyticsTrack", "influenceOpenTrack")
                    }
                }
            }
            else -> {
                val listener = this.primary as Wja3o2vx62?
                listener?.a()
            }
        }
    }

    /**
     * Forwards completion to the CompletionObserver in secondary. For kind 20 this is the same
     * observer that receives onError.
     */
    override fun onComplete() {
        (this.secondary as CompletionObserver).onComplete()
    }

    /**
     * Delegates to the WebvttParser that the kind-24 constructor placed in secondary.
     */
    override fun parse(bs: ByteArray, i: Int, i1: Int, xb: ParseOptions, v: ResultSink) {
        (this.secondary as WebvttParser).parse(bs, i, i1, xb, v)
    }

    override fun getCueReplacementBehavior(): Int = (this.secondary as WebvttParser).cueReplacementBehavior

    /**
     * Passes the internal error unchanged to the Wja3o2vx62 held in primary.
     */
    override fun HISPj7KHQ7(internalError: eyd3OXAZgV) {
        (this.primary as Wja3o2vx62).HISPj7KHQ7(internalError)
    }

    /**
     * Needs at least 9 readable bytes: two 4-byte ints and one unsigned byte. These 9 bytes are
     * consumed whether or not they match. Only when both ints equal the fixed values and the byte
     * is 3 is the rest passed to CaptionReader.consume with the slots that buildCaptionTracks
     * filled.
     */
    fun onSampleData(l: Long, buffer: ParsableByteArray) {
        if (buffer.bytesLeft() >= 9) {
            val first: Int = buffer.readInt()
            val second: Int = buffer.readInt()
            val type: Int = buffer.readUnsignedByte()
            if (first == 434 && second == 1195456820) {
                if (type == 3) {
                    CaptionReader.consume(
                        l,
                        buffer,
                        this.secondary as Array<TrackOutput>
                    )
                }
            }
        }
    }

    /**
     * Asks WeakRefList.collectInto to fill a new list while holding the secondary monitor, which
     * registerReference also takes. Callers therefore get their own list and never iterate the
     * shared one.
     */
    val snapshotList: ArrayList<Any?>
        get() {
            synchronized(this.secondary!!) {
                val refs = this.primary as WeakRefList
                val arrayList = ArrayList<Any?>()
                refs.collectInto(arrayList)
                return arrayList
            }
        }

    /**
     * Replaces both fields: secondary becomes a Handler on the main looper and primary the given
     * handler. A null context reports an error through ErrorPoster on the main thread. Otherwise a
     * new thread runs ContextTask, so the context work stays off the calling thread. Any exception
     * during this setup is only logged as a warning.
     */
    fun initWithContext(context: Context?, handler: MultiHandler?) {
        try {
            this.secondary = Handler(Looper.getMainLooper())
            this.primary = handler
            if (context == null) {
                val e = Exception("e - Error: context null")
                (this.secondary as Handler).post(ErrorPoster(this, e))
            } else {
                Thread(ContextTask(14, this, context)).start()
            }
        } catch (e2: Exception) {
            Log.w("iZooto", e2.toString())
        }
    }

    /**
     * Stores only a WeakReference, so registering does not keep o from being collected. The
     * secondary monitor serialises this with snapshotList.
     */
    fun registerReference(o: Any?) {
        synchronized(this.secondary!!) {
            (this.primary as WeakRefList).references.add(WeakReference(o))
        }
    }

    /**
     * Logs the received event. When a payload bundle could be built, it also stores the current
     * time and payload in the companion fields read by a() on kind 19, even if logEvent was not
     * found. The time holder is created on first use and then shared by all instances.
     */
    fun trackReceived(v: NotificationPayload?) {
        val context = this.secondary as Context?
        try {
            val firebaseAnalytics: Any? = getFirebaseAnalytics(context)
            val analytics = analyticsClass
            val inv: Method?
            inv = try {
                analytics!!.getMethod("logEvent", String::class.java, Bundle::class.java)
            } catch (e: Exception) {
                ErrorLogger.log(context, e.toString(), "FirebaseAnalyticsTrack", "trackEvent")
                null
            }
            // getPayloadBundle runs twice, once for the test and once for the value, and each run
            // builds a new Bundle.
            if (getPayloadBundle(v) != null) {
                val bundle: Bundle? = getPayloadBundle(v)
                if (inv != null) inv.invoke(firebaseAnalytics, "push_notification_received", bundle)
                if (lastReceivedTime == null) lastReceivedTime = AtomicLong()
                lastReceivedTime!!.set(System.currentTimeMillis())
                lastPayload = v
            }
        } catch (e2: Exception) {
            ErrorLogger.log(context, e2.toString(), "FirebaseAnalyticsTrack", "receivedEventTrack")
        }
    }

    /**
     * Combines what setType and setConfigHolder last stored, or the kind-5 defaults. A null stored
     * by setConfigHolder(null) makes the cast throw.
     */
    fun createParams(): Params {
        return Params(
            this.primary as ParamType,
            this.secondary as ParamConfig
        )
    }

    /**
     * Makes the same 9-byte check and consumes the bytes in the same way as onSampleData.
     */
    fun parseEmsgSample(l: Long, buffer: ParsableByteArray) {
        if (buffer.bytesLeft() >= 9) {
            val i: Int = buffer.readInt()
            val i2: Int = buffer.readInt()
            val i3: Int = buffer.readUnsignedByte()
            if (i == 434 && i2 == 1195456820) {
                if (i3 == 3) {
                    CaptionReader.consume(l, buffer, this.secondary as Array<TrackOutput>)
                }
            }
        }
    }

    /**
     * Handles each slot in order. generateNewId runs first so that trackId and formatId refer to
     * the new track. The track is created on the sink, given a format copied from the matching
     * entry of primary, and stored in its slot. A MIME type other than CEA-608 or CEA-708 throws
     * IllegalArgumentException and leaves the later slots null.
     */
    fun buildCaptionTracks(sink: androidx.media3.extractor.ExtractorOutput, ids: TrackIds) {
        var i = 0
        while (true) {
            val tracks = this.secondary as Array<TrackOutput>
            if (i >= tracks.size) {
                return
            }
            ids.generateNewId()
            val track: TrackOutput = sink.track(ids.trackId, 3)
            val format: Format = (this.primary as List<*>)[i] as Format
            val s: String? = format.sampleMimeType
            val isCaption = "application/cea-608" == s || "application/cea-708" == s
            Assertions.checkArgument(isCaption, "Invalid closed caption MIME type provided: $s")
            val builder = Format.Builder()
            builder.setId(ids.formatId as String?)
            // The check above ensures s is non-null. The type is normalised here, while
            // buildCaptionTracksV2 copies it unchanged.
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(s!!))
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            track.format(builder.build())
            tracks[i] = track
            i++
        }
    }

    /**
     * Differs from buildCaptionTracks only in passing the MIME type through without normalising it
     * and in the wording of the assertion message.
     */
    fun buildCaptionTracksV2(sink: androidx.media3.extractor.ExtractorOutput, ids: TrackIds) {
        var i = 0
        while (true) {
            val tracks = this.secondary as Array<TrackOutput?>
            if (i >= tracks.size) {
                return
            }
            ids.generateNewId()
            val track: TrackOutput = sink.track(ids.trackId, 3)
            val format: Format = (this.primary as List<*>)[i] as Format
            val s: String? = format.sampleMimeType
            val isCaption = "application/cea-608" == s || "application/cea-708" == s
            Assertions.checkArgument(isCaption, "Invalid closed caption mime type provided: $s")
            val builder = Format.Builder()
            builder.setId(ids.formatId as String?)
            builder.setSampleMimeType(s)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            track.format(builder.build())
            tracks[i] = track
            i++
        }
    }

    /**
     * Returns null once the extension class is known to be missing. Otherwise it builds a new
     * Extractor from the loaded constructor with the given arguments. The lookup runs under the
     * flag's monitor, so only one thread looks up at a time. Other lookup failures throw
     * RuntimeException, and constructor failures throw IllegalStateException.
     */
    fun createExtractor(vararg os: Any?): Extractor? {
        val flag = this.secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(flag) {
            if (!(this.secondary as AtomicBoolean).get()) {
                try {
                    // The constructor is looked up again on every call while the flag is false.
                    // Only the missing-class result is remembered.
                    constructor = (this.primary as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (this.secondary as AtomicBoolean).set(true)
                } catch (e2: Exception) {
                    throw RuntimeException("Error instantiating extension", e2)
                }
            }
        }
        val loaded = constructor ?: return null
        return try {
            loaded.newInstance(*os) as Extractor?
        } catch (e3: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e3)
        }
    }

    /**
     * Creates the path once using double-checked locking. The test outside the lock skips locking
     * after the first call, and the test inside it stops two racing threads from both creating it.
     * ensureActive runs before the files directory is read. Example: persistence key abc gives
     * PersistedInstallation.abc.json.
     */
    fun getInstallationFile(): File {
        if (this.primary as File? == null) {
            synchronized(this) {
                if (this.primary as File? == null) {
                    val app = this.secondary as AppInstance
                    app.ensureActive()
                    val filesDir: File? = app.context.filesDir
                    val fileName = "PersistedInstallation." +
                        (this.secondary as AppInstance).persistenceKey() + ".json"
                    this.primary = File(filesDir, fileName)
                }
            }
        }
        return this.primary as File
    }

    /**
     * The first call makes an unmodifiable copy of primary, and every later call returns that same
     * copy. Changes made to primary afterwards are not seen by callers.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        if (this.secondary as Map<*, *>? == null) {
            this.secondary = Collections.unmodifiableMap(
                HashMap(this.primary as HashMap<*, *>)
            )
        }
        return this.secondary as Map<*, *>
    }

    /**
     * Writes all seven fields as JSON to a temp file in the files directory, then renames it over
     * the installation file, so the target is only replaced by a complete file. A write error
     * deletes the temp file. JSON and IO errors, including a failed rename, end the method without
     * telling the caller.
     */
    fun persistInstallation(entry: InstallationEntry) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", entry.fid)
            // Status is stored as a number, which readInstallation maps back through
            // EnumOrdinals.valuesOf.
            jSONObject.put("Status", EnumOrdinals.ordinal(entry.status))
            jSONObject.put("AuthToken", entry.authToken)
            jSONObject.put("RefreshToken", entry.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs)
            jSONObject.put("FisError", entry.fisError)
            val app = this.secondary as AppInstance
            app.ensureActive()
            val createTempFile: File = File.createTempFile(
                "PersistedInstallation",
                "tmp", app.context.filesDir
            )
            val fileOutputStream = FileOutputStream(createTempFile)
            try {
                fileOutputStream.write(jSONObject.toString().toByteArray(charset("UTF-8")))
            } catch (e: IOException) {
                createTempFile.delete()
                throw e
            } finally {
                fileOutputStream.close()
            }
            // If the rename fails, the thrown IOException reaches the outer catch and the temp
            // file stays in the files directory.
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e2: IOException) {
        }
    }

    /**
     * A result code of 0 posts the value to the callback through ResultTask. Any other code posts
     * ErrorTask with that code. Both are posted to the handler in secondary rather than run
     * inline.
     */
    fun dispatchResult(result: FontResult) {
        val code = result.resultCode
        val handler = this.secondary as Handler
        val callback = this.primary as FontCallback
        if (code == 0) {
            handler.post(ResultTask(0, callback, result.value))
        } else {
            handler.post(ErrorTask(callback, code, 0))
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks and parses it. A missing file or invalid JSON falls
     * back to an empty object, so every field takes its default: null strings, status index 0 and
     * zero times. An index outside the valuesOf(5) array throws, and a mapped status of 0 throws
     * NullPointerException.
     */
    fun readInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bytes = ByteArray(16384)
        var jSONObject: JSONObject
        try {
            jSONObject = FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read: Int = fileInputStream.read(bytes, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bytes, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            jSONObject = JSONObject()
        } catch (e2: JSONException) {
            jSONObject = JSONObject()
        }
        // optString with a null fallback returns null for an absent key rather than an empty
        // string.
        val fid: String? = jSONObject.optString("Fid", null)
        val statusIndex: Int = jSONObject.optInt("Status", 0)
        val authToken: String? = jSONObject.optString("AuthToken", null)
        val refreshToken: String? = jSONObject.optString("RefreshToken", null)
        val tokenCreation: Long = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn: Long = jSONObject.optLong("ExpiresInSecs", 0L)
        val fisError: String? = jSONObject.optString("FisError", null)
        var str = ""
        val status: Int = EnumOrdinals.valuesOf(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        if (status == 0) {
            str = " registrationStatus"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + str)
        }
        return InstallationEntry(
            fid,
            status,
            authToken,
            refreshToken,
            expiresIn,
            tokenCreation,
            fisError
        )
    }

    fun setConfigHolder(config: ParamConfig?) {
        this.secondary = config
    }

    /**
     * Releases one holder's interest in the lock for str, under this object's monitor. Example:
     * interestedThreads 2 becomes 1 and the lock stays mapped. A count of 1 becomes 0, and the
     * lock then leaves the map and is offered to the pool. The WriteLock itself is unlocked only
     * after the monitor is released.
     */
    fun releaseLock(str: String?) {
        val writeLock: WriteLock = synchronized(this) {
            val obj = (this.primary as HashMap<Any?, Any?>)[str]
            // Throws NullPointerException when str has no lock in the map.
            ArgChecks.checkNotNull(obj, "Argument must not be null")
            val lock = obj as WriteLock
            val i: Int = lock.interestedThreads
            if (i < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + str +
                        ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = i - 1
            if (i - 1 == 0) {
                val removed = (this.primary as HashMap<Any?, Any?>).remove(str) as WriteLock
                // Compares with equals the entry actually removed and the lock that was just
                // decremented, and throws if they differ.
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock +
                            ", but actually removed: " + removed + ", safeKey: " + str
                    )
                }
                val pool = this.secondary as PoolHolder
                // The pool keeps at most 10 spare locks, and a lock beyond that is dropped. The
                // queue's own lock is taken inside this object's monitor.
                synchronized(pool.queue as ArrayDeque<*>) {
                    if ((pool.queue as ArrayDeque<*>).size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            lock
        }
        writeLock.lock.unlock()
    }

    fun setType(type: ParamType) {
        primary = type
    }

    /**
     * Splits the text with the SingleCharMatcher that ofCharacter stored. Each piece the iterator
     * yields is added in order, and callers cannot modify the returned list.
     */
    fun tokenize(sequence: CharSequence): List<String> {
        val iterator = SplitIterator(
            this,
            sequence,
            (this.secondary as TaggedHolder).value as SingleCharMatcher
        )
        val arrayList = ArrayList<String>()
        while (iterator.hasNext()) {
            arrayList.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(arrayList)
    }

    /**
     * Loads the analytics instance once by calling getInstance(Context) on analyticsClass by
     * reflection, and caches it in primary. If analyticsClass is null or lacks that method, the
     * error is logged and inv stays null. The invoke then fails and is logged too, so the result
     * is null and the next call tries again. A null returned by the invoke also leaves the cache
     * empty.
     */
    fun getFirebaseAnalytics(context: Context?): Any? {
        if (this.primary == null) {
            val analytics = analyticsClass
            val inv: Method?
            inv = try {
                analytics!!.getMethod("getInstance", Context::class.java)
            } catch (e: Exception) {
                ErrorLogger.log(context, e.toString(), "FirebaseAnalyticsTrack", "getInstance")
                null
            }
            try {
                this.primary = inv!!.invoke(null, context)
            } catch (e2: Exception) {
                ErrorLogger.log(context, e2.toString(), "FirebaseAnalyticsTrack", "getInstanceOfFirebaseAnalytics")
                return null
            }
        }
        return this.primary
    }

    fun getPayloadBundle(v: NotificationPayload?): Bundle? {
        return try {
            // A null payload throws here and is caught below, returning null. A payload with no
            // link also returns null.
            val link: String? = v!!.link
            if (link != null) {
                // Each map value is a list, so its JSON form is an array, and the square brackets
                // and quotes of that text are removed below.
                val jSONObject = JSONObject(parseQueryParams(link) as Map<*, *>)

                val source = jSONObject.optString("utm_source")
                val medium = jSONObject.optString("utm_medium")
                val campaign = jSONObject.optString("utm_campaign")
                val term = jSONObject.optString("utm_term")
                val content = jSONObject.optString("utm_content")

                val source2 = source.replace("]", "").replace("[", "").replace("\"", "")
                val medium2 = medium.replace("]", "").replace("[", "").replace("\"", "")
                val campaign2 = campaign.replace("]", "").replace("[", "").replace("\"", "")
                val term2 = term.replace("]", "").replace("[", "").replace("\"", "")
                val content2 = content.replace("]", "").replace("[", "").replace("\"", "")

                val bundle = Bundle()
                if (source2.isNotEmpty()) bundle.putString("source", source2)
                if (medium2.isNotEmpty()) bundle.putString("medium", medium2)
                // notification_id is always included, even when every UTM field is empty. Each UTM
                // key is added only when its cleaned value is non-empty, and an absent key reads
                // as empty. Repeated parameters join with commas: utm_source=a&utm_source=b gives
                // source a,b.
                bundle.putString("notification_id", v.notificationId)
                if (campaign2.isNotEmpty()) bundle.putString("campaign", campaign2)
                if (term2.isNotEmpty()) bundle.putString("term", term2)
                if (content2.isNotEmpty()) bundle.putString("content", content2)
                bundle
            } else {
                null
            }
        } catch (e: Exception) {
            val message = e.toString()
            ErrorLogger.log(this.secondary as Context?, message, "FirebaseAnalyticsTrack", "getDataFromPayload")
            null
        }
    }

    /**
     * Kind 20 stores the subscription once in its SubscriptionHolder through
     * DisposableHelper.setOnce. Other kinds pass it to the ResultObserver in primary.
     */
    override fun handleState(subscription: Disposable) {
        when (kind) {
            20 -> DisposableHelper.setOnce(primary as SubscriptionHolder, subscription)
            else -> (primary as ResultObserver).handleState(subscription)
        }
    }

    /**
     * The error passed on is chosen from the creative type in secondary, not from the argument.
     * The type is mapped through the OooOOOo table: 1, 2 and 3 select the VAST, MRAID and static
     * fullscreen timeout errors. Any other mapped value forwards nothing. A null type is only
     * logged.
     */
    override fun cWbN6pumKk(error: HISPj7KHQ7?) {
        val creativeType = (this.secondary as OooOo0o).OooOo0
        val i: Int = if (creativeType == null) {
            -1
        } else {
            OooOOOo.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$OooO0o0`[creativeType.ordinal]
        }
        if (i != -1) {
            val listener = this.primary as Wja3o2vx62
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        listener.cWbN6pumKk(HISPj7KHQ7.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    }
                } else {
                    listener.cWbN6pumKk(HISPj7KHQ7.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                }
            } else {
                listener.cWbN6pumKk(HISPj7KHQ7.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }
        } else {
            MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
        }
    }

    /**
     * Undoes the kind-27 constructor's registration by removing the same LifecycleCallbacks
     * instance from the lifecycle.
     */
    override fun destroy() {
        val callbacks = this.secondary as LifecycleCallbacks
        (this.primary as Lifecycle).removeObserver(callbacks)
    }

    /**
     * Kind 20 reports errors to the CompletionObserver in secondary. Other kinds forward them to
     * the ResultObserver in primary.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            20 -> (secondary as CompletionObserver).onError(e)
            else -> (primary as ResultObserver).onError(e)
        }
    }

    /**
     * Runs the side consumer from PeekSource before passing the value on. If the consumer throws,
     * throwIfFatal rethrows fatal errors and other errors go to onError. onSuccess is then
     * skipped, so the observer gets only one of the two calls.
     */
    override fun onSuccess(o: Any?) {
        val observer = this.primary as ResultObserver
        try {
            ((this.secondary as PeekSource).consumer as ValueConsumer).accept(o)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(o)
    }

    /**
     * Blocks the calling thread until the executor finishes SettingsCallable. For a non-null JSON
     * result it parses the settings, writes them to the cache file, stores the instance id,
     * publishes the settings and completes the pending task. A null result changes nothing. On
     * return the task is already complete with null.
     */
    override fun then(obj: Any?): Task<Any?> {
        val jSONObject = (this.primary as SettingsFetch).controller.executor
            .submit(SettingsCallable(this, 4))
            .get() as JSONObject?

        var fileWriter: FileWriter? = null
        if (jSONObject != null) {
            val controller = this.secondary as SettingsController
            val settings: Settings = (controller.parser as SettingsParser).parse(jSONObject)
            val expiresAt: Long = settings.expiresAt
            val cacheFile = controller.cacheFile as SettingsCacheFile
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null as Throwable?)
            }
            try {
                // expires_at is added before writing, so the cached copy carries the expiry from
                // the parsed settings. A failed write is only logged, and the settings are still
                // applied.
                jSONObject.put("expires_at", expiresAt)
                val file = cacheFile.file as File
                fileWriter = FileWriter(file)
                fileWriter.write(jSONObject.toString())
                fileWriter.flush()
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e2)
            } finally {
                IoUtil.closeQuietly(fileWriter, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", jSONObject)

            val s: String? = (controller.idSource as InstanceIdSource).instanceId
            val editor: SharedPreferences.Editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                .edit()
            // apply writes the preference asynchronously. After it, currentSettings is set before
            // trySetResult completes the pending task, which does nothing if that task has already
            // finished, so anything woken by the task sees the new settings.
            editor.putString("existing_instance_identifier", s)
            editor.apply()

            (controller.currentSettings as AtomicReference<Any?>).set(settings)
            ((controller.pendingTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>)
                .trySetResult(settings)
        }
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Only logs the failure and its stack trace. No DownloadListener block is launched on this
     * path.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("@@@", "onFailure: " + e.message)
        e.printStackTrace()
    }

    /**
     * A non-success status launches DownloadFailedBlock and leaves the file untouched. Otherwise
     * the body is streamed into the file in 8 KiB chunks, replacing any old content, and use
     * closes both streams. DownloadSavedBlock is launched even when there was no body. An
     * IOException while copying propagates before the saved block is launched.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        Log.e("@@@", "onResponse: $response")
        val isSuccessful = response.isSuccessful
        val listener = this.primary as DownloadListener
        val file = this.secondary as File
        if (!isSuccessful) {
            CoroutineLauncher.launch(
                Scopes.DEFAULT,
                null,
                null,
                DownloadFailedBlock(response, listener, file, null),
                3
            )
            return
        }
        val body: ResponseBody? = response.body
        if (body != null) {
            val input: InputStream? = body.byteStream()
            if (input != null) {
                input.use { stream ->
                    FileOutputStream(file).use { fileOutputStream ->
                        stream.copyTo(fileOutputStream, 8192)
                    }
                }
            }
        }
        CoroutineLauncher.launch(
            Scopes.DEFAULT,
            null,
            null,
            DownloadSavedBlock(listener, file, null),
            3
        )
    }

    /**
     * Kind 9 shows the images from primary and the background colour from secondary.
     * StringBuilders.finish receives the builder, the colour and the closing brace. Other kinds
     * use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> StringBuilders.finish(
                StringBuilder("CustomLayoutObjectCarousel{images=")
                    .append(primary as ArrayList<*>?)
                    .append(",backgroundColor="),
                secondary as String?,
                "}"
            )
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Target of every reflective analytics call. While it is null, each lookup fails and is
         * logged, and no event is sent.
         */
        @JvmField
        var analyticsClass: Class<*>? = null

        /**
         * Shared by all instances. trackReceived sets it and a() on kind 19 reads it for the
         * two-minute window. It stays null until the first tracked notification.
         */
        @JvmField
        var lastReceivedTime: AtomicLong? = null

        /**
         * The payload stored together with lastReceivedTime. a() rebuilds its bundle when logging
         * an open.
         */
        @JvmField
        var lastPayload: NotificationPayload? = null

        /**
         * Parses a 12-hour time with a US locale, so the AM/PM markers are read in English. The
         * result falls on the epoch day in the default time zone. Text that cannot be parsed gives
         * Date(0).
         */
        @JvmStatic
        fun parseClockTime(s: String?): Date {
            val sdf = SimpleDateFormat("hh:mm:ss aa", Locale.US)
            return try {
                sdf.parse(s)
            } catch (e: ParseException) {
                Date(0L)
            }
        }

        @JvmStatic
        fun parseQueryParams(s: String): HashMap<String, MutableList<String>> {
            return try {
                val hashMap = HashMap<String, MutableList<String>>()
                val split = Pattern.compile("\\?").split(s)
                if (split.size > 1) {
                    for (str in Pattern.compile("&").split(split[1])) {
                        val split2 = Pattern.compile("=").split(str)
                        val decode = URLDecoder.decode(split2[0], "UTF-8")
                        var decode2 = ""
                        if (split2.size > 1) {
                            decode2 = URLDecoder.decode(split2[1], "UTF-8")
                        }
                        var arrayList = hashMap[decode]
                        if (arrayList == null) {
                            arrayList = ArrayList()
                            hashMap[decode] = arrayList
                        }
                        arrayList.add(decode2)
                    }
                }
                hashMap
            } catch (e: UnsupportedEncodingException) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun getTimeOfDayLabel(context: Context?): String {
            return try {
                val networkClock = NetworkClock()
                val nowMs: Long
                if (networkClock.isSynced()) {
                    val referenceTime = networkClock.referenceTime
                    // With a synced network clock, the time is the reference time plus the
                    // monotonic milliseconds elapsed since referenceElapsed. Example:
                    // referenceTime 1,000,000, referenceElapsed 500 and nanoTime at 800 ms give
                    // 1,000,300.
                    nowMs = System.nanoTime() / 1000000L + referenceTime - networkClock.referenceElapsed
                    val date = Date(nowMs)
                    println(date)
                } else {
                    nowMs = System.currentTimeMillis()
                }

                // Uses the default locale, unlike parseClockTime. The same formatter parses its
                // own output back, so the round trip matches.
                val sdf = SimpleDateFormat("hh:mm:ss aa")
                val timeStr = sdf.format(Date(nowMs))

                // If parsing fails, currentDate stays the full current date. That date is after
                // every fixed time on the epoch day, so it lands in the 10-12 AM slot.
                var currentDate = Date()
                try {
                    currentDate = sdf.parse(timeStr)
                } catch (e: Exception) {
                    ErrorLogger.log(context, e.toString(), "FirebaseAnalyticsTrack", "getInstance")
                }

                val time12pm = parseClockTime("12:00:00 PM")
                val time2pm = parseClockTime("02:00:00 PM")
                val time4pm = parseClockTime("04:00:00 PM")
                val time6pm = parseClockTime("06:00:00 PM")
                val time8pm = parseClockTime("08:00:00 PM")
                val time10pm = parseClockTime("10:00:00 PM")
                val time12am = parseClockTime("12:00:00 AM")
                val time2am = parseClockTime("02:00:00 AM")
                val time4am = parseClockTime("04:00:00 AM")
                val time6am = parseClockTime("06:00:00 AM")
                val time8am = parseClockTime("08:00:00 AM")
                val time10am = parseClockTime("10:00:00 AM")

                when {
                    currentDate.after(time12pm) && currentDate.before(time2pm) -> "12-2 PM"
                    currentDate.after(time2pm) && currentDate.before(time4pm) -> "2-4 PM"
                    currentDate.after(time4pm) && currentDate.before(time6pm) -> "4-6 PM"
                    currentDate.after(time6pm) && currentDate.before(time8pm) -> "6-8 PM"
                    currentDate.after(time8pm) && currentDate.before(time10pm) -> "8-10 PM"
                    // Parsed times share one day, so midnight lies before 10 PM; everything after 10 PM is this slot.
                    currentDate.after(time10pm) -> "10-12 AM"
                    currentDate.after(time12am) && currentDate.before(time2am) -> "12-2 AM"
                    currentDate.after(time2am) && currentDate.before(time4am) -> "2-4 AM"
                    currentDate.after(time4am) && currentDate.before(time6am) -> "4-6 AM"
                    currentDate.after(time6am) && currentDate.before(time8am) -> "6-8 AM"
                    currentDate.after(time8am) && currentDate.before(time10am) -> "8-10 AM"
                    currentDate.after(time10am) && currentDate.before(time12pm) -> "10-12 PM"
                    else -> ""
                }
            } catch (e: Exception) {
                ErrorLogger.log(context, e.toString(), "FirebaseAnalyticsTrack", "getTimeOfClick")
                ""
            }
        }

        @JvmStatic
        fun ofCharacter(c: Char): Dispatcher {
            val matcher = SingleCharMatcher(c)
            return Dispatcher(TaggedHolder(matcher, 24), MatcherDefaults.DEFAULT, false, 17)
        }
    }
}
