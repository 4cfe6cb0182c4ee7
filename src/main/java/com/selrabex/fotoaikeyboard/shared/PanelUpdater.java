/*
 * Reacts to two sorts of events for theme and settings screens. For kind 1 it gets a lens download
 * result and always clears the adapter's downloading row. The host is told about the asset only
 * while the fragment is visible and alive, the status equals the localized success string and the
 * file is on disk; it then stores and highlights the lens id and gets the selection. For the other
 * kinds it gets a show flag and a dialog binding. If the flag is true, it fills the dialog's
 * RecyclerView with a vertical LanguageSubtypeAdapter whose clicks go to an ActionHandler carrying
 * index.
 */
package com.selrabex.fotoaikeyboard.shared;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.language3.LanguageSubtypeAdapter;
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder;
import com.selrabex.fotoaikeyboard.bindings.LanguageDialogBinding;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.lens.LensAdapter;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.List;

/**
 * Function2 chosen by kind (kind 0, built by nothing, now PanelRecompose): 1 handles a finished lens download, 2 fills the language
 * list for a ScreenBindingHolder, any other kind fills it for EKKeyboardLanguageActivity. What
 * payload, extra and extra2 hold depends on kind.
 */
public final class PanelUpdater implements Function2 {
    /**
     * index is the row position for kind 1 and the value handed to ActionHandler for the other
     * kinds.
     */
    public final int index;
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object extra2;

    /**
     * This general form serves the language kinds. payload is the host: a ScreenBindingHolder for
     * kind 2, an EKKeyboardLanguageActivity otherwise. extra is the KbLanguageDataModel and extra2
     * is the subtype list.
     */
    public PanelUpdater(int l, int whichOne, Object name, Object code, Object parent) {
        this.kind = whichOne;
        this.payload = name;
        this.extra = code;
        this.extra2 = parent;
        this.index = l;
    }

    /**
     * This lens form fixes kind to 1, with the fragment in payload, the context in extra and the
     * lens model in extra2.
     */
    public PanelUpdater(int l, Context context, LensResponse.LensModel model, LensFragment fragment) {
        this.kind = 1;
        this.payload = fragment;
        this.index = l;
        this.extra = context;
        this.extra2 = model;
    }

