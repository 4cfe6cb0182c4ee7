/*
 * Bundles many unrelated small jobs into one object: each constructor sets the integer `type` and
 * fills two untyped slots, `primary` and `secondary`, and each method casts those slots to the
 * types its job expects. A method called on an instance built for another job fails on its casts.
 * The jobs include a media codec factory backed by two handler-thread suppliers, closed-caption
 * track setup, and an int position array kept in step with a sorted span list. They also include a
 * synchronized linked queue, lazy web-error conversion, saved emoji variants, module version
 * picking, image load options, and ad, task and fetch callbacks. A companion object holds a lazily
 * created shared instance and builds error outcomes for failed image requests.
 */
package com.selrabex.fotoaikeyboard.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceError
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.fotoaikeyboard.bitmappolicy.HardwareBitmapPolicy
import com.selrabex.fotoaikeyboard.bufferqueue.DirectBufferEnqueuer
import com.selrabex.fotoaikeyboard.cache.BoundedCache
import com.selrabex.fotoaikeyboard.callback4.StateListener
import com.selrabex.fotoaikeyboard.helpers.ActivityHolder
import com.selrabex.fotoaikeyboard.callbacks.CommonCallback
import com.selrabex.fotoaikeyboard.codec.BufferEnqueuer
import com.selrabex.fotoaikeyboard.codec.CodecAdapter
import com.selrabex.fotoaikeyboard.codec.CodecConfiguration
import com.selrabex.fotoaikeyboard.codec.CodecFactory
import com.selrabex.fotoaikeyboard.codec.HandlerThreadSupplier
import com.selrabex.fotoaikeyboard.codec.ThreadedBufferEnqueuer
import com.selrabex.fotoaikeyboard.crashfiles.CrashFileStore
import com.selrabex.fotoaikeyboard.dialogs.PromptListener
import com.selrabex.fotoaikeyboard.model6.Emoji
import com.selrabex.fotoaikeyboard.emojimanager.EmojiManager
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import com.selrabex.fotoaikeyboard.fetcher.FetchCallback
import com.selrabex.fotoaikeyboard.holders.ValueHolders
import com.selrabex.fotoaikeyboard.http.StatusCode
import io.ktor.client.request.url
import io.ktor.client.request.headers
import io.ktor.http.contentType
import com.selrabex.fotoaikeyboard.imageloader.ImageEngine
import com.selrabex.fotoaikeyboard.imageutil.ConnectivityCallbacks
import com.selrabex.fotoaikeyboard.imageutil.FixedHardwarePolicy
import com.selrabex.fotoaikeyboard.imageutil.HardwareBitmaps
import com.selrabex.fotoaikeyboard.imageutil.LimitedHardwarePolicy
import com.selrabex.fotoaikeyboard.imageutil.RequestUtils
import com.selrabex.fotoaikeyboard.imaging.ErrorOutcome
import com.selrabex.fotoaikeyboard.imaging.LoadOptions
import com.selrabex.fotoaikeyboard.imaging.LoadRequest
import com.selrabex.fotoaikeyboard.imaging.NullRequestDataException
import com.selrabex.fotoaikeyboard.listeners.ValueCallback
import com.selrabex.fotoaikeyboard.loaddata.LoadEntry
import com.selrabex.fotoaikeyboard.loader.SourceFetchTask
import androidx.media3.common.MimeTypes
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import com.selrabex.fotoaikeyboard.mediautil.PlatformInfo
import com.selrabex.fotoaikeyboard.requests.BaseService
import io.ktor.client.HttpClient as NetworkClient
import com.selrabex.fotoaikeyboard.prompt.PremiumPromptController
import com.selrabex.fotoaikeyboard.prompt.PromptAction
import com.selrabex.fotoaikeyboard.providers.ModuleEntry
import com.selrabex.fotoaikeyboard.providers.ModuleRegistry
import com.selrabex.fotoaikeyboard.app.log.ValueProvider
import com.selrabex.fotoaikeyboard.queue.QueueNode
import com.selrabex.fotoaikeyboard.refcache.ReferenceList
import io.ktor.client.plugins.timeout
import com.selrabex.fotoaikeyboard.functions2.ValueRef
import com.selrabex.fotoaikeyboard.scheduling.ScheduledTask
import com.selrabex.fotoaikeyboard.sizing.SizeDimension
import com.selrabex.fotoaikeyboard.sizing.TargetSize
import com.selrabex.fotoaikeyboard.solver.GoalRow
import com.selrabex.fotoaikeyboard.solver.SolverVar
import com.selrabex.fotoaikeyboard.spans.SpanItem
import com.selrabex.fotoaikeyboard.taskregistry.PendingTasks
import com.selrabex.fotoaikeyboard.tasks.TaskHandle
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIds
import io.ktor.util.reflect.typeInfoImpl
import androidx.webkit.internal.WebViewGlueCommunicator as WebViewGlue
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.OooO0OO
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.StringTokenizer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * Unchecked casts are suppressed for the whole class because most methods cast primary and
 * secondary straight to their expected types without checking type first.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeHolder : StateListener, CodecFactory, FetchCallback, ValueProvider, OnCompleteListener<Void?>, CommonAdModelListener, NativeAdListener, TaskHandle {

    /**
     * Set by every constructor; only the type-taking constructors, reset, toString, onStart and
     * onStop branch on it, and other methods rely on the slots instead.
     */
    @JvmField
    val type : Int

    /**
     * First slot, read as whatever the current job needs, for example the head node of the queue,
     * the int position array, or the cached WebResourceError.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, for example the queue tail, the sorted span list, the handler-thread supplier
     * for queueing, or the failure callback.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null; the Char only selects this overload. It suits jobs whose methods
     * fill the slots on first use, such as ensureCapacity, addEntry and append2.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    /**
     * Stores both values exactly as given, for jobs such as the ad callbacks, where primary is the
     * load callback and secondary the failure callback.
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The config argument is not stored; only the client and the source are kept, in primary and
     * secondary.
     */
    constructor(client: NetworkClient, config: OooO0OO, source: com.moloco.sdk.internal.services.bidtoken.SJowARcXwM) {
        this.type = 28
        this.primary = client
        this.secondary = source
    }

    /**
     * Keeps the URL and the list as given; nothing else in this class reads them.
     */
    constructor(clickThroughUrl: String, clickTrackingUrls: List<*>) {
        this.type = 29
        this.primary = clickThroughUrl
        this.secondary = clickTrackingUrls
    }

    /**
     * The engine is not stored. buildRequest later asks the policy in secondary whether a hardware
     * bitmap may be used for a size, and reads online state from the callbacks in primary. On an
     * unblocked device running SDK 33, the policy is FixedHardwarePolicy(true).
     */
    constructor(engine: ImageEngine, callbacks: ConnectivityCallbacks) {
        this.type = 7
        this.primary = callbacks
        val sdkInt = Build.VERSION.SDK_INT
        // Hardware bitmaps are limited on API 26 and 27
        this.secondary = if (HardwareBitmaps.isBlockedDevice) FixedHardwarePolicy(false)
        else if (sdkInt != 26 && sdkInt != 27) FixedHardwarePolicy(true)
        else LimitedHardwarePolicy()
    }

    /**
     * The Byte only selects this overload. Type 8 gets a 16-slot reference list and a reference
     * queue, and type 10 gets a bare Object. Every other type, including the 0 used by
     * getInstance, gets a concurrent set and an AtomicInteger that starts at 0.
     */
    constructor(marker: Byte, type: Int) {
        this.type = type
        when (type) {
            8 -> {
                this.primary = ReferenceList(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
            10 -> {
                this.primary = Any()
                this.secondary = null
            }
            else -> {
                this.primary = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
                this.secondary = AtomicInteger()
            }
        }
    }

    /**
     * Primary stays null here, so toString returns "[ ] null" until a variable is stored in
     * primary.
     */
    constructor(row: GoalRow) {
        this.type = 2
        this.secondary = row
    }

    /**
     * Both branches store the same things: the formats, plus an array of nulls of the same length.
     * For two formats the array has two null slots, which the caption-track methods then fill.
     */
    constructor(formats: List<*>, type: Int) {
        this.type = type
        when (type) {
            13 -> {
                this.primary = formats
                this.secondary = arrayOfNulls<TrackOutput>(formats.size)
            }
            else -> {
                this.primary = formats
                this.secondary = arrayOfNulls<TrackOutput>(formats.size)
            }
        }
    }

    /**
     * Both suppliers get the same trackType and differ only in their second argument. createCodec
     * takes primary's thread for the CodecAdapter and secondary's for the ThreadedBufferEnqueuer.
     */
    constructor(trackType: Int) {
        this.type = 4
        val callbackThread = HandlerThreadSupplier(trackType, 0)
        val queueingThread = HandlerThreadSupplier(trackType, 1)
        this.primary = callbackThread
        this.secondary = queueingThread
    }

    /**
     * Only the application context is kept, so no Activity is held. For type 20 secondary stays
     * null, and getVariant loads the saved list on first use. Other types instead put a
     * BoundedCache of 5 in secondary.
     */
    constructor(context: Context, type: Int) {
        this.type = type
        when (type) {
            20 -> {
                this.secondary = null
                this.primary = context.applicationContext
            }
            else -> {
                val cache = BoundedCache(5)
                this.primary = context.applicationContext
                this.secondary = cache
            }
        }
    }

    /**
     * Primary holds the wrapped value and secondary a wrapped false.
     */
    constructor(value: Any?) {
        this.type = 1
        this.primary = ValueHolders.wrap(value)
        ValueHolders.wrap(value)
        this.secondary = ValueHolders.wrap(false)
    }

    /**
     * The entry goes in primary and the task in secondary. onSuccess and onLoadFailed act only
     * while task.activeLoad is this same entry object.
     */
    constructor(task: SourceFetchTask, entry: LoadEntry) {
        this.type = 9
        this.secondary = task
        this.primary = entry
    }

    /**
     * requireNonNull throws a NullPointerException whose message is "future" if the future is
     * missing.
     */
    constructor(task: ScheduledTask, future: ScheduledFuture<*>) {
        this.type = 22
        this.primary = task
        java.util.Objects.requireNonNull(future, "future")
        this.secondary = future
    }

    /**
     * Opens the named codec and picks an input enqueuer by SDK level. Below 34 the enqueuer is
     * always threaded; at 34 it is threaded unless the MIME type read from eventListener is video;
     * from 35 on it is always direct. For example, SDK 34 with an audio type gives
     * ThreadedBufferEnqueuer and flags 0, while SDK 34 with a video type gives
     * DirectBufferEnqueuer and flags 4. Needs the constructor that puts HandlerThreadSupplier
     * objects in both slots.
     */
    @Throws(IOException::class)
    override fun createCodec(codecConfiguration: CodecConfiguration): CodecAdapter {
        val codecName = codecConfiguration.codecInfo.name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val trackFormat = codecConfiguration.eventListener
            val sdkInt = PlatformInfo.sdkInt
            val enqueuer: BufferEnqueuer
            val flags: Int
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(trackFormat.sampleMimeType)) {
                enqueuer = ThreadedBufferEnqueuer(codec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                // Queue input buffers synchronously on the codec thread
                enqueuer = DirectBufferEnqueuer(codec)
                flags = 4
            }
            // The adapter always gets primary's thread, whichever enqueuer was chosen.
            adapter = CodecAdapter(codec, (primary as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            // Initialization happens after endSection, so the trace section covers only building
            // the codec and adapter.
            CodecAdapter.initialize(
                adapter,
                codecConfiguration.format,
                codecConfiguration.outputSurface,
                codecConfiguration.crypto, flags
            )
            return adapter
        } catch (e: Exception) {
            // Once the adapter exists, it owns the codec, so it alone is released; before that the
            // bare codec is released, if it was created. The exception is then rethrown unchanged.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * For each format, in order, draws a fresh id, opens a track of type 3 and stores it at the
     * same index in secondary. Any format that is not CEA-608 or CEA-708 makes checkArgument throw
     * an IllegalArgumentException, which leaves later slots unfilled. The MIME type is normalized
     * before it is set on the new format.
     */
    fun createCaptionTracks( output: ExtractorOutput, idGenerator: TrackIds ) {
        val tracks = secondary as Array<TrackOutput?>
        for (i in tracks.indices) {
            idGenerator.generateNewId()
            val track = output.track(idGenerator.trackId, 3)
            val format : Format = (primary as List<Format>)[i]
            val mimeType = format.sampleMimeType
            Assertions.checkArgument("application/cea-608" == mimeType || "application/cea-708" == mimeType, "Invalid closed caption MIME type provided: $mimeType"
            )
            var formatId: String? = format.id
            if (formatId == null) {
                // A format without its own id takes the id generator's current formatId.
                formatId = idGenerator.formatId as String
            }
            val captionFormat = Format.Builder()
                .setId(formatId)
                .setSampleMimeType(MimeTypes.normalizeMimeType(mimeType!!))
                .setLanguage(format.language)
                .setSelectionFlags(format.selectionFlags)
                .setAccessibilityChannel(format.accessibilityChannel)
                .setInitializationData(format.initializationData)
            .build()
            track.format(captionFormat)
            tracks[i] = track
        }
    }

    /**
     * Works like createCaptionTracks, but passes the MIME type through without normalizing it.
     */
    fun createCaptionTrackOutputs( output: ExtractorOutput, idGenerator: TrackIds ) {
        val tracks = secondary as Array<TrackOutput?>
        for (i in tracks.indices) {
            idGenerator.generateNewId()
            val track: TrackOutput = output.track(idGenerator.trackId, 3)
            val format : Format = (primary as List<Format>)[i]
            val mimeType = format.sampleMimeType
            Assertions.checkArgument("application/cea-608" == mimeType || "application/cea-708" == mimeType, "Invalid closed caption mime type provided: $mimeType")
            var formatId: String? = format.id
            if (formatId == null) {
                formatId = idGenerator.formatId as String
            }
            val captionFormat = Format.Builder()
                .setId(formatId)
                .setSampleMimeType(mimeType)
                .setSelectionFlags(format.selectionFlags)
                .setLanguage(format.language)
                .setAccessibilityChannel(format.accessibilityChannel)
                .setInitializationData(format.initializationData)
            .build()
            track.format(captionFormat)
            tracks[i] = track
        }
    }

    /**
     * The span list is ordered by ascending type, which addEntry keeps, so the scan stops at the
     * first item at or past maxPosition. An item matches when its position is at least minPosition
     * and gapDir is 0, its gapDir is equal, or it has hasUnwantedGapAfter set. For items at 2, 5
     * and 9, with min 4, max 9 and gapDir 0, it returns the item at 5. A null list gives null.
     */
    fun findEntry( minPosition: Int, maxPosition: Int, gapDir: Int ): SpanItem? {
        val list = secondary as ArrayList<SpanItem>? ?: return null
        for (item in list) {
            val position = item.type
            if (position >= maxPosition) {
                return null
            }
            if (position >= minPosition && (gapDir == 0 || item.gapDir == gapDir || item.hasUnwantedGapAfter)) {
                return item
            }
        }
        return null
    }

    /**
     * Keeps the list sorted by type and creates it on first use. Adding 6 to items at 2, 5 and 9
     * gives 2, 5, 6, 9. Adding a new 5 removes the old 5 at index 1 and inserts the new one there,
     * so the result is 2, new 5, 9. An item larger than all others is appended.
     */
    fun addEntry( item: SpanItem ) {
        if (secondary == null) {
            secondary = ArrayList<SpanItem>()
        }
        val list = secondary as ArrayList<SpanItem>
        val size = list.size
        for (i in 0 until size) {
            val other = list[i]
            if (other.type == item.type) {
                list.removeAt(i)
            }
            if (other.type >= item.type) {
                list.add(i, item)
                return
            }
        }
        list.add(item)
    }

    /**
     * Scans from the end, so if several items share a position, the last one is returned.
     */
    fun findLastWithKey( position: Int): SpanItem? {
        val list = secondary as ArrayList<SpanItem>? ?: return null
        for (i in list.indices.reversed()) {
            val item = list[i]
            if (item.type == position) {
                return item
            }
        }
        return null
    }

    /**
     * Drops every span at or after position, then lets pollIndex clear the array. With no spans
     * left at or past position, pollIndex fills from position to the end with -1. It returns -1 if
     * the array was never allocated.
     */
    fun invalidateAfter(position: Int) {
        val list = secondary as ArrayList<SpanItem>?
        if (list != null) {
            // Walking backwards keeps removals from shifting items that are still to be visited.
            for (i in list.size - 1 downTo 0) {
                if ((secondary as ArrayList<SpanItem>)[i].type >= position) {
                    (secondary as ArrayList<SpanItem>).removeAt(i)
                }
            }
        }
        pollIndex(position)
    }

    /**
     * Creates an empty file named by primary in the store's filesDir. An existing file is left as
     * it is, because createNewFile then just returns false. An IOException is logged and
     * swallowed; other exceptions propagate.
     */
    fun createMarkerFile() {
        val markerName = primary as String
        try {
            val fileStore = secondary as CrashFileStore
            File(fileStore.filesDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Sets the task's cancelled flag before cancelling the future; cancel(false) does not
     * interrupt a run that is already in progress.
     */
    fun cancel() {
        (primary as ScheduledTask).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Primary is the head and secondary the tail. This method and poll synchronize on the same
     * monitor. Adding to an empty queue sets both head and tail to the node. A head with no tail
     * throws an IllegalStateException. notifyAll wakes any thread waiting on this object.
     */
    @Synchronized
    fun append2(node: QueueNode) {
        val tail: QueueNode? = secondary as QueueNode?
        if (tail != null) {
            tail.next = node
            secondary = node
        } else {
            check(primary as QueueNode? == null) { "Head present, but no tail" }
            secondary = node
            primary = node
        }
        (this as Object).notifyAll()
    }

    /**
     * On first use it allocates max(i, 10) + 1 slots, all set to -1, so i = 3 gives 11. Later it
     * doubles the size until it exceeds i, so size 11 with i = 30 gives 22 and then 44. Old values
     * are copied, and the new tail is filled with -1.
     */
    fun ensureCapacity(i: Int) {
        var primary = primary as IntArray?
        if (primary == null) {
            primary = IntArray(Math.max(i, 10) + 1)
            this.primary = primary
            Arrays.fill(primary, -1)
        } else if (i >= primary.size) {
            var j = primary.size
            while (j <= i) {
                j *= 2
            }
            val primary2 = IntArray(j)
            System.arraycopy(primary, 0, primary2, 0, primary.size)
            this.primary = primary2
            Arrays.fill(primary2, primary.size, primary2.size, -1)
        }
    }

    /**
     * On first call, converts the boundary object in secondary into a framework WebResourceError
     * through its proxy's invocation handler. The result is cached in primary, so getErrorCode
     * reuses it without converting again.
     */
    fun getDescription(): CharSequence {
        if ((primary as WebResourceError?) == null) {
            val converterHolder = WebViewGlue.getCompatConverter()
            val invocationHandler = Proxy.getInvocationHandler(secondary as WebResourceErrorBoundaryInterface)
            primary = converterHolder
                .convertWebResourceError(invocationHandler) as WebResourceError
        }
        return (primary as WebResourceError).description
    }

    /**
     * Shares the conversion cache in primary with getDescription.
     */
    fun getErrorCode(): Int {
        if ((primary as WebResourceError?) == null) {
            val converterHolder = WebViewGlue.getCompatConverter()
            val invocationHandler = Proxy.getInvocationHandler(secondary as WebResourceErrorBoundaryInterface)
            primary = converterHolder
                .convertWebResourceError(invocationHandler) as WebResourceError
        }
        return (primary as WebResourceError).errorCode
    }

    /**
     * Returns the saved variant that shares a root with emoji, or emoji itself if none does. The
     * saved list is loaded from preferences when it is missing or empty, so an empty list is
     * reloaded on every call. A saved token is kept only if findEmoji returns an emoji whose
     * unicode is exactly as long as the token, which drops partial matches.
     */
    fun getVariant(emoji: Emoji): Emoji {
        val variants = secondary as ArrayList<Emoji>?
        var i = 0
        if (variants == null || variants.isEmpty()) {
            val saved = (primary as Context).getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE)
                .getString("variant-emojis", "")
            if (!TextUtils.isEmpty(saved)) {
                val tokenizer = StringTokenizer(saved, "~")
                secondary = ArrayList<Emoji>(tokenizer.countTokens())
                while (tokenizer.hasMoreTokens()) {
                    val token = tokenizer.nextToken()
                    val found = EmojiManager.INSTANCE.findEmoji(token)
                    if (found != null && found.unicode.length == token.length) {
                        (secondary as ArrayList<Emoji>).add(found)
                    }
                }
            } else {
                secondary = ArrayList<Emoji>(0)
            }
        }
        // Compare variants by their base emoji
        var root = emoji
        while (true) {
            // Follows base links until one is null, so root is the topmost emoji in the chain.
            val parent = root.base ?: break
            root = parent
        }
        while (i < (secondary as ArrayList<Emoji>).size) {
            val variant = (secondary as ArrayList<Emoji>)[i]
            var variantRoot = variant
            while (true) {
                val parent = variantRoot.base ?: break
                variantRoot = parent
            }
            if (root == variantRoot) {
                return variant
            }
            i++
        }
        return emoji
    }

    /** Saves the variants (the list a pick adds to) as getVariant reads them back: joined by "~". */
    fun saveVariants() {
        (primary as Context).getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE).edit()
            .putString("variant-emojis", (secondary as ArrayList<Emoji>).joinToString("~") { it.unicode }).apply()
    }

    /**
     * For each name listed in secondary, keeps the registry entry with the highest version. A name
     * with no entry yet counts as version -1, so its first entry always wins. On a tie, the entry
     * seen first stays. For entries a v1, a v3 and b v2, with names [a], the result is {a: v3}.
     */
    override fun get(): Any {
        val hashMap = HashMap<String, ModuleEntry>()
        for (entry in (primary as ModuleRegistry).entries.values as Collection<ModuleEntry>) {
            val info = entry.info
            val names = secondary as List<*>
            val name = info.name
            if (names.contains(name)) {
                val existing = hashMap[name]
                if ((if (existing == null) -1 else existing.version) < entry.version) {
                    hashMap[name] = entry
                }
            }
        }
        return hashMap
    }

    fun buildRequest(request: LoadRequest, size: TargetSize): LoadOptions {
        // Fall back to ARGB_8888 if hardware bitmaps can't be used for this request.
        val bmpConfig = if (request.bitmapConfig == Bitmap.Config.HARDWARE &&
            (!request.allowHardware ||
            !(secondary as HardwareBitmapPolicy).allowHardware(size))
        ) Bitmap.Config.ARGB_8888 else request.bitmapConfig

        // Network cache policy is disabled while offline.
        val networkCachePolicy = if ((primary as ConnectivityCallbacks).isOnline) request.networkCachePolicy else 4

        // RGB_565 is allowed only when the request asks for it and the chosen config is not
        // ALPHA_8.
        val allowRgb565 = if (request.allowRgb565) bmpConfig != Bitmap.Config.ALPHA_8 else false

        val width = size.width
        val undefined = SizeDimension.UNDEFINED
        // The request's own scale is used only when both width and height are defined; otherwise 2
        // is passed.
        val scale = if (width != undefined && size.height != undefined) request.scale else 2

        return LoadOptions(
            request.context,
            bmpConfig,
            null,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy
        )
    }

    /**
     * Removes and returns the head without waiting, or returns null when the queue is empty.
     * Removing the last node also clears the tail, which keeps append2's head-and-tail check
     * satisfied.
     */
    @Synchronized
    fun poll(): QueueNode? {
        val head = primary as QueueNode?
        if (head != null) {
            primary = head.next
            if (primary == null) secondary = null
        }
        return head
    }

    /**
     * Every failure-style ad event calls the optional callback in secondary, while onAdLoad calls
     * the one in primary; the remaining events do nothing.
     */
    override fun onAdException() {
        (secondary as CommonCallback?)?.invoke()
    }

    override fun onAdClosed() {
    }

    /**
     * Returns -1 when the array is missing or position is beyond it. Otherwise it removes the span
     * exactly at position, then removes the first span at or after position and clears the array
     * from position through that span's position, capped at the array size. For size 20, spans at
     * 4, 7 and 12, and position 7: 7 is removed, 12 is found and removed, slots 7 to 12 become -1,
     * and it returns 13. With no such span, it clears to the end and returns the size.
     */
    fun pollIndex( position: Int): Int {
        val primaryIntArr = primary as IntArray?
        if (primaryIntArr == null || position >= primaryIntArr.size) {
            return -1
        }
        var max = -1
        if (secondary != null) {
            val item = findLastWithKey(position)
            if (item != null) {
                (secondary as ArrayList<SpanItem>).remove(item)
            }
            val list = secondary as ArrayList<SpanItem>
            val size = list.size
            var i2 = -1
            var i3 = 0
            while (true) {
                if (i3 < size) {
                    if (list[i3].type >= position) {
                        i2 = i3
                        break
                    }
                    i3++
                } else {
                    break
                }
            }
            if (i2 != -1) {
                max = list[i2].type
                list.removeAt(i2)
            }
        }
        if (max == -1) {
            Arrays.fill(primary as IntArray, position, (primary as IntArray).size, -1)
            return (primary as IntArray).size
        }
        val i5 = max + 1
        val min = Math.min(i5, (primary as IntArray).size)
        Arrays.fill(primary as IntArray, position, min, -1)
        return min
    }

    override fun onAdImpression(b: Boolean?) {
    }

    override fun onAdClick() {
    }

    override fun onAdOpened() {
    }

    override fun onAdLoad() {
        (primary as CommonCallback?)?.invoke()
    }

    override fun onAdFailToLoad() {
        (secondary as CommonCallback?)?.invoke()
    }

    override fun onAdDisable() {
        (secondary as CommonCallback?)?.invoke()
    }

    override fun onAdNoIDFound() {
        (secondary as CommonCallback?)?.invoke()
    }

    override fun onAdNoInternet() {
        (secondary as CommonCallback?)?.invoke()
    }

    override fun onAdFree() {
        (secondary as CommonCallback?)?.invoke()
    }

    /**
     * Reads the reference's element at the moment of the event and passes it to the callback;
     * onLoadData does the same.
     */
    override fun onFailedData(model: AdDataModel?, position: Int): Unit? {
        val element = (secondary as ValueRef).element
        (primary as ValueCallback).invoke(element)
        return null
    }

    override fun onLoadData(model: AdDataModel?, position: Int): Unit? {
        val element = (secondary as ValueRef).element
        (primary as ValueCallback).invoke(element)
        return null
    }

    /**
     * Removes this completion source from the pending set while holding the registry's lock. The
     * task's result and any exception are ignored.
     */
    override fun onComplete(task: Task<Void?>) {
        val registry = primary as PendingTasks
        val source = secondary as TaskCompletionSource<*>
        synchronized(registry.lock) {
            registry.pending.remove(source)
        }
    }

    /** The premium dialog's Watch ad and Unlock all (22: a size, 24: a style; primary the activity, secondary the AI image screen). */
    override fun onStart() = ActivityHolder(type == 24, primary as FragmentActivity, secondary as Fragment).onStart()

    /**
     * Like onStart, builds a fresh ActivityHolder on each call, so nothing in this class carries
     * over from onStart to onStop.
     */
    override fun onStop() = ActivityHolder(type == 24, primary as FragmentActivity, secondary as Fragment).onStop()

    /**
     * Does nothing if the array is missing or position is outside it. ensureCapacity(end) keeps
     * the copy source inside the array. For size 20, position 5 and count 3, slots 8 to 19 move to
     * 5 to 16 and slots 17 to 19 become -1. A span at 6 is removed, and a span at 10 moves to 7.
     */
    fun removeRange(position: Int, count: Int) {
        val primary = primary as IntArray?
        if (primary != null && position < primary.size) {
            val end = position + count
            ensureCapacity(end)
            val data = this.primary as IntArray
            System.arraycopy(data, end, data, position,
                data.size - position - count
            )
            val data2 = this.primary as IntArray
            Arrays.fill(data2, data2.size - count, data2.size, -1)
            if (secondary != null) {
                val entries = secondary as ArrayList<SpanItem>
                for (i in entries.indices.reversed()) {
                    val entry = entries[i]
                    val itemPosition = entry.type
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            entries.removeAt(i)
                        } else {
                            entry.type = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Shifts slots right by count; the last count values fall off the end, and the gap is filled
     * with -1. For size 20, position 5 and count 3, slots 5 to 16 move to 8 to 19, slots 5 to 7
     * become -1, and a span at 5 moves to 8.
     */
    fun insertRange(position: Int, count: Int) {
        val primary = primary as IntArray?
        if (primary != null && position < primary.size) {
            val end = position + count
            ensureCapacity(end)
            val data = this.primary as IntArray
            System.arraycopy(data, position, data, end, data.size - position - count)
            Arrays.fill(this.primary as IntArray, position, end, -1)
            if (secondary != null) {
                val entries = secondary as ArrayList<SpanItem>
                for (i in entries.indices.reversed()) {
                    val entry = entries[i]
                    val itemPosition = entry.type
                    if (itemPosition >= position) {
                        entry.type = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Type 6 keeps its array allocation but resets it to -1 and drops the span list. Every other
     * type clears both slots, which empties the queue for the queue job.
     */
    fun reset() {
        when (type) {
            6 -> {
                val primary = primary as IntArray?
                if (primary != null) {
                    Arrays.fill(primary, -1)
                }
                secondary = null
            }

            else -> {
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Needs the constructor that takes the fetch task and the entry. A non-null result whose data
     * source is cacheable is stored as pendingData and the job is rescheduled with 2. Any other
     * result, including null, goes straight to onFetcherReady with the task's original key.
     */
    override fun onSuccess(tResult: Any?) {
        val task = secondary as SourceFetchTask
        val entry = primary as LoadEntry
        val activeLoad = task.activeLoad
        // Ignore results from a load that is no longer the current one.
        if (activeLoad != null && activeLoad === entry) {
            val currentTask = secondary as SourceFetchTask
            val currentEntry = primary as LoadEntry
            val cacheRules = currentTask.helper.cacheRules
            if (tResult != null && cacheRules.isDataCacheable(currentEntry.fetcher.dataSource)) {
                currentTask.pendingData = tResult
                currentTask.listener.reschedule(2)
            } else {
                val listener = currentTask.listener
                val sourceKey = currentEntry.sourceKey
                val fetcher = currentEntry.fetcher
                listener.onFetcherReady(sourceKey, tResult, fetcher, fetcher.dataSource, currentTask.originalKey)
            }
        }
    }

    /**
     * Reports the failure with the task's original key, and only while this entry is still the
     * active load.
     */
    override fun onLoadFailed(e: Exception) {
        val task = secondary as SourceFetchTask
        val entry = primary as LoadEntry
        val activeLoad = task.activeLoad
        if (activeLoad != null && activeLoad === entry) {
            val currentTask = secondary as SourceFetchTask
            val currentEntry = primary as LoadEntry
            val listener = currentTask.listener
            val originalKey = currentTask.originalKey
            val fetcher = currentEntry.fetcher
            listener.onFetcherFailed(originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * For type 2 the output is "[ " followed by nine strength values and "] " followed by the
     * variable. When primary is null it is "[ ] null". The variable's strengths must hold at least
     * nine values.
     */
    override fun toString(): String {
        when (type) {
            2 -> {
                val variable = primary as SolverVar?
                var s = "[ "
                if (variable != null) {
                    // One value per strength level
                    for (i in 0 until 9) {
                        s = s + (primary as SolverVar).strengths[i] + " "
                    }
                }
                return s + "] " + (primary as SolverVar?)
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Volatile, so a thread that sees a non-null value also sees a fully built object under
         * the double-checked locking in getInstance.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Checks once without the lock and once inside it, so only one instance is built even if
         * several threads race on the first call.
         */
        @JvmStatic
        fun getInstance(): MultiTypeHolder {
            if (instance == null) {
                synchronized(MultiTypeHolder::class.java) {
                    if (instance == null) {
                        instance = MultiTypeHolder(0.toByte(), 0)
                    }
                }
            }
            return instance!!
        }

        /**
         * For a NullRequestDataException, the placeholder is the fallback drawable, or the error
         * drawable if there is no fallback. Any other error always uses the error drawable. The
         * result may be null.
         */
        @JvmStatic
        fun createErrorResult( request: LoadRequest, error: Throwable ): ErrorOutcome {
            val placeholder: Drawable?
            if (error is NullRequestDataException) {
                val defaults = request.defaults
                placeholder = defaults.fallback ?: defaults.error
            } else {
                placeholder = request.defaults.error
            }
            return ErrorOutcome(placeholder, request, error)
        }
    }

}
