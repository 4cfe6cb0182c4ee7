/*
 * Turns each ironSource impression callback into a ConfigMessage and emits it as an
 * ImpressionEvent through the owning ImpressionProvider. onImpressionSuccess does nothing unless
 * CoroutineLauncher.isEnabled accepts the provider's scope. When it does, the method copies the
 * impression's fields into a message builder. It then hands the built event to an
 * ImpressionEmitter coroutine launched on that scope.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.MessageLite;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.moloco.sdk.ConfigMessage;
import com.moloco.sdk.FieldSetterMessage;
import com.moloco.sdk.internal.ilrd.ImpressionEvent;

public final class ImpressionReporter implements ImpressionDataListener {
   public final ImpressionProvider provider;

   public ImpressionReporter(ImpressionProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final void onImpressionSuccess(ImpressionData impressionData) {
      // A null impressionData throws here, before any field is read.
      Intrinsics.checkNotNullParameter(impressionData, "impressionData");
      ImpressionProvider host = this.provider;
      if(CoroutineLauncher.isEnabled(host.settings)) {
         FieldSetterMessage settingsBuilder = ConfigMessage.newBuilder();
         String auctionId = impressionData.getAuctionId();
         // Each field is copied only when non-null, so a missing value leaves that message field
         // at its builder default instead of reaching the setter. The same pattern repeats for
         // every field below.
         if(auctionId != null) {
            settingsBuilder.setStringFieldL(auctionId);
         }

         String adFormat = impressionData.getAdFormat();
         if(adFormat != null) {
            settingsBuilder.setStringFieldJ(adFormat);
         }

         String adNetwork = impressionData.getAdNetwork();
         if(adNetwork != null) {
            settingsBuilder.setStringFieldD(adNetwork);
         }

         String instanceName = impressionData.getInstanceName();
         if(instanceName != null) {
            settingsBuilder.setStringFieldI(instanceName);
         }

         String instanceId = impressionData.getInstanceId();
         if(instanceId != null) {
            settingsBuilder.setStringFieldK(instanceId);
         }

         String country = impressionData.getCountry();
         if(country != null) {
            settingsBuilder.setStringFieldB(country);
         }

         String placement = impressionData.getPlacement();
         if(placement != null) {
            settingsBuilder.setStringFieldE(placement);
         }

         Number revenue = impressionData.getRevenue();
         // Revenue arrives as a Number of unspecified type and is stored as a double; for example,
         // an Integer 3 becomes 3.0.
         if(revenue != null) {
            settingsBuilder.setDoubleFieldA(revenue.doubleValue());
         }

         String precision = impressionData.getPrecision();
         if(precision != null) {
            settingsBuilder.setStringFieldF(precision);
         }

         String ab = impressionData.getAb();
         if(ab != null) {
            settingsBuilder.setStringFieldC(ab);
         }

         String segmentName = impressionData.getSegmentName();
         if(segmentName != null) {
            settingsBuilder.setStringFieldG(segmentName);
         }

         Number lifetimeRevenue = impressionData.getLifetimeRevenue();
         if(lifetimeRevenue != null) {
            settingsBuilder.setDoubleFieldB(lifetimeRevenue.doubleValue());
         }

         String encryptedCPM = impressionData.getEncryptedCPM();
         if(encryptedCPM != null) {
            settingsBuilder.setStringFieldH(encryptedCPM);
         }

         String creativeId = impressionData.getCreativeId();
         if(creativeId != null) {
            settingsBuilder.setStringFieldM(creativeId);
         }

         // build() runs once, after all the optional setters, and the result is cast back to
         // ConfigMessage for the event.
         MessageLite settings$iv = settingsBuilder.build();
         Intrinsics.checkNotNullExpressionValue(settings$iv, "newBuilder()\n           \u2026   }\n            .build()");
         ConfigMessage networks = (ConfigMessage)settings$iv;
         ImpressionEvent event = new ImpressionEvent(networks);
         // The event is emitted inside a coroutine on the provider's scope, so onImpressionSuccess
         // returns without waiting for the emission.
         CoroutineLauncher.launch$default(host.settings, null, null, new ImpressionEmitter(host, event, null), 3);
      }

   }
}
