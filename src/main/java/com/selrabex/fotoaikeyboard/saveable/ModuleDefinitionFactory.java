/*
 * Builds, on demand, each object that a Koin module hands out: HTTP caches, OkHttp clients,
 * Retrofit service interfaces, a database instance, language loaders and view-model or controller
 * objects. One class covers every definition, and the int given to the constructor picks which
 * branch invoke runs, so each registered definition holds its own instance. Koin calls invoke with
 * the resolving Scope and a ParametersHolder; branches pull their dependencies from that Scope at
 * call time, so types such as Cache or ApiService must be resolvable when a branch runs, not when
 * the factory is made. Data flows upward: caches feed clients, clients feed Retrofit services, and
 * services feed view models.
 */
package com.selrabex.fotoaikeyboard.saveable;

import android.content.Context;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.api.ManualPostCache;
import com.selrabex.fotoaikeyboard.api.NetworkClientFactory;
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.appconfig.AppConfig;
import com.selrabex.fotoaikeyboard.arts.KamojiViewModel;
import com.selrabex.fotoaikeyboard.contexts.AndroidContexts;
import com.selrabex.fotoaikeyboard.stickers.DownloadedStickersViewModel;
import com.selrabex.fotoaikeyboard.stickers.StickerController;
import com.selrabex.fotoaikeyboard.dialog.EmojiConfigHolder;
import com.selrabex.fotoaikeyboard.diyeffects.ViewStateHolder;
import com.selrabex.fotoaikeyboard.diyfonts.FontPickerViewModel;
import com.selrabex.fotoaikeyboard.diykeys.KeyRequestCache;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchRepository;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.language2.LanguageLoader;
import com.selrabex.fotoaikeyboard.language4.LanguageManager;
import com.selrabex.fotoaikeyboard.lens.LensViewModel;
import com.selrabex.fotoaikeyboard.network.FeedbackApi;
import com.selrabex.fotoaikeyboard.network.ImageUploadApi;
import com.selrabex.fotoaikeyboard.network.WallpaperApi;
import com.selrabex.fotoaikeyboard.backgroundmodel.PanelController;
import com.selrabex.fotoaikeyboard.backgroundmodel.PreviewController;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import org.koin.core.scope.Scope;
import com.selrabex.fotoaikeyboard.sound.SoundViewModel;
import com.selrabex.fotoaikeyboard.state2.StateHolder;
import com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.theme2.ThemesViewModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ModuleDefinitionFactory implements Function2 {
    /**
     * Fixed at construction; values 0 to 28 have their own cases, and every other value, negative
     * or larger, falls to the default branch.
     */
    public final int definitionIndex;

    /**
     * Stores the index without checking it, so an out-of-range value is not rejected but yields
     * the KamojiViewModel branch.
     */
    public ModuleDefinitionFactory(int i) {
        this.definitionIndex = i;
    }

    /**
     * Runs the branch chosen by definitionIndex. Every branch but 0 casts obj to Scope and obj2 to
     * ParametersHolder, so other argument types throw ClassCastException, and both are then
     * checked non-null before any work starts. The parameters holder is checked but never read, so
     * callers cannot pass per-call values into these definitions. Several service branches return
     * null instead of throwing when their base URL has no text.
     */
    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.definitionIndex) {
            // Returns the second argument as is; the first is still cast, which throws
            // ClassCastException if it is not a KoinModuleDefinition.
            case 0:
                KoinModuleDefinition koinModuleDefinition = (KoinModuleDefinition) obj;
                return obj2;
            case 1:
                Scope koinScope = (Scope) obj;
                ParametersHolder definitionParams = (ParametersHolder) obj2;
                // The label strings only shape the exception message; single-style branches use
                // "$this$single" and view-model branches "$this$viewModel", and the check behaves
                // the same either way.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // Image upload service: builds a dedicated OkHttpClient from the app context and
                // the scope's Cache and ManualPostCache, with a duration of one minute, instead of
                // resolving a shared client.
                Context context = AndroidContexts.androidContext(koinScope);
                Cache cache = (Cache) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null);
                TimeUnit timeUnit = TimeUnit.MINUTES;
                OkHttpClient client = NetworkClientFactory.createClient(context, cache, (ManualPostCache) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, null), 1L, timeUnit, null, 64);
                // The base URL is the string resource server_url; when AppEventsHelper.hasText
                // rejects it, the branch returns null and no Retrofit instance is built.
                String baseUrl = context.getString(R.string.server_url);
                if (AppEventsHelper.hasText(baseUrl)) {
                    // Retrofit's baseUrl throws IllegalArgumentException for a URL it cannot parse
                    // or whose path does not end in a slash, so whatever ToastHelper.toBaseUrl
                    // returns must meet that; the Gson converter maps JSON bodies to the
                    // interface's types.
                    return new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(baseUrl)).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ImageUploadApi.class);
                }
                return null;
            case 2:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder definitionParams2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams2, "it");
                // Delegates cache creation to NetworkClientFactory with only the app context.
                return NetworkClientFactory.createCache(AndroidContexts.androidContext(koinScope2));
            case 3:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder definitionParams3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams3, "it");
                // Built from the context alone; branches 1, 4, 8, 9 and 10 request a
                // ManualPostCache from the scope for createClient, while branch 5 passes null in
                // that slot.
                return new ManualPostCache(AndroidContexts.androidContext(koinScope3));
            case 4:
                Scope koinScope4 = (Scope) obj;
                ParametersHolder definitionParams4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams4, "it");
                // Client with a zero duration, no TimeUnit and 120 as the final argument; branch 8
                // passes identical arguments but builds its own client rather than resolving this
                // one.
                return NetworkClientFactory.createClient(AndroidContexts.androidContext(koinScope4), (Cache) koinScope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null), (ManualPostCache) koinScope4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, null), 0L, null, null, 120);
            case 5:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder definitionParams5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams5, "it");
                // Takes the scope's Cache but null for the ManualPostCache slot, with a ten-minute
                // duration.
                return NetworkClientFactory.createClient(AndroidContexts.androidContext(koinScope5), (Cache) koinScope5.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null), null, 10L, TimeUnit.MINUTES, null, 100);
            case 6:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder definitionParams6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams6, "it");
                // Resolves the OkHttpClient registered under the qualifier "shortTimeout"; an
                // unqualified OkHttpClient definition does not satisfy this lookup.
                OkHttpClient okHttpClient = (OkHttpClient) koinScope6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("shortTimeout"), null);
                // Lazily create the shared config with empty defaults
                if (AppConfig.instance == null) {
                    AppConfig newConfig = new AppConfig();
                    newConfig.primaryValue = "";
                    newConfig.secondaryValue = "";
                    newConfig.tertiaryValue = "";
                    newConfig.extras = new HashMap<>();
                    AppConfig.instance = newConfig;
                }
                // AppConfig.instance is process-wide static state: a value another part of the
                // program stored there is kept, and this branch only fills it when nothing was
                // set, which is when primaryValue starts empty.
                AppConfig appConfig = AppConfig.instance;
                Intrinsics.checkNotNull(appConfig);
                String str = appConfig.primaryValue;
                // RemoteConfigFetcher is created on first use the same way; getApiUrl is called
                // statically, so the instance made here only ensures the shared field is set.
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                Intrinsics.checkNotNull(RemoteConfigFetcher.instance);
                // A primaryValue placed in AppConfig by other code is offered first, with the URL
                // from RemoteConfigFetcher.getApiUrl as the alternative passed to textOrDefault.
                String resolvedUrl = AppEventsHelper.textOrDefault(str, RemoteConfigFetcher.getApiUrl());
                // With no usable URL the branch returns null before any Retrofit work instead of
                // throwing.
                if (!AppEventsHelper.hasText(resolvedUrl)) {
                    return null;
                }
                if (AppEventsHelper.hasText(resolvedUrl)) {
                    // Builds ApiService on the "shortTimeout" client resolved above rather than on
                    // a new one.
                    return new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(resolvedUrl)).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
                }
                return null;
            case 7:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder definitionParams7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams7, "it");
                // Returns the database from RoomAppSingleton.migrationsFactory for the app
                // context; whether repeated calls share one instance is decided inside
                // getInstance.
                return RoomAppSingleton.migrationsFactory.getInstance(AndroidContexts.androidContext(koinScope7));
            case 8:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder definitionParams8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams8, "it");
                // Wallpaper service: its own client with the same arguments as branch 4 and the
                // same server_url base as branch 1, so it returns null under the same condition.
                OkHttpClient wallpaperClient = NetworkClientFactory.createClient(AndroidContexts.androidContext(koinScope8), (Cache) koinScope8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null), (ManualPostCache) koinScope8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, null), 0L, null, null, 120);
                String wallpaperUrl = AndroidContexts.androidContext(koinScope8).getString(R.string.server_url);
                if (AppEventsHelper.hasText(wallpaperUrl)) {
                    return new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(wallpaperUrl)).client(wallpaperClient).addConverterFactory(GsonConverterFactory.create()).build().create(WallpaperApi.class);
                }
                return null;
            case 9:
                Scope koinScope9 = (Scope) obj;
                ParametersHolder definitionParams9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams9, "it");
                // Feedback service: same shape as branch 8 except 88 as the final argument to
                // createClient.
                OkHttpClient feedbackClient = NetworkClientFactory.createClient(AndroidContexts.androidContext(koinScope9), (Cache) koinScope9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null), (ManualPostCache) koinScope9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, null), 0L, null, null, 88);
                String feedbackUrl = AndroidContexts.androidContext(koinScope9).getString(R.string.server_url);
                if (AppEventsHelper.hasText(feedbackUrl)) {
                    return new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(feedbackUrl)).client(feedbackClient).addConverterFactory(GsonConverterFactory.create()).build().create(FeedbackApi.class);
                }
                return null;
            case 10:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder definitionParams10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams10, "it");
                // The client gets a ModuleLambda built with index 11 as an extra argument and 24
                // as the final one. Both this branch and branch 6 produce an ApiService; the
                // unqualified one that most view-model branches request comes from whichever
                // definition is registered for that type.
                OkHttpClient apiClient = NetworkClientFactory.createClient(AndroidContexts.androidContext(koinScope10), (Cache) koinScope10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cache.class), null, null), (ManualPostCache) koinScope10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManualPostCache.class), null, null), 0L, null, new ModuleLambda(11), 24);
                String apiUrl = AndroidContexts.androidContext(koinScope10).getString(R.string.server_url);
                if (AppEventsHelper.hasText(apiUrl)) {
                    return new Retrofit.Builder().baseUrl(ToastHelper.toBaseUrl(apiUrl)).client(apiClient).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
                }
                return null;
            case 11:
                Scope koinScope11 = (Scope) obj;
                ParametersHolder definitionParams11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams11, "it");
                // Each view-model branch builds a new object per invocation; StateHolder gets the
                // unqualified ApiService, as do branches 12 to 16, 18, 19, 24, 25, 28 and the
                // default.
                return new StateHolder((ApiService) koinScope11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 12:
                Scope koinScope12 = (Scope) obj;
                ParametersHolder definitionParams12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams12, "it");
                return new ViewStateHolder((ApiService) koinScope12.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 13:
                Scope koinScope13 = (Scope) obj;
                ParametersHolder definitionParams13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams13, "it");
                return new FontPickerViewModel((ApiService) koinScope13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 14:
                Scope koinScope14 = (Scope) obj;
                ParametersHolder definitionParams14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams14, "it");
                return new KeyRequestCache((ApiService) koinScope14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 15:
                Scope koinScope15 = (Scope) obj;
                ParametersHolder definitionParams15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams15, "it");
                return new LensViewModel((ApiService) koinScope15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 16:
                Scope koinScope16 = (Scope) obj;
                ParametersHolder definitionParams16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams16, "it");
                return new SoundViewModel((ApiService) koinScope16.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 17:
                Scope koinScope17 = (Scope) obj;
                ParametersHolder definitionParams17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams17, "it");
                // PreviewController needs nothing from the scope, so only the argument checks
                // above can throw here.
                return new PreviewController();
            case 18:
                Scope koinScope18 = (Scope) obj;
                ParametersHolder definitionParams18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams18, "it");
                return new PanelController((ApiService) koinScope18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 19:
                Scope koinScope19 = (Scope) obj;
                ParametersHolder definitionParams19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams19, "it");
                return new ThemesViewModel((ApiService) koinScope19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 20:
                Scope koinScope20 = (Scope) obj;
                ParametersHolder definitionParams20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope20, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams20, "it");
                // Depends on GifSearchRepository rather than ApiService, resolved with no
                // qualifier and no parameters.
                return new GifSearchViewModel((GifSearchRepository) koinScope20.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GifSearchRepository.class), null, null));
            case 21:
                Scope koinScope21 = (Scope) obj;
                ParametersHolder definitionParams21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope21, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams21, "it");
                // Built with no arguments; neither the scope nor the context is used, and branch
                // 22 does the same for LanguageManager.
                return new LanguageLoader();
            case 22:
                Scope koinScope22 = (Scope) obj;
                ParametersHolder definitionParams22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope22, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams22, "it");
                return new LanguageManager();
            case 23:
                Scope koinScope23 = (Scope) obj;
                ParametersHolder definitionParams23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams23, "it");
                // Resolves RoomAppSingleton from the scope by class, with no qualifier.
                return new DownloadedStickersViewModel((RoomAppSingleton) koinScope23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoomAppSingleton.class), null, null));
            case 24:
                Scope koinScope24 = (Scope) obj;
                ParametersHolder definitionParams24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope24, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams24, "it");
                return new StickerController((ApiService) koinScope24.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 25:
                Scope koinScope25 = (Scope) obj;
                ParametersHolder definitionParams25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope25, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams25, "it");
                return new EmojiConfigHolder((ApiService) koinScope25.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 26:
                Scope koinScope26 = (Scope) obj;
                ParametersHolder definitionParams26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope26, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams26, "it");
                // ImageViewModel uses WallpaperApi, the service branch 8 builds against
                // server_url.
                return new ImageViewModel((WallpaperApi) koinScope26.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WallpaperApi.class), null, null));
            case 27:
                Scope koinScope27 = (Scope) obj;
                ParametersHolder definitionParams27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope27, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams27, "it");
                // The only branch that qualifies its ApiService: "getClientmojiNewApi" selects a
                // named definition separate from the unqualified one, while ImageUploadApi, the
                // type branch 1 builds, is resolved unqualified. Both lookups run left to right
                // before the constructor.
                return new AiImageGenerator((ApiService) koinScope27.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), new StringQualifier("getClientmojiNewApi"), null), (ImageUploadApi) koinScope27.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImageUploadApi.class), null, null));
            case 28:
                Scope koinScope28 = (Scope) obj;
                ParametersHolder definitionParams28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope28, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams28, "it");
                return new StickerDetailViewModel((ApiService) koinScope28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            default:
                Scope koinScope29 = (Scope) obj;
                ParametersHolder definitionParams29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope29, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionParams29, "it");
                // Any index outside 0 to 28 lands here and builds a KamojiViewModel from the
                // unqualified ApiService.
                return new KamojiViewModel((ApiService) koinScope29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        }
    }
}
