/*
 * Packs several unrelated two-argument callbacks into one Function2, chosen by the branch value
 * passed to the constructor. Branches 0 and 1 emit composable content, branch 2 routes a paging
 * hint, branch 3 builds and returns a styled ComposableLambda, and branch 4, branch 5 and every
 * other value handle a packed position for ad renderers. first and second are captured per branch
 * and cast inside invoke to the types that branch expects, so pairing a branch with the wrong
 * captured objects fails with ClassCastException only when invoke runs. Every branch returns Unit
 * except branch 3.
 */
package com.selrabex.fotoaikeyboard.drawing;

import android.content.res.Resources;

import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.geometry.OffsetCasts;
import androidx.compose.ui.util.InlineClassHelperKt;
import com.selrabex.fotoaikeyboard.layout.Padding;
import com.selrabex.fotoaikeyboard.graphics.SolidBrush;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.flow2.HintData;
import com.selrabex.fotoaikeyboard.flow2.HintNode;
import androidx.paging.LoadType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.nodes.NodeGroups;
import com.selrabex.fotoaikeyboard.ops.ColorScale;
import com.selrabex.fotoaikeyboard.ops.DimensionOps;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.metrics.EventLogger;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import androidx.compose.ui.Alignment;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.util7.AppUtils;
import com.moloco.sdk.internal.OooO0O0;
import com.moloco.sdk.internal.ortb.model.OooO0o;
import com.moloco.sdk.internal.ortb.model.OooOoo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOO0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o000OOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.OyIbF7L6XB;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Wja3o2vx62;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk;

import java.util.List;
import java.util.Map;

