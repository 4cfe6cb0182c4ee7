package com.selrabex.fotoaikeyboard.api2;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.base.di.apiModels.AiImageGenerateRequest;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.blocks.CatchBlock;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.flow2.CombineBlock;
import com.selrabex.fotoaikeyboard.flow2.CombinedFlow;
import com.selrabex.fotoaikeyboard.flow2.EachBlock;
import com.selrabex.fotoaikeyboard.flow2.FlowOps;
import com.selrabex.fotoaikeyboard.flow2.ModeFlow;
import com.selrabex.fotoaikeyboard.flow2.PageSettings;
import com.selrabex.fotoaikeyboard.flow2.PageStreamBuilder;
import com.selrabex.fotoaikeyboard.flow2.ScopeBlock;
import com.selrabex.fotoaikeyboard.flow2.SourceFactoryBlock;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import com.selrabex.fotoaikeyboard.marker.Marker;
import kotlinx.coroutines.channels.BufferOverflow;
import com.selrabex.fotoaikeyboard.network.ImageUploadApi;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.share.ShareConfig;
import com.selrabex.fotoaikeyboard.sharing.CatchFlow;
import kotlinx.coroutines.flow.Flow;
import com.selrabex.fotoaikeyboard.sharing.EachFlow;
import com.selrabex.fotoaikeyboard.sharing.FlowSharing;
import com.selrabex.fotoaikeyboard.sharing.ReadOnlyFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import com.selrabex.fotoaikeyboard.sharing.ShareJob;
import com.selrabex.fotoaikeyboard.sharing.StartPolicies;
import kotlinx.coroutines.flow.SharingStarted;
import com.selrabex.fotoaikeyboard.sharing.WrappedFlow;
import androidx.lifecycle.MutableLiveData;

/**
 * Image generation model; each state holder is created once per instance.
 */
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

    // Builds the image stream and shares it in the I/O scope, replaying the latest value.
    public final ReadOnlyFlow createImageFlow(final Context context) {
        PageSettings settings = new PageSettings();
        ActionRunner sourceFactory = new ActionRunner(this, 9);
        PageStreamBuilder builder = new PageStreamBuilder(new SourceFactoryBlock(sourceFactory, null), null, settings);
        CoroutineScope scope = PurchaseSyncLauncher.ioScope;
        Flow pages = builder.flow;
        Intrinsics.checkNotNullParameter(pages, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The page stream is tied to the I/O scope before it is combined, transformed per item and
        // wrapped in error handling.
        Flow scoped = FlowOps.transform(pages, new ScopeBlock(null, scope, 0));
        CombineBlock combineBlock = new CombineBlock(3, null, 0);
        Intrinsics.checkNotNullParameter(scoped, "<this>");
        CombinedFlow combined = new CombinedFlow(scoped, combineBlock, null);
        WrappedFlow wrapped = new WrappedFlow(combined);
        ModeFlow modeFlow = new ModeFlow(wrapped, 0);
        EachBlock eachBlock = new EachBlock(2, null);
        EachFlow eachFlow = new EachFlow(modeFlow, eachBlock);
        CatchBlock catchBlock = new CatchBlock(3, null, 1);
        CatchFlow catchFlow = new CatchFlow(eachFlow, catchBlock);
        SharingStarted started = StartPolicies.LAZY;
        ShareConfig config = FlowSharing.configure(catchFlow);
        // Replay of 1 keeps only the latest value for late subscribers.
        MutableSharedFlow shared = FlowSharing.createShared(1, config.bufferCapacity, (BufferOverflow) config.overflow);
        // Until the first upstream value arrives, the shared flow holds this marker.
        Marker initialValue = FlowSharing.EMPTY_MARKER;
        Flow upstream = (Flow) config.upstream;
        // Since the policy is LAZY, this always picks UNDISPATCHED.
        CoroutineStart start = started.equals(StartPolicies.EAGER) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        ShareJob shareJob = new ShareJob(started, upstream, shared, initialValue, null);
        CoroutineLauncher.launch(scope, (CoroutineContext) config.context, start, shareJob);
        return new ReadOnlyFlow(shared);
    }

    /**
     * Only starts a generation task; results are not returned here.
     */
    public final void generateImageByRequest(final FragmentActivity fragmentActivity, AiImageGenerateRequest aiImageGenerateRequest) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "mContext");
        Intrinsics.checkNotNullParameter(aiImageGenerateRequest, "requestData");
        try {
            String prompt = aiImageGenerateRequest.getPrompt();
            String style = aiImageGenerateRequest.getStyle();
            String aspectRatio = aiImageGenerateRequest.getAspectRatio();
            boolean isHighQuality = aiImageGenerateRequest.isHighQuality();
            boolean isImageToImage = aiImageGenerateRequest.isImageToImage();
            // A null prompt, style or aspect ratio throws here, the catch below logs it, and no
            // task is launched.
            Intrinsics.checkNotNullParameter(prompt, "positivePrompt");
            Intrinsics.checkNotNullParameter(style, "imageStyle");
            Intrinsics.checkNotNullParameter(aspectRatio, "imageSize");
            // The high-quality and image-to-image flags are passed unchanged to the task.
            CoroutineLauncher.launchDefault(PurchaseSyncLauncher.ioScope, null, null, new GenerateImageTask(this, prompt, style, aspectRatio, isHighQuality, isImageToImage, null), 3);
        } catch (Exception e) {
            // Failures are only logged and printed; nothing is posted to errorState.
            e.printStackTrace();
            Log.e("MessageAppLog", "generateImageByRequest Exception : " + e.getMessage());
        }
    }
}
