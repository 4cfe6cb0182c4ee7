/*
 * ViewBridge wraps one target object, and the constructor that is called decides its runtime type:
 * a layout manager, a cache, a referrer client, a beacon list, a scratch buffer, a deque, a class
 * loader or a panel delegate. Most instance methods cast target to the type they expect, so a
 * method works only on an instance built with a matching target, and a mismatch throws
 * ClassCastException. The int constructor picks among ready-made targets by code, and getInstance
 * lazily shares one instance whose target is a BridgeState. The implemented interfaces each
 * forward to target in the same way.
 */
package com.selrabex.fotoaikeyboard.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.FacebookSdk;
import com.five_corp.ad.AdReportDialogActivity;
import com.selrabex.fotoaikeyboard.adapters.CallbackAdapter;
import com.selrabex.fotoaikeyboard.adapters.DelegateHolder;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.startup.PanelDelegate;
import com.selrabex.fotoaikeyboard.startup.PanelState;
import androidx.appcompat.view.menu.MenuBuilder;
import com.selrabex.fotoaikeyboard.menu.MenuPresenterCallback;
import com.selrabex.fotoaikeyboard.geometry.SizeMath;
import androidx.compose.ui.graphics.Canvas;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import com.selrabex.fotoaikeyboard.common.LogHelper;
import com.selrabex.fotoaikeyboard.audio.AudioRenderer;
import com.selrabex.fotoaikeyboard.audio.PlayerTask;
import com.selrabex.fotoaikeyboard.audiosink.AudioSinkListener;
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;
import androidx.media3.extractor.ExtractorInput;
import com.selrabex.fotoaikeyboard.id3.Id3TagDecoder;
import com.selrabex.fotoaikeyboard.recycler.BoundsCallback;
import com.selrabex.fotoaikeyboard.core.ActivityHolder;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import androidx.compose.ui.geometry.SizeKt;
import com.selrabex.fotoaikeyboard.imagecache.CacheKey;
import com.selrabex.fotoaikeyboard.imagecache.CachedImage;
import com.selrabex.fotoaikeyboard.imagecache.StrongCache;
import com.selrabex.fotoaikeyboard.imagecache.WeakCache;
import com.selrabex.fotoaikeyboard.bitmap.BitmapSizes;
import androidx.compose.ui.node.LayoutNode;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.selrabex.fotoaikeyboard.keys.KeyUpdater;
import com.selrabex.fotoaikeyboard.text.CharTable;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.predicate.PredicateHandler;
import com.selrabex.fotoaikeyboard.crashshield.CrashGuard;
import com.android.installreferrer.api.InstallReferrerClient;
import com.selrabex.fotoaikeyboard.flush.FlushState;
import com.selrabex.fotoaikeyboard.registry.RegistryBuilder;
import com.selrabex.fotoaikeyboard.config.ConfigOption;
import com.selrabex.fotoaikeyboard.config.MutableOptions;
import com.selrabex.fotoaikeyboard.config.OptionPriority;
import com.selrabex.fotoaikeyboard.config.OptionSet;
import com.selrabex.fotoaikeyboard.options.TargetOptions;
import com.selrabex.fotoaikeyboard.usecase.ViewUtils;
import com.selrabex.fotoaikeyboard.lru.BoundedCache;
import com.selrabex.fotoaikeyboard.pool.PooledEntry;

import java.io.EOFException;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import com.selrabex.fotoaikeyboard.playback.BeaconState;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.model2.ItemGroup;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;
import com.selrabex.fotoaikeyboard.model2.ExtraTrackingBeacon;

