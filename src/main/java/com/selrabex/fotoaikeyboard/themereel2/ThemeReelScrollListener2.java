/*
 * Watches the theme reel's scroll state. When dragging starts while the hint animation runs, it
 * stops the animation and stores TRUE under the activity's first-time key in PreferenceStore. When
 * scrolling settles, it asks the activity for an ad at each visible position that lies inside the
 * adapter's current list.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ThemeReelScrollListener2 extends RecyclerView.OnScrollListener {
   public final EKThemeReelActivity activity;
   public final LinearLayoutManager layoutManager;

   public ThemeReelScrollListener2(EKThemeReelActivity activity, LinearLayoutManager layoutManager) {
      this.activity = activity;
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrollStateChanged(recyclerView, newState);
      EKThemeReelActivity activity = this.activity;
      // User started dragging: stop the hint animation and remember it was seen
      if (newState == 1 && activity.animating) {
         activity.stopAnimations();
         LinkedHashMap cache = PreferenceStore.cache;
         PreferenceStore.put(Boolean.TRUE, activity.firstTimeThemeReelKey);
      }

      // 0 is RecyclerView.SCROLL_STATE_IDLE; the 1 above is SCROLL_STATE_DRAGGING.
      if (newState == 0) {
         LinearLayoutManager manager = this.layoutManager;
         int first = manager.findFirstVisibleItemPosition();
         int last = manager.findLastVisibleItemPosition();
         // -1 is RecyclerView.NO_POSITION, which is returned when no item is visible.
         if (first != -1 && last != -1) {
            ListAdapter adapter = activity.adapter;
            List currentList;
            if (adapter != null) {
               currentList = adapter.getCurrentList();
            } else {
               currentList = null;
            }

            Collection collection = (Collection)currentList;
            // A null adapter or an empty list requests nothing.
            if (collection != null && !collection.isEmpty() && first <= last) {
               while(true) {
                  // Positions past the list end are skipped. With first 2, last 4 and a list of
                  // size 4, positions 2 and 3 are requested and 4 is not.
                  if (first != -1 && first < currentList.size()) {
                     activity.requestAd(first);
                  }

                  // last is inclusive, and the loop ends after handling it.
                  if (first == last) {
                     return;
                  }

                  ++first;
               }
            }
         }
      }

   }
}
