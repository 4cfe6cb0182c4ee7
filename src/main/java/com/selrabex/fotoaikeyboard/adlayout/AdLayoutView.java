/*
 * Builds and positions the views of a custom ad layout inside a touch-handling container. The
 * constructor wires up the container, the optional background image and the event-hub
 * registration. setupTouchArea installs the touch listener and moves the video view inside.
 * layoutItems turns each object of the CustomLayoutConfig into a view, scales its model
 * coordinates to the container's pixel size and keeps the stacking order. isVisible checks the
 * shared ProgressUpdate state (paused, position, fullscreen, muted) against each object's or click
 * area's slot, and findItemAt reuses it with the same model-to-pixel scaling to hit-test touches.
 */
package com.selrabex.fotoaikeyboard.adlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.appevents.OooO0o;
import com.facebook.internal.Oooo00O;
import com.five_corp.ad.internal.layouter.d;
import com.five_corp.ad.internal.layouter.i;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad.ContainerAction;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adview2.AbstractVideoView;
import com.selrabex.fotoaikeyboard.adview2.AdContainerLayout2;
import com.selrabex.fotoaikeyboard.adview2.ConsumeLongClickListener;
import com.selrabex.fotoaikeyboard.adview2.CountdownLayout;
import com.selrabex.fotoaikeyboard.adview2.SplitImageLayout;
import com.selrabex.fotoaikeyboard.adview2.TouchSlopListener;
import com.selrabex.fotoaikeyboard.media.AdTracker;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.loader.ImageLoadTask;
import com.selrabex.fotoaikeyboard.event.AdEventHub;
import com.selrabex.fotoaikeyboard.compare.KindComparator;
import com.selrabex.fotoaikeyboard.metadata.AdMetadata;
import com.selrabex.fotoaikeyboard.imagecache.CacheEntry;
import com.selrabex.fotoaikeyboard.imagecache.CachedImageView;
import com.selrabex.fotoaikeyboard.imagecache.ImageCache;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.model3.LayoutItem;
import com.selrabex.fotoaikeyboard.model3.RequestParams;
import com.selrabex.fotoaikeyboard.model3.TextItem;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.progress.AdSlot;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Implements the layouter callback interface i; the container, video view and model are fixed at
 * construction, while the model, the display size and the visibility state are mutable fields.
 */
public final class AdLayoutView implements i {
  /**
   * Keys are RequestParams objects from layoutModel.objects and values are the views built for
   * them, so later layout passes reuse a view and only update its layout parameters.
   */
  public final HashMap itemViews = new HashMap();
  public final TouchLayout container;
  public final Context context;
  public final Handler mainHandler;
  public final AdController adOptions;
  public final AbstractVideoView overlayView;
  public final d layouter;
  public final AdPackRequest resources;
  public final AdMetadata viewCache;
  public CustomLayoutConfig layoutModel;
  public int displayWidth;
  public int displayHeight;
  /**
   * Playback state shared with whoever supplied the FileStore; every visibility check in
   * findItemAt and layoutItems reads it at call time, so changes to it take effect on the next hit
   * test or layout pass.
   */
  public ProgressUpdate visibilityState;

  /**
   * Creates the TouchLayout first so it is the container's first child. The background view added
   * later at index 0 then sits beneath it.
   */
  public AdLayoutView(
      AdContainerLayout2 containerView,
      Context context,
      AdController adOptions,
      AbstractVideoView videoView,
      d layouter,
      AdPackRequest resources,
      String backgroundImageUrl,
      AdMetadata viewCache,
      CustomLayoutConfig layoutModel,
      FileStore fileStore) {
    container = new TouchLayout(this, context);

    this.context = context;
    mainHandler = new Handler(Looper.getMainLooper());
    this.adOptions = adOptions;
    overlayView = videoView;
    this.layouter = layouter;
    this.resources = resources;
    this.viewCache = viewCache;
    this.layoutModel = layoutModel;

    // The hub holds this object only through a WeakReference, so registering does not keep the
    // layout view alive after its owner drops it.
    AdEventHub adEventHub = (AdEventHub) fileStore.data;
    // Add this Layouter to eventhub.
    adEventHub.viewRefs.add(new WeakReference(this));
    visibilityState = (ProgressUpdate) fileStore.extra;

    // The touch container fills containerView; item views are added to it later by layoutItems,
    // not here.
    containerView.addView(container);

    // A null drawable (for example when no image is available for the URL) simply leaves the
    // layout without a background view.
    BitmapDrawable backgroundImage =
        OooO0o.Wja3o2vx62(
            backgroundImageUrl, context.getResources(), adOptions);
    if (backgroundImage != null) {
      View imageView = new FrameLayout(context);
      imageView.setClickable(false);
      imageView.setFocusable(false);
      imageView.setBackground(backgroundImage);
      // Index 0 places the non-clickable, non-focusable background below the touch container added
      // above, so touches still reach the container.
      containerView.addView(imageView, 0);
    }
  }

