/*
 * Carries the context of one mediation request. When the g4.b callback a fires, the start time,
 * mediator, ad unit ID, request, format and listener are passed with the outcome to
 * MediationServiceImpl.Wja3o2vx62.
 */
package com.selrabex.fotoaikeyboard.mediation;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q4;
import com.applovin.impl.r4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationCompletionListener implements g4.b {
    public final MediationServiceImpl service;
    /**
     * Captured when the listener is built and passed through unchanged.
     */
    public final long startTime;
    public final h mediator;
    public final String adUnitId;
    public final r4 adRequest;
    public final MaxAdFormat adFormat;
    public final q4.a listener;

    @Override // com.applovin.impl.g4.b
    public final void a(boolean success, Object response, Object error) {
        MediationServiceImpl.Wja3o2vx62(service, startTime, mediator, adUnitId, adRequest, adFormat, listener, success, (String) response, (MaxError) error);
    }

    public MediationCompletionListener(MediationServiceImpl service, long startTime, h mediator, String adUnitId, r4 adRequest, MaxAdFormat adFormat, q4.a listener) {
        this.service = service;
        this.startTime = startTime;
        this.mediator = mediator;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adFormat = adFormat;
        this.listener = listener;
    }
}
