/*
 * Builds an ad display inside the given container: a root frame for overlays, an optional
 * background layer, and an AdContainerLayout2 that is handed this object as a callback.
 * showOverlayView swaps the overlay shown in rootLayout for a text badge or a renderer-made view,
 * sized from a base length and orientation-specific ratios and placed by a position code. The a,
 * c, d and e callbacks forward playback events to the player held by adPlayerHolder. Most of them
 * act only while its released flag is false and the player's OooOOO0 controller is non-null.
 * adData is shared state: first is the resume flag, second the overlay context and third the
 * layout config.
 */
package com.selrabex.fotoaikeyboard.adlayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.appevents.OooO0o;
import com.facebook.internal.Oooo000;
import com.five_corp.ad.HISPj7KHQ7;
import com.five_corp.ad.internal.layouter.d;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adview2.AbstractVideoView;
import com.selrabex.fotoaikeyboard.adview2.AdContainerLayout;
import com.selrabex.fotoaikeyboard.adview2.AdContainerLayout2;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.playback.EventDispatcher;
import com.selrabex.fotoaikeyboard.playback.PlaybackError;
import com.selrabex.fotoaikeyboard.playback.PlaybackListener;
import com.selrabex.fotoaikeyboard.ad2.ViewEventTask;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.events.EventRegistry;
import com.selrabex.fotoaikeyboard.adplayer.ActivityHolder;
import com.selrabex.fotoaikeyboard.adplayer.AdPlayerController;
import com.selrabex.fotoaikeyboard.adplayer.AdRenderer;
import com.selrabex.fotoaikeyboard.overlay.TextBadge;
import com.selrabex.fotoaikeyboard.metadata.AdMetadata;
import com.selrabex.fotoaikeyboard.admodel.AdResult;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.tasks.PlayerTask;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdContainerView implements d {
   public final Activity activity;
   public final FrameLayout rootLayout;
   public final AdContainerLayout2 adView;
   public ImageView imageView;
   /**
    * Overlay views currently attached to rootLayout; each showOverlayView call empties it and adds
    * at most one view, so it never holds more than one.
    */
   public final HashSet displayedViews = new HashSet();
   public final AdCache adData;
   public final ActivityHolder contextHolder;
   public final AdPlayerController adPlayerHolder;
   public final AdRenderer renderer;
   public final AdController controller;

   static {
      AdContainerView.class.toString();
   }

   public AdContainerView(AdContainerLayout container, Activity activity, ActivityHolder contextHolder, AdController controller, AbstractVideoView adVideo, AdPackRequest info, AdCache adData, AdPlayerController adPlayerHolder, AdMetadata metadata, FileStore fileStore) {
      this.rootLayout = new FrameLayout(activity);
      this.activity = activity;
      this.adData = adData;
      this.contextHolder = contextHolder;
      this.adPlayerHolder = adPlayerHolder;
      // Passes this as a constructor argument, and casts adData.third to CustomLayoutConfig, so a
      // different type there fails with a ClassCastException here.
      this.adView = new AdContainerLayout2(
          activity, controller, adVideo, this, info, null, metadata, 
          (CustomLayoutConfig) adData.third, fileStore);
      this.imageView = new ImageView(activity);
      this.renderer = info.packCollector;
      this.controller = controller;

      // rootLayout is added to the container before any background layer, so the background frame
      // becomes the later child.
      container.addView(this.rootLayout);
      
      BitmapDrawable drawable = OooO0o.Wja3o2vx62(
              info.packName, activity.getResources(), controller);
      // A null drawable for the pack name means no background layer is added.
      if (drawable != null) {
         FrameLayout component2 = new FrameLayout(activity);
         // Not clickable or focusable, so this decorative layer does not consume touches or focus.
         component2.setClickable(false);
         component2.setFocusable(false);
         component2.setBackground(drawable);
         container.addView(component2);
      }
   }

   /**
    * caller is the base length that the width ratios scale; height is then derived from the
    * resulting width.
    */
   public final void showOverlayView(int caller) {
      // Detaching the previously shown overlay first keeps repeated calls from stacking overlays
      // in rootLayout.
      for (Object view : this.displayedViews) {
         ViewUtils.removeFromParent((View) view);
      }

      this.displayedViews.clear();

      AdContext adContext = (AdContext) this.adData.second;
      // With no overlay context the method returns after clearing, leaving nothing shown.
      if (adContext == null) {
         return;
      }
      
      View view = null;
      AdContext inner = (AdContext) adContext.second;
      
      // The result of AdUtils.checkedDecrement selects the content: 0 builds a text badge, 1 asks
      // the renderer for a view, and any other value leaves view null so nothing is added.
      switch (AdUtils.checkedDecrement(inner.type)) {
         case 0:
            TextBadge data = (TextBadge) inner.first;
            // A missing badge leaves view null, so no overlay is attached.
            if (data == null) break;

            TextView textView = new TextView(activity);
            textView.setText((String) data.text);
            textView.setTextColor(ViewUtils.parseColor((String) data.textColor));

            // Rounded background with radius 5 and a 1-pixel border drawn in the same colour as
            // the text.
            GradientDrawable gradient = new GradientDrawable();
            gradient.setColor(ViewUtils.parseColor((String) data.backgroundColor)); // Background
            gradient.setCornerRadius(5.0f);
            gradient.setStroke(1, ViewUtils.parseColor((String) data.textColor)); // Border 
            textView.setBackground(gradient);
            
            textView.setGravity(Gravity.CENTER);
            view = textView;
            break;

         case 1:
            CreativeKey key = (CreativeKey) inner.second;
            if (key == null) break;
            view = this.renderer.createView(this.activity, key); 
            break;
      }

      if (view != null) {
         view.setOnClickListener(new com.facebook.internal.SdkClickDispatcher(this, 6));
         FrameLayout.LayoutParams params = null;

         // Orientation is read from the context in contextHolder, not from activity.
         int type = ((Context) contextHolder.context).getResources()
                 .getConfiguration()
                 .orientation;
         AdResult result = (AdResult) adContext.first;
         int width;
         int height;

         // Example: caller 1000 with portraitWidthRatio 0.3 gives width 300, and
         // portraitAspectRatio 0.5 gives height 150; the int casts truncate, so 83.25 becomes 83.
         if (type == Configuration.ORIENTATION_PORTRAIT) {
            width = (int) (caller * result.portraitWidthRatio);
            height = (int) (width * result.portraitAspectRatio);
         } else {
            width = (int) (caller * result.landscapeWidthRatio);
            height = (int) (width * result.landscapeAspectRatio);
         }
         params = new FrameLayout.LayoutParams(width, height);

         // Codes 1 to 9 pick corners, edge centres or the centre; any other value, including 0,
         // keeps the default gravity set by the LayoutParams constructor.
         switch (AdUtils.checkedDecrement(adContext.type)) {
            case 1:
               params.gravity = Gravity.TOP | Gravity.LEFT;
               break;
            case 2:
               params.gravity = Gravity.TOP | Gravity.RIGHT;
               break;
            case 3:
               params.gravity = Gravity.BOTTOM | Gravity.LEFT;
               break;
            case 4:
               params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
               break;
            case 5:
               params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
               break;
            case 6:
               params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
               break;
            case 7:
               params.gravity = Gravity.CENTER;
               break;
            case 8:
               params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
               break;
            case 9:
               params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
         }

         // Tracked so the next showOverlayView call can detach it.
         this.displayedViews.add(view);
         view.setLayoutParams(params);
         this.rootLayout.addView(view);
      }
   }

   @Override
   public final void a() {
      boolean resume = (Boolean) this.adData.first;
      AdPlayerController holder = this.adPlayerHolder;
      if (!((AtomicBoolean) holder.released).get()) {
         HISPj7KHQ7 player = (HISPj7KHQ7) holder.player;
         if (player.OooOOO0 != null) {
            player.SJowARcXwM();
            if (resume) {
               player.DxDJysLV5r_2.post(new PlayerTask(player));
            }
         }
      }
   }

   @Override
   public final void a(PlaybackError error) {
      HISPj7KHQ7 player = (HISPj7KHQ7) this.adPlayerHolder.player;
      player.Wja3o2vx62(player.SJowARcXwM_2.getCurrentPositionMs(), error);
   }

   @Override
   public final void c() {
      ((HISPj7KHQ7) this.adPlayerHolder.player).BsUTWEAMAI();
   }

   @Override
   public final void d() {
      AdPlayerController holder = this.adPlayerHolder;
      if (!((AtomicBoolean) holder.released).get()) {
         HISPj7KHQ7 player = (HISPj7KHQ7) holder.player;
         AdPlayerController activeController = player.OooOOO0;
         if (activeController != null) {
            activeController.onPause();
            AbstractVideoView videoView = player.SJowARcXwM_2;
            // The position is read before pause so the posted event carries the point where
            // playback stopped.
            int currentPositionMs = videoView.getCurrentPositionMs();
            videoView.pause();
            double value = player.OooOO0O;
            EventDispatcher dispatcher = player.OooO0o_2;
            // The event, with the position, the player's OooOO0O value and code 7, is posted to
            // the dispatcher's handler rather than run on the calling thread.
            dispatcher.handler.post(new ViewEventTask(dispatcher, currentPositionMs, value, 7));
         }
      }
   }

   @Override
   public final void e() {
      boolean play = (Boolean) this.adData.first;
      AdPlayerController holder = this.adPlayerHolder;
      for (PlaybackListener listener : (ArrayList<PlaybackListener>) ((EventRegistry) ((AdController) holder.controller).eventRegistry)
              .getListeners()) {
         AdCache cache = listener.adCache;
         AdUtils.log(4, listener.source,
                 "PLAY_IN_FULLSCREEN feature is currently not supported (ResizableFullScreen).", cache);
      }
      if (!((AtomicBoolean) holder.released).get()) {
         HISPj7KHQ7 player = (HISPj7KHQ7) holder.player;
         if (player.OooOOO0 != null) {
            player.SJowARcXwM();
            if (play) {
               player.DxDJysLV5r_2.post(new PlayerTask(player));
            }
         }
      }
   }
}
