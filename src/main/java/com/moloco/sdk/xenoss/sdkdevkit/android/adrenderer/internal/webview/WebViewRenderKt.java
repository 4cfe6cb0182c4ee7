/*
 * Declares Compose functions that each emit one full-size layout node with a background and put
 * fullscreen ad content inside it. RenderAdWebView hosts a web view through WebViewFactory.
 * RenderMraidAdContainer animates between ad parts collected from a presenter and overlays
 * controls. RenderPrivacyPolicyView hosts a web view with an optional countdown and hint overlay
 * plus a privacy button. Each one opens composer groups and a node and closes them in reverse
 * order; every start needs its matching end. Each ends by registering a restart lambda so
 * recomposition calls it again with the same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.selrabex.fotoaikeyboard.activity.BackHandlers;
import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.animation.Transitions;
import androidx.compose.ui.platform.ViewConfiguration;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerConstants;
import com.selrabex.fotoaikeyboard.callbacks.EmptyMarker;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.callbacks.ObservedState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.callbacks.RuntimeUtils;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import com.selrabex.fotoaikeyboard.compose.ComposeHelpers;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selrabex.fotoaikeyboard.foundation.BaseComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.graphics.Colors;
import com.selrabex.fotoaikeyboard.graphics.MatrixHelper;
import com.selrabex.fotoaikeyboard.lambdas.ComposableBlock;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.layout.BoxLayout;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.selrabex.fotoaikeyboard.layout.SizeModifiers;
import com.selrabex.fotoaikeyboard.layoututil.LayoutContent;
import com.selrabex.fotoaikeyboard.links.LinkOpener;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.selrabex.fotoaikeyboard.node.UiNodeSetters;
import com.selrabex.fotoaikeyboard.render.Alignments;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.screen.ScreenEffects;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.selrabex.fotoaikeyboard.tags.TestTagSetter;
import com.selrabex.fotoaikeyboard.time.CountdownValue;
import com.selrabex.fotoaikeyboard.unit.LayoutDirectionMode;
import com.selrabex.fotoaikeyboard.unit.PixelDensity;
import com.selrabex.fotoaikeyboard.viewinterop.HostedView;
import com.selrabex.fotoaikeyboard.webrender.WebViewHost;
import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.HideHintAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OpenUrlAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyButtonContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPresenter;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Holds only static members, so the class is never instantiated.
 */
public abstract class WebViewRenderKt {
    /**
     * Used by WebViewFactory as the DpValue passed to createFullscreenView.
     */
    public static final float DefaultRadius = 12;