  /**
   * Returns true only when all three slot conditions hold: the context mode against pause state or
   * a position window, widthMode against fullscreen, and heightMode against muted. A null slot
   * means the item is always shown. Unknown mode values make the item invisible.
   */
  public static boolean isVisible(
      ProgressUpdate progressUpdate, AdSlot visibilityConfig) {
    if (visibilityConfig == null) {
      return true;
    }
    boolean metadataMode = true;

    // Check Metadata Match Mode
    boolean metadataMatches;
    AdContext metadata = (AdContext) visibilityConfig.context;
    // The switch branches on the value returned by AdUtils.checkedDecrement, so the case labels
    // are that returned value, not the raw mode field.
    switch (AdUtils.checkedDecrement(metadata.mode)) {
      case 0:
        metadataMatches = true;
        break;
      case 1:
        metadataMatches = progressUpdate.paused;
        break;
      case 2:
        metadataMatches = !progressUpdate.paused;
        break;
      case 3:
        {
          Integer timeBegin = (Integer) metadata.data;
          Integer timeEnd = (Integer) metadata.extra;
          // Window rule: with both bounds the position must be in [begin, end) while playing. For
          // begin 1000 and end 5000, position 3000 playing matches, and 5000 does not. With only a
          // begin, either reaching it or being paused matches, so begin 1000, paused at 200, also
          // matches.
          metadataMatches =
              timeBegin != null
                  && (timeEnd != null
                      ? timeBegin <= progressUpdate.position
                          && progressUpdate.position < timeEnd
                          && !progressUpdate.paused
                      : progressUpdate.position >= timeBegin
                          || progressUpdate.paused);

          break;
        }
      case 4:
        {
          Integer timeBegin = (Integer) metadata.data;
          // An open-ended start: matches from timeBegin onward, but only while playing. A missing
          // timeBegin never matches.
          metadataMatches =
              timeBegin != null
                  && timeBegin <= progressUpdate.position
                  && !progressUpdate.paused;
          break;
        }
      default:
        metadataMatches = false;
        break;
    }

    // Check Size Mode.
    boolean sizeMatches;
    // Short-circuits: the width and height checks run only once the context mode has matched.
    if (!metadataMatches) {
      sizeMatches = false;
    } else {
      boolean horizontalMatches;
      switch (AdUtils.checkedDecrement(visibilityConfig.widthMode)) {
        case 0:
          horizontalMatches = true;
          break;
        case 1:
          horizontalMatches = progressUpdate.fullscreen;
          break;
        case 2:
          horizontalMatches = !progressUpdate.fullscreen;
          break;
        default:
          horizontalMatches = false;
          break;
      }
      if (!horizontalMatches) {
        sizeMatches = false;
      } else {
        // metadataMode starts true, so the neutral case leaves the result true. The other cases
        // overwrite it with the muted test, and the result becomes sizeMatches.
        switch (AdUtils.checkedDecrement(visibilityConfig.heightMode)) {
          case 0:
            break;
          case 1:
            metadataMode = progressUpdate.muted;
            break;
          case 2:
            metadataMode = !progressUpdate.muted;
            break;
          default:
            metadataMode = false;
            break;
        }
        sizeMatches = metadataMode;
      }
    }

    return sizeMatches;
  }

