/*
 * A deferred action that, when invoked, passes one stored boolean to a target whose type is picked
 * by kind. Kinds 0 to 3 call invoke on a Function1, KaomojiLoadingCallback, ArtmojiPanelCallback
 * or KamojiActionHandler. Any other kind treats the target as an EKKeyboardLanguageActivity and
 * passes the negated value. The result is always Unit.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.interaction.KaomojiLoadingCallback;
import com.selrabex.fotoaikeyboard.emojiload.ArtmojiPanelCallback;
import com.selrabex.fotoaikeyboard.kaomoji.KamojiActionHandler;

public final class DeferredCallback implements Function0 {

    // Selects which target type the value is delivered to
    public final int kind;
    /**
     * Must be of the type that kind selects, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean value;

    public DeferredCallback(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        // Autoboxed once so that every branch passes the same Boolean.
        Boolean bool = this.value;
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(bool);
                return Unit.INSTANCE;
            case 1:
                ((KaomojiLoadingCallback) this.target).invoke(bool);
                return Unit.INSTANCE;
            case 2:
                ((ArtmojiPanelCallback) this.target).invoke(bool);
                return Unit.INSTANCE;
            case 3:
                ((KamojiActionHandler) this.target).invoke(bool);
                return Unit.INSTANCE;
            default:
                // Negative values and any kind above 3 land here; for example, kind 4 with value
                // true calls setLanguageEnabled(activity, false).
                EKKeyboardLanguageActivity.setLanguageEnabled((EKKeyboardLanguageActivity) this.target, !bool.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
