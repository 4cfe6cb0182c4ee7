/*
 * A view model that starts AI image generation and serves a paged list through the Paging library.
 * Both jobs run in PurchaseSyncLauncher.ioScope. Each entry point returns at once and never waits
 * for results. The view model passes itself to ActionRunner and GenerateImageTask, so that code
 * can reach the LiveData fields for progress, results, errors, image URLs, cancellation and a
 * second error channel.
 */
package com.selrabex.fotoaikeyboard.api2;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import com.selrabex.fotoaikeyboard.network.ImageUploadApi;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

public final class AiImageGenerator extends AdViewModel {
    public final ApiService generator;
    public final ImageUploadApi requestRepository;
    public final MutableLiveData progressState;
    public final MutableLiveData resultState;
    public final MutableLiveData errorState;
    public final MutableLiveData imageUrls;
    public final MutableLiveData imageFlow;
    public final MutableLiveData cancelState;
    public final MutableLiveData errorState2;

    public AiImageGenerator(ApiService apiService, ImageUploadApi imageUploadRepository) {
        this.generator = apiService;
        this.requestRepository = imageUploadRepository;
        this.progressState = new MutableLiveData();
        this.resultState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.imageUrls = new MutableLiveData();
        this.imageFlow = new MutableLiveData();
        this.errorState2 = new MutableLiveData();
        this.cancelState = new MutableLiveData();
        new MutableLiveData();
    }

    // Pages the style list (10 a page, as StyleRepository asks) and caches it in the I/O scope.
    public final Flow createImageFlow(final Context context) {
        // The pager calls this factory each time it needs a fresh paging source, for example after
        // a refresh.
        ActionRunner sourceFactory = new ActionRunner(this, 9);
        // A null initial key lets each new paging source pick its own starting page.
        Flow pages = new Pager(new PagingConfig(10), null, sourceFactory).getFlow();
        // Collectors of the returned flow share the cached pages, and a new collector gets them
        // again without a reload, for as long as ioScope lives.
        return CachedPagingDataKt.cachedIn(pages, PurchaseSyncLauncher.ioScope);
    }

    /**
     * Starts one generation job in the background and returns before any image exists.
     */
    public final void generateImageByRequest(final FragmentActivity fragmentActivity, AiImageGenerateRequest aiImageGenerateRequest) {
        // These two checks sit outside the try, so a null activity or request throws to the caller
        // rather than being logged.
        Intrinsics.checkNotNullParameter(fragmentActivity, "mContext");
        Intrinsics.checkNotNullParameter(aiImageGenerateRequest, "requestData");
        try {
            String prompt = aiImageGenerateRequest.getPrompt();
            String style = aiImageGenerateRequest.getStyle();
            String aspectRatio = aiImageGenerateRequest.getAspectRatio();
            boolean isHighQuality = aiImageGenerateRequest.isHighQuality();
            boolean isImageToImage = aiImageGenerateRequest.isImageToImage();
            // Inside the try, a null prompt, style or aspect ratio from the request throws here,
            // is logged by the catch, and no job is launched.
            Intrinsics.checkNotNullParameter(prompt, "positivePrompt");
            Intrinsics.checkNotNullParameter(style, "imageStyle");
            Intrinsics.checkNotNullParameter(aspectRatio, "imageSize");
            // Exceptions thrown later inside GenerateImageTask happen on the I/O scope and are not
            // caught by this try.
            CoroutineLauncher.launchDefault(PurchaseSyncLauncher.ioScope, null, null, new GenerateImageTask(this, prompt, style, aspectRatio, isHighQuality, isImageToImage, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MessageAppLog", "generateImageByRequest Exception : " + e.getMessage());
        }
    }
}
