/*
 * Shows the popular effects list on top of the loading, shimmer and stub flow of
 * BaseLoadingFragment. onCreateView inflates and keeps a RecyclerFragmentBinding, and the getters
 * hand its recycler, shimmer and stub views to the base class. onViewCreated sets the title, sets
 * up the stub and observes two LiveData streams of a lazily created view model. loadData shows the
 * shimmer, posts a task on the shimmer view and starts a FetchEffectsTask request with device
 * parameters.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class PopularEffectsFragment extends BaseLoadingFragment<RecyclerFragmentBinding> {
   /**
    * hasData reports true once this list holds any item; it starts empty.
    */
   public ArrayList<Object> items = new ArrayList<>();
   public EffectAdapter shimmerHolder;
   public RecyclerFragmentBinding binding;
   /**
    * Created on the first getValue with LazyThreadSafetyMode.NONE, so it has no locking and must
    * only be read from one thread.
    */
   public final Object viewModelDelegate = LazyKt.lazy(
      LazyThreadSafetyMode.NONE,
      new SwitchInvoker(10, this, new ComponentProvider(this, 0))
   );

   /** The effects answer is in: the shimmer gives way to the list (EffectLoadCallback 0). */
   public final void onLoadingFinished() {
      hideShimmer();
   }

   @Override
   public final AdViewModel getViewModel() {
      // Every read of the delegate, here and in onViewCreated, returns the same single instance.
      return (AdViewModel)((Lazy)this.viewModelDelegate).getValue();
   }

   @Override
   public final boolean hasData() {
      return !this.items.isEmpty();
   }

   @Override
   public final View getContentView() {
      RecyclerFragmentBinding currentBinding = this.binding;
      // Returns null until onCreateView has run, as do the shimmer and stub getters.
      return (View)(currentBinding != null ? (RecyclerView)currentBinding.recyclerView : null);
   }

   @Override
   public final ShimmerFrameLayout getShimmerView() {
      RecyclerFragmentBinding currentBinding = this.binding;
      return currentBinding != null ? (ShimmerFrameLayout)currentBinding.lineView : null;
   }

   @Override
   public final ViewStub getStubView() {
      RecyclerFragmentBinding currentBinding = this.binding;
      return currentBinding != null ? (ViewStub)currentBinding.headerView : null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding is kept so that the view getters and loadData can reach its views later.
      this.binding = RecyclerFragmentBinding.inflate(inflater, container);
      ConstraintLayout root = this.binding.rootView;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return (View)root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (this.getContext() != null) {
         RecyclerFragmentBinding currentBinding = this.binding;
         if (currentBinding != null) {
            TextView titleView = (AppCompatTextView)currentBinding.titleText;
            Context context = this.getContext();
            String title;
            if (context != null) {
               title = ResourceUtils.getString(R.string.popular_effect, context);
            } else {
               title = null;
            }

            // String.valueOf turns a null title into the text "null".
            titleView.setText((CharSequence)String.valueOf(title));
         }
      }

      // The stub is set up before either observer is attached.
      this.setupStub();
      // The same lazy value is read as ViewStateHolder for buffer and as AdViewModel for
      // loadingState, so it must be both types, or a cast throws ClassCastException.
      LiveData effectsData = ((ViewStateHolder)((Lazy)this.viewModelDelegate).getValue()).buffer;
      androidx.lifecycle.LifecycleOwner effectsOwner = this.getViewLifecycleOwner();
      EffectLoadCallback effectsHandler = new EffectLoadCallback(this, 0);
      // Observers are bound to the view lifecycle owner, so LiveData stops delivering when the
      // fragment's view is destroyed, and observers attached for a new view start again.
      effectsData.observe(effectsOwner, new IndexedObserver(3, effectsHandler));
      LiveData loadingState = ((AdViewModel)((Lazy)this.viewModelDelegate).getValue()).loadingState;
      androidx.lifecycle.LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
      EffectLoadCallback loadingHandler = new EffectLoadCallback(this, 1);
      loadingState.observe(loadingOwner, new IndexedObserver(3, loadingHandler));
   }

   @Override
   public final void loadData() {
      // The shimmer is shown and the state defaults are applied before the request starts.
      super.showShimmer(PopularEffectsFragment.class.getName());
      BaseLoadingFragment.showStateDefaults(this, false, null, false, 6);
      RecyclerFragmentBinding currentBinding = this.binding;
      // Posting to the shimmer view runs the task on the UI thread after work already queued
      // there; without a binding, it is skipped.
      if (currentBinding != null) {
         ((ShimmerFrameLayout)currentBinding.lineView).post(new KeyedTaskRunnable(this, 15));
      }

      AdViewModel viewModel = (AdViewModel)((Lazy)this.viewModelDelegate).getValue();
      Context context = RemoteConfigUtils.ensureContext(this.getContext());
      // Request parameters for the popular effects, with a fixed screen density
      HashMap params = AppUtils.getDeviceInfo(context);
      // put overwrites any density key that getDeviceInfo already placed in the map, so a device
      // value is replaced by xhdpi.
      params.put("density", "xhdpi");
      // The task receives the view model, the edited params and the same context that built them.
      viewModel.runRequest(context, new FetchEffectsTask(viewModel, params, context, null));
   }
}