public final class ViewBridge implements InstallReferrerStateListener, MenuPresenterCallback,
        AudioSinkListener, BoundsCallback, StrongCache, ResourceTranscoder,
        KeyUpdater {

    /**
     * Created lazily by getInstance with the default BridgeState target.
     */
    public static ViewBridge instance = null;

    /**
     * Assigned exactly once in every constructor; methods read it only through casts.
     */
    public final Object target;

    /**
     * Accepts any object; the method later called on the instance decides which type it must be.
     */
    public ViewBridge(Object obj) {
        target = obj;
    }

    /**
     * The layout node is only checked for null; the target is a new state holder made by
     * ComposerKt.mutableStateOf with a null initial value.
     */
    public ViewBridge(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.target = ComposerKt.mutableStateOf(null);
    }
    /**
     * Keeps the client for onInstallReferrerSetupFinished; the flush state is not stored.
     */
    public ViewBridge(InstallReferrerClient appEventsLoggerImpl, FlushState flushState) {
        this.target = appEventsLoggerImpl;
    }
    /**
     * Builds the list of beacon states that clearPendingFlags later walks: one for impressions,
     * one for clicks, then one per distinct trigger stamp.
     */
    public ViewBridge(
            CampaignData serviceData,
            AdController network,
            com.five_corp.ad.HISPj7KHQ7 viewBuilder
    ) {
        List<BeaconState> states = new ArrayList<>();

        states.add(new BeaconState(
                network,
                serviceData.impressions.stamp,
                new BridgeHolder(viewBuilder, 19),
                serviceData.name
        ));

        states.add(new BeaconState(
                network,
                serviceData.clicks.stamp,
                new CallbackAdapter(viewBuilder),
                serviceData.name
        ));

        // conditionSet removes duplicate stamps by equality, so copying it into triggers yields
        // each stamp once; two rules and one label sharing one stamp add a single extra state,
        // making three in total.
        HashSet<LocationStamp> triggers = new HashSet<>();
        HashSet<LocationStamp> conditionSet = new HashSet<>();

        List<ItemGroup> groups = serviceData.rules;
        // A null rules or labels list is skipped, and entries with a null stamp or condition are
        // dropped.
        if (groups != null) {
            for (ItemGroup group : groups) {
                if (group.stamp != null) {
                    conditionSet.add(group.stamp);
                }
            }
        }

        List<ExtraTrackingBeacon> labels = serviceData.labels;
        if (labels != null) {
            for (ExtraTrackingBeacon label : labels) {
                if (label.condition != null) {
                    conditionSet.add(label.condition);
                }
            }
        }

        triggers.addAll(conditionSet);

        for (LocationStamp trigger : triggers) {
            states.add(new BeaconState(
                    network,
                    trigger,
                    new DelegateHolder(viewBuilder, 22),
                    serviceData.name
            ));
        }

        // The target is an ArrayList, which is what clearPendingFlags casts it back to.
        target = states;
    }
    public ViewBridge(RegistryBuilder registry) {
        // The registry's map is copied before being wrapped read-only, so later changes to the
        // registry's map do not show through.
        target = Collections.unmodifiableMap(new HashMap<>(registry.map));
    }

    public ViewBridge(int a) {
        // Any code not listed below, including the 0 that getInstance passes, gives a BridgeState
        // target.
        switch (a) {
            case 4: {
                TreeMap map;
                // The builder becomes the target; options are looked up in the TreeMap handed to
                // it, ordered by OptionSet.keyComparator.
                MutableOptions builder = new MutableOptions(map = new TreeMap<>(OptionSet.keyComparator));
                target = builder;

                ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
                Map m = (Map) map.get(targetClassOption);
                // The entry with the lowest priority key wins.
                Class configuredTargetClass = (Class) (m == null ? null
                        : m.get((OptionPriority) Collections.min(m.keySet())));

                // A null target class or ViewUtils passes; any other configured class throws
                // before ViewUtils is inserted.
                if (configuredTargetClass != null && !configuredTargetClass.equals(ViewUtils.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredTargetClass);
                }
                builder.insertOption(targetClassOption, ViewUtils.class);

                ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
                Map names = (Map) map.get(targetNameOption);
                // A name is added only when none is set; the default is the ViewUtils canonical
                // name, a dash and a random UUID, so each such instance gets a distinct name.
                if ((names != null ? names.get((OptionPriority) Collections.min(names.keySet())) : null) == null) {
                    builder.insertOption(targetNameOption, ViewUtils.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
            }
            case 10:
                target = new AtomicBoolean(false);
                break;
            case 12:
                target = new BoundedCache(15);
                break;
            case 13:
                // Ten bytes is the ID3 header length that peekId3Data peeks into this array.
                target = new ParsableByteArray(10);
                break;
            case 24:
                // Holds exactly one int, which updateDigest writes on each call.
                target = ByteBuffer.allocate(4);
                break;
            case 25: {
                // Reading the table makes sure its class is initialized.
                char[] cArr = CharTable.CHARS;
                // Starts empty and is filled by releaseEntry.
                target = new ArrayDeque<>(0);
                break;
            }
            default:
                target = new BridgeState();
                break;
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ViewBridge getInstance() {
        if (instance == null) {
            synchronized (ViewBridge.class) {
                if (instance == null) {
                    instance = new ViewBridge(0);
                }
            }
        }
        return instance;
    }

    public ViewBridge(Context context, GestureDetector.OnGestureListener listener) {
        // Delegates to the Object constructor, so the target is the new GestureDetector, built
        // with a null Handler.
        this(new GestureDetector(context, listener, null));
    }

    @Override
    public int getTopPadding() {
        // This and the next four methods require target to be a RecyclerView.LayoutManager.
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public View getChildAt2(int i) {
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    @Override
    public int getVisibleHeight() {
        // Top padding is not subtracted; a height of 800 with bottom padding 24 gives 776.
        return ((RecyclerView.LayoutManager) target).getHeight() - ((RecyclerView.LayoutManager) target).getPaddingBottom();
    }

    @Override
    public int getBottomWithMargin(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Adds the bottom margin to the decorated bottom; 300 plus a margin of 8 gives 308.
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public int getTopWithMargin(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Subtracts the top margin from the decorated top; 100 with a margin of 8 gives 92.
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public CachedImage lookupImage(CacheKey cacheKey) {
        // Returns null for every key, so each lookup is a miss.
        return null;
    }

    @Override
    public void storeImage(CacheKey cacheKey, Bitmap source, Map glideHeaders) {
        // The value from BitmapSizes.allocationSize is passed with the key, bitmap and headers to
        // the WeakCache target.
        int frameIndex = BitmapSizes.allocationSize(source);
        ((WeakCache) target).put(cacheKey, source, glideHeaders, frameIndex);
    }

    @Override
    public Resource transcode(Resource android, Options themeAttrs) {
        // A null resource maps to null; otherwise the resource is wrapped lazily with the target
        // Resources.
        return android == null ? null :
                LazyBitmapDrawableResource.obtain((Resources) target, android);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Returns early when CrashGuard flags this object; anything thrown later in the body is
        // routed to CrashGuard.handleThrowable rather than rethrown.
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        boolean isFacebookReferrer;
        InstallReferrerClient appEventsLoggerImpl = (InstallReferrerClient) this.target;
        try {
            // Any other response code writes no preference, but the connection is still ended
            // below.
            switch (responseCode) {
                // Connected to the referrer service.
                case 0: {
                    ReferrerDetails response;
                    try {
                        response = appEventsLoggerImpl.getInstallReferrer();
                    } catch (RemoteException re) {
                        // Returns at once, so neither preference is written.
                        return;
                    }
                    String referrerUrl = response.getInstallReferrer();
                    if (referrerUrl == null) {
                        isFacebookReferrer = false;
                    } else {
                        // Matches the substring anywhere and case-sensitively; a referrer of
                        // utm_source=fb_ads matches through fb.
                        isFacebookReferrer = referrerUrl.contains("fb") || referrerUrl.contains("facebook");
                    }
                    if (isFacebookReferrer) {
                        String appEventsTag = com.facebook.appevents.OooO0Oo.eyd3OXAZgV_2;
                        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("install_referrer", referrerUrl).apply();
                    }
                    // Written whether or not the referrer matched, recording that the lookup
                    // finished.
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                    break;
                }
                // The referrer API is not supported on this device.
                case 2: {
                    FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply();
                    break;
                }
            }
            try {
                // Errors from ending the connection are swallowed so they do not reach CrashGuard.
                appEventsLoggerImpl.endConnection();
            } catch (Exception se) {
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder subMenu) {
        // Only the root menu notifies the window callback; a submenu returns true without it.
        if (subMenu == subMenu.getRootMenu()) {
            PanelDelegate layout = (PanelDelegate) target;
            if (layout.hasActionBar) {
                Window.Callback cb = layout.window.getCallback();
                // Skipped when there is no callback or the panel delegate is destroyed.
                if (cb != null && !layout.destroyed) {
                    // 108 is the support action bar feature id.
                    cb.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    public void closeActivity() {
        // Requires an AdReportDialogActivity target.
        Activity activity = ((AdReportDialogActivity) target);
        activity.finish();
        // Passing 0 for both animations turns off the exit transition; this call is made only
        // below Android 14.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * With a size of 1000 by 800, padding 16 and 8 and minimums 100 and 50, the size becomes 884
     * by 742 and the canvas origin moves by 16 and 8.
     */
    public void resizeLayout(float paddingH, float paddingV, float minWidth, float minHeight) {
        ActivityHolder bridge = (ActivityHolder) target;
        Canvas density = bridge.getCanvas();
        float screenW = SizeMath.width(bridge.getSize());
        float screenH = SizeMath.height(bridge.getSize());

        long constraints = SizeKt.Size(screenW - (minWidth + paddingH), screenH - (minHeight + paddingV));

        float cw = SizeMath.width(constraints);
        float ch = SizeMath.height(constraints);

        // A negative result, such as width 100 minus minimum 90 plus padding 20, throws before
        // setSize, so the stored size is unchanged.
        boolean valid = (cw >= 0 && ch >= 0);
        if (!valid) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }

        bridge.setSize(constraints);
        density.translate(paddingH, paddingV);
    }

    public void reportAudioError(Exception e) {
        LogHelper.logError("MediaCodecAudioRenderer", "Audio sink error", e);

        // The error is logged first, then forwarded through the event dispatcher's handler.
        AudioRenderer bridge = (AudioRenderer) target;
        AdRenderer agg = bridge.eventDispatcher;
        Handler h = (Handler) agg.handler;
        // Without a handler the error is only logged.
        if (h != null) {
            h.post(new PlayerTask(agg, e, 4));
        }
    }

    /**
     * Reads consecutive ID3 tags at the peek position, decodes only the first and skips the rest,
     * then leaves the peek position just past all of them while the read position stays put.
     */
    public Metadata peekId3Data(ExtractorInput input, FramePredicate framePredicate) throws java.io.IOException {
        ParsableByteArray scratch = (ParsableByteArray) target;
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Lets the compiler accept the EOFException handler below.
                if (false) {
                    throw (EOFException) null;
                }
                // With allowEndOfInput false, running out of input throws EOFException, which ends
                // the loop.
                input.peekFully(scratch.getData(), 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte; the size that follows is synchsafe,
            // using seven bits per byte.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            // The size excludes the 10-byte header; frames of 1000 bytes give a tag of 1010.
            int tagLength = framesLength + 10;
            // The first tag is copied, header and frames, into one array for the decoder; later
            // tags only advance the peek position.
            if (metadata == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(scratch.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesLength, false);
                metadata = new Id3TagDecoder(framePredicate).decode(tagLength, id3Data);
            } else {
                input.advancePeekPosition(framesLength, false);
            }
            // Two tags of 1010 and 510 bytes total 1520.
            peekedBytes += tagLength;
        }
        // Resetting then advancing puts the peek position right after the tags; with no ID3 header
        // this is 0 and null is returned.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * Requires a ClassLoader target; calls on the returned Predicate proxy go to a
     * PredicateHandler built from the class and function, and a missing Predicate class propagates
     * as ClassNotFoundException.
     */
    public Object createPredicateProxy(
            KClass findResult,
            Function1 result
    ) throws ClassNotFoundException {
        PredicateHandler handler = new PredicateHandler(findResult, result);

        ClassLoader cl = (ClassLoader) target;

        Class<?> predicateClass = cl.loadClass("java.util.function.Predicate");
        Intrinsics.checkNotNullExpressionValue(predicateClass, "loader.loadClass(\"java.util.function.Predicate\")");

        Class<?>[] interfaces = new Class[]{predicateClass};

        Object proxy = Proxy.newProxyInstance(cl, interfaces, handler);
        Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026row()), predicateHandler)");
        return proxy;
    }

    public Class<?> getPredicateClass() {
        try {
            // Same lookup as createPredicateProxy, but a missing class yields null.
            Class<?> predicateClass = ((ClassLoader) target).loadClass("java.util.function.Predicate");
            Intrinsics.checkNotNullExpressionValue(predicateClass, "loader.loadClass(\"java.util.function.Predicate\")");
            return predicateClass;
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Clearing key and value before pooling leaves no references in the idle entry; synchronized
     * because ArrayDeque is not thread-safe.
     */
    public final synchronized void releaseEntry(PooledEntry slot) {
        slot.key = null;
        slot.value = null;
        ((ArrayDeque) target).offer(slot);
    }

    /**
     * For each state that is not stopped, whose stamp type is 1 and which is acknowledged, the
     * acknowledgement is cleared; lastAckTime is reset to 0 only when the stamp status is also 2.
     */
    public final void clearPendingFlags() {
        ArrayList<BeaconState> list = (ArrayList<BeaconState>) target;
        for (BeaconState t : list) {
            if (!t.stopped) {
                LocationStamp p = t.clock;
                if (p.type == 1) {
                    if (t.acknowledged) {
                        if (p.status == 2) {
                            t.lastAckTime = 0L;
                        }
                        t.acknowledged = false;
                    }
                }
            }
        }
    }

    @Override
    public final void updateDigest(byte[] inputB, Object key, MessageDigest md) {
        Integer keyInteger = (Integer) key;
        if (keyInteger != null) {
            md.update(inputB);
            // Locks the shared buffer because its position and contents are reused across calls.
            synchronized ((ByteBuffer) target) {
                ((Buffer) (ByteBuffer) target).position(0);
                md.update(((ByteBuffer) target).putInt(keyInteger).array());
            }
        }
    }

    @Override
    public final void setSubMenuExpanded(MenuBuilder item,
                                         boolean initial) {
        MenuBuilder root = item.getRootMenu();
        // A submenu is resolved to its root, and the panel is searched for by that menu.
        boolean changing = root != item;
        MenuBuilder candidate = changing ? root : item;
        PanelDelegate layout = (PanelDelegate) this.target;
        int n = layout.panels != null ? layout.panels.length : 0;
        // This local shadows the field, which is why the panel delegate is read through
        // this.target above.
        PanelState target = null;
        // A null panels array counts as zero panels, so nothing is closed.
        for (int i = 0; i < n; i++) {
            PanelState pt = layout.panels[i];
            if (pt != null && pt.menu == candidate) {
                target = pt;
                break;
            }
        }
        if (target != null) {
            // For a submenu the panel-closed callback runs first and the panel is closed with
            // true; for a root menu it is closed with the given flag.
            if (changing) {
                layout.callOnPanelClosed(target.featureId, target, root);
                layout.closePanel(target, true);
            } else {
                layout.closePanel(target, initial);
            }
        }
    }
}
