// Stand-in for Firebase In-App Messaging's metrics logger, which its copied impression logging in
// callbacks2.MultiTaskCallback calls: like the other analytics stand-ins it records nothing.
package com.selrabex.fotoaikeyboard.eventlogging;

import com.selrabex.fotoaikeyboard.campaigns.CampaignInfo;
import com.selrabex.fotoaikeyboard.logproto.ErrorKind;
import com.selrabex.fotoaikeyboard.logproto.ErrorKindProto;
import com.selrabex.fotoaikeyboard.logproto.EventKind;
import com.selrabex.fotoaikeyboard.logproto.EventKindProto;
import com.selrabex.fotoaikeyboard.logproto.LogEntryBuilder;
import java.util.EnumMap;
import java.util.Map;

public final class SessionEventLogger {
    public static final Map<EventKind, EventKindProto> EVENT_KINDS = new EnumMap<>(EventKind.class);
    public static final Map<ErrorKind, ErrorKindProto> ERROR_KINDS = new EnumMap<>(ErrorKind.class);

    public interface EngagementTransport {
        void send(byte[] bytes);
    }

    public final EngagementTransport transport = bytes -> { };

    public LogEntryBuilder newLogEntryBuilder(CampaignInfo campaign, String installationId) {
        return new LogEntryBuilder();
    }
}
