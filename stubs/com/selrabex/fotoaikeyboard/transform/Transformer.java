// Stand-in for the Five SDK's ad controller factory under the name dismissListeners.SwitchedCallback implements; no ad fills.
package com.selrabex.fotoaikeyboard.transform;

import android.content.Context;
import com.selrabex.fotoaikeyboard.ad.AdPlacement2;

public interface Transformer {
    Object a(Context context, AdPlacement2 placement);
}
