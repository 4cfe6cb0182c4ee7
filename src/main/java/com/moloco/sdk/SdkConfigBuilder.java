/*
 * Builds CampaignConfig messages: setCampaignId stores a string and setBidInfo stores a BidInfo
 * submessage, each after copyOnWrite so that a message already built from this builder is left
 * unchanged.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for CampaignConfig message.
 */
public final class SdkConfigBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public final void setCampaignId(String value) {
    copyOnWrite();
    CampaignConfig.setCampaignId((CampaignConfig) instance, value);
  }

  public final void setBidInfo(BidInfo value) {
    copyOnWrite();
    CampaignConfig.setBidInfo((CampaignConfig) instance, value);
  }

  public SdkConfigBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
