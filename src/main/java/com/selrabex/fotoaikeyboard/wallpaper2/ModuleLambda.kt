/*
 * Bundles many small deferred computations into one zero-argument function object: each instance
 * pairs a receiver with a switch index, and invoke casts the receiver to the type that index
 * expects and runs only that branch. The branches return fragments, resolve view models through an
 * activity's Koin scope, and list classpath resource roots, opening jars by reading their zip
 * central directory. They also find, create and close Koin scopes, build a coroutine context for
 * an HTTP engine, fetch input-method objects, read a system property into a flag and decode a JSON
 * session. The rest combine flows into state flows or group event handlers by event name.
 * Instances share no state, so the result depends only on the two fields and what the receiver
 * holds.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.content.Context
import okio.Path.Companion.toOkioPath
import okio.buffer
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator
import com.selrabex.fotoaikeyboard.api2.ImageViewModel
import com.selrabex.fotoaikeyboard.box.ValueBox
import com.selrabex.fotoaikeyboard.collections.CollectionAppends
import com.selrabex.fotoaikeyboard.collections.CollectionSizing
import com.selrabex.fotoaikeyboard.collections.MapSizing
import kotlin.Unit
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineName as ContextName
import com.selrabex.fotoaikeyboard.errors.Failures
import com.selrabex.fotoaikeyboard.events.ActivityHolder
import okio.FileSystem
import com.selrabex.fotoaikeyboard.fileio.ZipFileSystem
import com.selrabex.fotoaikeyboard.flows.CombinedFlow
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import com.selrabex.fotoaikeyboard.flows.SharingStarts
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Lambda
import kotlin.Lazy as LazyValueHolder
import com.selrabex.fotoaikeyboard.viewref.ViewRef as ImeController
import com.selrabex.fotoaikeyboard.inputservice.AdScheduler as InputConnectionOwner
import kotlinx.serialization.json.Json as JsonCodec
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.scope.AndroidScopeComponent as ScopeHolder
import org.koin.core.registry.InstanceRegistry
import com.selrabex.fotoaikeyboard.koinlifecycle.ScopeCallback
import com.selrabex.fotoaikeyboard.koinlifecycle.ScopeObserver
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope as KoinScope
import io.ktor.client.engine.HttpClientEngine as HttpEngine
import com.selrabex.fotoaikeyboard.callbacks.AcquireLock
import com.selrabex.fotoaikeyboard.common.EventRelay
import com.selrabex.fotoaikeyboard.shared.BaseService
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed
import com.selrabex.fotoaikeyboard.utility.EventType
import com.selrabex.fotoaikeyboard.support.KeyedExceptionHandler
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.text.StringUtils2
import com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreFragment
import com.selrabex.fotoaikeyboard.format.PriceFormatter
import com.selrabex.fotoaikeyboard.zip.EocdRecord
import com.selrabex.fotoaikeyboard.zipfs.ResourceRoots
import com.selrabex.fotoaikeyboard.zipfs.ScoredWord
import com.selrabex.fotoaikeyboard.zipfs.ZipEntries
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOoOO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooooO0
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.androidx.scope.ScopeActivity

/**
 * Both fields are fixed at construction, so a given instance always runs the same branch;
 * extending Lambda with arity 0 and implementing () -> Any? lets it stand wherever a no-argument
 * Kotlin function is expected.
 */
class ModuleLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchIndex: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Nothing is cached, so every call repeats its branch's work in full, including the whole
     * classpath and jar scan for index 7.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A receiver of a different type than its branch casts to fails with ClassCastException;
        // index 22, negative indexes and any index above 28 have no branch of their own and fall
        // into the else branch.
        return when (switchIndex) {
            // Indexes 0, 1, 5, 6 and 9 only narrow the receiver's type, failing at once if it is
            // something else.
            0 -> receiver as WallpaperFragment
            1 -> receiver as WallpaperFragment
            // Branches 2 to 4 differ only in activity type and view-model class: each passes the
            // KClass with the activity's ViewModelStore, default creation extras and Koin scope to
            // PriceFormatter.resolveViewModel and returns its result.
            2 -> {
                val activity: ComponentActivity = receiver as FullWallpaperActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                val viewModelClass = Reflection.getOrCreateKotlinClass(ImageViewModel::class.java)
                PriceFormatter.resolveViewModel(viewModelClass, viewModelStore, creationExtras, scope)
            }
            3 -> {
                val activity: ComponentActivity = receiver as ImageGenerateResultActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                val viewModelClass = Reflection.getOrCreateKotlinClass(AiImageGenerator::class.java)
                PriceFormatter.resolveViewModel(viewModelClass, viewModelStore, creationExtras, scope)
            }
            4 -> {
                val activity: ComponentActivity = receiver as EKStickerPreviewActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                val viewModelClass = Reflection.getOrCreateKotlinClass(StickerStoreIndexed::class.java)
                PriceFormatter.resolveViewModel(viewModelClass, viewModelStore, creationExtras, scope)
            }
            5 -> receiver as ThemePageFragment
            6 -> receiver as ThemeStoreFragment
            7 -> {
                // The result lists the jar roots followed by the directory roots, each a Pair of a
                // file system and a root path inside it.
                val loader = receiver as ClassLoader
                // Classpath directories
                val dirs = ArrayList<Any?>()
                for (url in Collections.list(loader.getResources(""))) {
                    // Only URLs with the file protocol become roots, as the system file system
                    // paired with that directory's path; any other protocol yields null and is
                    // skipped below.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val fileSystem = FileSystem.SYSTEM
                        val uri = url.toURI()
                        val path = File(uri).toOkioPath()
                        Pair(fileSystem, path)
                    }
                    if (root != null) {
                        dirs.add(root)
                    }
                }
                // Classpath jar files, opened as zip file systems
                val jars = ArrayList<Any?>()
                // Each jar holding META-INF/MANIFEST.MF is reached through that entry's URL, which
                // looks like jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Any? = null
                    if (StringUtils2.startsWith(urlString, "jar:file:", false)) {
                        // A result of -1 from StringUtils.lastIndexOf means no separator was
                        // found, and the URL is then skipped without error.
                        val separator = StringUtils.lastIndexOf(6, urlString, "!")
                        if (separator != -1) {
                            // substring(4, separator) drops the leading "jar:" and everything from
                            // the '!' on, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes
                            // file:/a/b.jar.
                            val uri = URI.create(urlString.substring(4, separator))
                            val zipPath = File(uri).toOkioPath()
                            val fileSystem = FileSystem.SYSTEM
                            val fileHandle = fileSystem.openReadOnly(zipPath)
                            // use closes the read-only handle once the index is built, and also
                            // when any of the checks below throws.
                            val zipFileSystem = fileHandle.use {
                                // The scan starts 22 bytes before the end: a 1000-byte file starts
                                // at offset 978, and a file shorter than 22 bytes fails at once.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The backward scan stops 65536 bytes below its start or at 0,
                                // whichever is higher; a 1,000,000-byte file starts at 999,978 and
                                // may walk down to 934,442.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: EocdRecord
                                val commentByteCount: Int
                                // Scan backwards for the end of central directory record
                                while (true) {
                                    // A fresh buffered source is opened at each candidate offset
                                    // and closed in finally, so a mismatch costs one int read
                                    // before stepping back one byte.
                                    val eocdSource = fileHandle.source(scanOffset).buffer()
                                    try {
                                        // After a matching signature the fields follow in order:
                                        // two disk numbers, two entry counts, four skipped bytes,
                                        // the central directory offset and the comment length.
                                        if (eocdSource.readIntLe() == 101010256) {
                                            // Masking with 0xffff turns each signed short into its
                                            // unsigned value, so a stored -1 reads as 65535.
                                            val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                            val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                            // The two entry counts must agree and both disk
                                            // numbers must be zero, or the archive is rejected as
                                            // spanned.
                                            if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            eocdSource.skip(4L)
                                            // Masking with 0xffffffffL keeps the offset unsigned,
                                            // so offsets of 2 GiB and above stay positive.
                                            val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment is read and thrown away; only its length
                                            // is carried into the record.
                                            eocdSource.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    // Each miss moves the start one byte earlier, and going below
                                    // stopOffset ends the search with an IOException.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // Zip64 locator, if present, replaces the record
                                val zip64LocatorOffset = scanOffset - 20
                                // The locator is looked for 20 bytes before the found record, only
                                // when that offset is positive; a match replaces record with
                                // values from the extended record while keeping the comment
                                // length.
                                if (zip64LocatorOffset > 0L) {
                                    fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locatorSource.readIntLe()
                                            val zip64EocdOffset = locatorSource.readLongLe()
                                            // The trailing int must be 1 and the disk number 0,
                                            // otherwise the archive is treated as spanned.
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The locator's long offset points at the extended
                                            // record, whose signature is checked first and
                                            // reported in hex through ZipEntries.hex on mismatch.
                                            fileHandle.source(zip64EocdOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipEntries.hex(101075792) +
                                                            " but was " + ZipEntries.hex(signature)
                                                    )
                                                }
                                                // After its signature, 12 bytes are skipped, two int
                                                // disk numbers and two long entry counts are read,
                                                // then 8 more bytes are skipped before the long
                                                // central directory offset.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                // From here record holds either the plain or the extended values,
                                // and entries are read one after another from the central
                                // directory offset exactly entryCount times.
                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<ScoredWord>()
                                fileHandle.source(centralDirectoryOffset).buffer().use { source ->
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipEntries.readEntry(source)
                                        // A single entry whose local header offset is at or past
                                        // the central directory start makes the whole jar fail.
                                        if (entry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries for which EventType.keepPath returns false are
                                        // still read past, which keeps the source aligned, but are
                                        // left out of the index.
                                        if (EventType.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                // The kept entries are turned into an index by
                                // ZipEntries.buildIndex and handed to ZipFileSystem with the jar
                                // path and system file system.
                                ZipFileSystem(zipPath, fileSystem, ZipEntries.buildIndex(entries))
                            }
                            // Each jar is exposed from ResourceRoots.ROOT inside its own zip file
                            // system.
                            root = Pair(zipFileSystem, ResourceRoots.ROOT)
                        }
                    }
                    if (root != null) {
                        jars.add(root)
                    }
                }
                // IOExceptions from jar parsing are not caught in this branch, so one unreadable
                // jar makes the whole call throw.
                jars.plus(dirs)
            }
            // The activity's scope is looked up by the id from BaseService.getScopeId and created
            // only when none exists, so repeated calls return the same scope.
            8 -> {
                val activity = receiver as ScopeActivity
                val koin = AppUtils.getKoin(activity)
                val scopeId = BaseService.getScopeId(activity)
                val registry = koin.scopeRegistry
                var scope = koin.getScopeOrNull(scopeId)
                if (scope == null) {
                    val activityKoin = AppUtils.getKoin(activity)
                    val newScopeId = BaseService.getScopeId(activity)
                    val activityClass = Reflection.getOrCreateKotlinClass(activity.javaClass)
                    // A new scope is qualified by the activity's class and uses the activity as
                    // its source; the ScopeCallback and ScopeObserver are attached only on this
                    // first creation, never for a scope that already existed.
                    scope = activityKoin.createScope(newScopeId, TypeQualifier(activityClass), activity)
                    val callback = ScopeCallback()
                    scope.registerCallback(callback)
                    activity.lifecycle.addObserver(ScopeObserver(scope))
                }
                scope
            }
            9 -> receiver as ScopeHolder
            10 -> {
                // Koin's own close: it logs, tells the callbacks, clears the source, marks the scope
                // closed, drops its scoped instances and removes it from the registry.
                (receiver as KoinScope).close()
                // Unit gives callers of this Any? function a value for a branch that exists only
                // for its side effect.
                Unit
            }
            // The parameters' toString is wrapped in a prefix and trailing space, so a holder
            // printing as P gives "| >> parameters P ".
            11 -> "| >> parameters " + (receiver as DefinitionParams) + " "
            // Reading value runs the Lazy's initializer on first access and returns the stored
            // value after that.
            12 -> (receiver as LazyValueHolder<*>).value
            13 -> {
                // The context joins a new Job with no parent, a KeyedExceptionHandler under the
                // CoroutineExceptionHandler key, the engine's dispatcher and a name; with plus, a
                // later element with the same key replaces an earlier one.
                val job = Job(null)
                val handlerKey = CoroutineExceptionHandler.Key
                BaseService.combine(job, KeyedExceptionHandler(handlerKey, 1))
                    .plus((receiver as HttpEngine).dispatcher)
                    .plus(ContextName("ktor-android-context"))
            }
            // The InputMethodManager is fetched from the context of the controller's view, and the
            // cast fails if view is not a View.
            14 -> ((receiver as ImeController).view as View).context
                .getSystemService("input_method") as InputMethodManager
            15 -> {
                val view = (receiver as InputConnectionOwner).view as View
                // A new BaseInputConnection with fullEditor false is created for the owner's view
                // on every call.
                BaseInputConnection(view, false)
            }
            16 -> {
                // lock.acquired becomes true only when the property text parses as true, ignoring
                // case; an empty or missing property, or a reflective lookup that throws, leaves
                // it false.
                val lock = receiver as AcquireLock
                var value: String? = null
                val property = try {
                    val result = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "debug.moloco.internal_logging")
                    result as String
                } catch (e: Exception) {
                    // Here value is still null, and parseBoolean(null) is false.
                    lock.acquired = java.lang.Boolean.parseBoolean(value)
                    // This return leaves invoke itself, skipping the assignment further down.
                    return Unit
                }
                try {
                    if (!TextUtils.isEmpty(property)) {
                        value = property
                    }
                } catch (e: Exception) {
                    value = property
                }
                lock.acquired = java.lang.Boolean.parseBoolean(value)
                Unit
            }
            17 -> (receiver as com.moloco.sdk.internal.R7N8DF4OVS).HISPj7KHQ7_2.OooO0O0()
            18 -> {
                // Null input or text that fails to decode yields null; decode errors are logged
                // through MolocoLogger rather than thrown.
                val sessionData = receiver as String?
                var session: Any? = null
                if (sessionData != null) {
                    try {
                        // The default Json configuration rejects unknown keys, so such text throws
                        // here and ends in the catch below.
                        val json = JsonCodec.Default
                        session = json.decodeFromString(
                            MiscUtils.serializer(
                                json.serializersModule,
                                Reflection.typeOf(com.moloco.sdk.internal.ilrd.OooO0Oo::class.java)
                            ),
                            sessionData
                        ) as com.moloco.sdk.internal.ilrd.OooO0Oo
                    } catch (e: Exception) {
                        MolocoLogger.error("IlrdActiveSession", "Error deserializing session data", e)
                    }
                }
                session
            }
            19 -> (receiver as com.moloco.sdk.internal.ortb.model.R7N8DF4OVS).DxDJysLV5r.DxDJysLV5r
            20 -> {
                // When the field read from the boxed content is null the branch returns null
                // instead of building an OooOo00.
                val markupValue = ((receiver as ValueBox).content as com.moloco.sdk.internal.ortb.model.R7N8DF4OVS).eyd3OXAZgV
                if (markupValue != null) com.moloco.sdk.internal.publisher.OooOo00(markupValue) else null
            }
            21 -> {
                val assets = receiver as com.moloco.sdk.internal.publisher.nativead.model.OooO0Oo
                (
                    assets.HISPj7KHQ7_2 + assets.Wja3o2vx62 + assets.eyd3OXAZgV +
                    assets.DxDJysLV5r
                )
            }
            // Resources.getBoolean resolves R.bool.isTablet against the current configuration, so
            // the answer follows the device's resource qualifiers.
            23 -> (receiver as com.moloco.sdk.internal.services.OooOO0).HISPj7KHQ7_2.resources.getBoolean(R.bool.isTablet)
            24 -> {
                val renderer = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO0Oo
                // Branches 24, 25 and 28 share one pattern: two flows from the receiver are
                // combined with an R7N8DF4OVS instance, and the three instances differ only in
                // their last constructor argument.
                val combined = CombinedFlow(
                    renderer.OooOo0,
                    renderer.OooOOoo.OooOo0O_2,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS(3, null, 1)
                )
                // The combined flow goes to CoroutineRunner.stateIn with the receiver's own scope,
                // SharingStarts.mode and false as the last argument, and a new object is built on
                // every call.
                CoroutineRunner.stateIn(combined, renderer.OooOOo, SharingStarts.mode, false)
            }
            25 -> {
                val renderer = receiver as OooOoOO
                val combined = CombinedFlow(
                    renderer.OooOo0O_2,
                    renderer.OooOo0.m(),
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS(3, null, 2)
                )
                CoroutineRunner.stateIn(combined, renderer.OooOOo, SharingStarts.mode, false)
            }
            26 -> {
                val stream = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.eyd3OXAZgV
                // Three fields on the stream object are set to null, so it no longer holds those
                // references.
                stream.eyd3OXAZgV = null
                stream.DxDJysLV5r = null
                stream.BsUTWEAMAI = null
                Unit
            }
            // With ?. nothing happens when adShowListener is null, and Unit is returned either
            // way.
            27 -> {
                (receiver as OooooO0).adShowListener?.a()
                Unit
            }
            28 -> {
                val ad = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.eyd3OXAZgV
                val combined = CombinedFlow(
                    ad.OooOo0,
                    ad.OooOOo.OooOo0,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R7N8DF4OVS(3, null, 3)
                )
                CoroutineRunner.stateIn(combined, ad.OooOOOo, SharingStarts.mode, false)
            }
            else -> {
                // Also reached by index 22 and any other unmatched index; the result maps each
                // event name to the handlers whose a() result contains it, e.g. H1 with [x, y] and
                // H2 with [y] give x to [H1] and y to [H1, H2].
                val holder = receiver as ActivityHolder
                // Index event handlers by every event name they handle
                val eventNames = ArrayList<Any?>()
                for (handler in holder.eventHandlers as Set<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.HISPj7KHQ7>) {
                    CollectionAppends.addAll(handler.a(), eventNames)
                }
                // Capacity is derived by MapSizing from the count of collected names, or 10 if
                // that is not a collection, and raised to 16 when smaller.
                val capacity = MapSizing.capacity(CollectionSizing.collectionSizeOrDefault(eventNames, 10))
                val index = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (name in eventNames) {
                    val eventName = name as String
                    val matching = ArrayList<Any?>()
                    // The full handler set is scanned again for every name, so the order within
                    // each list follows the set's iteration order.
                    val iterator = (holder.eventHandlers as Set<*>).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.HISPj7KHQ7)
                                .a().contains(eventName)
                        ) {
                            matching.add(next)
                        }
                    }
                    // A name listed by several handlers appears more than once in eventNames; each
                    // repeat rebuilds the same list and put replaces it, so every key appears
                    // once, at its first-seen position.
                    index.put(name, matching)
                }
                index
            }
        }
    }
}
