/*
 * Adapts one stored object to many callback, listener and factory interfaces: each constructor
 * picks a `kind` tag and builds or takes the `value`, and each interface method casts `value` to
 * the one type it needs. The methods therefore only work on a holder built with the matching
 * value. Menu hover events schedule delayed submenu tasks on a shared handler. Ad and video events
 * are forwarded to Google mediation callbacks. An HTTP response is streamed in 8 KB chunks into a
 * file at a resume offset and reported through `FileCache`.
 */
package com.selrabex.fotoaikeyboard.startup;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.component.vDE.Is.Bm;
import com.bytedance.sdk.component.vDE.Is.Eq;
import com.bytedance.sdk.component.vDE.Is.sWS;
import com.bytedance.sdk.component.vDE.Is.vDE_2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.five_corp.ad.AdLoader;
import com.five_corp.ad.internal.beacon.d;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.ad2.ViewEventTask;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import com.selrabex.fotoaikeyboard.animation.SpecProvider;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.audience.NativeAdHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.collections.IntCollection;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.data.DataSource;
import com.selrabex.fotoaikeyboard.data.Repository;
import com.selrabex.fotoaikeyboard.dispatch.Dispatcher;
import com.selrabex.fotoaikeyboard.download.FileCache;
import com.selrabex.fotoaikeyboard.errors.Failures;
import com.selrabex.fotoaikeyboard.factory.InstanceFactory;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.ad.FiveAdView;
import com.selrabex.fotoaikeyboard.nativead2.AdLoadState;
import com.selrabex.fotoaikeyboard.ids.SchemeIds;
import com.selrabex.fotoaikeyboard.insets.WindowInsetsHelper;
import com.selrabex.fotoaikeyboard.adapters.AdBridge;
import com.selrabex.fotoaikeyboard.longs.LongList;
import androidx.appcompat.widget.MenuItemHoverListener;
import com.selrabex.fotoaikeyboard.media.ViewTypeProvider;
import com.selrabex.fotoaikeyboard.menu.CascadingMenu;
import com.selrabex.fotoaikeyboard.menu.HoverTask;
import android.view.MenuItem;
import com.selrabex.fotoaikeyboard.menu.MenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import com.selrabex.fotoaikeyboard.pager.PagerHolder;
import com.selrabex.fotoaikeyboard.pangle.BannerAdHolder;
import com.selrabex.fotoaikeyboard.selection.SelectionItem;
import com.selrabex.fotoaikeyboard.selection.SelectionSource;
import com.selrabex.fotoaikeyboard.storage.LocalStore;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;


