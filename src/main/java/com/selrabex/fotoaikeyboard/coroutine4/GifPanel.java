/*
 * Holds the keyboard's GIF panel state and actions. The constructor wires a Retrofit-backed
 * GifApiService into a GifSearchRepository and gets a GifSearchViewModel from a private
 * ViewModelStore. It then turns the R.array.gif_tag names into GifMainModel categories, filling
 * the one that matches the recent tag from saved URLs. loadCategory switches from pager to grid,
 * starts a search through the view model with loadCallback reporting back, and records the term in
 * a short search history kept as JSON in PreferenceStore. refreshRecentGifs rebuilds the first
 * category from saved URLs and redraws pager item 0. Several fields hold the same object under a
 * second name for other classes to read.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.gif.GifManager$getSavedGifList$itemType$1;
import com.selrabex.emoji.gif.GifManager$getSearchGifList$itemType$1;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding5.ActionCallback;
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.support.AppViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import com.selrabex.fotoaikeyboard.gifadapters.GifPageAdapter;
import com.selrabex.fotoaikeyboard.gifadapters.TintedGifAdapter;
import com.selrabex.fotoaikeyboard.gifdownload.GifApiService;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchRepository;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel;
import com.google.gson.Gson;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import com.selrabex.fotoaikeyboard.provider.ReflectedMethods;
import com.selrabex.fotoaikeyboard.search.SearchObserver;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutPageChangeListener;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keyboard GIF panel. It builds one category per entry of R.array.gif_tag, runs Tenor searches
 * through its own GifSearchViewModel, and keeps recent GIFs and search history in PreferenceStore.
 * It acts as its own androidx.lifecycle.LifecycleOwner by handing back the Lifecycle passed in.
 */
public final class GifPanel implements androidx.lifecycle.LifecycleOwner {
    public final LatinIME latinIme;
    public final EmojiPanelBinding binding;
    public final GifSearchViewModel viewModel;
    /**
     * Pager adapter; it may be null, and refreshRecentGifs then skips the redraw.
     */
    public GifPageAdapter gifAdapter;
    /**
     * Result adapter driven by GifSearchTextWatcher, which null-checks it before each use.
     */
    public MultiItemAdapter searchAdapter;
    public final Lifecycle lifecycleOwner;
    /**
     * Same object as fileCallback; the constructor does not null-check it, so both may be null.
     */
    public final ActionCallback searchBinding;
    /** The picked GIF file's receiver under the name SearchCallback reads (searchBinding). */
    public final ActionCallback fileCallback;
    public final AnalyticsHandler clickListener;
    /**
     * Category that loadCategory clears and retitles; each access there is null-checked, and with
     * it null the search still runs with an empty term.
     */
    public GifMainModel currentModel;
    /**
     * One GifMainModel per gif_tag entry, in array order; gifCategories and gifModels refer to
     * this same list.
     */
    public final ArrayList categoryList;
    public int unselectedTint;
    public int variantColor;
    public int backgroundColor;
    public int itemWidth;
    public int itemHeight;
    public int primaryColor;
    public int secondaryColor;
    /**
     * Passed to every launchSearch and autocomplete call; also kept as scope.
     */
    public final String apiKey;

    public int unselectedItemTint;
    public int iconTint;
    public int selectedTint;
    public int accentColor;

    /**
     * Optional; when set, loadCategory calls applySearchState(2, -1) on it before loading.
     */
    public GifSearchAction controller;
    /**
     * Created with this panel as argument; handed to each launchSearch call and also kept as
     * loadListener.
     */
    public final ProgressHideCallback loadCallback;
    public TintedGifAdapter gifBinding;
    public GradientDrawable indicatorDrawable;
    public LayerDrawable layerBackground;
    public BitmapDrawable backgroundDrawable;
    public final SearchObserver searchObserver;
    /** A category page's load (SwitchCallback 14) under its names: the view model, the API key, the categories and the load callback. */
    public final GifSearchViewModel gifRepository;
    public final String scope;
    public final ArrayList gifCategories;
    public final ProgressHideCallback loadListener;
    /** The GIF pager's setup (SpawnRunnable 24) reads the panel under these names; the pager's page callback keeps the tab strip on the shown page. */
    public final LatinIME context;
    public final TabLayoutPageChangeListener pageCallback;
    /** The tab strip's listener (TabSelectionDispatcher 3) reads the panel under these names. */
    public Drawable selectedTabBackground;
    public final ArrayList gifModels;
    public final AnalyticsHandler onTabEvent;

