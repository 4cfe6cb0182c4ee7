package com.moloco.sdk.internal.services.analytics;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.services.events.ConfigService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

/**
 * Purpose: 분석 기능에 필요한 서비스 의존성을 그룹화한 홀더 객체.
 *
 * <p>역할:</p>
 * <ul>
 *   <li>영속 HTTP 요청 처리를 담당하는 PersistentHttpRequest 제공.</li>
 *   <li>설정 정보를 조회하는 ConfigService 제공.</li>
 *   <li>이벤트 추적을 담당하는 EventService(EventTracker) 제공.</li>
 * </ul>
 */
public final class AnalyticsDependencies {
    public final PersistentHttpRequest persistentHttpRequest;

    public final EventTracker eventService;

    public final ConfigService configService;

    /**
     * 주어진 서비스 의존성을 받아 {@link AnalyticsDependencies} 인스턴스를 생성합니다.
     *
     * @param persistentHttpRequest HTTP 요청을 처리하는 객체.
     * @param eventService 이벤트 추적을 담당하는 {@link EventTracker}. null일 수 있음.
     * @param configService 설정 정보를 제공하는 {@link ConfigService}.
     */
    public AnalyticsDependencies(
            PersistentHttpRequest persistentHttpRequest,
            EventTracker eventService,
            ConfigService configService) {

        // Only these two dependencies are checked. eventService is stored unchecked, so readers of
        // that field must allow for null.
        Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
        Intrinsics.checkNotNullParameter(configService, "configService");

        this.persistentHttpRequest = persistentHttpRequest;
        // This may be null, per the constructor contract.
        this.eventService = eventService;
        this.configService = configService;
    }
}