  /**
   * Hit-tests a point in container pixels against the visible click areas of the model. Returns
   * the topmost match, or null when no area contains the point.
   */
  public final LayoutItem findItemAt(float x, float y) {
    // Calculate the projection from container-local coordinates to the model coordinates.
    View containerView = container;
    // Scale factors from model units to pixels. For a 1080-pixel-wide container and a model width
    // of 360, a is 3, so an item at x 10 with width 100 spans pixels 30 to 330.
    double a = (double) containerView.getWidth() / layoutModel.width;
    double b = (double) containerView.getHeight() / layoutModel.height;
    LayoutItem bestCandidate = null;
    // Bounds are inclusive on both edges, so a point on a shared border can match two items. On
    // equal zOrder the earlier item in the list is kept, because the comparison is strict.
    for (LayoutItem item : (ArrayList<LayoutItem>) layoutModel.clicks) {
      // First check the visibility condition.
      if (!isVisible(visibilityState, item.slot)) {
        continue;
      }

      // Check if (x,y) is within the projection of the item to the container.
      if (!(a * item.x <= (double) x)
          || !((double) x <= a * (item.x + item.width))
          || !(b * item.y <= (double) y)
          || !((double) y <= b * (item.y + item.height))) {
        continue;
      }

      // Pick the one with greatest "Z" value.
      if (bestCandidate == null || bestCandidate.zOrder < item.zOrder) {
        bestCandidate = item;
      }
    }
    return bestCandidate;
  }

  /**
   * Makes the container take touches and embeds the video view. If the video view was already in
   * the container, no layout pass is triggered here.
   */
  public final void setupTouchArea() {
    TouchLayout containerView = container;
    containerView.getParent();
    containerView.setClickable(true);

    // Set touch handler.
    ContainerAction handleTouch = new ContainerAction(this, 8);
    // Touch events go through TouchSlopListener, which is given a ContainerAction bound to this
    // layout view.
    containerView.setOnTouchListener(
        new TouchSlopListener(context, handleTouch, adOptions));

    containerView.setBackgroundColor(Color.TRANSPARENT);

    View videoView = overlayView;

    // detachFromParent runs before addView because a view with a parent cannot be added to another
    // ViewGroup.
    if (videoView.getParent() != containerView) {
      // Move the video view into the container and lay out the items.
      ViewUtils.detachFromParent(videoView);
      containerView.addView(videoView);
      int a = containerView.getWidth();
      int b = containerView.getHeight();
      // If the container has not been measured yet, its width or height is 0 and layoutItems
      // returns without doing anything.
      layoutItems(a, b);
    }
  }

