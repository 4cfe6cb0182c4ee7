/*
 * Runs one of many unrelated UI, billing, ad and keyboard actions behind a single one-argument
 * function. Each instance holds two captured objects, and its callbackId picks the branch in
 * invoke that casts them and the argument to that branch's types. Most branches are click handlers
 * that receive the clicked View. Others receive a result wrapper, a boolean, a count or a list
 * from an async step, and pass it on to adapters, panels, preferences or coroutine launches. Every
 * branch returns Unit except the default, which returns null after it redraws the keyboard
 * suggestion strip.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.di.apiModels.FeedbackSubCategoryData;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifSearchSuggestion;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import retrofit2.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.ActivityTask;
import com.selrabex.fotoaikeyboard.dialog.WrappedInvokeCoroutine;
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler;
import com.selrabex.fotoaikeyboard.listeners.ValueCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.flow.StateHolder;
import androidx.compose.runtime.Recomposer;
import com.selrabex.fotoaikeyboard.lifecycle.MutableObservableValue;
import com.selrabex.fotoaikeyboard.lifecycle.ObservableValue;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.appinit.AdSdkInitializer;
import com.selrabex.fotoaikeyboard.appinit.DeferredCallback;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.slides.SlideViewHolder;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialogCallback;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.callendcallback.CallEndHandler;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActivityActions;
import com.selrabex.fotoaikeyboard.feedback.FeedbackCallback;
import com.selrabex.fotoaikeyboard.billing.BillingDefaults;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.gifadapters.TintedGifAdapter;
import com.selrabex.fotoaikeyboard.gifadapters.GifAdapter;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntState;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.hourlybanner.BannerHelper;
import com.selrabex.fotoaikeyboard.logging.DebugLog;
import com.selrabex.fotoaikeyboard.callbacks5.MainScreenLambda2;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.binding5.ActionCallback;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.listener.ClickDispatcher;
import com.selrabex.fotoaikeyboard.appconfig.AppConfig;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.adapter.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.audio.BooleanTask;
import com.selrabex.fotoaikeyboard.clipboardbinding.DialogInsertToPinBinding;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardSyncTask;

/**
 * Single-argument callback; {@link #callbackId} selects which action runs on the two captured values.
 */
public final class GifBindAction implements Function1 {
    /**
     * First object captured by the creator; each branch casts it to its own type, so it must match
     * the callbackId it was built with.
     */
    public final Object firstCapture;
    /**
     * Second captured object; may be null only in the branches that check for it (0, 15),
     * otherwise a cast or dereference fails.
     */
    public final Object secondCapture;
    /**
     * Values 0 to 27 select an explicit branch; any other value falls through to the default
     * branch, which expects a LatinIME and a list of strings.
     */
    public final int callbackId;

