/*
 * Builds a font picker screen as a loading fragment. onCreateView inflates the layout, checks that
 * each required child exists, and wraps them in an AlertOfferDialogBinding kept in binding4. The
 * base class reaches the shimmer, stub and content views through getters that return null until
 * that binding exists. loadData shows the shimmer and asks the lazily created FontPickerViewModel
 * to load with a FontFetchJob. onViewCreated wires a click listener and the color list, then
 * observes the view model's liveState and loadingState through FontFragmentHandler callbacks tied
 * to the view's lifecycle.
 */
package com.selrabex.fotoaikeyboard.diyfonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class DiyFontsFragment extends BaseLoadingFragment<AlertOfferDialogBinding> {
   public FontListAdapter fontsAdapter;
   public MultiItemAdapter colorAdapter;
   public AlertOfferDialogBinding binding4;
   public final Object viewModel;
   /**
    * hasData reports true only while this list holds at least one entry.
    */
   public ArrayList items = new ArrayList();
   /**
    * -1 means no position has been selected yet.
    */
   public int selectedPosition = -1;

   public DiyFontsFragment() {
      // The fragment and this provider are handed to SwitchInvoker, which the lazy holder calls on
      // the first getValue to build the view model.
      ComponentProvider ownerProvider = new ComponentProvider(this, 3);
      // The view model is created on first access, without synchronization.
      viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(11, this, ownerProvider));
   }

   @Override
   public final ShimmerFrameLayout getShimmerView() {
      // Until onCreateView has stored the binding, this getter and the other view getters return
      // null.
      AlertOfferDialogBinding binding = binding4;
      return binding != null ? (ShimmerFrameLayout) binding.planText : null;
   }

   @Override
   public final ViewStub getStubView() {
      AlertOfferDialogBinding binding = binding4;
      return binding != null ? (ViewStub) binding.hoursText : null;
   }

   @Override
   public final void loadData() {
      AlertOfferDialogBinding binding;
      // The shimmer is keyed by this class's fully qualified name.
      super.showShimmer(DiyFontsFragment.class.getName());
      showState(this, false, null, false, 6);
      binding = binding4;
      // The task is posted to the shimmer view, so it runs on the main thread after the current
      // pass, and only when a binding exists.
      if (binding != null) {
         ((ShimmerFrameLayout) binding.planText).post(new KeyedTaskRunnable(this, 16));
      }

      // getValue builds the view model on first use. loadAd then receives a FontFetchJob made from
      // that same view model and the context.
      FontPickerViewModel value = (FontPickerViewModel) ((Lazy) viewModel).getValue();
      Context context = RemoteConfigUtils.ensureContext(getContext());
      value.loadAd(context, new FontFetchJob(value, context, null));
   }

   @Override
   public final AdViewModel getViewModel() {
      return (FontPickerViewModel) ((Lazy) viewModel).getValue();
   }

   @Override
   public final boolean hasData() {
      return !items.isEmpty();
   }

   @Override
   public final View getContentView() {
      AlertOfferDialogBinding binding = binding4;
      return binding != null ? (RecyclerView) binding.minutesText : null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The layout is inflated without attaching it to container, because the fragment manager
      // adds the returned root itself.
      View root = inflater.inflate(R.layout.fragment_ek_diy_fonts, container, false);
      // Every required child is looked up in turn; the first missing one is reported by its resource name.
      int missingId = R.id.colorWheel;
      ImageView colorWheel = (ImageView) ViewFinder.findViewByIdRecursive(R.id.colorWheel, root);
      if (colorWheel != null) {
         missingId = R.id.font_color;
         ConstraintLayout section = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.font_color, root);
         if (section != null) {
            missingId = R.id.font_option;
            section = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.font_option, root);
            if (section != null) {
               missingId = R.id.includeLayoutNoData;
               ViewStub noDataStub = (ViewStub) ViewFinder.findViewByIdRecursive(R.id.includeLayoutNoData, root);
               if (noDataStub != null) {
                  missingId = R.id.lineView;
                  View lineView = ViewFinder.findViewByIdRecursive(R.id.lineView, root);
                  if (lineView != null) {
                     missingId = R.id.lineView2;
                     View lineView2 = ViewFinder.findViewByIdRecursive(R.id.lineView2, root);
                     if (lineView2 != null) {
                        missingId = R.id.recyclerViewFonts;
                        RecyclerView fontsList = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.recyclerViewFonts, root);
                        if (fontsList != null) {
                           missingId = R.id.rvFontColor;
                           RecyclerView colorList = (RecyclerView) ViewFinder.findViewByIdRecursive(R.id.rvFontColor, root);
                           if (colorList != null) {
                              missingId = R.id.shimmer_effect;
                              ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findViewByIdRecursive(R.id.shimmer_effect, root);
                              if (shimmer != null) {
                                 missingId = R.id.simpleTitleText;
                                 // Both title texts are only checked for presence and neither is
                                 // passed to the binding.
                                 if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.simpleTitleText, root) != null) {
                                    missingId = R.id.simpleTitleText2;
                                    if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.simpleTitleText2, root) != null) {
                                       // This is reached only when all eleven lookups succeed. The
                                       // binding keeps the root plus seven found views, and leaves
                                       // out the two ConstraintLayout sections and the titles.
                                       this.binding4 = new AlertOfferDialogBinding((ConstraintLayout)root, colorWheel, noDataStub, lineView, lineView2, fontsList, colorList, shimmer);
                                       ConstraintLayout rootLayout = (ConstraintLayout)root;
                                       Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                       return (View)rootLayout;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. missingId then names that view; for example, a
      // layout lacking rvFontColor reports rvFontColor's full resource name.
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      setupStub();
      AlertOfferDialogBinding binding = binding4;
      if (binding != null) {
         // FontFragmentHandler takes the fragment and a case number. This listener uses 2, the
         // color adapter uses 3, and the two observers use 0 and 1.
         ViewUtils.setClickListener((ImageView) binding.closeButton, new FontFragmentHandler(this, 2));
      }

      // The adapter is created once per fragment instance, so it outlives a destroyed view and a
      // recreated view simply reattaches it.
      if (colorAdapter == null) {
         Context context = RemoteConfigUtils.ensureContext(getContext());
         // The color choices come from the my_font_color_array resource, one int per swatch.
         int[] colors = getResources().getIntArray(R.array.my_font_color_array);
         Intrinsics.checkNotNullExpressionValue(colors, "getIntArray(...)");
         colorAdapter = new MultiItemAdapter(context, colors, new FontFragmentHandler(this, 3));
      }

      binding = binding4;
      if (binding != null) {
         RecyclerView colorList = (RecyclerView) binding.secondsText;
         colorList.setAdapter(colorAdapter);
         Context listContext = RemoteConfigUtils.ensureContext(colorList.getContext());
         // 0 selects horizontal orientation, and false keeps the layout unreversed.
         colorList.setLayoutManager(new LinearLayoutManager(listContext, 0, false));
      }

      ((FontPickerViewModel) ((Lazy) viewModel).getValue()).liveState.observe(getViewLifecycleOwner(), new IndexedObserver(5, new FontFragmentHandler(this, 0)));
      ((FontPickerViewModel) ((Lazy) viewModel).getValue()).loadingState.observe(getViewLifecycleOwner(), new IndexedObserver(5, new FontFragmentHandler(this, 1)));
   }
}
