/*
 * Static wrappers around newer Android framework calls. They cover blur render effects at two
 * fixed radii, the four rounded corners of window insets, package checksum requests and builders
 * for media playback metrics. Each method hands its arguments straight to the platform call and
 * adds only fixed constants.
 */
package com.selrabex.fotoaikeyboard.player2;

import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzaym;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformCompat {

    /**
     * Blurs 65 pixels on both axes; the tile mode sets how pixels past the edges are sampled.
     */
    public static RenderEffect blurStrong(Shader.TileMode mode) {
        return RenderEffect.createBlurEffect(
                65.0F,
                65.0F,
                mode
        );
    }

    /**
     * Same as blurStrong with a 25-pixel radius.
     */
    public static RenderEffect blurWeak(Shader.TileMode mode) {
        return RenderEffect.createBlurEffect(
                25.0F,
                25.0F,
                mode
        );
    }

    /**
     * Each corner getter may return null when the display reports no rounded corner at that
     * position.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    // 8 requests whole-file SHA-256 checksums.
    public static void requestChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            zzauo callback
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out of the request; the callback receives the checksums once
        // they are ready.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }

    /**
     * Same request as above, differing only in the callback type.
     */
    public static void requestChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            zzaym callback
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }

    /**
     * Writes a fixed player name; the two version setters below differ only in the string they
     * write.
     */
    public static PlaybackMetrics.Builder setPlayerName(
            PlaybackMetrics.Builder builder
    ) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.2");
    }

    public static PlaybackMetrics.Builder setPlayerVersionAlpha(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0-alpha01");
    }

    public static void setTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