    /**
     * Fails fast on a null context, binding, lifecycle or apiKey, while the action callback and
     * analytics handler are stored unchecked.
     */
    public GifPanel(final LatinIME mContext, final EmojiPanelBinding mBinding, final Lifecycle objLifecycle, final ActionCallback actionCallback, final AnalyticsHandler analytics, final String apiKey) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(objLifecycle, "objLifecycle");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        // Created before anything else so the tag loop below can add to it.
        this.categoryList = new ArrayList();
        this.latinIme = mContext;
        this.binding = mBinding;
        this.lifecycleOwner = objLifecycle;
        this.searchBinding = actionCallback;
        this.fileCallback = actionCallback;
        this.clickListener = analytics;
        this.onTabEvent = analytics;
        this.apiKey = apiKey;
        this.context = mContext;
        // Keeps the binding's tab strip in step with the pager it is later attached to.
        this.pageCallback = new TabLayoutPageChangeListener(mBinding.tabLayout);
        final NoOpScrollListener checkScrollAvailable = new NoOpScrollListener();
        mBinding.tabScroll.setOnScrollChangeListener(checkScrollAvailable);

        this.loadCallback = new ProgressHideCallback(this);
        // A store created here for this panel alone rather than taken from an activity; the view
        // model below lives in it.
        final androidx.lifecycle.ViewModelStore store = new androidx.lifecycle.ViewModelStore();

        // Khởi tạo Retrofit + Repository + ViewModelFactory
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mContext.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");

