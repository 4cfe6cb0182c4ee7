package com.selrabex.fotoaikeyboard.wallpaper2;

import com.selrabex.fotoaikeyboard.event.WallpaperEvent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.FullWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1;
import com.selrabex.emojikeyboard.presentation.wallpaper.fragment.FullWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * One page of FullWallpaperActivity's pager: the wallpaper (argument "categoryData") of a category
 * (argument "responseData") at full size, with the wallpapers that follow it below.
 */
// Extends Fragment until BaseAdFragment compiles; it moves onto BaseAdFragment then.
public final class FullWallpaperFragment extends Fragment {
    public ViewPager2 viewPager;
    public AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper;
    public AllWallpaperResponse.WallpaperAndCategory.Category category;
    public GridLayoutManager gridLayoutManager;
    public int spanCount = 1;
    public int pageIndex;
    public boolean isLoading;
    public boolean scrollOnPause;
    public String wallpaperDownloadPath;
    public SheetKeyboardBinding binding;
    /** Applies the loaded wallpaper (WallpaperImageTarget builds it once, then swaps its bitmap). */
    public WallpaperEvent scrollListener;
    /** The following wallpapers below the preview. */
    public WallpaperAdapter adapter;
    /** The share or download progress dialog while it shows (the handlers keep it under this name). */
    public FeedbackDialog viewModel;
    /** The wallpaper view model (from the Koin module) that loads the following pages. */
    public final Lazy<ImageViewModel> viewModelLazy = LazyKt.lazy(() -> (ImageViewModel) GlobalContext.INSTANCE.get()
            .getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImageViewModel.class), null, null));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The folder the download (WallpaperActionHandler 3) saves into.
        wallpaperDownloadPath = new java.io.File(requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "Wallpapers").getAbsolutePath();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String wallpaperJson = arguments.getString("categoryData");
            if (wallpaperJson != null) {
                wallpaper = new Gson().fromJson(wallpaperJson, new FullWallpaperFragment$onCreate$lambda$2$lambda$0$$inlined$fromJson$1().getType());
            }
            String categoryJson = arguments.getString("responseData");
            if (categoryJson != null) {
                category = new Gson().fromJson(categoryJson, new FullWallpaperFragment$onCreate$lambda$2$lambda$1$$inlined$fromJson$1().getType());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_full_wallpaper, container, false);
        binding = new SheetKeyboardBinding((ConstraintLayout) root, (SwipeableBottomSheet) root.findViewById(R.id.btmSheetSticker),
                (Guideline) root.findViewById(R.id.borderedge), root.findViewById(R.id.dropBtmshtSticker),
                (AppCompatImageView) root.findViewById(R.id.imgSticker1), (AppCompatImageView) root.findViewById(R.id.imgSticker2),
                (AppCompatTextView) root.findViewById(R.id.madeBy), (AppCompatImageView) root.findViewById(R.id.imgSticker3),
                (AppCompatImageView) root.findViewById(R.id.imgSticker4), (ConstraintLayout) root.findViewById(R.id.rlRecycleViewParent),
                (ProgressBar) root.findViewById(R.id.pgFilter), (RecyclerView) root.findViewById(R.id.rcKeyboard),
                KeyboardItemBinding.wrapShimmer(root.findViewById(R.id.rlTopKeys)), root.findViewById(R.id.view));
        binding.btmSheetSticker.setMBinding(binding);
        return root;
    }

    /** The list's loading shimmer stops and gives way. */
    public final void stopShimmer() {
        if (binding != null) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.rlTopKeys.root;
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * After a page load: the spinner and shimmer stop; showEmpty swaps the list for the no-data
     * view (with the error's message when there is one). mask bit 2 defaults error to null, bit 4
     * defaults noData to false.
     */
    public static void updateLoadingState(FullWallpaperFragment fragment, boolean showEmpty, Throwable error, boolean noData, int mask) {
        if ((mask & 2) != 0) {
            error = null;
        }
        if ((mask & 4) != 0) {
            noData = false;
        }
        fragment.isLoading = false;
        SheetKeyboardBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.pgFilter.setVisibility(View.GONE);
        fragment.stopShimmer();
        // Only the first page's failure empties the screen; a later page keeps what is shown.
        boolean empty = showEmpty && (fragment.adapter == null || fragment.adapter.getItemCount() == 0);
        binding.rcKeyboard.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.dropBtmshtSticker.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            TextView message = binding.rootView.findViewById(R.id.tvContent);
            if (message != null) {
                message.setText(error != null && error.getMessage() != null && !noData ? error.getMessage()
                        : fragment.getString(R.string.something_went_wrong_Please_Try_Again_Later));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = view.findViewById(R.id.ivWallpaper);
        if (wallpaper != null) {
            Glide.with(this).load(wallpaper.getWallPaperBigPreview()).placeholder(R.drawable.ic_item_wallpaper_placeholder).into(imageView);
        }
        // Back (5), the no-data view's retry (0), the next pages on scroll, a loaded page (6) or its error (7).
        AdStateFlags.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new WallpaperActionHandler(this, 5), 2);
        if (binding != null) {
            ViewUtils.setClickListener(binding.dropBtmshtSticker, new WallpaperActionHandler(this, 0));
            binding.rcKeyboard.addOnScrollListener(new WallpaperScrollListener(this));
            // Share (1), apply (2), download (3); close (4) is the one the expanded sheet leaves shown.
            ViewUtils.setClickListener(binding.imgSticker1, new WallpaperActionHandler(this, 1));
            ViewUtils.setClickListener(binding.imgSticker2, new WallpaperActionHandler(this, 2));
            ViewUtils.setClickListener(binding.imgSticker3, new WallpaperActionHandler(this, 3));
            ViewUtils.setClickListener(binding.imgSticker4, new WallpaperActionHandler(this, 4));
        }
        viewModelLazy.getValue().images.observe(getViewLifecycleOwner(), new IndexedObserver(21, new WallpaperActionHandler(this, 6)));
        viewModelLazy.getValue().errors.observe(getViewLifecycleOwner(), new IndexedObserver(21, new WallpaperActionHandler(this, 7)));
        // The first page of the wallpapers like this one (the later ones follow on scroll).
        if (wallpaper != null && wallpaper.getId() != null) {
            viewModelLazy.getValue().loadPage(1, wallpaper.getId());
        }
    }
}