public final class SwitchingLambda extends Lambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 5 have their own case, and any other value falls through to the default case.
     */
    public final int branch;

    public SwitchingLambda(int branch, Object first, Object second) {
        // Declares an arity of 2 to the Kotlin Lambda base, matching invoke's two parameters.
        super(2);
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;

        switch (this.branch) {
            // -----------------------------------------------------
            // Content with the stored width and height
            // -----------------------------------------------------
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();

                // Work is skipped only when (flags & 11) == 2 and the composer reports skipping.
                // For example, flags 2 gives 2 & 11 = 2 and may skip, while flags 3 gives 3 and
                // always emits.
                if ((flags & 11) != 2 || !composer.getSkipping()) {

                    // In this branch second must be a SizeHolder and first a ComposableLambda. Its
                    // boxed width and height become the first two arguments, followed by the
                    // composer and 0.
                    SizeHolder sizeHolder = (SizeHolder) this.second;

                    Float width = sizeHolder.size.width;
                    Float height = sizeHolder.size.height;

                    ((ComposableLambda) this.first).invoke(
                            width,
                            height,
                            composer,
                            0
                    );

                } else {
                    // When content is skipped, the composer must still be moved to the end of the
                    // group so its position stays consistent.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // -----------------------------------------------------
            // UI node render
            // -----------------------------------------------------
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();

                if ((flags & 11) != 2 || !composer.getSkipping()) {
                    // In this branch second must be a Map and first a Renderer, and both are
                    // handed on to NodeGroups.renderGroup with the composer.
                    Map properties = (Map) this.second;
                    Renderer renderer = (Renderer) this.first;
                    NodeGroups.renderGroup(
                            renderer,
                            properties,
                            composer,
                            64,
                            0
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // -----------------------------------------------------
            // Hint update
            // -----------------------------------------------------
            case 2: {
                // Here p1 and p2 are HintNodes, not a composer. checkNotNullParameter throws for a
                // null node, naming the parameter in the message.
                HintNode prependHint = (HintNode) p1;
                HintNode appendHint = (HintNode) p2;

                Intrinsics.checkNotNullParameter(prependHint, "prependHint");
                Intrinsics.checkNotNullParameter(appendHint, "appendHint");

                LoadType placement = (LoadType) this.first;
                HintData hint = (HintData) this.second;

                // Only PREPEND updates prependHint, and every other LoadType updates appendHint. A
                // null hint clears current without emitting: for example, (APPEND, null) sets
                // appendHint.current to null and leaves hints untouched.
                if (placement == LoadType.PREPEND) {
                    prependHint.current = hint;
                    if (hint != null) {
                        prependHint.hints.emit(hint);
                    }
                } else {
                    appendHint.current = hint;
                    if (hint != null) {
                        appendHint.hints.emit(hint);
                    }
                }

                return unit;
            }

            // -----------------------------------------------------
            // Ad style builder
            // -----------------------------------------------------
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();

                // Unlike the other cases, this one returns the built ComposableLambda instead of Unit.
                composer.startReplaceableGroup(113929444);

                // In this branch first must be an OooOoo and second an OooO0o, as their casts
                // require.
                OooOoo style = (OooOoo) this.first;

                float radius = style.eyd3OXAZgV;
                // The same float field is packed twice into one long, and that long feeds both the
                // border value and the scaled background.
                long borderColor = ComposeUtils.packFloatsAlt(radius, radius);

                // contentAlignment
                Alignment contentAlignment =
                        OooO0O0.HISPj7KHQ7(
                                style.DxDJysLV5r,
                                style.BsUTWEAMAI
                        );

                // padding
                Padding padding =
                        new Padding(
                                style.Wja3o2vx62,
                                style.Wja3o2vx62,
                                style.Wja3o2vx62,
                                style.Wja3o2vx62
                        );

                long color = EventLogger.toLongColor(style.eyd3OXAZgV);

                // An unspecified color stops the branch with IllegalArgumentException before the
                // shadow value is derived from it.
                if (EventLogger.isUnspecified(color)) {
                    throw new IllegalArgumentException(
                            "Cannot perform operation for Unspecified type."
                    );
                }

                // shadowColor combines the masked color bits with half of
                // DimensionOps.sizeOf(color).
                long shadowColor =
                        EventLogger.combineLongs(
                                color & 0xff00000000L,
                                DimensionOps.sizeOf(color) / 2
                        );

                // The background input is borderColor scaled by 0.4.
                long scaledBackground = ColorScale.scale(borderColor, 0.4f);

                SolidBrush brush = style.cWbN6pumKk;

                // A null style brush falls back to OooO0O0.Wja3o2vx62 for the solid color, so the
                // background is built either way.
                OooOO0O background =
                        OooO0O0.eyd3OXAZgV(
                                scaledBackground,
                                brush != null
                                        ? brush.solidColor
                                        : OooO0O0.Wja3o2vx62,
                                composer
                        );

                ComposableLambda invoker =
                        ToastHelper.createInvoker(
                                contentAlignment,
                                padding,
                                style.R7N8DF4OVS,
                                borderColor,
                                shadowColor,
                                background,
                                (OooO0o) this.second,
                                composer,
                                64
                        );

                // Closes the group opened at the start of this branch, and the two calls must stay
                // paired.
                composer.endReplaceableGroup();

                return invoker;
            }

            // -----------------------------------------------------
            // Companion size update and resource load
            // -----------------------------------------------------
            case 4: {
                // Both arguments are converted with OffsetCasts.offset, and the coordinates are
                // read from p1's packed value.
                long packedPoint = OffsetCasts.offset(p1);
                long otherPacked = OffsetCasts.offset(p2);

                OyIbF7L6XB viewModel =
                        (OyIbF7L6XB) this.first;

                // Each unpacked float is truncated to int before pixelsToDp. For example, 120.7
                // becomes 120 and is then converted.
                float x =
                        AppUtils.pixelsToDp(
                                (int) InlineClassHelperKt.unpackFloat1(packedPoint)
                        );

                float y =
                        AppUtils.pixelsToDp(
                                (int) InlineClassHelperKt.unpackFloat2(packedPoint)
                        );

                // OooOo0o is assigned before the callback check, so it is set whether or not a
                // callback exists.
                viewModel.OooOo0o = new cWbN6pumKk(x, y);

                Function0 callback = (Function0) this.second;

                // invoked is non-null exactly when a callback ran, so the fallback below runs only
                // when second is null.
                Unit invoked;
                if (callback != null) {
                    callback.invoke();
                    invoked = unit;
                } else {
                    invoked = null;
                }

                if (invoked == null) {
                    // The fallback recomputes the same coordinates from packedPoint into a new
                    // point object.
                    float x2 =
                            AppUtils.pixelsToDp(
                                    (int) InlineClassHelperKt.unpackFloat1(packedPoint)
                            );

                    float y2 =
                            AppUtils.pixelsToDp(
                                    (int) InlineClassHelperKt.unpackFloat2(packedPoint)
                            );

                    cWbN6pumKk point =
                            new cWbN6pumKk(x2, y2);

                    String url =
                            viewModel.OooOOOo.DxDJysLV5r;

                    // When OooOOOo has no url, the fallback does nothing further.
                    if (url != null) {
                        // Passes the point first, then the url, then sets the state
                        // HISPj7KHQ7.HISPj7KHQ7 on the view model.
                        viewModel.OooOo.SJowARcXwM(point);
                        viewModel.OooOOoo.Wja3o2vx62(url);
                        viewModel.Wja3o2vx62(
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.HISPj7KHQ7.HISPj7KHQ7
                        );
                    }
                }

                return unit;
            }

            // -----------------------------------------------------
            // VAST click-through tracking
            // -----------------------------------------------------
            case 5: {
                long packedPoint =
                        OffsetCasts.offset(p1);
                long otherPacked = OffsetCasts.offset(p2);

                Function0 callback =
                        (Function0) this.first;

                Unit invoked;
                if (callback != null) {
                    callback.invoke();
                    invoked = unit;
                } else {
                    invoked = null;
                }

                if (invoked == null) {
                    // Density comes from the system resources, and each coordinate is truncated to
                    // int before division. For example, 300.9 at density 2.0 gives 300 / 2.0 =
                    // 150.0.
                    float density =
                            Resources.getSystem()
                                    .getDisplayMetrics()
                                    .density;

                    float x =
                            ((int)
                                    InlineClassHelperKt.unpackFloat1(
                                            packedPoint
                                    )) / density;

                    float y =
                            ((int)
                                    InlineClassHelperKt.unpackFloat2(
                                            packedPoint
                                    )) / density;

                    cWbN6pumKk point =
                            new cWbN6pumKk(x, y);

                    // In this branch first is an optional Function0 and second must be this
                    // dec.eyd3OXAZgV renderer.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV renderer =
                            (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV) this.second;

                    String clickUrl =
                            renderer.OooOOOo.DxDJysLV5r;

                    if (clickUrl != null) {

                        AdCache eventTracker = renderer.OooOo00;

                        List trackingUrls = (List) eventTracker.urls;

                        // Pending tracking URLs are sent once, then cleared
                        if (trackingUrls != null) {
                            // The buttons from the registry are sent along with the sender, the
                            // pending urls, the event tracker and the point.
                            List buttons = ((OooO0oO) eventTracker.registry).Wja3o2vx62();
                            com.moloco.sdk.internal.services.events.eyd3OXAZgV eventTrackerInstance =
                                    (com.moloco.sdk.internal.services.events.eyd3OXAZgV) eventTracker.eventTracker;
                            o000OOo sender = (o000OOo) eventTracker.sender;

                            OooOo.SJowARcXwM(
                                    sender,
                                    trackingUrls,
                                    buttons,
                                    eventTrackerInstance,
                                    point
                            );

                            // Later taps skip this block but still reach the click url handling
                            // below.
                            eventTracker.urls = null;
                        }

                        // The click url is handed to OooOOo0 on every tap that has one, whether or
                        // not tracking urls were pending.
                        renderer.OooOOo0.Wja3o2vx62(clickUrl);

                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.HISPj7KHQ7 trackingType =
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.HISPj7KHQ7.ClickThrough;

                        // The collector is built with the ClickThrough tracking type and a null
                        // third argument.
                        Wja3o2vx62 collector =
                                new Wja3o2vx62(
                                        renderer,
                                        trackingType,
                                        null
                                );

                        // The collector is handed to CoroutineLauncher.launch on renderer.OooOOo,
                        // with two null arguments and 3 passed as given.
                        CoroutineLauncher.launch(
                                renderer.OooOOo,
                                null,
                                null,
                                collector,
                                3
                        );
                    }
                }

                return unit;
            }

            // -----------------------------------------------------
            // Linear ad callback
            // -----------------------------------------------------
            default: {
                // Handles every branch value outside 0 to 5, with first as an optional Function0
                // and second cast to SJowARcXwM.
                long packedPoint = OffsetCasts.offset(p1);
                long otherPacked = OffsetCasts.offset(p2);

                Function0 callback = (Function0) this.first;

                Unit invoked;
                if (callback != null) {
                    callback.invoke();
                    invoked = unit;
                } else {
                    invoked = null;
                }

                if (invoked == null) {

                    // Uses the same system-density conversion as branch 5, truncating each
                    // coordinate to int before dividing.
                    float density = Resources.getSystem().getDisplayMetrics().density;

                    float xDp = ((int) InlineClassHelperKt.unpackFloat1(packedPoint)) / density;
                    float yDp = ((int) InlineClassHelperKt.unpackFloat2(packedPoint)) / density;

                    cWbN6pumKk touchPoint = new cWbN6pumKk(xDp, yDp);

                    Object renderer = this.second;

                    SJowARcXwM linearRenderer =
                            (SJowARcXwM) renderer;

                    // The renderer receives true and the converted touch point only when no
                    // callback was supplied.
                    linearRenderer.DxDJysLV5r(
                            true,
                            touchPoint
                    );
                }

                return unit;
            }
        }
    }
}
