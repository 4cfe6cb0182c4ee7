package com.selrabex.fotoaikeyboard.breadcrumb;

import com.selrabex.fotoaikeyboard.async.ClientHolder;

/** Takes the receiver that the analytics events are handed on to as Crashlytics breadcrumbs. */
public interface BreadcrumbSource {
    void registerBreadcrumbReceiver(ClientHolder handler);
}
