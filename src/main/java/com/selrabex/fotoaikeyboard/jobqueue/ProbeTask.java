/*
 * Wraps one URL in a queued task whose probe sends a single GET through the media helper and
 * counts as successful only when the fetch succeeds and the payload code is 200.
 */
package com.selrabex.fotoaikeyboard.jobqueue;

import com.selrabex.fotoaikeyboard.model4.Payload;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.task.BaseTask;
import com.selrabex.fotoaikeyboard.helpers.MediaHelper;

public final class ProbeTask extends BaseTask {
    public final MediaHelper httpClient;
    public final String url;

    public ProbeTask(String str, MediaHelper mediaHelper) {
        super(2, 2);
        this.url = str;
        this.httpClient = mediaHelper;
    }

    @Override
    public final boolean probe() {
        AdResult fetchUrl = this.httpClient.fetchUrl(this.url, "GET", null, null);
        // A failed fetch or any other status returns false, which the scheduler answers with a
        // delayed retry rather than an error report.
        return fetchUrl.success && ((Payload) fetchUrl.payload).code == 200;
    }
}
