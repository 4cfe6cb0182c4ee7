// Stand-in for iZooto push's notification click request (moved into this package by the
// renaming): it only holds the click's fields.
package com.selrabex.fotoaikeyboard.notification3;

import android.content.Context;

public final class ClickRequest {
    public Context context;
    public String clickUrl;
    public String rid;
    public String cid;
    public int clickType;
}
