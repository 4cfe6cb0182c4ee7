/*
 * Adjusts a dialog window's layout attributes: it takes the flags of the window it was built with,
 * clears the bit with value 16, writes them to the given params and sets gravity to centre. The
 * dialog passes it, with variant 0, to ViewUtilsKt.updateDialogWindowParams. Both switch branches
 * do the same thing.
 */
package com.selrabex.fotoaikeyboard.polling;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WindowAttributesUpdater implements Function1 {
    /**
     * Only 0 has its own case; every other value takes the default case, which has the same
     * effect.
     */
    public final int variant;
    /**
     * Supplies the flags that are copied; the params being updated supply nothing but the target.
     */
    public final Window window;

    @Override
    public final Object invoke(Object param1) {
        switch (variant) {
            case 0:
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) param1;
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                WindowManager.LayoutParams attributes = this.window.getAttributes();
                Integer flags;
                if (attributes != null) {
                    flags = Integer.valueOf(attributes.flags);
                } else {
                    flags = null;
                }

                // If the window has no attributes this throws instead of falling back to default
                // flags.
                Intrinsics.checkNotNull(flags);
                // Clears FLAG_NOT_TOUCH_MODAL and centres the dialog
                params.flags = ((Number) flags).intValue() & -17;
                params.gravity = Gravity.CENTER;
                return Unit.INSTANCE;
            default:
                params = (WindowManager.LayoutParams) param1;
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                attributes = this.window.getAttributes();
                if (attributes != null) {
                    flags = Integer.valueOf(attributes.flags);
                } else {
                    flags = null;
                }

                Intrinsics.checkNotNull(flags);
                // -17 is ~16 in two's complement, so only that bit is cleared. For example, flags
                // 48 (32 + 16) become 32, while flags 32 stay 32.
                params.flags = ((Number) flags).intValue() & -17;
                params.gravity = Gravity.CENTER;
                return Unit.INSTANCE;
        }
    }

    public WindowAttributesUpdater(Window window, int variant) {
        this.variant = variant;
        this.window = window;
    }
}