    /**
     * General constructor; nothing here checks that the captures fit the chosen branch, so a
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
    public GifBindAction(int callbackId, Object firstCapture, Object secondCapture) {
        this.callbackId = callbackId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Shortcut for branch 6: the block runs after a successful result, and the view model receives
     * failures.
     */
    public GifBindAction(Function2 action, AdViewModel viewModel) {
        this.callbackId = 6;
        this.firstCapture = action;
        this.secondCapture = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is the callback argument, and its type depends on the branch: a View for click
        // handlers, a ResultUtils for result handlers, a Boolean, Integer, List or suggestion
        // object elsewhere.
        switch (this.callbackId) {
            case 0:
                {
                    ((ValueSink) this.firstCapture).emit(p1);
                    ValueCallback valueCallback = (ValueCallback) this.secondCapture;
                    if (valueCallback != null) {
                        valueCallback.onValue(p1);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // p1 is the throwable that ended a job, and the second capture is the cause
                    // recorded by the creator; both may be null.
                    EffectRecomposer holder = (EffectRecomposer) this.firstCapture;
                    Throwable throwable = (Throwable) this.secondCapture;
                    Throwable occurred = (Throwable) p1;
                    // Holding stateLock makes the stored cause and the switch to ShutDown one step
                    // for any reader that takes the same lock.
                    synchronized (holder.stateLock) {
                        if (throwable != null) {
                            if (occurred != null) {
                                // A cancellation is treated as a normal end: it is dropped and not
                                // logged. For example, a captured IOException plus a
                                // CancellationException logs nothing and still stores the
                                // IOException as the cause.
                                if (occurred instanceof CancellationException) {
                                    occurred = null;
                                }
                                if (occurred != null) {
                                    // Only a captured cause together with a real, non-cancellation
                                    // throwable reaches the error logger, and the two are passed
                                    // as a pair.
                                    ViewUtils.logError(throwable, occurred);
                                }
                            }
                        } else {
                            throwable = null;
                        }
                        // The stored cause is the captured throwable, never p1, so it is null when
                        // the creator captured none.
                        holder.closeCause = throwable;
                        StateHolder stateFlow = holder.stateFlow;
                        Recomposer.State shutDownState = Recomposer.State.ShutDown;
                        // The state moves to ShutDown in every path through this branch, whatever
                        // the throwables were.
                        stateFlow.update(null, shutDownState);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Click on a downloaded sticker pack; it acts only if the pack's file is still
                    // on disk and the pack lists at least one sticker.
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    StickerDownloadedModel stickerDownloadedModel = (StickerDownloadedModel) this.firstCapture;
                    // A null model, a null path or a missing file all end the branch silently with
                    // no callback.
                    if (stickerDownloadedModel != null) {
                        String path = stickerDownloadedModel.getStickerPath();
                        boolean exists;
                        if (path != null) {
                            // Any exception from building or probing the File counts as "file
                            // missing", so the click does nothing instead of crashing.
                            try {
                                exists = new File(path).exists();
                            } catch (Exception e) {
                                exists = false;
                            }
                        } else {
                            exists = false;
                        }
                        if (exists) {
                            Collection stickers = (Collection) stickerDownloadedModel.getStickerInnerList();
                            if (stickers != null && !stickers.isEmpty()) {
                                StickerPackAdapter adapter = (StickerPackAdapter) this.secondCapture;
                                // The pack click (StickerPackListHandler 1, opening its details) is the
                                // adapter's last constructor argument, which it stores as onDeleteClick.
                                adapter.onDeleteClick.invoke(stickerDownloadedModel);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Sets a new value on the observable only when it differs from the current
                    // one, or when the flag forces a first emission.
                    ObservableValue liveEvent = (MutableObservableValue) this.firstCapture;
                    Object val1 = liveEvent.value;
                    // NOT_SET, the marker for a value that was never assigned, is read as null. An
                    // unset observable receiving a non-null value is therefore a change.
                    Object val2 = val1 == ObservableValue.NOT_SET ? null : val1;
                    BooleanRef changeFlag = (BooleanRef) this.secondCapture;
                    // Example: the current value is "a" and p1 is "a". With the flag false,
                    // nothing happens. With the flag true, the value is set again and the flag is
                    // cleared, so the forced path fires only once. Null over null with the flag
                    // false is not a change.
                    if (changeFlag.element || (val2 == null && p1 != null) || (val2 != null && !val2.equals(p1))) {
                        changeFlag.element = false;
                        liveEvent.setValue(p1);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Confirm button of the insert-to-pin dialog; the entered text is in the
                    // binding's iconImage edit field.
                    DialogInsertToPinBinding item = (DialogInsertToPinBinding) this.firstCapture;
                    AppCompatEditText text = item.iconImage;
                    Editable textTemp = text.getEditableText();
                    ClipboardPanel listener = (ClipboardPanel) this.secondCapture;
                    // Both an editable buffer and non-empty text are required; otherwise the user
                    // only gets a prompt toast.
                    if (textTemp != null && String.valueOf(text.getText()).length() > 0) {
                        // The background task gets the panel and the dialog binding, and the
                        // clipboard sync task is passed alongside it. Both are handed to
                        // launchSync before the UI below is updated.
                        PurchaseSyncLauncher.launchSync(new BackgroundTask(4, listener, item),
                                new ClipboardSyncTask(listener, 2));
                        ClipboardAdapter adapter = listener.adapter;
                        // The clipboard adapter must already exist here; a null adapter throws a
                        // NullPointerException before any view changes.
                        Intrinsics.checkNotNull(adapter);
                        adapter.showContent();
                        Dialog popup = listener.dialog;
                        // The dialog is dismissed only when it exists and is showing, so a second
                        // confirm after the dismiss does not fail.
                        if (popup != null && popup.isShowing()) {
                            Dialog popupDialog = listener.dialog;
                            if (popupDialog != null) {
                                popupDialog.dismiss();
                            }
                        }
                        KeyboardSettingsBinding binding = listener.binding;
                        // The settings binding is a late-initialised property. If it has not been
                        // set yet, the access throws UninitializedPropertyAccessException instead
                        // of returning null.
                        if (binding != null) {
                            binding.layoutEight.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        KeyboardSettingsBinding binding2 = listener.binding;
                        if (binding2 != null) {
                            binding2.headerLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        // The preview is dismissed only after the content is shown and the header
                        // is hidden, as the last step of a successful insert.
                        listener.dismissPreview();
                    } else {
                        // The context is also late-initialised; the toast path throws if mContext
                        // was never assigned.
                        ContextThemeWrapper context = listener.mContext;
                        if (context != null) {
                            ToastHelper.showToast(context, "Please enter an item");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    LinkedHashMap map = PreferenceStore.cache;
                    // Reads the cached "isChecked" preference, which defaults to true when absent.
                    // Only an explicit false leads to the re-enable steps below.
                    boolean isEnabled = (Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked");
                    if (!isEnabled) {
                        ClipboardPanel container = (ClipboardPanel) this.firstCapture;
                        // The empty state is refreshed before the switch is set to checked.
                        container.refreshEmptyState();
                        ((KeyboardSettingsBinding) this.secondCapture).enableSwitch.setChecked(true);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // ResultUtils wraps a Result-style value in which a Failure instance marks an
                    // error; anything else is the success payload, cast to String here.
                    Object value = ((ResultUtils) p1).value;
                    // On success the captured block is launched in the background scope. On
                    // failure the same throwable goes to both loadingState and errorState, so
                    // observers of either see the error.
                    if (!(value instanceof Failure)) {
                        String result = (String) value;
                        CoroutineScope scope = PurchaseSyncLauncher.ioScope;
                        Object block = this.firstCapture;
                        CoroutineLauncher.launch(scope, null, null,
                                new WrappedInvokeCoroutine((Function2) block, null), 3);
                    }
                    // exceptionOrNull is non-null only for a Failure, so exactly one of the
                    // success launch and the error report runs for a given result.
                    Throwable throwable = ResultUtils.exceptionOrNull(value);
                    if (throwable != null) {
                        AdViewModel model = (AdViewModel) this.secondCapture;
                        model.loadingState.setValue(throwable);
                        model.errorState.setValue(throwable);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // A true argument starts the ad SDK initializer on a new IO-backed scope. The
                    // callback is posted afterwards in either case.
                    boolean isConsentRequired = (Boolean) p1;
                    if (isConsentRequired) {
                        BaseApplication app = (BaseApplication) this.firstCapture;
                        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.IO),
                                null, null, new AdSdkInitializer(app, null), 3);
                    }
                    Function1 callback = (Function1) this.secondCapture;
                    // The callback always runs on the main thread with the same boolean, whether
                    // or not the initializer was launched.
                    ConfigRepository.runOnMain(new DeferredCallback(0, callback, isConsentRequired));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResultUtils result = (ResultUtils) p1;
                    Integer code = ((Response) this.secondCapture).code();
                    ResponseHandler handler = (ResponseHandler) this.firstCapture;
                    // handler.activity must be non-null; the parameter check throws a
                    // NullPointerException naming "<this>" otherwise.
                    int i = BaseActivity.DEFAULT_STATE;
                    BaseActivity activity = handler.activity;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    LinkedHashMap map = PreferenceStore.cache;
                    String key = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_is_user_created, activity);
                    // The user-created flag is written as true before the result is inspected, so
                    // it is stored even when the result is a Failure.
                    PreferenceStore.put(Boolean.TRUE, key);
                    // Task 1 on success, task 2 on failure, as ResponseHandler's mode 0 does; both
                    // run onInit, so it runs once either way.
                    if (!(result.value instanceof Failure)) {
                        activity.runOnUiThread(new ActivityTask(activity, 1));
                    }
                    if (ResultUtils.exceptionOrNull(result.value) != null) {
                        activity.runOnUiThread(new ActivityTask(activity, 2));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    PaywallAdapter adapter = (PaywallAdapter) this.firstCapture;
                    // Resets the animation on the slide that is currently active and forgets it,
                    // so a later selection starts with no active holder.
                    SlideViewHolder holder = (SlideViewHolder) adapter.activeHolder;
                    if (holder != null) {
                        holder.resetAnimation();
                    }
                    adapter.activeHolder = null;
                    PaywallModel model = ((PaywallPlanItem) this.secondCapture).getPaywallDataModel();
                    // A plan with no paywall model gets a freshly built empty PaywallModel, so the
                    // adapter's listener never receives null.
                    if (model == null) {
                        model = new PaywallModel();
                    }
                    ((Function1) adapter.listener).invoke(model);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The theme list's row (ThemeAdapter binds it): its item click listener.
                    ((com.selrabex.fotoaikeyboard.theme.ThemeAdapter) this.firstCapture).getAdListener().invoke((ThemeResponse.Data) this.secondCapture);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Submit button of the rating dialog; the rating bar is reached through the
                    // binding's textView2 field.
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.firstCapture;
                    float rating = ((CustomRatingBar) binding.textView2).getRating();
                    RatingDialog dialog = (RatingDialog) this.secondCapture;
                    // A zero rating is treated as "not chosen": the dialog stays open and a toast
                    // asks for a rating.
                    if (rating == 0.0f) {
                        EKTestKeyboardActivity context = (EKTestKeyboardActivity) dialog.context;
                        ToastHelper.showToast(context, "You need to select Rating to rate application.");
                    } else {
                        // The dialog is dismissed before the rating is acted on.
                        dialog.dismissIfShowing();
                        CustomRatingBar ratingBar = (CustomRatingBar) binding.textView2;
                        float selectedRating = ratingBar.getRating();
                        // The dialog payload is the listener. Both branches below cast it to
                        // EKTestKeyboardActivity, so a non-null payload of any other type fails
                        // with ClassCastException.
                        RatingDialogCallback listener = (RatingDialogCallback) dialog.payload;
                        // Only an exact 5.0 counts as a top rating. Example: 5.0 stores the rated
                        // flag and opens the store page, while 4.5 opens feedback and stores
                        // nothing.
                        if (selectedRating == 5.0f) {
                            EKTestKeyboardActivity activity = (EKTestKeyboardActivity) dialog.context;
                            Intrinsics.checkNotNullParameter(activity, "<this>");
                            LinkedHashMap map = PreferenceStore.cache;
                            String key = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_is_user_rated_on_google_play,
                                    activity);
                            // The rated flag is stored even when there is no listener to open the
                            // store.
                            PreferenceStore.put(Boolean.TRUE, key);
                            if (listener != null) {
                                ratingBar.getRating();
                                AppUtils.openPlayStore((EKTestKeyboardActivity) listener);
                            }
                        } else if (listener != null) {
                            ((EKTestKeyboardActivity) listener).openFeedback();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    boolean result = (Boolean) p1;
                    int noColor = CallEndActivity.NO_COLOR;
                    CallEndHandler handler1 = (CallEndHandler) this.secondCapture;
                    // The boolean result is handed to the call-end handler through task 3, which
                    // runs on the activity's UI thread rather than the calling thread.
                    BooleanTask item2 = new BooleanTask(3, handler1, result);
                    ((CallEndActivity) this.firstCapture).runOnUiThread(item2);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Click on a feedback subcategory; the adapter's listener receives the
                    // subcategory's name and id.
                    FeedbackCallback clickAction =
                            (FeedbackCallback) ((MultiTypeAdapter) this.firstCapture).listener;
                    FeedbackSubCategoryData data = (FeedbackSubCategoryData) this.secondCapture;
                    String name = data.getName();
                    // A null name or id is replaced with an empty string, so the listener never
                    // sees null.
                    String safeName = name == null ? "" : name;
                    String id = data.getId();
                    clickAction.invoke(safeName, id != null ? id : "");
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    String query = (String) this.firstCapture;
                    // The listener is called only when the captured query is empty; any non-empty
                    // query makes the click do nothing.
                    if (query.length() == 0) {
                        ((FeedbackActivityActions) ((MultiTypeAdapter) this.secondCapture).listener).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Receives the product details list from the billing library and turns each
                    // subscription offer into a PaywallModel appended to the helper's list.
                    List subscriptionList = (List) p1;
                    Intrinsics.checkNotNullParameter(subscriptionList, "subscriptionList");
                    BillingHelper helper = (BillingHelper) this.firstCapture;
                    // Products with no subscription offers add nothing. Their one-time offer is
                    // still serialised, and Gson turns a null object into the text "null".
                    for (ProductDetails pro : (List<ProductDetails>) subscriptionList) {
                        String productId = pro.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                        String purchaseProductId = pro.getName();
                        Intrinsics.checkNotNullExpressionValue(purchaseProductId, "getName(...)");
                        String planDescription = pro.getDescription();
                        Intrinsics.checkNotNullExpressionValue(planDescription, "getDescription(...)");
                        String title = pro.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = pro.getOneTimePurchaseOfferDetails();
                        // The one-time offer JSON is computed once per product and shared by every
                        // offer model built for that product.
                        String oneTimePurchaseOfferDetailsJSON = BillingDefaults.instance.toJson(oneTimePurchaseOfferDetails);
                        Intrinsics.checkNotNullExpressionValue(oneTimePurchaseOfferDetailsJSON, "toJson(...)");
                        // Each base plan or offer of a product gives its own PaywallModel, so a
                        // product with three offers can add three entries.
                        List<ProductDetails.SubscriptionOfferDetails> offerDetail = pro.getSubscriptionOfferDetails();
                        if (offerDetail != null) {
                            for (ProductDetails.SubscriptionOfferDetails offer : offerDetail) {
                                Gson converter = BillingDefaults.instance;
                                String offerDetailsJSON = converter.toJson(offer);
                                Intrinsics.checkNotNullExpressionValue(offerDetailsJSON, "toJson(...)");
                                String offerTokenFinal = offer.getOfferToken();
                                Intrinsics.checkNotNullExpressionValue(offerTokenFinal, "getOfferToken(...)");
                                String basePlanId = offer.getBasePlanId();
                                Intrinsics.checkNotNullExpressionValue(basePlanId, "getBasePlanId(...)");
                                String offerId = offer.getOfferId();
                                List<String> offerTags1 = offer.getOfferTags();
                                Intrinsics.checkNotNullExpressionValue(offerTags1, "getOfferTags(...)");
                                // The pricing phases decide the layout. One phase is the regular
                                // price. Two phases are an introductory phase followed by the
                                // regular one. Any other count leaves all price fields and the
                                // introductory details null, but the model is still built and
                                // added.
                                List<ProductDetails.PricingPhase> pricing = offer.getPricingPhases().getPricingPhaseList();
                                Intrinsics.checkNotNullExpressionValue(pricing, "getPricingPhaseList(...)");
                                String formattedPrice = null;
                                String priceCurrencyCode = null;
                                Long priceAmountMicros = null;
                                Integer recurrenceMode = null;
                                Integer billingCycleCount = null;
                                Float freeTrialInDays = null;
                                String billingPeriod = null;
                                String freeTrialPeriod = null;
                                String trialPeriodType = null;
                                Float pricePerDay = null;
                                IntroductoryDetails introductoryDetails = null;
                                // With one phase, that phase supplies the price and, through
                                // parseBillingPeriod, the period, type and day count. Its first
                                // component is stored as freeTrialPeriod, its second as
                                // trialPeriodType and its third as freeTrialInDays.
                                if (pricing.size() == 1) {
                                    ProductDetails.PricingPhase freetrial = pricing.get(0);
                                    formattedPrice = freetrial.getFormattedPrice();
                                    priceCurrencyCode = freetrial.getPriceCurrencyCode();
                                    billingPeriod = freetrial.getBillingPeriod();
                                    long amountMicros = freetrial.getPriceAmountMicros();
                                    priceAmountMicros = amountMicros;
                                    recurrenceMode = freetrial.getRecurrenceMode();
                                    billingCycleCount = freetrial.getBillingCycleCount();
                                    String periodForDays = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForDays, "getBillingPeriod(...)");
                                    freeTrialInDays = (Float) BillingHelper.parseBillingPeriod(periodForDays).third;
                                    String periodForTrial = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForTrial, "getBillingPeriod(...)");
                                    freeTrialPeriod = (String) BillingHelper.parseBillingPeriod(periodForTrial).first;
                                    String periodForType = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForType, "getBillingPeriod(...)");
                                    trialPeriodType = (String) BillingHelper.parseBillingPeriod(periodForType).second;
                                    // amountMicros / 1000000 is long division that truncates
                                    // before the float division. Example: 4,990,000 micros over 30
                                    // days gives 4 / 30, about 0.133 per day, not 0.166. A day
                                    // count of 0 gives Infinity, or NaN when the price is also 0.
                                    pricePerDay = amountMicros / 1000000 / freeTrialInDays;
                                    introductoryDetails = null;
                                } else if (pricing.size() == 2) {
                                    ProductDetails.PricingPhase freetrial = pricing.get(0);
                                    introductoryDetails = new IntroductoryDetails();
                                    introductoryDetails.setFormattedPrice(freetrial.getFormattedPrice());
                                    // The introductory offer counts as available only when the
                                    // first phase has a non-zero price, so a free first phase is
                                    // reported as not available.
                                    introductoryDetails.setIntroductoryOfferAvailable(freetrial.getPriceAmountMicros() != 0L);
                                    introductoryDetails.setPriceCurrencyCode(freetrial.getPriceCurrencyCode());
                                    introductoryDetails.setBillingPeriodOriginal(freetrial.getBillingPeriod());
                                    introductoryDetails.setPriceAmountMicros(freetrial.getPriceAmountMicros());
                                    introductoryDetails.setRecurrenceMode(freetrial.getRecurrenceMode());
                                    introductoryDetails.setBillingCycleCount(freetrial.getBillingCycleCount());
                                    String periodForTrial = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForTrial, "getBillingPeriod(...)");
                                    introductoryDetails.setFreeTrialPeriod((String) BillingHelper.parseBillingPeriod(periodForTrial).first);
                                    String periodForType = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForType, "getBillingPeriod(...)");
                                    introductoryDetails.setTrialPeriodType((String) BillingHelper.parseBillingPeriod(periodForType).second);
                                    String periodForDays = freetrial.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(periodForDays, "getBillingPeriod(...)");
                                    introductoryDetails.setFreeTrialInDays((Float) BillingHelper.parseBillingPeriod(periodForDays).third);
                                    Long introMicros = introductoryDetails.getPriceAmountMicros();
                                    Intrinsics.checkNotNull(introMicros);
                                    long introMicrosValue = introMicros;
                                    long microsPerUnit = 1000000;
                                    // The introductory per-day price truncates the same way.
                                    // Example: 990,000 micros becomes 0, so pricePerDay is 0.0 for
                                    // any day count.
                                    float introPrice = introMicrosValue / microsPerUnit;
                                    Float freeTrialInDays1 = introductoryDetails.getFreeTrialInDays();
                                    Intrinsics.checkNotNull(freeTrialInDays1);
                                    introductoryDetails.setPricePerDay(introPrice / freeTrialInDays1);
                                    // The second phase fills the main price fields exactly as a
                                    // single phase would. The introductory phase lives only in
                                    // introductoryDetails.
                                    ProductDetails.PricingPhase freetrialPost = pricing.get(1);
                                    formattedPrice = freetrialPost.getFormattedPrice();
                                    priceCurrencyCode = freetrialPost.getPriceCurrencyCode();
                                    billingPeriod = freetrialPost.getBillingPeriod();
                                    long postMicros = freetrialPost.getPriceAmountMicros();
                                    priceAmountMicros = postMicros;
                                    recurrenceMode = freetrialPost.getRecurrenceMode();
                                    billingCycleCount = freetrialPost.getBillingCycleCount();
                                    String billingPeriodPostFreetrial = freetrialPost.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(billingPeriodPostFreetrial, "getBillingPeriod(...)");
                                    freeTrialInDays = (Float) BillingHelper.parseBillingPeriod(billingPeriodPostFreetrial).third;
                                    String billingPeriodPostFreetrial1 = freetrialPost.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(billingPeriodPostFreetrial1, "getBillingPeriod(...)");
                                    trialPeriodType = (String) BillingHelper.parseBillingPeriod(billingPeriodPostFreetrial1).second;
                                    String billingPeriodPostFreetrial2 = freetrialPost.getBillingPeriod();
                                    Intrinsics.checkNotNullExpressionValue(billingPeriodPostFreetrial2, "getBillingPeriod(...)");
                                    freeTrialPeriod = (String) BillingHelper.parseBillingPeriod(billingPeriodPostFreetrial2).first;
                                    // Same truncating division as the single-phase case, applied
                                    // to the regular phase after the introductory one.
                                    pricePerDay = postMicros / microsPerUnit / freeTrialInDays;
                                }
                                // The whole ProductDetails is serialised again for each offer and
                                // stored in that offer's product model.
                                String productDetailsJSON = converter.toJson(pro);
                                Intrinsics.checkNotNullExpressionValue(productDetailsJSON, "toJson(...)");
                                // The product type is always given as "subs" here, because only
                                // subscription offers reach this point.
                                ProductDetailsModel productModel = new ProductDetailsModel(productId, "subs", basePlanId, title, planDescription, purchaseProductId, productDetailsJSON);
                                BillingDataModel billData = new BillingDataModel(billingCycleCount, freeTrialInDays, billingPeriod, freeTrialPeriod, trialPeriodType, pricePerDay);
                                Collection tagCollection = (Collection) offerTags1;
                                // The offer tags are copied into a new ArrayList before they are
                                // stored in the offer model.
                                ArrayList itemList = new ArrayList<>(tagCollection);
                                SubscriptionOfferDetailsModel subOfferData = new SubscriptionOfferDetailsModel(offerDetailsJSON, offerTokenFinal, offerId, itemList, formattedPrice, priceCurrencyCode, priceAmountMicros, recurrenceMode);
                                // The one-time offer model gets only the JSON; its other three
                                // fields stay null.
                                OneTimePurchaseOfferDetailsModel purchaseOffer = new OneTimePurchaseOfferDetailsModel(oneTimePurchaseOfferDetailsJSON, null, null, null);
                                PaywallModel slot = new PaywallModel(productModel, subOfferData, purchaseOffer, billData, introductoryDetails);
                                ArrayList<PaywallModel> arrayList = helper.productModels;
                                // With a null model list nothing is appended, and the callback
                                // below then reports false.
                                if (arrayList != null) {
                                    // Skip plans already in the list with the same product and plan id
                                    boolean existCheck = true;
                                    if (!arrayList.isEmpty()) {
                                        // Entries are compared by purchase product id and then by
                                        // subscription plan id. A null entry or a null product
                                        // model counts as null ids, so it matches a new slot whose
                                        // ids are also null.
                                        for (PaywallModel paywallData : arrayList) {
                                            String localPurchaseProductId = null;
                                            if (paywallData != null) {
                                                ProductDetailsModel productDetailsModel1 = paywallData.getProductDetailsModel();
                                                if (productDetailsModel1 != null) {
                                                    localPurchaseProductId = productDetailsModel1.getPurchaseProductId();
                                                }
                                            }
                                            ProductDetailsModel slotModel = slot.getProductDetailsModel();
                                            if (Intrinsics.areEqual(localPurchaseProductId, slotModel != null ? slotModel.getPurchaseProductId() : null)) {
                                                String localSubscriptionPlanId = null;
                                                if (paywallData != null) {
                                                    ProductDetailsModel productDetailsModel2 = paywallData.getProductDetailsModel();
                                                    if (productDetailsModel2 != null) {
                                                        localSubscriptionPlanId = productDetailsModel2.getSubscriptionPlanId();
                                                    }
                                                }
                                                ProductDetailsModel slotModel2 = slot.getProductDetailsModel();
                                                if (Intrinsics.areEqual(localSubscriptionPlanId, slotModel2 != null ? slotModel2.getSubscriptionPlanId() : null)) {
                                                    existCheck = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The slot is added only when no existing entry matched both
                                    // ids. Calling this again with the same details adds no
                                    // duplicates.
                                    if (existCheck) {
                                        ArrayList<PaywallModel> arrayList2 = helper.productModels;
                                        if (arrayList2 != null) {
                                            arrayList2.add(slot);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The optional callback is told whether the model list is non-empty after
                    // processing. Entries kept from earlier calls count too, so an empty new list
                    // can still report true.
                    Function1 callback = (Function1) this.secondCapture;
                    if (callback != null) {
                        boolean isEmpty = true;
                        ArrayList arrayList = helper.productModels;
                        if (!(arrayList == null || arrayList.isEmpty())) {
                            isEmpty = false;
                        }
                        callback.invoke(Boolean.valueOf(!isEmpty));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    View view = (View) p1;
                    int defaultInt = EKImageCropActivity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(view, "it");
                    Gson converter = AutoIntAdController.interstitialHelper;
                    // Continue button of the crop screen. It goes through the auto-interstitial
                    // flow, and task 11 with the activity and binding is the step passed to follow
                    // the ad.
                    ContinueLayoutBinding binding1 = (ContinueLayoutBinding) this.secondCapture;
                    EKImageCropActivity cropActivity = (EKImageCropActivity) this.firstCapture;
                    AutoIntAdController.showAutoInt(cropActivity, R.string.activity_crop_image, false,
                            new BackgroundTask(11, cropActivity, binding1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Passes the title page of the GIF panel's current model to the action. A
                    // missing model or title is sent as an empty string.
                    GifMainModel gifMainModel = ((GifPanel) this.secondCapture).currentModel;
                    ActionCallback actionCallback = (ActionCallback) this.firstCapture;
                    if (gifMainModel != null) {
                        String titlePage = gifMainModel.getMTitlePage();
                        actionCallback.invoke(titlePage != null ? titlePage : "");
                    } else {
                        actionCallback.invoke("");
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Rebuilds the shared suggestion list in place from a search-suggestion
                    // response, then points the search adapter at that list.
                    GifSearchSuggestion target = (GifSearchSuggestion) p1;
                    ObjectRef targetItem = (ObjectRef) this.firstCapture;
                    ((ArrayList) targetItem.element).clear();
                    boolean empty = target.getResults().isEmpty();
                    GifPanel gifPanel = (GifPanel) this.secondCapture;
                    // No suggestion terms means the list shows only recent GIFs, with no cap on
                    // how many.
                    if (empty) {
                        ((ArrayList) targetItem.element).addAll(gifPanel.getRecentGifs());
                    } else {
                        ArrayList suggestions = (ArrayList) targetItem.element;
                        Iterable<String> terms = (Iterable) target.getResults();
                        // The size of terms is used as the capacity when it is a collection, and
                        // 10 otherwise.
                        int capacity = CollectionsKt.collectionSizeOrDefault(terms, 10);
                        ArrayList termsMappedArrayList = new ArrayList<>(capacity);
                        for (String termItem : terms) {
                            termsMappedArrayList.add(new SearchSuggestionModel(termItem, false));
                        }
                        suggestions.addAll(termsMappedArrayList);
                        // Short lists are topped up to three with recent GIFs. Example: one term
                        // plus take(recents, 2) gives three rows. Four or more terms add no
                        // recents.
                        if (((ArrayList) targetItem.element).size() < 3) {
                            ((ArrayList) targetItem.element)
                                    .addAll((Collection) CollectionsKt.take(gifPanel.getRecentGifs(),
                                    3 - ((ArrayList) targetItem.element).size()));
                        }
                    }
                    MultiItemAdapter adapter = gifPanel.searchAdapter;
                    if (adapter != null) {
                        List results = (List) targetItem.element;
                        Intrinsics.checkNotNullParameter(results, "results");
                        // The adapter gets the same list object, not a copy, and a full data-set
                        // refresh.
                        adapter.source = results;
                        adapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((SearchPanelBinding) this.firstCapture).searchInput.getEditableText().clear();
                    GifPanel gifPanel = (GifPanel) this.secondCapture;
                    RecyclerView recyclerView = gifPanel.binding.rvSearchGifBody;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSearchGifBody");
                    ViewUtils.show(recyclerView);
                    EmojiPanelBinding panelBinding = gifPanel.binding;
                    ViewPager2 viewPager2 = panelBinding.pager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "vpGifBody");
                    ViewUtils.hide(viewPager2);
                    ConstraintLayout constraintLayout = panelBinding.consGifSearch;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "consGifSearch");
                    ViewUtils.show(constraintLayout);
                    HorizontalScrollView horizontalScrollView = panelBinding.tabScroll;
                    Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "horizontalScroll");
                    ViewUtils.hide(horizontalScrollView);
                    ConstraintLayout noInternet = panelBinding.noInternet;
                    Intrinsics.checkNotNullExpressionValue(noInternet, "noInternet");
                    // The no-internet view is made visible as part of this switch, and nothing
                    // here checks connectivity first.
                    ViewUtils.show(noInternet);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Click on a GIF sends its tiny-format URL to the adapter's selection
                    // listener.
                    LambdaDispatcher clickListener = ((GifAdapter) this.firstCapture).selectionListener;
                    GifTenorResponse.TenorGifModel.MediaFormats mediaFormats =
                            ((GifTenorResponse.TenorGifModel) this.secondCapture).getMedia_formats();
                    String url;
                    GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif;
                    if (mediaFormats != null && (tinygif = mediaFormats.getTinygif()) != null) {
                        url = tinygif.getUrl();
                    } else {
                        url = null;
                    }
                    // When the media formats or the tiny format are missing, String.valueOf(null)
                    // turns the missing URL into the text "null", which is what the listener
                    // receives.
                    clickListener.invoke(String.valueOf(url));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    String query = (String) this.firstCapture;
                    // The listener runs only when hasText accepts the captured query.
                    if (com.facebook.appevents.AppEventsHelper.hasText(query)) {
                        // By this point hasText has accepted the query, and the non-null check
                        // throws only if it is null.
                        Intrinsics.checkNotNull(query);
                        TintedGifAdapter categoryAdapter = (TintedGifAdapter) this.secondCapture;
                        categoryAdapter.clickListener.invoke(query);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    MultiItemAdapter suggestionAdapter = (MultiItemAdapter) this.firstCapture;
                    // The suggestion adapter's tertiarySource holds its click listener, which
                    // receives the tapped suggestion's text.
                    Function1 clickListener = (Function1) suggestionAdapter.tertiarySource;
                    clickListener.invoke(((SearchSuggestionModel) this.secondCapture).getSuggestion());
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((SearchPanelBinding) this.firstCapture).searchInput.getEditableText().clear();
                    EffectUpdateState effectUpdateState = (EffectUpdateState) this.secondCapture;
                    RecyclerView stickerList = effectUpdateState.holder.stickerList;
                    Intrinsics.checkNotNullExpressionValue(stickerList, "rvSearchStickerBody");
                    ViewUtils.show(stickerList);
                    StickerPanelBinding stickerBinding = effectUpdateState.holder;
                    ViewPager2 stickerPager = stickerBinding.pager;
                    Intrinsics.checkNotNullExpressionValue(stickerPager, "vpStickerBody");
                    ViewUtils.hide(stickerPager);
                    ConstraintLayout consStickerSearch = stickerBinding.stickerSearch;
                    Intrinsics.checkNotNullExpressionValue(consStickerSearch, "consStickerSearch");
                    ViewUtils.show(consStickerSearch);
                    HorizontalScrollView horizontalScrollView = stickerBinding.tabScroll;
                    Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "horizontalScroll");
                    ViewUtils.hide(horizontalScrollView);
                    ConstraintLayout noInternet = stickerBinding.noInternet;
                    Intrinsics.checkNotNullExpressionValue(noInternet, "noInternet");
                    ViewUtils.show(noInternet);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    View view = (View) p1;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Passes the sticker state's model title page to the action, or an empty
                    // string when the model or title is missing.
                    GifMainModel stickerModel = ((EffectUpdateState) this.secondCapture).getGifModel();
                    ActionCallback actionCallback = (ActionCallback) this.firstCapture;
                    if (stickerModel != null) {
                        String pageTitle = stickerModel.getMTitlePage();
                        actionCallback.invoke(pageTitle != null ? pageTitle : "");
                    } else {
                        actionCallback.invoke("");
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // p1 is the updated tap count and may be null; the second capture is the key
                    // passed to the tap ad.
                    Integer count = (Integer) p1;
                    Log.e("AutoIntAdController", "shouldAdLoadAfterTapCountUpdated ad status: " + AutoIntAdController.adStatus);
                    int status = AutoIntAdController.adStatus;
                    // Ad status 0 or 1 means no tap ad is shown now; any other status shows it
                    // right away for this activity and key.
                    boolean equal = status == 0 || status == 1;
                    if (!equal) {
                        String key = (String) this.secondCapture;
                        AutoIntAdController.showTapAd((Activity) this.firstCapture, key);
                    } else if (AutoIntAdController.state.approach.equals("mix")) {
                        AutoIntState state = AutoIntAdController.state;
                        if (state.pendingShowCount == null) {
                            state.pendingShowCount = (count != null ? count.intValue() : -2) + 1;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Object value = ((ResultUtils) p1).value;
                    // On success the value is the downloaded banner File. A Failure is dropped
                    // without logging or storing anything.
                    if (!(value instanceof Failure)) {
                        DebugLog.log("Banner downloaded successfully at. " + ((File) value).getAbsolutePath());
                        LinkedHashMap map = PreferenceStore.cache;
                        String key = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_stored_rc_of_hourly_banner,
                                ((BannerHelper) this.firstCapture).context);
                        // The banner configuration from the second capture is stored as JSON under
                        // the hourly-banner preference key, and only after the file download
                        // succeeded.
                        String json = ConfigRepository.serializer.toJson((RcHourlyBannerManager.Rc24HourBannerManager) this.secondCapture);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        PreferenceStore.put(json, key);
                        DebugLog.log("Banner data store in shared preferences");
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Boolean granted = (Boolean) p1;
                    MainScreenActivity activity = (MainScreenActivity) this.firstCapture;
                    // The pending flag is cleared before the callback runs, so only the first
                    // result after a request is passed on and later results are ignored.
                    if (activity.isPermissionRequestPending) {
                        activity.isPermissionRequestPending = false;
                        ((MainScreenLambda2) this.secondCapture).invoke(granted);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Used only as the span count when the list is empty, which the branch below
                    // never hits because it runs only for a non-empty list.
                    int fallbackCount = 1;
                    ArrayList suggestionsList = (ArrayList) p1;
                    LatinIME latinIME = (LatinIME) this.firstCapture;
                    // The current word is trimmed first. For Indic layouts a transliteration of it
                    // is also requested.
                    String trimmed = SuggestionHelper.trimSuggestion(latinIME.currentWord);
                    if (latinIME.wordManipulation.getIsIndic()) {
                        latinIME.wordManipulation.getTransliterationOfWord(trimmed);
                    }
                    // mainList fills at most two inline labels: index 0 goes to labelThree and
                    // viewOne, and every later index to labelFour and viewTwo. A third item would
                    // overwrite the second slot.
                    List mainList = (List) this.secondCapture;
                    boolean isEmpty = mainList.isEmpty();
                    KeyboardPanelController panelController = latinIME.keyboardPanelController;
                    if (!isEmpty) {
                        for (int index = 0; index < mainList.size(); index++) {
                            String item1 = (String) mainList.get(index);
                            AppCompatTextView labelView;
                            View divider;
                            if (index == 0) {
                                MainKeyboardBinding binding = (MainKeyboardBinding) panelController.keyboardViews.binding;
                                labelView = binding.labelThree;
                                divider = binding.viewOne;
                            } else {
                                MainKeyboardBinding binding = (MainKeyboardBinding) panelController.keyboardViews.binding;
                                labelView = binding.labelFour;
                                divider = binding.viewTwo;
                            }
                            // The divider colour and the label's hover background tint are taken
                            // from the keyboard theme for each slot on every update, before its
                            // visibility is decided.
                            divider.setBackgroundColor(com.facebook.appevents.ResourceUtils.parseColor(latinIME.keyboardTheme.getKeyboard_suggestion_data()
                                    .getSuggestion_divider_color()));
                            labelView.getBackground()
                                    .setColorFilter(com.facebook.appevents.ResourceUtils.parseColor(latinIME.keyboardTheme.getKeyboard_suggestion_data()
                                    .getSuggestion_hover_bg_color()), PorterDuff.Mode.SRC_IN);
                            // An item rejected by hasText hides its own slot and divider. A blank
                            // first item can therefore leave only the second slot showing.
                            if (com.facebook.appevents.AppEventsHelper.hasText(item1)) {
                                labelView.setVisibility(View.VISIBLE);
                                divider.setVisibility(View.VISIBLE);
                                labelView.setText(item1);
                                // Each visible label gets a new click dispatcher that carries the
                                // IME and that label's text.
                                labelView.setOnClickListener(new ClickDispatcher(2, latinIME, item1));
                            } else {
                                labelView.setVisibility(View.GONE);
                                divider.setVisibility(View.GONE);
                            }
                        }
                        // With a single item the second slot is hidden explicitly, since the loop
                        // never reached it and it may still show an earlier suggestion.
                        if (mainList.size() == 1) {
                            ((MainKeyboardBinding) panelController.keyboardViews.binding).labelFour.setVisibility(View.GONE);
                            ((MainKeyboardBinding) panelController.keyboardViews.binding).viewTwo.setVisibility(View.GONE);
                        }
                    } else {
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).labelThree.setVisibility(View.GONE);
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).labelFour.setVisibility(View.GONE);
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).viewOne.setVisibility(View.GONE);
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).viewTwo.setVisibility(View.GONE);
                    }
                    // The IME's suggestion list is replaced in place with the new suggestions, and
                    // the adapter keeps reading from it.
                    latinIME.suggestionList.clear();
                    latinIME.suggestionList.addAll(suggestionsList);
                    Intrinsics.checkNotNullParameter("Final Output list : " + latinIME.suggestionList, "msg");
                    // AppConfig is created lazily with empty values and an empty extras map the
                    // first time it is missing. Later calls reuse the same instance.
                    if (AppConfig.instance == null) {
                        AppConfig appConfig = new AppConfig();
                        appConfig.primaryValue = "";
                        appConfig.secondaryValue = "";
                        appConfig.tertiaryValue = "";
                        appConfig.extras = new HashMap<>();
                        AppConfig.instance = appConfig;
                    }
                    Intrinsics.checkNotNull(AppConfig.instance);
                    // The payload "TEXT_UPDATE" is passed along with the changed range, which
                    // covers the list's new size.
                    latinIME.suggestionAdapter.notifyItemRangeChanged(0, latinIME.suggestionList.size(), "TEXT_UPDATE");
                    if (!suggestionsList.isEmpty()) {
                        panelController.setSuggestionsVisible(true);
                        // Inside this branch the list is non-empty, so the span count always
                        // equals its size. Example: three suggestions give three columns.
                        latinIME.suggestionStrip.setSpanCount(!suggestionsList.isEmpty() ? suggestionsList.size() : fallbackCount);
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).layoutSeven.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result hides the suggestion strip and the layoutSeven container
                        // together.
                        panelController.setSuggestionsVisible(false);
                        ((MainKeyboardBinding) panelController.keyboardViews.binding).layoutSeven.setVisibility(View.GONE);
                    }
                    // Unlike every other branch, the default returns null rather than
                    // Unit.INSTANCE.
                    return null;
                }
        }
    }
}
