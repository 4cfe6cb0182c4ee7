/*
 * Runs one of several small UI or serialization actions, chosen by the integer passed to the
 * constructor, each time the caller invokes it as a no-argument Kotlin function. Each case casts
 * the two stored objects to the types that case expects, so the id and the objects must be paired
 * correctly or invoke throws ClassCastException. Most cases start an activity, update a fragment,
 * write preferences or copy files, and return Unit. Cases 9, 10 and 11 return a computed value
 * instead: a loaded word file result, an enum descriptor, or a name-to-index map built from a
 * serial descriptor.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment;
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.bindings.ShimmerLoadingBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import kotlinx.serialization.descriptors.SerialKind;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;
import com.selrabex.fotoaikeyboard.jsoninternal.SerializerHelper;
import com.selrabex.fotoaikeyboard.listeners.ListCallback;
import com.selrabex.fotoaikeyboard.navigation.ThemeNavigator;
import com.selrabex.fotoaikeyboard.requests.BaseService;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import com.selrabex.fotoaikeyboard.stickers.StickerPositionTransaction;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.theme2.FetchThemeDetails;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 11 have their own cases and any other value runs the
     * GifBindAction branch.
     */
    public final int $processId;
    /**
     * Untyped first argument whose meaning depends on $processId, for example a fragment, a
     * context, a package name or a serial descriptor.
     */
    public final Object $activityPro;
    /**
     * Untyped second argument, cast per case to data, a dialog, a view, a function or a Json
     * instance.
     */
    public final Object $callback;

    public ActionDispatcher(int processId, Object activityPro, Object callback) {
        this.$processId = processId;
        this.$activityPro = activityPro;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch ($processId) {
            case 0:
                // getActivity returns null once the fragment is detached, and in that case nothing
                // is opened.
                Context context = ((StickerFragment) this.$activityPro).getActivity();
                if (context != null) {
                    ItemEmojiStickerResponse.Data data = (ItemEmojiStickerResponse.Data) this.$callback;
                    // The sticker id is converted to text and sent to the preview screen under the
                    // extra key read from resources.
                    String valueOf = String.valueOf(data.getId());
                    // Skips starting the preview when the activity is already finishing or
                    // destroyed, because startActivity would fail on a dead context.
                    if (!AppUtils.isActivityDestroyed(context)) {
                        Intent intent = new Intent(context, (Class<?>) EKStickerPreviewActivity.class);
                        intent.putExtra(ResourceUtils.getString(R.string.key_sticker_pack_id, context), valueOf);
                        context.startActivity(intent, null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StickersFragment stickersFragment = (StickersFragment) this.$activityPro;
                FragmentActivity activity = stickersFragment.getActivity();
                if (activity != null) {
                    Boolean bool = Boolean.TRUE;
                    Context context2 = activity;
                    String string = ResourceUtils.getString(R.string.pref_key_sticker_fetch_needed, context2);
                    LinkedHashMap linkedHashMap = PreferenceStore.cache;
                    // Stores TRUE under the fetch-needed preference key, but only while the
                    // fragment has an activity to resolve the key string; the coroutine below is
                    // launched either way.
                    PreferenceStore.put(bool, string);
                }
                DownloadedStickersViewModel stickerStore = (DownloadedStickersViewModel) ((Lazy) stickersFragment.viewModel).getValue();
                StickerDownloadedModel stickerDownloadedModel = (StickerDownloadedModel) this.$callback;
                int stickerId = stickerDownloadedModel.getStickerId();
                // The dispatcher carries the downloaded model and the fragment so the transaction
                // can call back into the fragment once it finishes.
                MenuClickDispatcher menuClickDispatcher = new MenuClickDispatcher(7, stickerDownloadedModel, stickersFragment);
                stickerStore.getClass();
                // The sticker id and the callback go into a StickerPositionTransaction, which is
                // launched on the downloaded-stickers view model.
                CoroutineLauncher.launch(stickerStore, null, null,
                        new StickerPositionTransaction(stickerStore, stickerId, menuClickDispatcher, null), 3);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.$activityPro).invoke((ArrayList) this.$callback);
                return Unit.INSTANCE;
            case 3:
                String transferPkgName = (String) this.$activityPro;
                Context transferContext = (AppScanningActivity) this.$callback;
                int i2 = AppScanningActivity.DEFAULT_FLAG;
                try {
                    // Builds a launcher intent for the package held in $activityPro so that
                    // package's main activity is opened.
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("android.intent.category.LAUNCHER");
                    intent2.setPackage(transferPkgName);
                    intent2.setComponent(ComponentName.unflattenFromString(transferPkgName.concat("/")));
                    // NEW_TASK starts the app in its own task, and RESET_TASK_IF_NEEDED brings an
                    // existing task to its launch state.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    transferContext.startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 4:
                CustomThemesFragment customThemesFragment = (CustomThemesFragment) this.$activityPro;
                // Themes reload and the dialog is dismissed only while the fragment is visible;
                // otherwise the dialog stays open.
                if (customThemesFragment.isVisible()) {
                    customThemesFragment.loadThemes();
                    Dialog dialog = (AlertDialog) this.$callback;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // copies the bundled sticker assets into the downloaded stickers directory
                Function2 function2 = (Function2) this.$callback;
                Context context3 = (ContextWrapper) this.$activityPro;
                AssetManager assets = context3.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                String[] stringArray = null;
                try {
                    // If listing the asset folder fails, stringArray stays null and the copy loop
                    // below is skipped entirely.
                    stringArray = assets.list("sticker");
                } catch (Exception unused) {
                }
                // The target folder is the sticker directory resource plus "/Downloaded", resolved
                // inside the app's files area and created if it is missing.
                String appFilesSubPath = com.selrabex.fotoaikeyboard.util7.AppUtils.getAppFilesSubPath(context3, ResourceUtils.getString(R.string.directory_sticker, context3).concat("/Downloaded"));
                File file = new File(appFilesSubPath);
                com.selrabex.fotoaikeyboard.util7.AppUtils.ensureDirectory(file);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                File file2 = ToastHelper.toFile(absolutePath);
                // Nothing is copied when the path cannot be turned into a File or when there are
                // no assets.
                if (file2 != null && stringArray != null) {
                    int length = stringArray.length;
                    int i4 = 0;
                    while (i4 < length) {
                        String str = stringArray[i4];
                        try {
                            if (!file2.exists()) {
                                // Recreates the folder for each asset in case it was removed while
                                // the loop was running.
                                file2.mkdirs();
                            }
                            InputStream open = assets.open("sticker/" + str);
                            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                            // The name without ".zip" marks whether an asset is already present
                            // and is also the extraction target; for example "pack1.zip" checks
                            // and unpacks to Downloaded/pack1.
                            String replace$default = StringUtils2.replace(str, ".zip", "", false);
                            StringBuilder sb = new StringBuilder();
                            sb.append(file2.getAbsolutePath());
                            sb.append(File.separator);
                            sb.append(replace$default);
                            File file3 = ToastHelper.toFile(sb.toString());
                            boolean z;
                            // A missing File, or an exception while checking it, counts as not
                            // present, so the asset is copied again.
                            if (file3 != null) {
                                try {
                                    z = file3.exists();
                                } catch (Exception unused3) {
                                    z = false;
                                }
                            } else {
                                z = false;
                            }
                            if (!z) {
                                File file4 = new File(file2, str);
                                FileOutputStream fileOutputStream = new FileOutputStream(file4);
                                // Zip assets are given both the zip file path and the extraction
                                // folder path; any other file is written without them.
                                if (StringUtils2.endsWith(str, ".zip", false)) {
                                    String str2 = absolutePath + File.separator + str;
                                    ThemeUtils.copyStreamTo(open, fileOutputStream, str2, absolutePath + File.separator + replace$default);
                                } else {
                                    ThemeUtils.copyStreamTo(open, fileOutputStream, null, null);
                                }
                                // After each copy, a task is submitted with the callback, the
                                // folder and the stripped name so the caller hears about every
                                // newly added asset.
                                ConfigRepository.submit(new MultiTaskCallable(function2, file2, replace$default, 12));
                            } else {
                                // When the asset is already present, the opened stream is closed
                                // without being read.
                                open.close();
                            }
                        } catch (Exception unused2) {
                        }
                        i4++;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                int i5 = PaywallActivity.defaultRequestCode;
                FragmentActivity sourcePro = (FragmentActivity) this.$activityPro;
                ActivityResultLauncher launcher = ((TransformImageFragment) this.$callback).galleryLauncher;
                // Starts the gallery request through the fragment's result launcher, using the
                // trans_img string.
                BaseService.launchRequest(sourcePro, launcher, R.string.trans_img);
                return Unit.INSTANCE;
            case 7:
                // loads the next page while the page counter stays within the page limit
                ThemePageFragment themePageFragment = (ThemePageFragment) this.$activityPro;
                ThemesViewModel viewModel6 = themePageFragment.getViewModel6();
                if (viewModel6 != null) {
                    RecyclerView recyclerView = (RecyclerView) this.$callback;
                    Context context5 = RemoteConfigUtils.ensureContext(recyclerView.getContext());
                    // The fragment's page limit; a value of 0 prevents any further page from
                    // loading.
                    int i6 = themePageFragment.page;
                    StateFlow stateFlow = viewModel6.paramsFlow;
                    Map map = (Map) stateFlow.getValue();
                    String string2 = ResourceUtils.getString(R.string.api_key_page, context5);
                    Integer num = (Integer) map.get(ResourceUtils.getString(R.string.api_key_page, context5));
                    // Increments the page number stored in the shared params map, treating a
                    // missing entry as 1; the new value is written into the map even when the
                    // check below fails.
                    map.put(string2, Integer.valueOf((num != null ? num.intValue() : 1) + 1));
                    int parseInt = Integer.parseInt(String.valueOf(map.get(ResourceUtils.getString(R.string.api_key_page, context5))));
                    // Example: with a limit of 5, a stored page of 4 becomes 5 and loads, while a
                    // stored page of 5 becomes 6 and nothing is fetched.
                    if (i6 != 0 && parseInt <= i6) {
                        stateFlow.getClass();
                        ((kotlinx.coroutines.flow.MutableStateFlow) stateFlow).setValue(map);
                        ShimmerLoadingBinding shimmerLoadingBinding = themePageFragment.binding;
                        if (shimmerLoadingBinding != null) {
                            ViewUtils.hideView(shimmerLoadingBinding.progressBar);
                        }
                        // Clears the reload flag and hides the progress bar before a new fetch
                        // starts.
                        themePageFragment.needsReload = false;
                        ThemesViewModel viewModel62 = themePageFragment.getViewModel6();
                        if (viewModel62 != null) {
                            Context context6 = RemoteConfigUtils.ensureContext(recyclerView.getContext());
                            viewModel62.fetchPage(context6, new FetchThemeDetails(viewModel62, context6, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ThemePageFragment themePageFragment2 = (ThemePageFragment) this.$activityPro;
                FragmentActivity activity2 = themePageFragment2.getActivity();
                if (activity2 != null) {
                    Pair[] eventParamArr = new Pair[1];
                    String string3 = ResourceUtils.getString(R.string.event_key_name, activity2);
                    ThemeResponse.Data data2 = (ThemeResponse.Data) this.$callback;
                    // A missing theme or name is logged as the text "null", because String.valueOf
                    // is applied to a null value.
                    eventParamArr[0] = new Pair(string3, String.valueOf(data2 != null ? data2.getName() : null));
                    EventLogger.logEvent(activity2, R.string.event_home_theme_view, ResourceUtils.buildEventParams(activity2, eventParamArr));
                    String mainThumb;
                    // The flag passed to openTheme is true only when the theme has a non-empty
                    // main thumbnail.
                    boolean z2 = (data2 == null || (mainThumb = data2.getMainThumb()) == null || mainThumb.length() == 0) ? false : true;
                    String id = data2 != null ? data2.getId() : null;
                    // A null id is replaced so that openTheme is never given null.
                    if (id == null) {
                        id = "";
                    }
                    ThemeNavigator.openTheme(activity2, Boolean.valueOf(z2), id, new ThemeStoreCallback(themePageFragment2, 4));
                }
                return Unit.INSTANCE;
            case 9:
                // Returns the result of loading the word file instead of Unit.
                return WordManipulation.loadCapitalizeFile((File) this.$activityPro, (WordManipulation) this.$callback);
            case 10:
                EnumSerializer enumSerializer = (EnumSerializer) this.$activityPro;
                // Returns the enum serializer's descriptor, so the caller can obtain it later.
                return enumSerializer.getDescriptor();
            case 11:
                // maps alternate and lowercase element names to their element index
                SerialDescriptor mainDescriptor = (SerialDescriptor) this.$activityPro;
                Map map2 = new LinkedHashMap();
                Json config = (Json) this.$callback;
                // Lowercasing happens only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum.
                boolean z3 = config.getConfiguration().getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(mainDescriptor.getKind(), SerialKind.ENUM.INSTANCE);
                // The descriptor is prepared with the Json configuration before any names are
                // collected from it.
                SerializerHelper.prepare(config, mainDescriptor);
                int elementsCount = mainDescriptor.getElementsCount();
                int i8 = 0;
                while (i8 < elementsCount) {
                    Iterable annotations = mainDescriptor.getElementAnnotations(i8);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : annotations) {
                        if (obj2 instanceof JsonNames) {
                            arrayList2.add(obj2);
                        }
                    }
                    // Alternate names are used only when an element has exactly one JsonNames
                    // annotation; with none, or with several, none are added.
                    JsonNames names = (JsonNames) (arrayList2.size() == 1 ? arrayList2.get(0) : null);
                    if (names != null) {
                        String[] alternateNames = names.names();
                        if (alternateNames != null) {
                            for (String name : alternateNames) {
                                if (z3) {
                                    name = name.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");
                                }
                                SerializerHelper.putNameIndex(map2, mainDescriptor, name, i8);
                            }
                        }
                    }
                    String lowercaseName = null;
                    if (z3) {
                        // An element's own name is added only in case-insensitive mode; for
                        // example, enum element "Red" with JsonNames("crimson") gives {crimson=0,
                        // red=0}, and only {crimson=0} otherwise.
                        lowercaseName = mainDescriptor.getElementName(i8).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");
                    }
                    if (lowercaseName != null) {
                        SerializerHelper.putNameIndex(map2, mainDescriptor, lowercaseName, i8);
                    }
                    i8++;
                }
                if (map2.isEmpty()) {
                    // An empty result is replaced by the shared MapsKt.emptyMap().
                    return MapsKt.emptyMap();
                }
                return map2;
            default:
                ((GifBindAction) this.$activityPro).invoke((ArrayList) this.$callback);
                return Unit.INSTANCE;
        }
    }
}
