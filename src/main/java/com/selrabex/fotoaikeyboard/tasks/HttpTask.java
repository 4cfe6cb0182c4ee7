package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

/**
 * A notification click to report: the click URL and the notification's rid. A failed report is
 * kept as the last offline click.
 */
public final class HttpTask {
    public final Context context;
    public final String url;
    public final String rid;

    public HttpTask(Context context, String url, String rid) {
        this.context = context;
        this.url = url;
        this.rid = rid;
    }
}
