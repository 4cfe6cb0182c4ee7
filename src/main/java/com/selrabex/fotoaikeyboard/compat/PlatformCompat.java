/*
 * Forwards each call straight to one Android platform method with fixed or reordered arguments, so
 * callers reach notification delegation, render node bounds, audio capture and offload settings,
 * typed foreground start and executor-based binding through one class.
 */
package com.selrabex.fotoaikeyboard.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.AudioTrack;

import com.selrabex.common.utilities.base.utils.LifetimeOfferService;

import java.util.concurrent.Executor;

/**
 * Thin static wrappers around newer platform APIs.
 */
public abstract class PlatformCompat {

  public static void enableGmsNotificationDelegate(NotificationManager manager) {
    // The delegate set here stays in place until clearNotificationDelegate passes null to the same
    // manager.
    manager.setNotificationDelegate("com.google.android.gms");
  }

  public static void setRenderNodePosition(RenderNode node, int right, int bottom) {
    // The origin is pinned at 0,0, so right and bottom act as width and height: right 100 and
    // bottom 50 give a 100 by 50 node.
    node.setPosition(0, 0, right, bottom);
  }

  public static void allowCapturePolicy(AudioAttributes.Builder audioAttributes) {
    audioAttributes.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
  }

  public static void setOffloadPlayback(AudioTrack.Builder audioTrackBuilder, boolean offload) {
    audioTrackBuilder.setOffloadedPlayback(offload);
  }

  public static void startForegroundCompat(
          LifetimeOfferService service,
          int notificationId,
          Notification notification) {
    // Always declares the data-sync foreground type, whatever notification is passed.
    service.startForeground(
            notificationId,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
  }

  public static boolean bindServiceCompat(
          Context context,
          Intent intent,
          ServiceConnection connection,
          int flags,
          Executor executor) {
    // The platform overload takes flags and executor before the connection, unlike this wrapper's
    // parameter order.
    return context.bindService(intent, flags, executor, connection);
  }

  public static void clearNotificationDelegate(NotificationManager manager) {
    manager.setNotificationDelegate(null);
  }
}
