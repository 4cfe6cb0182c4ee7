/*
 * Turns a parsed ad layout model into the settings objects that the ad renderer consumes.
 * toRenderSettings reads the countdowns, control flags and text line limit from an AdLayout and
 * bundles them with Compose slot lambdas into AdRenderSettings. toWebViewConfig does the same for
 * the web-view path, and toRenderer combines the two with fullscreen off. toContentAlignment maps
 * the layout's alignment enums to a Compose Alignment. skipIcon builds a tinted skip painter
 * inside a composer group.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.drawing.SwitchingLambda;
import androidx.compose.ui.util.InlineClassHelperKt;
import com.selrabex.fotoaikeyboard.graphics.ColorPalette;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.Lazy;
import kotlin.UInt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import com.selrabex.fotoaikeyboard.render.ContentAlignments;
import com.selrabex.fotoaikeyboard.utils.AppHolder;
import com.selrabex.fotoaikeyboard.webconfig.WebViewConfig;
import com.moloco.sdk.acm.db.AdCacheStore;
import com.moloco.sdk.internal.ortb.model.AdControls;
import com.moloco.sdk.internal.ortb.model.AdLayout;
import com.moloco.sdk.internal.ortb.model.ButtonStyle;
import com.moloco.sdk.internal.ortb.model.ContentLayout;
import com.moloco.sdk.internal.ortb.model.Countdown;
import com.moloco.sdk.internal.ortb.model.HorizontalAlignment;
import com.moloco.sdk.internal.ortb.model.TextBlock;
import com.moloco.sdk.internal.ortb.model.VerticalAlignment;
import com.moloco.sdk.service_locator.DispatcherLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PainterBackground;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeDefaultsLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FullscreenAdContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.IconStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdViewFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewRenderKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public abstract class AdRenderUtils {
    /**
     * The initializer runs on the first getValue(), and later calls return that same instance.
     */
    public static final Lazy renderDefaults = kotlin.LazyKt.lazy(LazyInitializers.RENDER_DEFAULTS);
    public static final long foregroundColor = ColorPalette.FOREGROUND;
    public static final long defaultSize = RenderDefaults.DEFAULT_SIZE;
    /**
     * Holds a 30 by 30 size packed into one long by Compose's packFloats, with each float's bits
     * in one 32-bit half; it is set in the static block below.
     */
    public static final long squareSize;

    static {
        float side = 30;
        squareSize = InlineClassHelperKt.packFloats(side, side);
    }

    /**
     * Builds the renderer settings from one AdLayout. The optional parts (closeCountdown,
     * controls, contentLayout text) fall back to null, false or 0. skipCountdown is read without a
     * null check, so the layout must carry one. isFullscreen is only passed on to the countdown
     * and control slot lambdas.
     */
    public static final AdRenderSettings toRenderSettings(AdLayout adLayout, boolean isFullscreen) {
        boolean muteButtonEnabled = adLayout.visibility.visible;
        Countdown closeCountdown = adLayout.closeCountdown;
        // This value has three states: null when the layout has no close countdown, TRUE when it
        // has one, and never FALSE; the seconds then default to 0.
        Boolean hasCloseCountdown = closeCountdown == null ? null : Boolean.TRUE;
        int closeCountdownSeconds = closeCountdown != null ? closeCountdown.value : 0;
        AdControls controls = adLayout.controls;
        // The combined background needs both CTA and mute to be shown; if controls is null, both
        // flags are false.
        boolean muteAndCtaBackgroundVisible = controls != null && controls.showCta && controls.showMute;
        boolean ctaBackgroundVisible = controls != null && controls.showCta;
        Countdown skipCountdown = adLayout.skipCountdown;
        int skipCountdownSeconds = skipCountdown.value;
        ContentLayout contentLayout = adLayout.contentLayout;
        TextBlock text;
        UInt maxLines;
        int learnMoreTextMaxLines;
        // Walks contentLayout.text.maxLines with null checks, and any missing link gives 0. The
        // unsigned value goes through its decimal string, so a maxLines of 3 becomes "3" and then
        // the int 3.
        if (contentLayout != null && (text = contentLayout.text) != null && (maxLines = text.maxLines) != null) {
            learnMoreTextMaxLines = Integer.parseUnsignedInt(maxLines.toString());
        } else {
            learnMoreTextMaxLines = 0;
        }
        // The slots below are Compose lambdas that the renderer calls later; creating them here
        // draws nothing.
        Function2 muteButton = new LayoutContent(adLayout, 0);
        Function2 adCloseCountdownButton = new CountdownContent(isFullscreen, skipCountdown, adLayout.button);
        Function2 adSkipCountdownButton = new LayoutContent(adLayout, 1);
        Function2 ctaButton = new ControlContent(isFullscreen, adLayout, 0);
        IconStyle bottomEndIcon;
        if (adLayout.useSharedIcon) {
            Lazy sharedIcon = ResourceHolder.sharedIconStyle;
            bottomEndIcon = null;
        } else {
            bottomEndIcon = (IconStyle) ResourceHolder.sharedIconStyle.getValue();
        }
        Function2 progressBar = new ControlContent(isFullscreen, adLayout, 1);
        Function2 vastIcon = new LayoutContent(adLayout, 2);
        long backgroundColor = ColorPalette.BACKGROUND;
        ComposeDefaultsLambda defaultContent = ComposeDefaultsLambda.DEFAULT_CONTENT;
        Lazy networkLazy = DispatcherLocator.networkLazy;
        AdCacheStore cacheStore = new AdCacheStore();
        // FullscreenAdContent gets the fixed background color, every slot lambda and a new cache
        // store, in this constructor order.
        FullscreenAdContent adRenderContent = new FullscreenAdContent(backgroundColor, muteButton,
                adCloseCountdownButton, adSkipCountdownButton, ctaButton, bottomEndIcon, progressBar, vastIcon,
                defaultContent, cacheStore);
        return new AdRenderSettings(muteButtonEnabled, hasCloseCountdown, closeCountdownSeconds,
                skipCountdownSeconds, learnMoreTextMaxLines, muteAndCtaBackgroundVisible, ctaBackgroundVisible,
                adRenderContent);
    }

    /**
     * Builds one WebViewConfig and passes that same instance as both web-view arguments;
     * fullscreen is false for it and for the render settings.
     */
    public static final AdRenderConfig toRenderer(AdLayout adLayout) {
        WebViewConfig webViewConfig = toWebViewConfig(adLayout, false);
        return new AdRenderConfig(toRenderSettings(adLayout, false), webViewConfig, webViewConfig);
    }

    // Maps the model's vertical/horizontal alignment pair to a content alignment; falls back to top start.
    public static final Alignment toContentAlignment(HorizontalAlignment horizontalAlignment,
            VerticalAlignment verticalAlignment) {
        VerticalAlignment top = VerticalAlignment.Top;
        Alignment alignment = ContentAlignments.TOP_START;
        // Top with Start or Left skips the whole chain and keeps TOP_START. Otherwise each
        // vertical row is tested in turn, treating Left as Start and Right as End.
        if (verticalAlignment != top || horizontalAlignment != HorizontalAlignment.Start
                && horizontalAlignment != HorizontalAlignment.Left) {
            if (verticalAlignment == top && horizontalAlignment == HorizontalAlignment.Center) {
                alignment = ContentAlignments.TOP_CENTER;
            } else if (verticalAlignment == top && (horizontalAlignment == HorizontalAlignment.End
                    || horizontalAlignment == HorizontalAlignment.Right)) {
                alignment = ContentAlignments.TOP_END;
            } else {
                VerticalAlignment center = VerticalAlignment.Center;
                if (verticalAlignment == center && (horizontalAlignment == HorizontalAlignment.Start
                        || horizontalAlignment == HorizontalAlignment.Left)) {
                    alignment = ContentAlignments.CENTER_START;
                } else if (verticalAlignment == center && horizontalAlignment == HorizontalAlignment.Center) {
                    alignment = ContentAlignments.CENTER;
                } else if (verticalAlignment == center && (horizontalAlignment == HorizontalAlignment.End
                        || horizontalAlignment == HorizontalAlignment.Right)) {
                    alignment = ContentAlignments.CENTER_END;
                } else {
                    // For example, Bottom with Center ends in BOTTOM_CENTER here. A pair that
                    // matches no branch, such as a null vertical value, keeps the TOP_START
                    // default.
                    VerticalAlignment bottom = VerticalAlignment.Bottom;
                    if (verticalAlignment == bottom && (horizontalAlignment == HorizontalAlignment.Start
                            || horizontalAlignment == HorizontalAlignment.Left)) {
                        alignment = ContentAlignments.BOTTOM_START;
                    } else if (verticalAlignment == bottom && horizontalAlignment == HorizontalAlignment.Center) {
                        alignment = ContentAlignments.BOTTOM_CENTER;
                    } else if (verticalAlignment == bottom && (horizontalAlignment == HorizontalAlignment.End
                            || horizontalAlignment == HorizontalAlignment.Right)) {
                        alignment = ContentAlignments.BOTTOM_END;
                    }
                }
            }
        }
        return alignment;
    }

    /**
     * As in toRenderSettings, the layout must hold a skip countdown, and the line limit falls back
     * to 0 when any link is missing.
     */
    public static final WebViewConfig toWebViewConfig(AdLayout adLayout, boolean isFullscreen) {
        Countdown skipCountdown = adLayout.skipCountdown;
        int skipCountdownSeconds = skipCountdown.value;
        ContentLayout contentLayout = adLayout.contentLayout;
        ButtonStyle button = adLayout.button;
        // With no content layout, the button slot is a countdown lambda that carries the button
        // style; otherwise a SwitchingLambda gets the same countdown and style.
        Function2 buttonContent = contentLayout == null ? new CountdownContent(isFullscreen, skipCountdown, button)
                : new SwitchingLambda(3, skipCountdown, button);
        float defaultDimension = WebViewRenderKt.DEFAULT_DIMENSION;
        long backgroundColor = ColorPalette.BACKGROUND;
        FullscreenAdViewFactory adViewFactory = new FullscreenAdViewFactory(backgroundColor, buttonContent);
        TextBlock text;
        UInt maxLines;
        int learnMoreTextMaxLines;
        if (contentLayout != null && (text = contentLayout.text) != null && (maxLines = text.maxLines) != null) {
            learnMoreTextMaxLines = Integer.parseUnsignedInt(maxLines.toString());
        } else {
            learnMoreTextMaxLines = 0;
        }
        // This second countdown lambda gets no button style, unlike the one built for the button
        // slot.
        CountdownContent countdownContent = new CountdownContent(isFullscreen, skipCountdown, null);
        return new WebViewConfig(skipCountdownSeconds, adViewFactory, learnMoreTextMaxLines, countdownContent);
    }

    /**
     * Composable helper that loads the skip drawable through the current composer and wraps it
     * with the given tint and background colors.
     */
    public static final PainterBackground skipIcon(long tintColor, long backgroundColor, Composer composer) {
        // The start and end calls must stay paired around the painter calls so the composer's
        // groups stay balanced; returning between them would break that.
        composer.startReplaceableGroup(-868162195);
        PainterBackground icon = ToastHelper.createPainterBackground(
                AppHolder.painterResource(R.drawable.moloco_skip, composer), tintColor, backgroundColor, composer, 4);
        composer.endReplaceableGroup();
        return icon;
    }
}
