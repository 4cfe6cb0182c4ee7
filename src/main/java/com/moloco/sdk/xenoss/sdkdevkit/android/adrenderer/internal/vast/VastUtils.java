/*
 * Static helpers for VAST ads: numeric estimates and comparisons over bitrates, durations, ratios
 * and sizes, and a builder for VastAdContext from the service locators. It also maps creative
 * resources to type codes and media failures to VastAdLoadError values, hosts the ad content in
 * Compose, and launches tracking URL sends through a TrackingUrlSender. The methods do not call
 * one another, and the only static state is the two comparators created at class load.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import android.content.Context;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.compose.RecomposeAction;
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.nodes.AdNode;
import com.selrabex.fotoaikeyboard.services.BaseService;
import com.selrabex.fotoaikeyboard.state.SwitchComparator;
import com.selrabex.fotoaikeyboard.ui.AdContentHost;
import com.moloco.sdk.internal.services.AdRenderService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.service_locator.AdServiceLocator;
import com.moloco.sdk.service_locator.MediaLocator;
import com.moloco.sdk.service_locator.NetworkLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCache;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailureType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IframeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.JavaScriptResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastEventKind;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdSource;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Point2F;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class VastUtils {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final SwitchComparator COMPARATOR_MODE_15 = new SwitchComparator(15);
    public static final SwitchComparator COMPARATOR_MODE_16 = new SwitchComparator(16);

    // Estimates the media size from its bitrate and duration, then subtracts baseline.
    @Nullable
    public static final Double calculateRemainingSeconds(@NotNull MediaFile mediaFile, double baseline, @Nullable Long durationMs) {
        // Stays null, and so the method returns null, when durationMs is null or no bitrate can be
        // found.
        Double secs = null;
        if (durationMs != null) {
            Double bitrate = null;
            // An explicit bitrate wins. The min/max pair is used only when it is absent, and only
            // when both ends are present.
            Integer bitrate2 = mediaFile.bitrate;
            if (bitrate2 != null) {
                bitrate = bitrate2.doubleValue();
            } else {
                Integer minV = mediaFile.minBitrate;
                Integer maxV = mediaFile.maxBitrate;
                if (minV != null && maxV != null) {
                    // Casting the first operand makes the sum a double, so large ints cannot
                    // overflow; for example, min 500 and max 1500 give 1000.0.
                    bitrate = ((double) minV.intValue() + maxV.intValue()) / 2.0d;
                }
            }
            if (bitrate != null) {
                // Example: bitrate 1024 and durationMs 8000 give (1024 / 8192) * 8.0 = 1.0, and
                // with baseline 0.5 the method returns 0.5. Dividing by 1000.0 keeps fractional
                // seconds.
                secs = (bitrate.doubleValue() / 8192) * (durationMs.longValue() / 1000.0d);
            }
        }
        if (secs == null) {
            return null;
        }
        return secs.doubleValue() - baseline;
    }

    @NotNull
    public static final VastAdContext createAdLoader(@NotNull Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        // Each call builds a new VastAdContext. The Lazy locator values are computed on first use
        // and reused afterwards, while DeviceInfoProvider wraps this call's context.
        return new VastAdContext(
                (VastXmlParser) VastXmlParserKt.parseDispatcher.getValue(),
                MediaLocator.getMediaCache(),
                (MediaCache) MediaLocator.cacheMediaLazy.getValue(),
                VastDependencies.provide(),
                (AdRenderService) AdServiceLocator.adRenderServiceLazy.getValue(),
                NetworkLocator.getSessionService(),
                new DeviceInfoProvider(appContext, 5));
    }

    /**
     * Maps a creative resource to an integer code: HtmlResource gives 4, JavaScriptResource gives
     * 3 when its creative type is JS and 2 otherwise, and IframeResource gives 1.
     */
    public static final int getVastModelType(@NotNull CreativeResource creativeResource) {
        int result;
        if (creativeResource instanceof HtmlResource) {
            result = 4;
        } else if (creativeResource instanceof JavaScriptResource) {
            result = ((JavaScriptResource) creativeResource).resource.creativeType == CreativeType.JS ? 3 : 2;
        } else {
            // Any other subclass ends in NoWhenBranchMatchedException, as does a null argument,
            // which fails every instanceof test.
            if (!(creativeResource instanceof IframeResource)) {
                throw new NoWhenBranchMatchedException();
            }
            result = 1;
        }
        return result;
    }

    /**
     * Composable that shows the ad for adSource with customEventHandler, optionally lets logger
     * render an extra composable, and registers a callback bound to
     * adSource.goNextAdPartOrDismissAd. It then attaches to activity; i is reused for the logger
     * call and for recomposition.
     */
    public static final void renderVastAdContent(
            @Nullable Activity activity,
            @NotNull AdSource adSource,
            @NotNull Function2 customEventHandler,
            @Nullable AppLogger logger,
            @NotNull Composer composer,
            int i) {
        // Starts and ends must pair up in order: the replaceable group closes before the restart
        // group, which closes last.
        composer.startRestartGroup(1851234025);
        composer.startReplaceableGroup(49866581);
        AdContentHost.content(
                new KeyboardViewHolder(0, customEventHandler, adSource), null, null, composer, 0, 6);
        if (logger != null) {
            // The flag word for the logger moves bits 10 to 12 of i into bits 4 to 6 and then sets
            // 6. For example, i = 7168 gives (7168 >> 6) & 112 = 112, so the result is 118.
            logger.render(
                    ComposableLambdas.composableLambda(composer, 1040652088, new VastLaunchedEffect(2)),
                    composer,
                    (i >> 6 & 112) | 6);
        }
        composer.endReplaceableGroup();
        // The dispatcher names its target by string and JVM signature, and these must stay in step
        // with AdSource.
        BaseService.register(
                false,
                new AdCallbackDispatcher(
                        0,
                        adSource,
                        AdSource.class,
                        "goNextAdPartOrDismissAd",
                        "goNextAdPartOrDismissAd()V",
                        0,
                        19),
                composer,
                0);
        AdNode.attach(activity, composer, 8);
        // When the scope is non-null, RecomposeAction re-runs this function with the same i,
        // activity, adSource, handler and logger.
        ScopeUpdateScope recomposeScope =
                composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeAction(
                            i, 4, activity, adSource, customEventHandler, logger));
        }
    }

    /**
     * Returns num1/denominator1 minus num2/denominator2, or null when any argument is null or
     * zero, numerators included.
     */
    @Nullable
    public static final Double calculateQuotientDifference(
            @Nullable Integer num1,
            @Nullable Integer denominator1,
            @Nullable Integer num2,
            @Nullable Integer denominator2) {
        if (num1 == null || num1.intValue() == 0
                || denominator1 == null || denominator1.intValue() == 0
                || num2 == null || num2.intValue() == 0
                || denominator2 == null || denominator2.intValue() == 0) {
            return null;
        }
        // The double cast prevents integer division: 16, 9, 4, 3 give 1.777... - 1.333... =
        // 0.444...
        return ((double) num1.intValue() / denominator1.intValue())
                - ((double) num2.intValue() / denominator2.intValue());
    }

    /**
     * Returns first1*first2 minus second1*second2, or null when any argument is null or zero.
     */
    @Nullable
    public static final Double calculateProductDifference(
            @Nullable Integer first1,
            @Nullable Integer first2,
            @Nullable Integer second1,
            @Nullable Integer second2) {
        if (first1 == null || first1.intValue() == 0
                || first2 == null || first2.intValue() == 0
                || second1 == null || second1.intValue() == 0
                || second2 == null || second2.intValue() == 0) {
            return null;
        }
        // Casting before multiplying avoids int overflow: 1920, 1080, 1280, 720 give 2073600.0 -
        // 921600.0 = 1152000.0.
        return ((double) first1.intValue() * first2.intValue())
                - ((double) second1.intValue() * second2.intValue());
    }
    /**
     * Sends tracking requests without waiting: after the checks, it wraps everything in a
     * VastTrackingSender and launches it on sender.scope. headers is not checked and may be null.
     */
    public static void trackEventUrls(TrackingUrlSender sender,List urls,ArrayList headers,EventTracker eventTracker,Point2F lastClickPosition){
        // Calling getClass throws NullPointerException when sender is null, before any other
        // check.
        sender.getClass();
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(eventTracker, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(lastClickPosition, "lastClickPosition");
        // An empty list launches nothing.
        if (!urls.isEmpty()) {
            VastTrackingSender trackingSender=new VastTrackingSender(urls,eventTracker,lastClickPosition,sender,headers,null,null,null,null);
            CoroutineLauncher.launch(sender.scope,null,null,trackingSender,3);
        }
    }

    /**
     * Returns a Pair of Booleans saying which value wins, the same shape AdPartCounterAction
     * reads. If either value is null, each side is true exactly when it is present.
     */
    public static final Pair compareDoubleSigns(Double secondsElapsed,
                                                      Double secondsRemaining) {
        boolean secondsSame = false;
        if (secondsElapsed != null && secondsRemaining != null) {
            // Equal values mark both sides: 3.0 and 3.0 give (true, true), and 0.0 and -0.0 also
            // count as equal.
            if (secondsElapsed.doubleValue() == secondsRemaining.doubleValue()) {
                return new Pair(true, true);
            } else if (Math.abs(secondsElapsed.doubleValue()) == Math.abs(secondsRemaining.doubleValue())) {
                Boolean elapsedValid = Boolean.valueOf(secondsElapsed < 0);
                if (secondsRemaining.doubleValue() < 0) { secondsSame = true; }
                return new Pair(elapsedValid, secondsSame);
            } else {
                // Otherwise the smaller magnitude wins: 1.0 and -3.0 give (true, false), and 5.0
                // and 2.0 give (false, true). A NaN sorts as largest, so the other side wins.
                return Double.compare(Math.abs(secondsElapsed.doubleValue()), Math.abs(secondsRemaining.doubleValue())) < 0
                        ? new Pair(true, false)
                        : new Pair(false, true);
            }
        } else {
            return new Pair(secondsElapsed != null, secondsRemaining != null);
        }
    }

    /**
     * Forwards to sender.sendTrackingUrls. When bit value 2 is set in i, null is sent in place of
     * vastEventKind; the last two arguments are always null, and other bits of i have no effect.
     */
    public static void sendTrackingUrls(TrackingUrlSender sender, List list,VastEventKind vastEventKind,int i) {
        if ((i & 2) != 0) {
            vastEventKind = null;
        }
        sender.sendTrackingUrls(list, vastEventKind,null,null);
    }

    @NotNull
    public static final VastAdLoadError mapMediaResultToError(@NotNull MediaFailure mediaFailure) {
        Intrinsics.checkNotNullParameter(mediaFailure, "mediaResult");
        if (mediaFailure.equals(MediaFailureType.serverError)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_TMP_FILE_NOT_RENAMED_DISK_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.timeout)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_DISK_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.interrupted)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_IO_DISK_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.httpError)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_SECURITY_DISK_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.parseError)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_UNKNOWN_DISK_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.io)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_IO_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.security)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_SECURITY_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.unknown)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_MEDIA_FETCH_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.clientError)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_CLIENT_HTTP_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.diskFull)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_SERVER_HTTP_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.emptyResponse)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NO_NETWORK_HTTP_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.cancelled)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_INVALID_URL_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.invalidUrl)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_FOUND_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.unknownHost)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_HOST_HTTP_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.socket)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_SOCKET_HTTP_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.sslHandshake)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_SSL_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.media)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR;
        }
        if (mediaFailure.equals(MediaFailureType.numberFormat)) {
            return VastAdLoadError.VAST_AD_LOAD_MEDIA_NUMBER_PARSE_ERROR;
        }
        // A failure that equals none of the listed constants ends here.
        throw new NoWhenBranchMatchedException();
    }
}
