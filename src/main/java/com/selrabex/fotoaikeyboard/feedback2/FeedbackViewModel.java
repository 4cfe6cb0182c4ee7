/*
 * Holds a FeedbackApi repository and LiveData for feedback types and feedback details, and runs
 * request blocks through the inherited loadAd. Each State field is the same MutableLiveData object
 * as its partner, not a second holder. readDefaultFeedback loads the bundled default feedback
 * asset as a UTF-8 string for a FeedBackActivity.
 */
package com.selrabex.fotoaikeyboard.feedback2;

import android.content.Context;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.network.FeedbackApi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FeedbackViewModel extends AdViewModel {

    // Repository
    public final FeedbackApi repository;

    public final MutableLiveData feedbackTypes;
    public final MutableLiveData feedbackTypesState;
    public final MutableLiveData feedbackDetails;
    public final MutableLiveData feedbackDetailsState;

    public FeedbackViewModel(FeedbackApi repository) {
        this.repository = repository;
        this.feedbackTypes = new MutableLiveData();
        // Aliases the holder, so a value posted to feedbackTypes reaches observers of
        // feedbackTypesState too; the same holds for the details pair.
        this.feedbackTypesState = feedbackTypes;
        this.feedbackDetails = new MutableLiveData();
        this.feedbackDetailsState = feedbackDetails;
    }

    /** Runs a request block (feedback.SendFeedbackBlock) in the request scope, as loadAd runs it. */
    public final void launchRequest(Context context, Function2 block) {
        loadAd(context, block);
    }

    // Reads the bundled default feedback JSON from assets; null on read failure
    public static final String readDefaultFeedback(FeedbackViewModel $this, FeedBackActivity activity) {
        InputStream inputStream;
        String json;
        try {
            inputStream = activity.getAssets().open("default_feedback.json");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            // The buffer length comes from available(), and the method reads into it with a single
            // call before closing the stream.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            // Decodes the bytes as UTF-8 no matter what the platform default charset is.
            json = new String(buffer, charset);
        } catch (IOException e) {
            // Any IOException from open, read or close leads here, so callers must handle a null
            // result.
            e.printStackTrace();
            json = null;
        }

        return json;
    }

}
