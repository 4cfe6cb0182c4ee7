/*
 * An AdViewModel subclass that holds an ApiService in a final field and adds no behavior of its
 * own.
 */
package com.selrabex.fotoaikeyboard.notification;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class NotificationWorker2 extends AdViewModel {
    public final ApiService apiService;

    public NotificationWorker2(ApiService apiService) {
        this.apiService = apiService;
    }
}
