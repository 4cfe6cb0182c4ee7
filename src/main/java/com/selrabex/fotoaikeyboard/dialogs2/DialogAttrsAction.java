/*
 * A callback whose behaviour is picked by the int given at construction, acting on an AdContext
 * host. Mode 0 receives a window's layout params and shapes them into a centred, dimmed dialog
 * sized from the host activity's screen width. Any other mode receives an item index and marks
 * that item selected in the host's adapter.
 */
package com.selrabex.fotoaikeyboard.dialogs2;

import android.view.Gravity;
import android.view.WindowManager;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.ads.AdContext;
import com.selrabex.fotoaikeyboard.premium.PremiumItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogAttrsAction implements Function1 {
    public final int mode;
    public final AdContext host;

    public DialogAttrsAction(AdContext host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) value;
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");

                // Only FLAG_NOT_TOUCHABLE is cleared, so the dialog window can receive touches
                // while all other flags are kept.
                params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                // Width is 92% of the display width in pixels, truncated toward zero. For example,
                // a 1080-pixel screen gives 0.92 × 1080 = 993.6, so the width becomes 993.
                params.width = (int) (0.92f * this.host.activity.getResources().getDisplayMetrics().widthPixels);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                params.dimAmount = 0.7f;
                return Unit.INSTANCE;

            default:
                int selectedIndex = (Integer) value;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.host.adapter;
                // A null adapter or an out-of-range index does nothing. Only an in-range item is
                // marked and redrawn, and earlier selections are not cleared here.
                if (adapter != null && selectedIndex >= 0 && selectedIndex < adapter.items.size()) {
                    ((PremiumItem) adapter.items.get(selectedIndex)).selected = true;
                    adapter.notifyItemChanged(selectedIndex);
                }
                return Unit.INSTANCE;
        }
    }
}
