package com.selrabex.fotoaikeyboard.listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsManager;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;

/**
 * Receives the Firebase session id that MyApp requests at start and logs it; a failed request is
 * logged too.
 */
public final class CompleteListener implements OnCompleteListener<String> {
    public final AnalyticsManager analyticsManager;
    public final int kind;

    public CompleteListener(AnalyticsManager analyticsManager, int kind) {
        this.analyticsManager = analyticsManager;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            AdContainerFactory.log("Firebase session id: " + task.getResult());
        } else {
            AdContainerFactory.log("Firebase session id unavailable: " + task.getException());
        }
    }
}