import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BridgeHolder implements ViewTypeProvider, MenuItemHoverListener, SpecProvider, AccessibilityViewCommand, Eq, d, MediaViewListener, AdLoader.LoadBannerAdCallback, PAGNativeAdInteractionListener, InstanceFactory, com.selrabex.fotoaikeyboard.wrapper.BridgeHolderRef {
    /**
     * Tag set by the constructors: 6 for the view form, 15 for bytes, 4 for longs, 10 for UUID and
     * 3 for the spring; the int constructors store their argument.
     */
    public final int kind;
    /**
     * Shared state read by every interface method. A method called on a holder built with a
     * different value fails with ClassCastException.
     */
    public Object value;

    public BridgeHolder(Object o, int i) {
        this.kind = i;
        this.value = o;
    }

    /**
     * On API 30 (R) and above the view goes into a WindowInsetsHelper with its hostView set. Below
     * that, it is wrapped in an AdBridge. Both forms use kind 6.
     */
    public BridgeHolder(View view) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper helper = new WindowInsetsHelper(view, 6);
            helper.hostView = view;
            this.value = helper;
            return;
        }
        this.value = new AdBridge(view, 6);
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it. The limit hides bytes past i: with
     * a 10-byte array and i = 4, only indices 0–3 are readable. An i that is negative or larger
     * than the array makes limit throw IllegalArgumentException.
     */
    public BridgeHolder(byte[] bytes, int i) {
        this.kind = 15;
        this.value = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * A null array gives an empty LongList with capacity 16. Otherwise the array is copied and
     * appended to the new list.
     */
    public BridgeHolder(long[] values) {
        this.kind = 4;
        LongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongList(copy.length);
            // The insert position is the list's current size, so the values go at the end. A
            // negative size raises through Failures before anything is written.
            int index = list.size;
            if (index < 0) {
                Failures.raise("");
                throw null;
            }
            if (copy.length != 0) {
                // Grow the backing array if needed, then insert the copied values at the end.
                int required = copy.length + index;
                long[] content = list.content;
                // Growth picks the larger of the needed size and 1.5 times the current capacity.
                // For example, a capacity of 4 with 10 needed grows to max(10, 6) = 10.
                if (content.length < required) {
                    long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    list.content = grown;
                }
                long[] target = list.content;
                int size = list.size;
                // If the insert position were before the end, the tail is first shifted right by
                // the number of new values to open a gap. When inserting at the end, no shift is
                // needed.
                if (index != size) {
                    ArraysKt.copyInto(target, target, copy.length + index, index, size);
                }
                ArraysKt.copyInto(copy, target, index, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.value = list;
    }

    /**
     * Only the UUID is stored, as kind 10.
     */
    public BridgeHolder(UUID uuid, int i, byte[] bytes) {
        this.kind = 10;
        this.value = uuid;
    }

    /**
     * Kind 14 holds an ArrayDeque, 17 an ArrayList and 26 a CopyOnWriteArrayList. Kind 23 leaves
     * value null. Any other kind gets the IntCollection that setScrollPosition expects.
     */
    public BridgeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                this.value = new ArrayDeque();
                return;
            case 17:
                this.value = new ArrayList();
                return;
            default:
                this.value = new IntCollection(0);
                return;
            case 23:
                return;
            case 26:
                this.value = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Builds a Compose spring with damping ratio f, stiffness f2 and a visibility threshold of
     * 0.01.
     */
    public BridgeHolder(float f, float f2) {
        this.kind = 3;
        this.value = new FloatSpringSpec(f, f2, 0.01f);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem entry) {
        // Removing with a null token clears pending callbacks for every menu, so only the latest
        // hover can fire.
        CascadingMenu popup = (CascadingMenu) this.value;
        popup.handler.removeCallbacksAndMessages(null);
        // Looks for the hovered menu among the popup's entries by identity; the result is its
        // index, or -1 if absent.
        ArrayList list = popup.tasks;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i < size) {
                if (menu == ((MenuInfo) list.get(i)).target) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        // An unknown menu schedules nothing, but the earlier pending callbacks are still gone.
        if (i == -1) {
            return;
        }
        // The task gets the following entry, or null when the hovered menu is the last one. With 3
        // entries and a hit at index 2, next is 3 and the task gets null. It is posted 200 ms
        // ahead with the menu as its token so that hover exit can cancel it.
        int next = i + 1;
        popup.handler.postAtTime(new HoverTask(this, next < list.size() ? (MenuInfo) list.get(next) : null, entry, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Cancels only the callbacks posted with this menu as token, leaving other menus' tasks in
     * place.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem entry) {
        ((CascadingMenu) this.value).handler.removeCallbacksAndMessages(menu);
    }

    public SelectionSource getSource() {
        return (SelectionSource) this.value;
    }

    public int getViewType() {
        return 1;
    }

    /**
     * Both selection callbacks take no action.
     */
    public void onDeselected(SelectionItem item) {
    }

    public void onSelected(SelectionItem item) {
    }

    /**
     * Reads the controller state under the lock held in OooO0Oo. Only state 1 leads to a
     * ViewEventTask being posted on the manager's handler with j and the controller's amount. Any
     * other state is reported to Wja3o2vx62.
     */
    @Override
    public void a(long j, LocationStamp locationStamp) {
        com.five_corp.ad.HISPj7KHQ7 controller = (com.five_corp.ad.HISPj7KHQ7) this.value;
        int i;
        synchronized (controller.OooO0Oo) {
            i = controller.OooOO0o;
        }
        if (i != 1) {
            AdErrorCode adErrorCode = AdErrorCode.AD_CONTROLLER_UNEXPECTED_STATE_ON_IMPRESSION;
            String state = "ERROR";
            // State 2 is labelled CLOSED and state 3 keeps ERROR. Any other value throws a
            // NullPointerException through `throw null`.
            if (i != 1) {
                if (i == 2) {
                    state = "CLOSED";
                } else if (i != 3) {
                    throw null;
                }
            } else {
                state = "LOADED";
            }
            controller.Wja3o2vx62(0, new AdError2(adErrorCode, "CurrentState: " + state, null));
            return;
        }
        AdRequestManager manager = controller.OooO0o_2;
        double amount = controller.OooOO0O;
        manager.handler.post(new ViewEventTask(manager, j, amount, 10));
    }

    /**
     * A transport failure is reported with code 30000 and the exception's message.
     */
    @Override
    public void Is(vDE_2 call, IOException iOException) {
        FileCache.reportError((FileCache) this.value, 30000, iOException.getMessage());
    }

    /**
     * A null response is reported as 30002. A response failing EM() is reported with its Eq() and
     * eV() values. A missing stream is reported as 30003.
     */
    @Override
    public void Is(vDE_2 call, Bm response) {
        InputStream inputStream = null;
        if (response == null) {
            FileCache.reportError((FileCache) this.value, 30002, "response is empty");
            return;
        }
        sWS body = null;
        try {
            ((FileCache) this.value).successful = response.EM();
            if (((FileCache) this.value).successful) {
                body = response.rJU();
                if (((FileCache) this.value).successful && body != null) {
                    ((FileCache) this.value).totalLength = body.Is() + ((FileCache) this.value).startOffset;
                    inputStream = body.Eq();
                }
                if (inputStream != null) {
                    // `buffered` counts bytes waiting in the buffer, `totalRead` counts bytes from
                    // this response, and `position` is the next file offset.
                    byte[] buffer = new byte[8192];
                    long position = ((FileCache) this.value).startOffset;
                    int buffered = 0;
                    long totalRead = 0L;
                    while (true) {
                        // Each read asks only for the free space left in the buffer, so it can
                        // never overrun. A full buffer lands exactly on a multiple of 8192 in
                        // totalRead.
                        int read = inputStream.read(buffer, buffered, 8192 - buffered);
                        if (read == -1) {
                            break;
                        }
                        buffered += read;
                        totalRead += read;
                        // Write out whenever the buffer is full or the expected length has been read.
                        boolean flush = totalRead % 8192 == 0 || totalRead == ((FileCache) this.value).totalLength - ((FileCache) this.value).startOffset;
                        ((FileCache) this.value).downloadTask.uQ();
                        ((FileCache) this.value).downloadTask.YWK();
                        // With 20000 bytes expected, writes happen at 8192, 16384 and 20000 bytes
                        // read.
                        if (flush) {
                            // Seek and write happen under the cache's lock, so another user of the
                            // same RandomAccessFile cannot move the file pointer between them.
                            synchronized (((FileCache) this.value).lock) {
                                RandomAccessFile randomAccessFile = ((FileCache) this.value).randomAccessFile;
                                // The write position starts at the resume offset and advances by
                                // each flushed chunk. A failed write ends the download as an error.
                                int offset = Long.valueOf(position).intValue();
                                ((FileCache) this.value).downloadTask.uQ();
                                try {
                                    randomAccessFile.seek(offset);
                                    randomAccessFile.write(buffer, 0, buffered);
                                } catch (Throwable writeError) {
                                    ((FileCache) this.value).successful = false;
                                    throw writeError;
                                }
                                position += buffered;
                                buffered = 0;
                            }
                        }
                    }
                    ((FileCache) this.value).downloadTask.YWK();
                } else {
                    FileCache.reportError((FileCache) this.value, 30003, "input_stream is empty");
                }
            } else {
                FileCache.reportError((FileCache) this.value, response.Eq(), response.eV());
            }
            // Normal-path cleanup closes the stream, body and response in that order. The download
            // completes only if still successful and the file length equals totalLength. Cleanup
            // errors are swallowed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                if (((FileCache) this.value).successful && ((FileCache) this.value).file.length() == ((FileCache) this.value).totalLength) {
                    FileCache.complete((FileCache) this.value);
                }
            } catch (Throwable unused) {
            }
        } catch (Throwable th) {
            // Any throwable, including a rethrown write error, is reported as 30001. The same
            // cleanup then runs. A write error has already cleared `successful`, so completion is
            // skipped in that case.
            try {
                FileCache.reportError((FileCache) this.value, 30001, th.getMessage());
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    if (((FileCache) this.value).successful && ((FileCache) this.value).file.length() == ((FileCache) this.value).totalLength) {
                        FileCache.complete((FileCache) this.value);
                    }
                } catch (Throwable unused2) {
                }
            }
        }
    }

    /**
     * True adds i to the IntCollection. False adds nothing; the getClass call only throws if value
     * is null.
     */
    public void setScrollPosition(int i, boolean z) {
        IntCollection collection = (IntCollection) this.value;
        if (z) {
            collection.add(i);
        } else {
            collection.getClass();
        }
    }

    /**
     * Each call builds a new LocalStore from the config's context.
     */
    @Override
    public Object createStore() {
        Context context = ((AppConfig) this.value).context;
        return new LocalStore(context);
    }

    /**
     * Each call builds a new Repository from the context's data source and dispatcher.
     */
    @Override
    public Object createRepository() {
        AdContext adContext = (AdContext) this.value;
        return new Repository((DataSource) adContext.dataSource, (Dispatcher) adContext.dispatcher);
    }

    /**
     * The same spring is returned for every index.
     */
    @Override
    public AnimationSpec get(int i) {
        return (FloatSpringSpec) this.value;
    }

    /**
     * Returns the fixed SchemeIds.DEFAULT_ID, not the UUID given to the constructor.
     */
    public UUID getUuid() {
        return SchemeIds.DEFAULT_ID;
    }

    /**
     * Reads a big-endian short at absolute index i without moving the position. With limit 4, i =
     * 2 reads bytes 2–3, while i = 3 leaves only one byte and returns -1.
     */
    public short readShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        return byteBuffer.remaining() - i >= 2 ? byteBuffer.getShort(i) : (short) -1;
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * Converts the Five reason into a Google AdError with the reason's kind as code, its name as
     * message and "com.five_corp.ad" as domain, then reports load failure.
     */
    @Override
    public void onError(AdErrorReason adErrorCode) {
        Intrinsics.checkNotNullParameter(adErrorCode, "adErrorCode");
        AdError adError = new AdError(adErrorCode.kind, adErrorCode.name(), "com.five_corp.ad");
        AdLoadState adLoadState = (AdLoadState) this.value;
        adLoadState.callback.onFailure(adError);
    }

    /**
     * The callback is null until a mediation callback has been set, so clicks before then are
     * dropped.
     */
    @Override
    public void onAdClicked() {
        MediationAdCallback mediationAdCallback = ((BannerAdHolder) this.value).callback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    /**
     * An impression is reported only once the mediation callback exists.
     */
    @Override
    public void onAdShowed() {
        MediationAdCallback mediationAdCallback = ((BannerAdHolder) this.value).callback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdImpression();
        }
    }

    /**
     * Video completion is forwarded only when a native callback is present.
     */
    @Override
    public void onComplete(MediaView mediaView) {
        MediationNativeAdCallback mediationNativeAdCallback = ((NativeAdHolder) this.value).nativeCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    /**
     * The remaining media-view events take no action.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    /**
     * Stores the loaded view and applies the "enableAdSound" extra, defaulting to off, only when
     * extras exist. It attaches the load state as the event listener before onSuccess, then keeps
     * the returned banner callback for later events.
     */
    @Override
    public void onLoad(FiveAdView fiveAdView) {
        Intrinsics.checkNotNullParameter(fiveAdView, "fiveAdCustomLayout");
        AdLoadState adLoadState = (AdLoadState) this.value;
        adLoadState.adView = fiveAdView;
        BaseBundle bundle = adLoadState.extras;
        if (bundle != null) {
            fiveAdView.enableSound(bundle.getBoolean("enableAdSound", false));
        }
        FiveAdView adView = adLoadState.adView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        adView.setEventListener(adLoadState);
        adLoadState.bannerCallback = (MediationBannerAdCallback) adLoadState.callback.onSuccess(adLoadState);
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Targets the item before the one shown by the view: current item 3 gives 2. It scrolls the
     * holder's pager smoothly only when user input is enabled, and always reports the command as
     * handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerHolder) this.value).viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }
}