        final Object create = retrofit.create(GifApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        final GifApiService api = (GifApiService) create;
        final GifSearchRepository repository = new GifSearchRepository(api);
        final AppViewModelFactory factory = new AppViewModelFactory( repository, 1);
        final androidx.lifecycle.viewmodel.CreationExtras empty = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(empty, "defaultCreationExtras");
        // Built from the store, the factory and empty creation extras; its get call below returns
        // the view model stored under a key.
        final ReflectedMethods viewModelProvider = new ReflectedMethods(store, factory, empty);

        // The key joins a fixed prefix with the class's qualified name, giving
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel"
        // here.
        final KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GifSearchViewModel.class);
        final String canonicalName = kotlinClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which cannot form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (GifSearchViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), kotlinClass);
        final String[] stringArray = mContext.getResources().getStringArray(R.array.gif_tag);

        for (String it : stringArray) {
            // Each tag is compared with the localized recent-tag string through
            // StringUtils2.equalsIgnoreCase; the matching tag's category starts filled with saved
            // recent GIFs, and every other category starts empty.
            if (StringUtils2.equalsIgnoreCase(it, ResourceUtils.getString(R.string.const_tag_recent, this.latinIme), true)) {
                final ArrayList arrayList = new ArrayList();
                final Iterator<String> iterator = this.getRecentGifs().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    final String str = (String) next;
                    // Each saved URL becomes a new TenorGifModel; the URL is set only when the new
                    // model already has media_formats and a tinygif, otherwise the model is added
                    // without it.
                    final GifTenorResponse.TenorGifModel model = new GifTenorResponse.TenorGifModel();
                    final GifTenorResponse.TenorGifModel.MediaFormats media_formats = model.getMedia_formats();
                    if (media_formats != null) {
                        final GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif = media_formats.getTinygif();
                        if (tinygif != null) tinygif.setUrl(str);
                    }
                    arrayList.add(model);
                }

                Intrinsics.checkNotNull(it);
                this.categoryList.add(new GifMainModel(it, arrayList, "", false));
            } else {
                Intrinsics.checkNotNull(it);
                this.categoryList.add(new GifMainModel(it, new ArrayList(), "", false));
            }
        }

        // Observed with this panel as owner, so delivery follows the Lifecycle given to the
        // constructor.
        final LiveData errorLog = this.viewModel.repository.getErrorLog();
        final SearchCallback searchCallback = new SearchCallback(this, 3);
        errorLog.observe(this, new IndexedObserver(9, searchCallback));
        searchObserver = new SearchObserver(this, 3);
        // The alias fields are assigned last, after viewModel, categoryList and loadCallback
        // exist.
        this.gifRepository = this.viewModel;
        this.scope = apiKey;
        this.gifCategories = this.categoryList;
        this.gifModels = this.categoryList;
        this.loadListener = this.loadCallback;
    }

    /**
     * Saved recent GIF URLs, parsed anew on every call, so callers may change the result freely.
     * Returns an empty list when the stored value fails the AppEventsHelper.hasText check. Callers cast
     * each element to String, so the stored JSON must be a list of strings.
     */
    public final  ArrayList getRecentGifs() {
        final LinkedHashMap cache = PreferenceStore.cache;
        final String key = ResourceUtils.getString(R.string.pref_key_recent_gif, this.latinIme);
        final String s = (String)  PreferenceStore.getCached("", key);
        ArrayList list;
        if (AppEventsHelper.hasText(s)) {
            final Type type = new GifManager$getSavedGifList$itemType$1().getType();
            // Gson returns null for stored JSON of null, which the next check turns into an
            // exception rather than an empty list.
            final Object fromJson = new Gson().fromJson(s, type);
            Intrinsics.checkNotNull(fromJson);
            list = (ArrayList) fromJson;
        } else {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Clears the current category's GIFs and retitles it before showing the grid, so the grid
     * starts empty while the search runs; the term goes into search history even when offline.
     */
    public final void loadCategory( String category  ) {

        final GifMainModel model = this.currentModel ;
        if (model != null) {
            final ArrayList mList = model.getMListGifs();
            if (mList != null) mList.clear();
        }

        final GifMainModel model2 =  this.currentModel ;
        if (model2 != null) model2.setMTitlePage(category);

        final EmojiPanelBinding emojiPanelBinding = this.binding;
        final GifMainModel model3 =  this.currentModel;
        final String titlePage = model3 != null ? model3.getMTitlePage() : null;

        // Grid replaces pager, the title label shows the category, and the tab strip is hidden
        // while searching.
        ViewUtils.show(emojiPanelBinding.gridView);
        ViewUtils.hide(emojiPanelBinding.pager);
        emojiPanelBinding.labelSixth.setText((CharSequence) titlePage);
        ViewUtils.show(emojiPanelBinding.progressLayout);
        ViewUtils.hide(emojiPanelBinding.tabScroll);
        final GifSearchAction controller = this.controller;
        if (controller != null) {
            controller.applySearchState(2, -1);
        }

        // Offline: the list container is shown, the progress view hidden, and no request is made.
        if (AppUtils.isNetworkAvailable(this.latinIme)) {
            final GifMainModel model4 = this.currentModel;
            // The model is marked loading before the request so callbacks see that state.
            if (model4 != null) model4.setLoading(true);
            final ConstraintLayout constraintProgress = binding.constraintProgress;
            ViewUtils.show(constraintProgress);
            ViewUtils.hide(binding.listContainer);
            final GifMainModel model5 = this.currentModel;
            final String mTitlePage = model5 != null ? model5.getMTitlePage() : null;
            String category2 = mTitlePage;
            if (mTitlePage == null) {
                category2 = "";
            }

            final ProgressHideCallback loadCallback = this.loadCallback;
            Intrinsics.checkNotNull(loadCallback);
            // Searches for the category title, not the category argument; the two differ only when
            // currentModel is null and the term becomes empty.
            viewModel.launchSearch(this.apiKey, category2, true, 20L, null, 0, loadCallback);
        } else {
            ViewUtils.show(binding.listContainer);
            ViewUtils.hide(binding.constraintProgress);
        }

        // History update: if no saved suggestion matches the term, the oldest entry is dropped
        // once three or more are held and the term is appended. Example: [Good Morning, Happy
        // Birthday, Thank you] plus "cats" becomes [Happy Birthday, Thank you, cats], while "thank
        // you" leaves it unchanged.
        final  ArrayList list = this.getSearchSuggestions();
        final boolean b = list.isEmpty();
        boolean b2 = false;
        if (!b) {
            final Iterator iterator = list.iterator();

            // Stops at the first match, or when the iterator runs out.
            while (true) {
                if (iterator.hasNext()) {
                    if (StringUtils2.equalsIgnoreCase(((SearchSuggestionModel) iterator.next()).getSuggestion(), category, true)) {
                        b2 = true;
                        break;
                    }
                    continue;
                }
               break;
            }
        }

        if (!b2) {
            if (list.size() >= 3) {
                list.remove(0);
            }

            list.add(new SearchSuggestionModel(category, true));
        }

        final LinkedHashMap cache = PreferenceStore.cache;
        final String key = ResourceUtils.getString(R.string.pref_key_search_gif, this.latinIme);
        // The whole list is written back as JSON, even when no entry changed.
        PreferenceStore.put(new Gson().toJson(list), key);
    }

    /**
     * Returns the parsed saved history when it passes the hasText check, else a new list of the
     * three default suggestions; the defaults are not merged into saved history.
     */
    public final  ArrayList getSearchSuggestions() {
        final LinkedHashMap cache = PreferenceStore.cache;
        final String key = ResourceUtils.getString(R.string.pref_key_search_gif, this.latinIme);
        final String s = (String)  PreferenceStore.getCached("", key);
        final ArrayList list = new ArrayList();
        list.add(new SearchSuggestionModel("Good Morning", false));
        list.add(new SearchSuggestionModel("Happy Birthday", false));
        list.add(new SearchSuggestionModel("Thank you", false));
        if (AppEventsHelper.hasText(s)) {
            final Type type = new GifManager$getSearchGifList$itemType$1().getType();
            final Object fromJson = new Gson().fromJson(s, type);
            Intrinsics.checkNotNull(fromJson);
            return (ArrayList) fromJson;
        } else {
            return list;
        }
    }

    /**
     * Rebuilds the first category's GIF list in place from saved URLs; categoryList must be
     * non-empty, or get(0) throws IndexOutOfBoundsException.
     */
    public final void refreshRecentGifs() {
        final ArrayList list = new ArrayList();
        final Iterator iterator = this.getRecentGifs().iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            final Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            final String str = (String) next;
            final GifTenorResponse.TenorGifModel model = new GifTenorResponse.TenorGifModel();
            final GifTenorResponse.TenorGifModel.MediaFormats media_formats = model.getMedia_formats();
            if (media_formats != null) {
                GifTenorResponse.TenorGifModel.MediaFormats.Tinygif tinygif = media_formats.getTinygif();
                if (tinygif != null) tinygif.setUrl(str);
            }
            list.add(model);
        }

        final ArrayList categoryList = this.categoryList;
        final GifMainModel model2 = (GifMainModel) categoryList.get(0);
        // Clearing and refilling keeps the same list object, so adapters that already hold it see
        // the new items.
        model2.getMListGifs().clear();
        final GifMainModel model3 = (GifMainModel) categoryList.get(0);
        model3.getMListGifs().addAll(list);
        final ConstraintLayout constraintProgress = binding.constraintProgress;
        Intrinsics.checkNotNullExpressionValue(constraintProgress, "constraintProgress");
        ViewUtils.hide(constraintProgress);
        final androidx.recyclerview.widget.RecyclerView.Adapter gifAdapter = this.gifAdapter;
        if (gifAdapter != null) {
            // Only page 0 is redrawn; other pages keep their views.
            gifAdapter.notifyItemChanged(0);
        }
    }
    public GifPageAdapter getPagerAdapter() { return gifAdapter; }
    public LayerDrawable getTabBackground() { return layerBackground; }
    /**
     * Sets both tab background fields, so the tab listener reading selectedTabBackground sees the
     * same drawable.
     */
    public void setTabBackground(LayerDrawable drawable) { layerBackground = drawable; selectedTabBackground = drawable; }
    public GradientDrawable getTabBackgroundShape() { return indicatorDrawable; }
    public void setTabBackgroundShape(GradientDrawable drawable) { indicatorDrawable = drawable; }
    public int getTabColor() { return primaryColor; }

    /**
     * Returns the Lifecycle given to the constructor; the errorLog observation depends on it.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }
}