  /**
   * Creates missing item views, detaches hidden ones and positions visible ones by scaling model
   * coordinates to the given size. Views are kept in the container in sorted list order.
   */
  public final void layoutItems(int containerWidth, int containerHeight) {
    // A zero dimension would collapse every scaled size and margin, so the pass is skipped until a
    // real size is known.
    if (containerWidth != 0 && containerHeight != 0) {
      // Sorts the model's list in place. The resulting order is both the build order and the
      // stacking order, from bottom to top.
      Collections.sort(layoutModel.objects, new KindComparator(7));
      // lastZ counts the visible views placed so far, which is the child index each next view
      // should have. Once one view is out of place, isZOrderChanged stays true, and it and every
      // later view are brought to front to rebuild the order.
      int lastZ = 0;
      boolean isZOrderChanged = false;

      for (RequestParams item : (ArrayList<RequestParams>) layoutModel.objects) {
        View itemView = (View) itemViews.get(item);
        // A hidden item's cached view stays in itemViews, so showing it again reuses the same view
        // instead of rebuilding it.
        if (!isVisible(visibilityState, item.slot)) {
          ViewUtils.detachFromParent(itemView);
          continue;
        }

        // Only items without a cached view go through construction; the switch uses the
        // checkedDecrement result of the view state index.
        if (itemView == null) {
          Context context = this.context;
          switch (AdUtils.checkedDecrement(item.viewState.index)) {
            case 0:
              {
                TextItem textConfig = item.viewState.config;
                if (textConfig == null) {
                  break;
                }
                // The model marks line breaks with the HTML tag <br>, and TextView needs real
                // newline characters.
                String text = textConfig.text.replace("<br>", "\n");
                int gravity;
                switch (AdUtils.checkedDecrement(textConfig.gravity)) {
                  case 0:
                    gravity = Gravity.CENTER;
                    break;
                  case 1:
                    gravity = Gravity.START;
                    break;
                  case 2:
                    gravity = Gravity.END;
                    break;
                  default:
                    {
                      int gravityCode = textConfig.gravity;
                      // The message names the raw gravity code (1 CENTER, 2 START, 3 END,
                      // otherwise "null"). Any gravity the switch does not accept stops the layout
                      // pass with an exception.
                      throw new RuntimeException(
                          "Unsupported gravity "
                              .concat(
                                  gravityCode != 1
                                      ? gravityCode != 2
                                          ? gravityCode != 3 ? "null" : "END"
                                          : "START"
                                      : "CENTER"));
                    }
                }
                String textColor = textConfig.textColor;
                String backgroundColor = textConfig.backgroundColor;
                boolean hasBorder = textConfig.hasBorder;
                boolean bold = textConfig.bold;
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextColor(ViewUtils.parseColor(textColor));
                if (bold) {
                  textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                GradientDrawable background = new GradientDrawable();
                background.setColor(ViewUtils.parseColor(backgroundColor));
                // Rounded 5-pixel corners. When hasBorder is set, the 1-pixel stroke reuses the
                // text color.
                background.setCornerRadius(5.0F);
                if (hasBorder) {
                  background.setStroke(1, ViewUtils.parseColor(textColor));
                }
                textView.setBackground(background);
                textView.setGravity(gravity);
                itemView = textView;
                break;
              }
            case 1:
              {
                CreativeKey creative = item.viewState.adRequest;
                if (creative == null) {
                  itemView = null;
                } else {
                  // FIT_XY stretches the image to the item's scaled box, ignoring its aspect
                  // ratio.
                  CachedImageView imageView =
                      resources.packCollector.loadImage(context, creative);
                  imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                  itemView = imageView;
                }
                break;
              }
            case 2:
              // The shared video view is used only once setupTouchArea has moved it into this
              // container. Before that, no view is produced, and the item is retried on a later
              // pass.
              if (overlayView.getParent() != container) {
                itemView = null;
              } else {
                itemView = overlayView;
              }
              break;
            case 3:
              {
                AdContext request = item.viewState.source;
                if (request == null) {
                  itemView = null;
                } else {
                  WebView webView = new WebView(context);
                  itemView = webView;

                  ImageCache resourcePack = resources.packSource;

                  String html = "<html><head><meta charset='utf-8' />";

                  // The viewport width is taken from the request's mode value, formatted as an
                  // integer number of pixels.
                  html += String.format(
                      "<meta name='viewport' content='width=%dpx' />",
                      request.mode);

                  html += "</head><body style='margin:0;padding:0'>";
                  String content = (String) request.extra;

                  // Replace resource placeholders with local file URLs.
                  if (request.data != null) {
                    // Each listed creative key names a "{{resource:KEY}}" placeholder in the HTML.
                    // A placeholder is replaced with a file URL only when its cache entry exists,
                    // is not failed and is ready. Otherwise it is left in the text.
                    for (CreativeKey creative : (ArrayList<CreativeKey>) (List) request.data) {
                      CacheEntry resourceEntry =
                          (CacheEntry) resourcePack.entries.get(creative);
                      boolean resourceReady = false;
                      if (resourceEntry != null) {
                        // failed and ready are read together under the entry's lock so both come
                        // from one consistent state of the entry.
                        synchronized (resourceEntry.lock) {
                          if (!resourceEntry.failed) {
                            resourceReady = resourceEntry.ready;
                          }
                        }
                        if (resourceReady) {
                          DownloadedThemeDaoImpl download =
                              resourceEntry.download;
                          FileStore fileStore = (FileStore) download.store;
                          File fileLocation =
                              new File(
                                  (File) fileStore.data,
                                  (String) download.fileName);
                          String filePathUrl =
                              "file://" + fileLocation.getAbsolutePath();
                          content =
                              content.replace(
                                  TextBuilders.appendStrings2(
                                      new StringBuilder("{{resource:"),
                                      creative.value,
                                      "}}"),
                                  filePathUrl);
                        }
                      }
                    }
                  }
                  html += content;
                  html += "</body></html>";
                  WebSettings webSettings = webView.getSettings();
                  webSettings.setJavaScriptEnabled(true);
                  webSettings.setUseWideViewPort(true);
                  webSettings.setLoadWithOverviewMode(true);
                  webSettings.setSupportZoom(false);
                  webView.setBackgroundColor(Color.WHITE);

                  webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                  // The web view is configured and loaded while GONE, then made VISIBLE at the
                  // end, with its background switched from white to transparent.
                  itemView.setVisibility(View.GONE);

                  webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                  itemView.setOnLongClickListener(
                      new ConsumeLongClickListener());
                  webView.setWebViewClient(new Oooo00O(this));

                  webView.loadDataWithBaseURL(
                      "", html, "text/html", "UTF-8", "");
                  itemView.setVerticalScrollBarEnabled(false);
                  itemView.setHorizontalScrollBarEnabled(false);
                  webView.setBackgroundColor(Color.TRANSPARENT);
                  itemView.setVisibility(View.VISIBLE);
                }
                break;
              }
            case 4:
              {
                AdTracker trackerRequest = item.viewState.tracker;
                FrameLayout container;
                if (trackerRequest == null) {
                  itemView = null;
                } else if (((ArrayList) trackerRequest.items).size() == 0) {
                  itemView = null;
                } else {
                  // ImageLoadTask is run directly on this thread against the new FrameLayout
                  // rather than being posted.
                  itemView = container = new FrameLayout(context);
                  (new ImageLoadTask(this, trackerRequest, container))
                      .run();
                }
                break;
              }
            case 5:
              {
                if (item.viewState.sink == null) {
                  itemView = null;
                } else {
                  itemView =
                      new SplitImageLayout(
                          context,
                          resources.packCollector,
                          item.viewState.sink);
                }
                break;
              }
            case 6:
              {
                if (item.viewState.loadListener == null) {
                  itemView = null;
                } else {
                  itemView =
                      new CountdownLayout(
                          context,
                          item.viewState.loadListener,
                          resources.slotConfig.countdownConfig,
                          adOptions);
                }
                break;
              }
            case 7:
              {
                Dispatcher request = item.viewState.renderer;
                if (request == null) {
                  itemView = null;
                } else {
                  HorizontalScrollView scrollView =
                      new HorizontalScrollView(context);
                  itemView = scrollView;

                  // The optional background color string goes through ViewUtils.parseColor.
                  // Without it the scroll view keeps its default background.
                  String bgColor = (String) request.secondary;
                  if (bgColor != null) {
                    scrollView.setBackgroundColor(
                        ViewUtils.parseColor(bgColor));
                  }

                  LinearLayout row = new LinearLayout(context);
                  row.setOrientation(LinearLayout.HORIZONTAL);
                  scrollView.addView(
                      row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

                  boolean isFirst = true;
                  for (CreativeKey imgKey : (ArrayList<CreativeKey>) (List) request.primary) {
                    ImageView iconView =
                        resources.packCollector.loadImage(context, imgKey);
                    iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iconView.setAdjustViewBounds(true);
                    LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // Every icon except the first gets a 16-pixel left margin, so three icons have
                    // two gaps. The row wraps its content in width, so it scrolls when it is wider
                    // than the item.
                    if (isFirst) {
                      isFirst = false;
                    } else {
                      layoutParams.leftMargin = 16;
                    }

                    row.addView(iconView, layoutParams);
                  }
                }
                break;
              }
            case 8:
              {
                // Unlike the other cases, this image comes from the slot configuration of the
                // resource pack, not from the item's view state.
                CreativeKey request = resources.slotConfig.creative;
                if (request == null) {
                  itemView = null;
                } else {
                  itemView =
                      resources.packCollector.loadImage(context, request);
                }
                break;
              }
            default:
              break;
          }
          // Views whose raw view state index is 3 are neither cached nor tracked, so each pass
          // that reaches them runs the construction switch again.
          if (itemView != null && item.viewState.index != 3) {
            itemViews.put(item, itemView);

            // Track the view in the event hub unless it is already tracked
            // or excluded for this metadata type.
            AdMetadata adMetadata = viewCache;
            // groupId is read from the item's timeoutMs field. Together with the metadata type, it
            // decides whether the view is excluded from tracking.
            int groupId = item.timeoutMs;
            Object lock = adMetadata.lock;
            // The check and the add run under the metadata lock so that two passes cannot both
            // register the same view. The view is added as a WeakReference only if the hub does
            // not already hold it and the metadata is not type 2 with group 0.
            synchronized (lock) {
              AdEventHub eventHub = adMetadata.eventHub;
              HashSet allViews = new HashSet();
              eventHub.collectViews(allViews);

              if (!allViews.contains(itemView)
                  && (adMetadata.type != 2 || groupId != 0)) {
                adMetadata.eventHub.viewRefs.add(
                    new WeakReference(itemView));
              }
            }
          }
        }

        if (itemView != null) {
          // Model units are scaled to pixels by multiplying before the integer division. Span 180
          // in a 360-wide model on a 1080-pixel container gives 180 * 1080 / 360 = 540 pixels, and
          // fractions are truncated.
          int width = item.span * containerWidth / layoutModel.width;
          Float textSize = null;

          // When the raw index is 1, the view is cast to TextView. A missing text config then
          // skips positioning for this item and does not advance lastZ.
          if (item.viewState.index == 1) {
            TextView view = (TextView) itemView;
            TextItem request = item.viewState.config;
            if (request == null) {
              continue;
            } else {

              Integer b = request.maxAge;
              if (b != null) {
                // The text size is scaled like a width and set in pixels. A value of 12 in a
                // 360-wide model on a 1080-pixel container gives 36 pixels.
                textSize = (float) b.intValue() * containerWidth / layoutModel.width;
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
              }
            }
          }

          // Height and top margin use the container height and the model height. Width and left
          // margin use the widths, so the two axes can scale differently.
          int height = item.padding * containerHeight / layoutModel.height;
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
          layoutParams.leftMargin = item.slotId * containerWidth / layoutModel.width;
          layoutParams.topMargin = item.position * containerHeight / layoutModel.height;
          boolean updatedSize = true;

          // A view already in the container, or any item with raw index 3, is updated in place.
          // That path reads the existing layout params and casts them to the FrameLayout type.
          if (item.viewState.index == 3
              || itemView.getParent() == container) {
            FrameLayout.LayoutParams existingParams =
                (FrameLayout.LayoutParams) itemView.getLayoutParams();
            // Layout params are set only when size or offset actually changed, because
            // setLayoutParams requests a new layout every time.
            if (layoutParams.width == existingParams.width
                && layoutParams.height == existingParams.height
                && layoutParams.leftMargin == existingParams.leftMargin
                && layoutParams.topMargin == existingParams.topMargin) {
              updatedSize = false;
            }
            if (updatedSize) {
              itemView.setLayoutParams(layoutParams);
            }

            // The child index is compared with the expected position only until the first
            // mismatch. For expected indices 0, 1 and 2, finding the second view at index 2 brings
            // it and the third to front.
            if (!isZOrderChanged) {
              int originalIndex = container.indexOfChild(itemView);
              isZOrderChanged = originalIndex != lastZ;
            }
            if (isZOrderChanged) {
              container.bringChildToFront(itemView);
            }
          } else {
            // A view that is not yet in the container is appended. It therefore lands above
            // earlier siblings, matching its place in the sorted order.
            container.addView(itemView, layoutParams);
          }

          // Counts only views that reached positioning, so hidden items and items without a view
          // do not shift the expected child indices.
          lastZ += 1;
        }
      }
    }
  }
}
