/*
 * Concrete video ad view. The constructor builds an AdScheduler controller with a TextureView, a
 * hidden ImageView and a hidden dimmed loading overlay, and posts a ViewTask for each of them
 * (plus an optional cached image) to the main-thread Handler. It then picks the media source from
 * the request sink and wraps the resulting player in an AnalyticsHolder. Playback commands are not
 * run inline. They are posted to the holder's Handler as StepRunner or SdkBooleanTask objects with
 * numeric codes, so each call returns before the player acts. playbackState gates these commands:
 * 2 is set at construction and by start and b, a moves 2 to 4, and 3 and 5 are only read here.
 * While in state 3, updateProgress fires time-based beacons and queues progress updates, and it
 * writes MA/AC figures into the optional labels.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.animation.ValueAnimator;

import com.selrabex.fotoaikeyboard.adtiming.PlayerState;
import com.facebook.internal.OooOo0;
import com.five_corp.ad.HISPj7KHQ7;
import com.five_corp.ad.internal.beacon.d;
import com.five_corp.ad.internal.movie.a;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.AdLayoutContainer;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.adtiming.StepRunner;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.audio.BooleanTask;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.cache.CacheIndex;
import com.selrabex.fotoaikeyboard.cache.CachedImageView;
import com.selrabex.fotoaikeyboard.measurement.AdResult;
import com.selrabex.fotoaikeyboard.mediasource.MediaSource;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;
import com.selrabex.fotoaikeyboard.playback.BeaconState;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import com.selrabex.fotoaikeyboard.scheduler.AdScheduler;
import com.selrabex.fotoaikeyboard.tasks.ViewTask;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;
import com.selrabex.fotoaikeyboard.telemetry.OutlinedTextView;

import java.io.File;
import java.util.ArrayList;

public final class VideoAdView extends AbstractVideoView implements a {
    /**
     * Both labels are created only when the campaign options exist and their Wja3o2vx62 equals 2.
     * Otherwise they stay null, and updateProgress skips them.
     */
    public OutlinedTextView topLabel;
    public OutlinedTextView bottomLabel;
    public final AnalyticsHolder player;
    public boolean audioEnabled;
    /**
     * updateProgress treats a paused view as not visible, and start clears this flag.
     */
    public boolean paused;
    public final Object lock;
    public int playbackState;


    public VideoAdView(Context context, AdPackRequest adPackRequest, HISPj7KHQ7 session, AdController adController) {
        super(context, adPackRequest, session, adController);
        System.identityHashCode(this);

        this.lock = new Object();
        this.audioEnabled = true;
        this.paused = false;

        AdLayoutContainer layoutContainer = this.container;
        CacheIndex cacheIndex = adPackRequest.packSource;
        CampaignData campaignData = adPackRequest.slotConfig;
        CreativeKey creativeKey = campaignData.key;
        // cacheEntry is read only in the sink-ordinal-2 branch below, which dereferences it.
        CacheEntry cacheEntry = (CacheEntry) cacheIndex.entries.get(creativeKey);
        TextureView textureView = new TextureView(context);

        AdRenderer collector = adPackRequest.packCollector;
        CreativeKey imageKey = campaignData.keyOne;
        AdScheduler playerController = new AdScheduler();
        System.identityHashCode(playerController);
        // The controller reports back to this view as its listener and shares the container,
        // texture view, Handler and ImageView built here.
        playerController.listener = this;
        playerController.container = layoutContainer;
        playerController.textureView = textureView;
        playerController.controller = adController;
        Handler handler = new Handler(Looper.getMainLooper());
        playerController.handler = handler;
        ImageView imageView = new ImageView(context);
        playerController.imageView = imageView;
        imageView.setVisibility(View.GONE);
        // Dimmed overlay with a spinning indicator, hidden until loading
        LoadingOverlay loadingOverlay = new LoadingOverlay(context);
        // -16777216 is opaque black (0xFF000000). With alpha 0.3, the overlay darkens the content
        // beneath it rather than hiding it.
        loadingOverlay.setBackgroundColor(-16777216);
        loadingOverlay.setAlpha(0.3f);
        ImageView spinner = new ImageView(context);
        spinner.setImageBitmap(LoadingOverlay.spinnerBitmap);
        ObjectAnimator animator = ObjectAnimator.ofFloat(spinner, View.ROTATION, new float[]{0.0f, 360.0f});
        // One linear full turn every 2000 ms, for as long as the spinner is attached to a window.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000L);
        // The animator repeats forever, so it is cancelled on detach to stop it. It starts again
        // from the beginning on the next attach.
        spinner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        // The spinner is 105 by 105 px, and gravity 17 is Gravity.CENTER, so it sits in the middle
        // of the overlay.
        loadingOverlay.addView(spinner, new FrameLayout.LayoutParams(105, 105, 17));
        playerController.loadingOverlay = loadingOverlay;
        loadingOverlay.setVisibility(View.GONE);
        // Runnables posted to one main-looper Handler run in posting order. The optional cached
        // image is therefore handled before the texture view, the ImageView and the overlay.
        if (imageKey != null) {
            CachedImageView cachedImage = collector.createImageView(context, imageKey);
            handler.post(new ViewTask(playerController, cachedImage, false, 25));
        }
        handler.post(new ViewTask(playerController, textureView, false, 25));
        handler.post(new ViewTask(playerController, imageView, false, 25));
        handler.post(new ViewTask(playerController, loadingOverlay, false, 25));

        AnalyticsHolder holder;
        // Only sink ordinals 1 and 2 are handled. Any other ordinal throws, so the constructor
        // fails and no view is built.
        switch (adPackRequest.requestSink.ordinal()) {
            case 1:
                MediaSource sourcePath = MediaSource.fromPath(creativeKey.name);
                AdScheduler adSchedulerVar = new AdScheduler(context, textureView, playerController, sourcePath, campaignData.target);
                holder = new AnalyticsHolder(adSchedulerVar, this);
                break;
            case 2:
                DownloadedThemeDaoImpl downloaded = cacheEntry.downloaded;
                FileStore cachedThemeDao = (FileStore) downloaded.store;
                cachedThemeDao.getClass();
                // The path is built from the store's directory and the downloaded file name. For
                // example, a directory /data/cache and a name v.mp4 give /data/cache/v.mp4.
                MediaSource sourcePath2 = MediaSource.fromPath(new File((File) cachedThemeDao.dir, (String) downloaded.fileName).getAbsolutePath());
                AdScheduler adSchedulerVar2 = new AdScheduler(context, textureView, playerController, sourcePath2, campaignData.target);
                holder = new AnalyticsHolder(adSchedulerVar2, this);
                break;
            default:
                throw new RuntimeException("Unreachable only for compiler.");
        }
        this.player = holder;
        // State 2 holds until a callback or start changes it, which keeps start a no-op right
        // after construction.
        this.playbackState = 2;
        OooOo0 options = campaignData.options;
        if (options != null && options.Wja3o2vx62 == 2) {
            Context context2 = getContext();
            this.topLabel = new OutlinedTextView(context2);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP;
            this.topLabel.setLayoutParams(layoutParams);
            this.topLabel.setGravity(Gravity.CENTER);
            // Black text, with the outline from applyOutline on top.
            this.topLabel.setTextColor(-16777216);
            AdContainerFactory.applyOutline(this.topLabel);
            addView(this.topLabel);
            Context context4 = getContext();
            this.bottomLabel = new OutlinedTextView(context4);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.BOTTOM;
            this.bottomLabel.setLayoutParams(layoutParams2);
            this.bottomLabel.setGravity(Gravity.CENTER);
            this.bottomLabel.setTextColor(-16777216);
            AdContainerFactory.applyOutline(this.bottomLabel);
            addView(this.bottomLabel);
        }
    }

    @Override
    public final void pause() {
        AnalyticsHolder holder = this.player;
        ((Handler) holder.handler).post(new StepRunner(3, holder));
    }

    @Override
    public final void resume() {
        AnalyticsHolder holder = this.player;
        ((Handler) holder.handler).post(new StepRunner(6, holder));
    }

    @Override
    public final void updateProgress(AdResult result) {
        // The view counts as visible only if the result carries the slot's configured status and
        // the view is not paused.
        boolean isVisible = result.hasStatus(this.config.slotConfig.status) && !this.paused;
        // In state 3, losing visibility posts step 4. In state 4, regaining it posts step 0.
        // playbackState itself is not changed here.
        if (!isVisible && this.playbackState == 3) {
            AnalyticsHolder holder = this.player;
            ((Handler) holder.handler).post(new StepRunner(4, holder));
        } else if (isVisible && this.playbackState == 4) {
            ((Handler) this.player.handler).post(new StepRunner(0, this.player));
        }
        if (this.playbackState == 3) {
            int currentPositionMs = getCurrentPositionMs();
            HISPj7KHQ7 session = this.adSession;
            ViewBridge viewBridge = session.OooOO0;
            // Fire time-based beacons once playback passes their threshold
            for (BeaconState state : (ArrayList<BeaconState>) viewBridge.target) {
                // Only beacons that have not stopped and whose clock type is 1 are time-based and
                // checked here.
                if (!state.stopped && state.clock.type == 1) {
                    d beacon = state.beacon;
                    LocationStamp location = state.clock;
                    int ms = location.status;
                    long threshold = location.timestamp;
                    // For clock status 3, the threshold applies to the absolute position. With a
                    // threshold of 5000 and a position of 5200, the beacon stops and a is called
                    // with 5200, once.
                    if (ms == 3) {
                        if (currentPositionMs >= threshold) {
                            state.stopped = true;
                            beacon.a(currentPositionMs, location);
                        }
                    } else {
                        // Otherwise, the time actually played is accumulated. The first call only
                        // marks the beacon started. Later calls add the forward distance since
                        // lastSentTime, so 1000 to 1500 adds 500. A backward jump adds nothing.
                        if (state.started) {
                            if (currentPositionMs >= state.lastSentTime) {
                                state.lastAckTime += currentPositionMs - state.lastSentTime;
                            } else {
                                state.started = true;
                            }
                        } else {
                            state.started = true;
                        }
                        if (state.lastAckTime >= threshold) {
                            // Setting stopped ensures each beacon's a is called at most once.
                            state.stopped = true;
                            beacon.a(state.lastAckTime, location);
                        }
                        // Updated on every pass, so the next call measures progress from this
                        // position.
                        state.lastSentTime = currentPositionMs;
                    }
                }
            }
            FileStore cachedThemeDao = session.OooOOO;
            ProgressUpdate progress = (ProgressUpdate) cachedThemeDao.progress;
            int i = progress.maxMs;
            boolean z = progress.finished;
            // The queued update is copied with only the current position replaced. Its max,
            // buffered and total values and its finished flag are carried over.
            ProgressUpdate progress2 = ProgressUpdate.create(currentPositionMs, i, progress.bufferedMs, progress.totalMs, z);
            cachedThemeDao.enqueue(progress2);
        }
        double ma = result.ma;
        double ac = result.ac;
        // Flooring to two decimals keeps %.2f from rounding up. For example, 0.679 shows as 0.67,
        // not 0.68, and -0.671 becomes -0.68.
        double round = Math.floor(ma * 100.0d) / 100.0d;
        double round2 = Math.floor(ac * 100.0d) / 100.0d;
        TextView textView = this.topLabel;
        if (textView != null) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            textView.setText(String.format("MA: %.2f, AC: %.2f", round, round2));
        }
        TextView textView2 = this.bottomLabel;
        if (textView2 != null) {
            textView2.setText(String.format("MA: %.2f, AC: %.2f", round, round2));
        }
    }

    @Override
    public final void start() {
        // start is ignored in states 1 and 2. Otherwise it sets state 2, clears paused and posts
        // step 5.
        if (this.playbackState == 1 || this.playbackState == 2) {
            return;
        }
        this.playbackState = 2;
        this.paused = false;
        AnalyticsHolder holder = this.player;
        ((Handler) holder.handler).post(new StepRunner(5, holder));
    }

    @Override
    public final void setMuted(boolean muted) {
        // The incoming flag is compared with audioEnabled, so repeating the same value posts
        // nothing. A new value is stored and posted with task code 2.
        if (this.audioEnabled == muted) {
            return;
        }
        this.audioEnabled = muted;
        AnalyticsHolder holder = this.player;
        ((Handler) holder.handler).post(new com.selrabex.fotoaikeyboard.audio.SdkBooleanTask(2, holder, muted));
    }

    @Override
    public final void a() {
        // a acts only in state 2, moving it to 4. It sets the session's OooO to true and OooO0O0
        // to Long.MAX_VALUE.
        if (this.playbackState == 2) {
            this.playbackState = 4;
            HISPj7KHQ7 session = this.adSession;
            session.OooO = true;
            session.OooO0O0 = Long.MAX_VALUE;
            AdRequestManager requestManager = session.OooO0o_2;
            // The shown flag means event 16 is dispatched at most once per request manager, and
            // only when autoLoad is set.
            if (!requestManager.shown) {
                requestManager.shown = true;
                if (requestManager.stateHolder.state.config.autoLoad) {
                    requestManager.dispatchEvent(16, 0L, 0.0d, null, null);
                }
            }
            AnalyticsHolder holder = this.player;
            ((Handler) holder.handler).post(new com.selrabex.fotoaikeyboard.audio.SdkBooleanTask(2, holder, this.audioEnabled));
        }
    }

    @Override
    public final void b() {
        // b resets the state to 2 except from 1 or 5, so the completed state 5 is kept.
        if (this.playbackState == 1 || this.playbackState == 5) {
            return;
        }
        this.playbackState = 2;
    }

    @Override
    public final void togglePause() {
        synchronized (this.lock) {
            // XOR flips the flag. Holding the lock keeps two concurrent toggles from losing one
            // flip.
            this.paused = true ^ this.paused;
        }
    }

    @Override
    public final boolean isCompleted() {
        // Only state 5 counts as completed. Nothing in this class sets it.
        return this.playbackState == 5;
    }

    @Override
    public int getCurrentPositionMs() {
        // The position is read from the holder's delegate, cast to PlayerState.
        return ((PlayerState) this.player.delegate).OyIbF7L6XB();
    }
}
