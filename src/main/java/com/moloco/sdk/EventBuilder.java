/*
 * Fills in an EventMessage one field at a time. Each setter first calls copyOnWrite, then passes
 * the builder's working instance and the value to the matching static setter on EventMessage.
 * Nested values such as the timestamp and the payload are whole messages built separately, for
 * example by TimestampBuilder and ListBuilder, and are handed in as finished objects.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPayload(ListMessage listMessage) {
        // This runs before every change so that a message already produced by build() keeps its
        // values; without it the setter would write into that shared instance.
        copyOnWrite();
        EventMessage.setPayload((EventMessage) this.instance, listMessage);
    }

    public final void setTimestamp(TimestampMessage timestampMessage) {
        copyOnWrite();
        EventMessage.setTimestamp((EventMessage) this.instance, timestampMessage);
    }

    public final void setName(String str) {
        copyOnWrite();
        EventMessage.setName((EventMessage) this.instance, str);
    }

    public final void setCampaign(CampaignConfig campaignConfig) {
        copyOnWrite();
        EventMessage.setCampaign((EventMessage) this.instance, campaignConfig);
    }

    public final void setFlag(Flag flag) {
        copyOnWrite();
        EventMessage.setFlag((EventMessage) this.instance, flag);
    }

    public final void setDescription(String str) {
        copyOnWrite();
        EventMessage.setDescription((EventMessage) this.instance, str);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        // The duration is passed through as a raw long, and nothing here checks its unit or range.
        EventMessage.setDuration((EventMessage) this.instance, j);
    }

    public final void setAdRequest(AdRequest2 adRequest2) {
        copyOnWrite();
        EventMessage.setAdRequest((EventMessage) this.instance, adRequest2);
    }

    public final void setScreen(ScreenInfo screenInfo) {
        copyOnWrite();
        EventMessage.setScreen((EventMessage) this.instance, screenInfo);
    }

    public final void setConfig(Config config) {
        copyOnWrite();
        EventMessage.setConfig((EventMessage) this.instance, config);
    }

    public final void setProto(ProtoMessage protoMessage) {
        copyOnWrite();
        EventMessage.setProto((EventMessage) this.instance, protoMessage);
    }

    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
