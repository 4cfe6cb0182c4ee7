// Stand-in for the Moloco SDK: a rendered ad's event handler and the event names it handles.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events;

import java.util.List;

public interface HISPj7KHQ7 {
    List<String> a();
}