    /**
     * The per-index visibility flow is shared by the hosted web view and the back handler, so both
     * read and update the same state.
     */
    public static final void RenderAdWebView(Activity activity, WebView webView, int index, FunctionDispatcher adData, AdCallbackDispatcher eventHandler, FullscreenAdViewFactory adWebViewRenderer, AppLogger modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        // This restart group is closed by endRestartGroup at the end of the method; the scope it
        // returns is what allows this call to be replayed.
        composer.startRestartGroup(-1336318846);
        // The node fills its parent and is painted with Colors.backgroundColor in a rectangle
        // shape.
        Modifier background = BaseComposables.background(SizeModifiers.fillMaxSize(Modifier.Companion), Colors.backgroundColor, MatrixHelper.rectangleShape);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measureRule = BoxLayout.rememberMeasurePolicy(Alignments.defaultAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // then copied onto the node below.
        PixelDensity density = (PixelDensity) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = UiNodeSetters.constructor;
        ComposableBlock content = ComposeHelpers.materialize(background);
        composer.startReusableNode();
        // On first composition a new node is created from the constructor factory; on later passes
        // the existing node at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        RuntimeUtils.set(composer, UiNodeSetters.setMeasureRule, measureRule);
        RuntimeUtils.set(composer, UiNodeSetters.setDensity, density);
        RuntimeUtils.set(composer, UiNodeSetters.setLayoutDirection, layoutDirection);
        // View configuration is applied through skippableUpdate, so it is written only when it
        // differs. The materialized background modifier becomes the node's content.
        LayoutContent.materializeContent(0, content, LayoutContent.skippableUpdate(composer, viewConfig, UiNodeSetters.setViewConfig, composer), composer, 2058660585);
        composer.startReplaceableGroup(-2137368960);
        Integer key = Integer.valueOf(index);
        composer.startReplaceableGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // The flow is recreated whenever index changes or nothing is stored yet. It starts as true
        // only for index 0, so index 0 gives true and index 2 gives false.
        if (keyChanged || remembered == ComposerConstants.EMPTY) {
            remembered = CoroutineRunner.stateOf(index == 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableStateFlow visibleState = (MutableStateFlow) remembered;
        // A new factory is built on every pass, but it always wraps the remembered flow, so
        // visibility state survives recomposition.
        WebViewFactory factory = new WebViewFactory(adWebViewRenderer, webView, index, visibleState, adData, modifier, eventHandler);
        HostedView.render(factory, null, null, composer, 0, 6);
        // The back handler gets the same flow and dispatcher, using callback variant 1 instead of
        // the 0 used inside the factory.
        BackHandlers.backHandler(false, new StateCallbackLambda(visibleState, eventHandler, 1), composer, 0);
        ScreenEffects.apply(activity, composer, 8);
        // The following ends close the inner groups, the node and the outer groups in the reverse
        // order they were opened; removing or reordering one unbalances the composer.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            scope.updateScope(new WebViewComposable(activity, webView, index, adData, eventHandler, adWebViewRenderer, modifier, changed));
        }
    }

    /**
     * Like RenderAdWebView, it hosts the web view in a full-size box, but the content is driven by
     * the presenter's current ad part. The block and backHandler are forwarded to the control
     * overlay.
     */
    public static final void RenderMraidAdContainer(Activity activity, AdPresenter presenter, MraidWebView webView, int index, AdCallbackDispatcher eventHandler, FullscreenAdViewFactory adWebViewRenderer, AppLogger modifier, Function2 block, ComposableBlock backHandler, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        composer.startRestartGroup(-1840546172);
        // The semantics modifier adds the test tag "MraidAdContainerScreen" on top of the
        // full-size background.
        Modifier container = SemanticsModifierKt.semantics(BaseComposables.background(SizeModifiers.fillMaxSize(Modifier.Companion), Colors.backgroundColor, MatrixHelper.rectangleShape), false, new TestTagSetter("MraidAdContainerScreen", 1));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measureRule = BoxLayout.rememberMeasurePolicy(Alignments.defaultAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        PixelDensity density = (PixelDensity) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = UiNodeSetters.constructor;
        ComposableBlock content = ComposeHelpers.materialize(container);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        RuntimeUtils.set(composer, UiNodeSetters.setMeasureRule, measureRule);
        RuntimeUtils.set(composer, UiNodeSetters.setDensity, density);
        RuntimeUtils.set(composer, UiNodeSetters.setLayoutDirection, layoutDirection);
        LayoutContent.materializeContent(0, content, LayoutContent.skippableUpdate(composer, viewConfig, UiNodeSetters.setViewConfig, composer), composer, 2058660585);
        composer.startReplaceableGroup(-2137368960);
        Integer key = Integer.valueOf(index);
        composer.startReplaceableGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Same keyed remember as in RenderAdWebView: a fresh flow when index changes, initially
        // true only for index 0.
        if (keyChanged || remembered == ComposerConstants.EMPTY) {
            remembered = CoroutineRunner.stateOf(index == 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableStateFlow visibleState = (MutableStateFlow) remembered;
        // Collecting the presenter's ad-part flow as state makes this function recompose each time
        // a new part is emitted.
        ObservedState adPartState = RuntimeUtils.collectAsState(presenter.adPartFlow(), composer);
        // The current AdPart is the target of the content transition. The composable lambda
        // captures the renderer, web view, index, visibility flow, logger and dispatcher so the
        // shown content can build the web view.
        Transitions.animateContent((AdPart) adPartState.getValue(), null, null, ComposableLambdas.composableLambda(composer, 1935552634, new ActivityAdContentLambda(adWebViewRenderer, webView, index, visibleState, modifier, eventHandler)), composer, 3072, 6);
        // The caller's change bits are shifted to the parameter slots adControls expects, and 6 is
        // always set. For example, with changed equal to 0 the passed value is 6.
        BaseComposables.adControls(presenter, (AdPart) adPartState.getValue(), backHandler, block, composer, changed & 0x70 | 6 | changed >> 18 & 0x1c00 | changed >> 12 & 0xe000);
        // For this container, the back handler uses VisibilityCallback variant 1 over the shared
        // flow, not StateCallbackLambda.
        BackHandlers.backHandler(false, new VisibilityCallback(visibleState, eventHandler, 1), composer, 0);
        ScreenEffects.apply(activity, composer, 8);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            scope.updateScope(new MraidAdContainerRestart(activity, presenter, webView, index, eventHandler, adWebViewRenderer, modifier, block, backHandler, changed));
        }
    }

    /**
     * The background color is taken from j. The web view fills the box, and a privacy button is
     * aligned to a corner using f. The countdown and hint overlay appear only when block is
     * non-null.
     */
    public static final void RenderPrivacyPolicyView(WebView webView, int index, MutableState isHintVisible, Function1 onLoadError, Function0 isHintDisabled, Modifier renderFontWeight, long j, Function2 block, AdRenderOptions renderOptions, float f, boolean z, Composer composer, int i) {
        composer.startRestartGroup(1270178777);
        Modifier emptyModifier = Modifier.Companion;
        // Modifier.Companion is kept as emptyModifier because it is reused below for the web view
        // size and the button alignment.
        Modifier background = BaseComposables.background(SizeModifiers.fillMaxSize(emptyModifier), j, MatrixHelper.rectangleShape);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measureRule = BoxLayout.rememberMeasurePolicy(Alignments.defaultAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        PixelDensity density = (PixelDensity) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = UiNodeSetters.constructor;
        ComposableBlock content = ComposeHelpers.materialize(background);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        RuntimeUtils.set(composer, UiNodeSetters.setMeasureRule, measureRule);
        RuntimeUtils.set(composer, UiNodeSetters.setDensity, density);
        RuntimeUtils.set(composer, UiNodeSetters.setLayoutDirection, layoutDirection);
        LayoutContent.materializeContent(0, content, LayoutContent.skippableUpdate(composer, viewConfig, UiNodeSetters.setViewConfig, composer), composer, 2058660585);
        composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The web view fills the box; bits of i are shifted into renderOptions' slot, and 0x38 is
        // always set.
        WebViewHost.render(webView, SizeModifiers.fillMaxSize(emptyModifier), renderOptions, composer, i >> 18 & 0x380 | 0x38);
        composer.startReplaceableGroup(-461543684);
        // The countdown and hint overlay are only shown when a controls block is given.
        if (block != null) {
            Integer key = Integer.valueOf(index);
            composer.startReplaceableGroup(1157296644);
            boolean keyChanged = composer.changed(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The countdown is rebuilt only when index changes. Negative values are clamped, so
            // index -5 gives 0 and index 15 gives 15.
            if (keyChanged || remembered == empty) {
                int seconds = index < 0 ? 0 : index;
                remembered = new ValueHolder(new CountdownValue(seconds));
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            ValueHolder countdown = (ValueHolder) remembered;
            // Reading the state's value during composition makes this function recompose when the
            // hint visibility changes.
            boolean hintVisible = (Boolean) isHintVisible.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean hintChanged = composer.changed(isHintVisible);
            Object hideHint = composer.rememberedValue();
            // The hide action is keyed on the MutableState object itself. It is recreated only
            // when a different state instance is passed, not when its value flips.
            if (hintChanged || hideHint == empty) {
                hideHint = new HideHintAction(isHintVisible, 2);
                composer.updateRememberedValue(hideHint);
            }
            composer.endReplaceableGroup();
            // The countdown, hint flag, hide action, disabled check, error callback, controls
            // block and z all go to the overlay; the flags remap bits of i into that call's
            // parameter slots.
            ComposeHelpers.renderOverlayControls(countdown, hintVisible, (Function0) hideHint, isHintDisabled, onLoadError, block, z, composer, i << 3 & 0x70000 | 0x186 | i << 9 & 0x380000);
        }
        composer.endReplaceableGroup();
        // The button position starts from the box's overlayCorner alignment, and f is then applied
        // through the helper call.
        Modifier privacyModifier = com.facebook.appevents.OyIbF7L6XB.Oooo00o(boxScope.align(emptyModifier, Alignments.overlayCorner), f);
        composer.startReplaceableGroup(210063909);
        // The link opener comes from the service locator and is wrapped in an action that opens
        // the same address shown by the button.
        LinkOpener linkOpener = ServiceLocator.linkOpener();
        OpenUrlAction openPrivacyPolicy = new OpenUrlAction(linkOpener, "https://cdn.example/privacy.html", 1);
        // The button content is built as a keyed composable lambda inside its own replaceable
        // group. It receives the positioned modifier, the address and the open action.
        ComposableBlock privacyButton = ComposableLambdas.composableLambda(composer, 1426546556, new PrivacyButtonContent(privacyModifier, "https://cdn.example/privacy.html", openPrivacyPolicy));
        composer.endReplaceableGroup();
        // The lambda is invoked in the box scope, with onLoadError as its second argument and
        // flags derived from i.
        privacyButton.invoke(boxScope, onLoadError, composer, Integer.valueOf(i >> 6 & 0x70 | 6));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            scope.updateScope(new PrivacyPolicyViewRestart(webView, index, isHintVisible, onLoadError, isHintDisabled, emptyModifier, j, block, renderOptions, f, z, i));
        }
    }
}
