/*
 * Supplies default content for the slots of an ad view. Each instance, chosen by the variant
 * stored at construction, calls one factory inside its own replaceable group and returns the
 * ComposableLambda it produced. Seven shared instances cover variants 0 to 6, and the last returns
 * null instead of content. Variant 3 builds its content locally, reading a color and a string from
 * the composition before wrapping them in an OooOoO lambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.flow.ThemeColors;
import com.selrabex.fotoaikeyboard.flow.ThemeLocals;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.layout.EdgePadding;
import androidx.compose.ui.Alignment;
import com.selrabex.fotoaikeyboard.ui.BoxAlignments;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.widgets.WidgetDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7;

/* Each instance provides the default composable content for one slot, chosen by its variant. */
public final class Oooo00o extends Lambda implements Function2 {

    /**
     * Shared instances, one per variant from 0 to 6, all of arity 2 so they fit wherever a
     * Function2 slot factory is expected. OooOOo0 uses variant 0 and OooOo0o uses variant 6.
     */
    public static final Oooo00o OooOOo0 = new Oooo00o(2, 0);
    public static final Oooo00o OooOOo = new Oooo00o(2, 1);
    public static final Oooo00o OooOOoo = new Oooo00o(2, 2);
    public static final Oooo00o OooOo00 = new Oooo00o(2, 3);
    public static final Oooo00o OooOo0 = new Oooo00o(2, 4);
    public static final Oooo00o OooOo0O = new Oooo00o(2, 5);
    public static final Oooo00o OooOo0o = new Oooo00o(2, 6);
    public final int OooOOOo;

    /**
     * arity goes to Lambda and i picks the case in invoke; any value outside 0 to 5 takes the
     * default case.
     */
    public Oooo00o(int arity, int i) {
        super(arity);
        this.OooOOOo = i;
    }

    /**
     * The int argument is read and ignored in every case. Each case opens and closes a group with
     * its own key, so the composer can tell one variant's content from another's.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.OooOOOo) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(983535076);
                ComposableLambda content = AppUtils.defaultColorsContent(0L, 0L, 0L, null, null, 0L, null, null, composer, 0, 1023);
                composer.endReplaceableGroup();
                return content;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(699790980);
                ComposableLambda content = WidgetDefaults.defaultWidgetContent(null, null, 0L, 0L, 0L, null, null, composer, 255);
                composer.endReplaceableGroup();
                return content;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(1077132061);
                ComposableLambda content = ToastHelper.defaultToastContent(null, null, 0L, 0L, 0L, null, null, composer, 255);
                composer.endReplaceableGroup();
                return content;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-932310693);
                // Two nested groups are opened here, and the two endReplaceableGroup calls below
                // close them in reverse order.
                composer.startReplaceableGroup(-927875671);
                Alignment alignment = BoxAlignments.BUTTON_ALIGNMENT;
                float f = HISPj7KHQ7.HISPj7KHQ7;
                // The same inset from HISPj7KHQ7.HISPj7KHQ7 is applied to all four sides.
                EdgePadding padding = new EdgePadding(f, f, f, f);
                long color = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).mainColor();
                // The configuration is read only for its effect. The read ties this group to
                // configuration changes, so the label below is looked up again when, for example,
                // the locale changes.
                composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
                // checkNotNullExpressionValue throws if the lookup yields null, so OooOoO never
                // receives a null label.
                String string = resources.getString(R.string.com_moloco_sdk_xenoss_player_learn_more);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                ComposableLambda content = ComposableLambdas.composableLambda(composer, 1650189719, new OooOoO(alignment, padding, null, string, color, null));
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return content;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(1142669469);
                ComposableLambda content = AppUtils.defaultTintContent(null, null, 0L, composer, 7);
                composer.endReplaceableGroup();
                return content;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1702378369);
                ComposableLambda content = ViewUtils.defaultViewContent(null, null, composer, 3);
                composer.endReplaceableGroup();
                return content;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // An empty group is opened and closed, and null is returned; when Oooo0 casts this
                // result, that slot receives null.
                composer.startReplaceableGroup(480790443);
                composer.endReplaceableGroup();
                return null;
            }
        }
    }
}