    @Override
    public final Object invoke(Object arg1,Object arg2){
        Unit out = Unit.INSTANCE;
        // Width handed to the adapter; it stays 0 unless kind 2 supplies a width.
        int selectedWidth = 0;

        Integer zero;
        switch (kind) {
            case 1: {
                String status = (String) arg1;
                File file = (File) arg2;
                Intrinsics.checkNotNullParameter(status, "mFileStatus");
                Intrinsics.checkNotNullParameter(file, "downloadFile");

                // update adapter state
                LensFragment that = (LensFragment) this.payload;
                LensAdapter adapter = that.adapter;
                if (adapter != null) {
                    // This runs before the visibility check, so the row leaves its downloading
                    // state even when the fragment is gone.
                    adapter.onDownloadFinished(index);
                }
                if (that.isVisible() && AppUtils.isFragmentAlive(that)) {
                    Context ctx = (Context) this.extra;
                    // success branch
                    if (status.equals(ResourceUtils.getString(R.string.success, ctx)) && file.exists()) {
                        LensResponse.LensModel model = (LensResponse.LensModel) this.extra2;
                        // Premium lenses pass their preview image to the host; free ones pass
                        // null.
                        if (Intrinsics.areEqual(model.isPremium(), Boolean.TRUE)) {
                            LoadingHost ok =  that.host;
                            if (ok != null) {
                                String myFolder = ResourceUtils.getString(R.string.folder_lens, ctx);
                                String previewImg = model.getPreviewImg();
                                ((EKDIYActivity) ok).onAssetDownloaded(myFolder, previewImg);
                            }
                        } else{
                            LoadingHost ok2 =  that.host;
                            if (ok2 != null) {
                                String myFolder = ResourceUtils.getString(R.string.folder_lens, ctx);
                                ((EKDIYActivity) ok2).onAssetDownloaded(myFolder, null);
                            }
                        }

                        // store the selected lens id
                        LoadingHost ok3 = that.host;
                        if (ok3 != null) {
                            DIYThemeIDs ids = ((EKDIYActivity) ok3).diyThemeIds;
                            if (ids != null) {
                                // The id is stored first so the next block can read it back from
                                // the host. With no host or no ids, selectLens gets an empty
                                // string.
                                ids.setLensId(model.get_id());
                            }
                        }

                        // mark adapter as selected by id
                        LensAdapter selectedAdapter = that.adapter;
                        if (selectedAdapter != null) {
                            LoadingHost ok4 = that.host;
                            String selId = "";
                            if (ok4 != null) {
                                DIYThemeIDs ids = ((EKDIYActivity) ok4).diyThemeIds;
                                if (ids != null) {
                                    String id = ids.getLensId();
                                    if (id != null) selId = id;
                                }
                            }
                            selectedAdapter.selectLens(selId);
                        }

                        // report the selected lens to the host
                        String name = model.getName();
                        if (name == null) name = "";
                        Boolean premium = model.isPremium();
                        // isPremium must be non-null here: the earlier areEqual check tolerated
                        // null, but this check throws on it.
                        Intrinsics.checkNotNull(premium);
                        boolean isPremium = premium.booleanValue();

                        LoadingHost ok5 = that.host;
                        if (ok5 != null) {
                            ((EKDIYActivity) ok5).onItemSelected(R.string.diy_lenses, name, isPremium);
                        }
                    }
                }

                return out;
            }


            case 2: {
                boolean arg = (Boolean) arg1;
                LanguageDialogBinding binding = (LanguageDialogBinding) arg2;

                // Nothing is set up unless the flag is true, a binding exists and the holder has a
                // subtype manager.
                if (arg && binding != null && ((ScreenBindingHolder) this.payload).adapter != null) {
                    RecyclerView recyclerview = binding.recyclerView;
                    // Orientation 1 is vertical, and the list is not reversed.
                    recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext(), 1, false));

                    ContextThemeWrapper ok = ((ScreenBindingHolder) this.payload).context;
                    Intrinsics.checkNotNull(ok);

                    String languageCode = ((KbLanguageDataModel) extra).getLanguageLocalCode();
                    SubtypeManager subtypeManager = ((ScreenBindingHolder) this.payload).adapter;
                    Intrinsics.checkNotNull(subtypeManager);

                    // When flag is set the width is dropped and selectedWidth stays 0. The height
                    // is passed as is and may be null.
                    Integer width = !((ScreenBindingHolder) this.payload).flag ? ((ScreenBindingHolder) this.payload).widthPx : null;
                    if (width != null) {
                        selectedWidth = width.intValue();
                    }

                    Integer height = ((ScreenBindingHolder) this.payload).heightPx;

                    // Each click handler gets the host and index; the trailing kind value differs
                    // per branch, 8 here and 11 in the branch below.
                    ActionHandler onItemClick = new ActionHandler((ScreenBindingHolder) this.payload, index, 8);
                    List list = (List) extra2;

                    LanguageSubtypeAdapter languageSubtypeAdapter = new LanguageSubtypeAdapter(ok, languageCode, subtypeManager, list, selectedWidth, height, "keyboard", onItemClick);

                    recyclerview.setAdapter(languageSubtypeAdapter);
                }

                return out;
            }

            default : {
                boolean arg = (Boolean) arg1;
                LanguageDialogBinding binding = (LanguageDialogBinding) arg2;

                // A false flag leaves the dialog's list without a layout manager or adapter.
                if (arg) {
                    EKKeyboardLanguageActivity activity = (EKKeyboardLanguageActivity) payload;
                    if (activity.subtypeManager != null && binding != null) {
                        RecyclerView recyclerView = binding.recyclerView;
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

                        // String.valueOf turns a null code into the text "null" instead of
                        // failing.
                        String str = String.valueOf(((KbLanguageDataModel) extra).getLanguageLocalCode());

                        SubtypeManager subtypeManager = activity.subtypeManager;
                        Intrinsics.checkNotNull(subtypeManager);


                        zero = 0;
                        ActionHandler onitemclick = new ActionHandler(activity, index, 11);

                        List list = (List) extra2;



                        // This branch passes 0 for both width and height and a null tag, while
                        // kind 2 passes the holder's sizes and "keyboard".
                        recyclerView.setAdapter(new LanguageSubtypeAdapter(activity.currentActivity, str, subtypeManager, list, zero, zero,  null, onitemclick));
                    }
                } else {
                    int defaultIndex = EKKeyboardLanguageActivity.defaultIndex;
                }

                return out;
            }
        }
    }
}
