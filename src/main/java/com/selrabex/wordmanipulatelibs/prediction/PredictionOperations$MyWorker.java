package com.selrabex.wordmanipulatelibs.prediction;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.prediction.NextWordPredictor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PredictionOperations$MyWorker extends Worker {
    public PredictionOperations$MyWorker(@NotNull Context context, @NotNull WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    /**
     * Runs on a WorkManager background thread. It loads the word list, drops stale entries and saves
     * it back. It returns success whenever none of those steps throws, so this worker never asks
     * for a retry.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        ArrayList mutableList = NextWordPredictor.INSTANCE.loadWordList();
        CollectionsKt.removeAll(mutableList, new LambdaDispatcher(26));
        NextWordPredictor.INSTANCE.saveWordList(mutableList);
        return ListenableWorker.Result.success();
    }
}
