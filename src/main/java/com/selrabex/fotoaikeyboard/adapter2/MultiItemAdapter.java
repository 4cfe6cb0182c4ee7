/*
 * Backs six different RecyclerView lists with one adapter: the constructor chosen fixes viewType,
 * and every override switches on it to decide how to read the untyped source, secondarySource and
 * tertiarySource fields. onCreateViewHolder inflates and checks the row layout for that list, and
 * getItemCount reads the size from whichever field holds the data. onBindViewHolder fills the row
 * and attaches a click handler object that receives this adapter, the item or position, and a
 * small action code. selectedPosition is shared state: a chosen index for font colors, themes and
 * aspect ratios, but a tint color for search suggestions and stickers. Theme rows also support a
 * payload bind that only refreshes the applied mark.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.diyfonts.FontFragmentHandler;
import com.selrabex.fotoaikeyboard.diyfonts.FontViewHolder;
import com.selrabex.fotoaikeyboard.diyfonts.ItemClickAction;
import com.selrabex.fotoaikeyboard.gifadapters.ImageViewHolder;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import com.selrabex.fotoaikeyboard.themes.ThemeViewHolder;
import com.selrabex.fotoaikeyboard.themes.ThemeCardViewHolder;
import com.selrabex.fotoaikeyboard.themes.ThemeSavedCallback;
import com.selrabex.fotoaikeyboard.wallpaper.PageViewHolder;
import com.selrabex.fotoaikeyboard.gifadapters.TileViewHolder;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * One adapter class shared by several lists; viewType selects which list it serves
 * and how the untyped fields below are read.
 */
public final class MultiItemAdapter extends RecyclerView.Adapter {

    // Which list this adapter serves
    public final int viewType;

    // Main data source – behavior depends on viewType
    public Object source;
    // Owner view, callback, search query or context, depending on viewType
    public Object secondarySource;
    // Second dataset or callback, depending on viewType
    public Object tertiarySource;

    // Selected item position, or the tint color for the search and sticker lists
    public int selectedPosition;

    //1
    public MultiItemAdapter(Context context, int[] colors, FontFragmentHandler handler) {
        // Font color list: the int array in tertiarySource supplies one row per color, and -1 in
        // selectedPosition means no color row is marked yet, since no position equals -1.
        this.viewType = 1;
        this.source = context;
        this.tertiarySource = colors;
        this.secondarySource = handler;
        this.selectedPosition = -1;
    }


    // 4 //---------------------------------------------------------------------------

    public MultiItemAdapter(Context context, ArrayList themeList, ThemeSavedCallback homeCallback) {
        // Custom theme list: the Context goes in source, the CustomThemeEntity rows in
        // tertiarySource and the callback in secondarySource. selectedPosition starts at -1 and is
        // later set during binding to the row whose theme id matches the current one.
        this.viewType = 4;
        // A null themeList fails here with an exception instead of later inside getItemCount or
        // binding.
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        this.selectedPosition = -1;
        this.source = context;
        this.tertiarySource = themeList;
        this.secondarySource = homeCallback;
    }

    // 5 //---------------------------------------------------------------------------

    public MultiItemAdapter(Context context, ArrayList themeList, Function3 callback) {
        // Downloaded theme list: same field layout as the custom theme list, but the rows are
        // DownloadedThemeEntity objects and the callback is a three-argument Kotlin function.
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        this.selectedPosition = -1;
        this.source = context;
        this.tertiarySource = themeList;
        this.secondarySource = callback;
    }

    // 3 //---------------------------------------------------------------------------

    public MultiItemAdapter(LatinIME ime, int bgColor, StickerPack source, LambdaDispatcher lambdaDispatcher) {
        // Sticker list: the LatinIME serves as the Context for drawables and Glide, and bgColor is
        // stored in selectedPosition as a tint color, not an index. The StickerPack may be null,
        // in which case getItemCount reports 0 rows.
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(ime, "context");
        this.source = ime;
        this.selectedPosition = bgColor;
        this.tertiarySource = source;
        this.secondarySource = lambdaDispatcher;
    }

    // 0: Media3's sub-settings list, split off into LibSettingsItemAdapter.

    // 6 //---------------------------------------------------------------------------

    public MultiItemAdapter(ArrayList items, int selected, kotlin.jvm.functions.Function2 callback) {
        // Aspect ratio list, served by the default branches: the items go in source, the chosen
        // index in selectedPosition and the callback in tertiarySource. secondarySource stays null
        // until onCreateViewHolder stores the parent's Context there.
        this.viewType = 6;
        Intrinsics.checkNotNullParameter(items, "items");
        this.source = items;
        this.selectedPosition = selected;
        this.tertiarySource = callback;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The switch is on the adapter's own viewType, not on a per-row type, so every row of
            // one adapter instance is bound the same way.
            switch (viewType) {

                case 1: {
                    FontViewHolder vh = (FontViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vh, "holder");
                    // The row's color is read straight from the int array at this position;
                    // positions come from getItemCount, which uses the same array's length.
                    int item = ((int[]) tertiarySource)[position];

                    CustomThemeItemBinding binding = vh.binding;

                    AppCompatImageView colorCheckView = (AppCompatImageView) binding.appliedImage;
                    Intrinsics.checkNotNullExpressionValue(colorCheckView, "colorCheck");
                    MultiItemAdapter adapter = vh.adapter;
                    // Rows are recycled, so the check mark is set both ways on each bind: shown
                    // only for the row equal to selectedPosition and hidden for every other.
                    ViewUtils.setVisibleIf(colorCheckView, adapter.selectedPosition == position);

                    // Compute darker version (no mutation of original color)
                    float[] hsv = new float[3];
                    Color.colorToHSV(item, hsv);
                    // Only the value component is scaled, keeping hue and saturation; for example
                    // pure red 0xFFFF0000 has value 1.0, becomes 0.8, and comes back as about
                    // 0xFFCC0000 (255 * 0.8 = 204). HSVToColor returns an opaque color, so any
                    // alpha in the input is dropped for the border.
                    hsv[2] *= 0.8f;
                    int darkerColor = Color.HSVToColor(hsv);

                    // Apply colors
                    ((CardView) binding.bigPreviewImage).setCardBackgroundColor(darkerColor);
                    // The small swatch shows the exact color, while the card behind it shows the
                    // darker one computed above as a border.
                    View colorView = binding.smallPreviewImage;
                    colorView.setBackgroundColor(item);

                    // The click handler receives this adapter, the color and its position; only
                    // the swatch view is clickable, not the whole row.
                    ViewUtils.setClickListener(colorView, new ItemClickAction(adapter, item, position));
                    return;
                }

                case 2: {
                    TileViewHolder viewHolder = (TileViewHolder) holder;
                    Intrinsics.checkNotNullParameter(viewHolder, "holder");

                    // Search suggestion list: the rows are SearchSuggestionModel objects held in
                    // source.
                    SearchSuggestionModel suggestion = (SearchSuggestionModel) ((List) source).get(position);


                    // The part of the suggestion that matches the query in secondarySource is
                    // colored; see buildHighlightedText.
                    CharSequence highlightedText = buildHighlightedText(suggestion.getSuggestion());


                    int lastIndex = ((List) source).size() - 1;
                    CustomThemeItemBinding binding = viewHolder.binding;
                    // The last row hides its divider; for example with 5 suggestions lastIndex is
                    // 4. It is made invisible, so the row keeps its height, and every other row
                    // sets it visible again because a recycled row may have been the last one
                    // before.
                    if (position == lastIndex) {
                        View viewDevider = (View) binding.bigPreviewImage;
                        Intrinsics.checkNotNullExpressionValue(viewDevider, "viewDevider");
                        ViewUtils.setInvisible(viewDevider);
                    } else {
                        ViewUtils.setVisible((View) binding.bigPreviewImage);
                    }


                    // In this list selectedPosition holds a color, which tints the search icon,
                    // the text and the divider background; the icon's selected state then follows
                    // whether the suggestion is a recent word.
                    Drawable wrappedDrawable = ((AppCompatImageView) binding.appliedImage).getDrawable();
                    wrappedDrawable.setTint(selectedPosition);
                    TextView suggestedSearch = (AppCompatTextView) binding.smallPreviewImage;
                    suggestedSearch.setTextColor(selectedPosition);

                    ((View) binding.bigPreviewImage).getBackground().setTint(selectedPosition);
                    ((AppCompatImageView) binding.appliedImage).setSelected(suggestion.isRecentWord());


                    suggestedSearch.setText(highlightedText);
                    View view = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    // Tapping anywhere on the row hands the suggestion to GifBindAction with code
                    // 22 and this adapter.
                    ViewUtils.setClickListener(view, new GifBindAction(22, this, suggestion));
                    return;
                }

                case 3: {
                    ImageViewHolder vh = (ImageViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vh, "holder");

                    // For the sticker list, source holds the LatinIME passed to the constructor,
                    // used here as the Context.
                    LatinIME context = (LatinIME) source;
                    // Tint the placeholder with the keyboard color
                    Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.drb_placeholder);

                    // getDrawable can return null; the placeholder is then null and Glide is given
                    // none.
                    if (placeHolder != null) {
                        // mutate gives this row its own drawable state, so the tint does not
                        // spread to other drawables loaded from the same resource.
                        placeHolder = placeHolder.mutate();
                        placeHolder.setTint(selectedPosition);
                    }

                    // Load sticker image from file using Glide
                    StickerPack stickerPack = (StickerPack) tertiarySource;
                    List<File> stickerList;
                    File stickerFile;
                    // A null pack or a null sticker list leaves stickerFile null, and Glide then
                    // shows the error drawable, which here is the same tinted placeholder.
                    if (stickerPack != null && (stickerList = stickerPack.getStickerList()) != null) {
                        stickerFile = stickerList.get(position);
                    } else {
                        stickerFile = null;
                    }

                    // Disk caching is off because the source is already a local file; the memory
                    // cache stays on. After loading, the image gets an ActionHandler with this
                    // adapter, the position and code 4.
                    Glide.with(context).as(Drawable.class).load(stickerFile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).placeholder(placeHolder).error(placeHolder).into(vh.binding.gifImage);


                    // Set click listener on sticker item
                    ViewUtils.setClickListener(vh.binding.gifImage, new ActionHandler(this, position, 4));
                    return;
                }
                case 4: {
                    ThemeViewHolder vh = (ThemeViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vh, "holder");

                    // With an empty theme list nothing is bound and the row keeps whatever it
                    // showed before.
                    if (!((ArrayList) tertiarySource).isEmpty()) {
                        CustomThemeEntity themeFile = (CustomThemeEntity) ((ArrayList) tertiarySource).get(position);


                        // Load small preview image
                        CustomThemeItemBinding b = vh.binding;
                        // Custom theme rows use only the small preview, so the big preview is
                        // hidden on each bind.
                        ViewUtils.setGone((AppCompatImageView) b.bigPreviewImage);

                        // Construct path for small banner
                        String rootPath = themeFile.getThemePath();

                        Context context = (Context) source;

                        // The preview path is the theme folder, a slash, and the small banner file
                        // name from string resources, for example a theme path of /themes/a gives
                        // /themes/a/ followed by that name.
                        String smallPreviewPath = TextHelper.concatThree(rootPath, "/", ResourceUtils.getString(R.string.small_banner_file_name, context));
                        ImageLoader.loadDecodedBitmap((AppCompatImageView) b.smallPreviewImage, smallPreviewPath, 512);


                        String themeId = themeFile.getThemeId();
                        Intrinsics.checkNotNullParameter(themeId, "themeId");
                        // A row counts as applied when its theme id equals, ignoring case, the id
                        // returned by OyIbF7L6XB.OooO0oo for this context.
                        boolean isSelected = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context));

                        // Check if current theme id matches - show check icon if selected
                        AppCompatImageView primaryImageView = (AppCompatImageView) b.appliedImage;
                        View rootView = b.rootLayout;
                        // Binding the applied row also records its position in selectedPosition,
                        // so the adapter learns which row is applied as rows are bound; rows not
                        // bound yet cannot set it.
                        if (isSelected) {
                            selectedPosition = (position);
                            ViewUtils.setVisible(primaryImageView);
                            rootView.setSelected(true);
                        } else {
                            ViewUtils.setGone(primaryImageView);
                            rootView.setSelected(false);
                        }
                        // The whole row is clickable; ViewClickHandler gets this adapter, the
                        // theme entity, the position and code 13.
                        View view = vh.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");


                        // Set click listener to apply this theme

                        ViewUtils.setClickListener(view, new ViewClickHandler(this, themeFile, position, 13));
                        return;
                    }
                    return;
                }

                case 5: {
                    ThemeCardViewHolder vh = (ThemeCardViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vh, "holder");
                    // This list has no empty check; positions come from getItemCount, which
                    // returns the same list's size.
                    DownloadedThemeEntity themeFile = (DownloadedThemeEntity) ((ArrayList) tertiarySource).get(position);
                    String themeId = themeFile.getThemeId();

                    Context context = (Context) source;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(themeId, "themeId");
                    boolean isSelected = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context));


                    CustomThemeItemBinding b = vh.binding;
                    // Same applied-theme rule as the custom list: the matching row shows the check
                    // mark, is marked selected and is recorded in selectedPosition.
                    if (isSelected) {
                        selectedPosition = (position);
                        ViewUtils.setVisible((AppCompatImageView) b.appliedImage);
                        b.rootLayout.setSelected(true);
                    } else {
                        ViewUtils.setGone((AppCompatImageView) b.appliedImage);
                        b.rootLayout.setSelected(false);
                    }

                    Log.e("@@@", "onBindViewHolder: " + themeFile.isProTheme());
                    // Pro themes show the mobile view image in the big preview, other themes show
                    // the small banner; both previews are toggled each time because a recycled row
                    // may have held the other kind.
                    if (themeFile.isProTheme()) {
                        ViewUtils.setGone((AppCompatImageView) b.smallPreviewImage);
                        ViewUtils.setVisible((AppCompatImageView) b.bigPreviewImage);
                        // Construct path for mobile view banner
                        String rootPath = themeFile.getThemePath();
                        // Path built the same way as the small banner path, but with the mobile
                        // view file name from string resources.
                        String mobileViewePath = TextHelper.concatThree(rootPath, "/", ResourceUtils.getString(R.string.mobile_view_file_name, context));
                        ImageLoader.loadImage((AppCompatImageView) b.bigPreviewImage, mobileViewePath);

                    } else {
                        ViewUtils.setGone((AppCompatImageView) b.bigPreviewImage);
                        ViewUtils.setVisible((AppCompatImageView) b.smallPreviewImage);

                        // Load small preview image
                        String rootPath = themeFile.getThemePath();
                        String smallPreviewPath = TextHelper.concatThree(rootPath, "/", ResourceUtils.getString(R.string.small_banner_file_name, context));
                        ImageLoader.loadImage((AppCompatImageView) b.smallPreviewImage, smallPreviewPath);
                    }

                    // ViewClickHandler gets this adapter, the downloaded theme entity, the
                    // position and code 15.
                    View view = vh.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");


                    // Set click listener to apply this theme

                    ViewUtils.setClickListener(view, new ViewClickHandler(this, themeFile, position, 15));
                    return;
                }

                default: {

                    PageViewHolder vh = (PageViewHolder) holder;
                    Intrinsics.checkNotNullParameter(vh, "holder");


                    // Aspect ratio list: each row is an AspectRatio read from source; any viewType
                    // other than 1 to 5 lands here.
                    AspectRatio item = (AspectRatio) ((ArrayList) source).get(position);
                    Intrinsics.checkNotNullParameter(item, "item");

                    ItemDiyComponentsBinding b = vh.binding;
                    ((MaterialTextView) b.tvHeaderTitle).setText(item.getAspectRatioName());

                    // Load preview image only if available

                    String previewPath = item.getAspectRatioPreview();
                    // State for this row is read through the adapter stored in the holder,
                    // vh.page, rather than through this.
                    MultiItemAdapter adapter = vh.page;
                    if (previewPath != null) {


                        // secondarySource holds the Context stored by onCreateViewHolder; if it is
                        // still null the Kotlin uninitialized-property exception is thrown.
                        Context context = (Context) adapter.secondarySource;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Glide.with(context).load(item.getAspectRatioPreview()).into((AppCompatImageView) b.tvButton);
                    }


                    // Show or hide PRO lock icon

                    Boolean isPro = item.isPremium();

                    int visibility;
                    // A null premium flag counts as not premium. The lock is visible only when the
                    // item is premium and OyIbF7L6XB.OooOoo0 returns false; for example isPremium
                    // true with false gives VISIBLE, isPremium null gives GONE.
                    if ((isPro != null) ? isPro : false) {
                        Context context = (Context) adapter.secondarySource;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        visibility = !OyIbF7L6XB.OooOoo0(context) ? View.VISIBLE : View.GONE;
                    } else {
                        visibility = View.GONE;
                    }
                    ((AppCompatImageView) b.tvButton).setVisibility(visibility);

                    // Highlight selected item
                    View constraintSelected = (ConstraintLayout) b.constraintSelected;
                    // The highlight is recomputed on each bind, so recycled rows drop a stale
                    // selection.
                    if (adapter.selectedPosition == (position)) {
                        constraintSelected.setSelected(true);
                    } else {
                        constraintSelected.setSelected(false);
                    }


                    // Set click listener on root


                    ConstraintLayout root = (ConstraintLayout) b.rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The root view is clickable; ViewClickHandler gets the holder's adapter, the
                    // position, the item and code 17.
                    ViewUtils.setClickListener(root, new ViewClickHandler(adapter, position, item, 17));
                    return;
                }


            }


    }


    /**
     * Payload bind used for partial updates: for the two theme lists a non-empty payload list
     * means only the applied state may have changed, so the check mark and selection are refreshed
     * without reloading images.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (viewType) {
            case 4: {
                ThemeViewHolder vh = (ThemeViewHolder) holder;
                Intrinsics.checkNotNullParameter(vh, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                // An empty payload list falls through to super, which in RecyclerView runs the
                // full two-argument onBindViewHolder.
                if (!payloads.isEmpty()) {
                    String themeId = ((CustomThemeEntity) ((ArrayList) tertiarySource).get(position)).getThemeId();
                    Context context = (Context) source;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(themeId, "themeId");
                    // Same case-insensitive id match as the full bind, but selectedPosition is not
                    // updated on this path.
                    boolean isSelected = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context));
                    CustomThemeItemBinding b = vh.binding;
                    ViewUtils.setVisibleIf((AppCompatImageView) b.appliedImage, isSelected);
                    View rootView = b.rootLayout;
                    if (isSelected) {
                        rootView.setSelected(true);
                    } else {
                        rootView.setSelected(false);
                    }
                } else {
                    super.onBindViewHolder(vh, position, payloads);
                }
                return;
            }
            case 5: {
                ThemeCardViewHolder vh = (ThemeCardViewHolder) holder;
                Intrinsics.checkNotNullParameter(vh, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                // Downloaded themes follow the same payload rule as custom themes: non-empty
                // payloads refresh only the check mark and selection.
                if (!payloads.isEmpty()) {
                    String themeId = ((DownloadedThemeEntity) ((ArrayList) tertiarySource).get(position)).getThemeId();
                    Context context = (Context) source;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(themeId, "themeId");
                    boolean isSelected = themeId.equalsIgnoreCase(OyIbF7L6XB.OooO0oo(context));
                    CustomThemeItemBinding b = vh.binding;
                    ViewUtils.setVisibleIf((AppCompatImageView) b.appliedImage, isSelected);
                    View rootView = b.rootLayout;
                    if (isSelected) {
                        rootView.setSelected(true);
                    } else {
                        rootView.setSelected(false);
                    }
                } else {
                    super.onBindViewHolder(vh, position, payloads);
                }
                return;
            }
            // Every other list always takes the full bind through super.
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }





    /**
     * secondarySource holds the current query string and selectedPosition the highlight color.
     * When StringUtils.indexOf finds no match it returns -1 and the text is returned unstyled;
     * otherwise the span runs for the query's length, for example a match at 6 for the query "cat"
     * colors characters 6 to 9.
     */
    public SpannableString buildHighlightedText(String searchItem) {
        SpannableString highlightedText = new SpannableString(searchItem);

        int startIndex = StringUtils.indexOf(searchItem, (String) secondarySource, 0, true, 2);
        if (startIndex != -1) {
            int endIndex = startIndex + ((String) secondarySource).length();
            // Text inserted at either edge of the match
            // does not take the color.
            highlightedText.setSpan(new ForegroundColorSpan(selectedPosition), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return highlightedText;
    }





    /**
     * Replaces the theme list only when the size differs or the elements differ by equals; an
     * identical list changes nothing and triggers no redraw. tertiarySource must be an ArrayList,
     * as it is for the two theme lists, and newList must also be one because of the cast.
     */
    public void updateList(List newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        if (((ArrayList) tertiarySource).size() != newList.size() || !Intrinsics.areEqual((ArrayList) tertiarySource, newList)) {
            tertiarySource = (ArrayList) newList;
            // A full data change rebinds every visible row, which also sets selectedPosition again
            // from the applied theme.
            notifyDataSetChanged();
        }
    }



    /**
     * The itemViewType argument is not used; the adapter's own viewType picks the layout. For
     * layouts checked by hand, each required child is looked up in order and missingId always
     * holds the id being checked, so the exception names the first one that is absent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int itemViewType) {
        switch (viewType) {
            case 1: {
                // Inflate the row layout for each color item
                Intrinsics.checkNotNullParameter(v, "parent");
                LayoutInflater inflater = LayoutInflater.from((Context) source);
                View itemView = inflater.inflate(R.layout.item_diy_font_color, v, false);

                // For example, if cardView_border is found but color_check is not, missingId is
                // already color_check when the exception message is built.
                int missingId = R.id.cardView_border;
                CardView cardViewBorder = (CardView) ViewFinder.findChildViewById(R.id.cardView_border, itemView);
                if (cardViewBorder != null) {
                    missingId = R.id.color_check;
                    AppCompatImageView colorCheck = (AppCompatImageView) ViewFinder.findChildViewById(R.id.color_check, itemView);
                    if (colorCheck != null) {
                        missingId = R.id.imageItemDiyDP;
                        View imageItemDiyDP = ViewFinder.findChildViewById(R.id.imageItemDiyDP, itemView);
                        if (imageItemDiyDP != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                            CustomThemeItemBinding binding = new CustomThemeItemBinding(rootLayout, cardViewBorder, colorCheck, imageItemDiyDP, 5);
                            return new FontViewHolder(this, binding);
                        }
                    }
                }
                // getResourceName turns the id into its full resource name for the message.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }


            case 2: {
                Intrinsics.checkNotNullParameter(v, "parent");
                // Search suggestion rows need the icon, the text and the divider; all three must
                // be found before the holder is built.
                View view1 = LayoutInflaterUtils.inflate(v, R.layout.item_search_suggestion_gif, v, false);
                int missingId = R.id.ivSearchGif;
                AppCompatImageView ivSearchGif = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearchGif, view1);
                if (ivSearchGif != null) {
                    missingId = R.id.tv_suggested_search;
                    AppCompatTextView tvSuggestedSearch = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_suggested_search, view1);
                    if (tvSuggestedSearch != null) {
                        missingId = R.id.viewDevider;
                        View viewDevider = ViewFinder.findChildViewById(R.id.viewDevider, view1);
                        if (viewDevider != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view1;
                            CustomThemeItemBinding binding = new CustomThemeItemBinding(rootLayout, ivSearchGif, tvSuggestedSearch, viewDevider);
                            return new TileViewHolder(binding);
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view1.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }


            case 3: {
                Intrinsics.checkNotNullParameter(v, "parent");
                // Sticker rows need only the sticker image view.
                View views = LayoutInflaterUtils.inflate(v, R.layout.item_sticker, v, false);
                AppCompatImageView stickerImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.stickerImage, views);
                if (stickerImage == null) {
                    String message = "Missing required view with ID: ".concat(views.getResources().getResourceName(R.id.stickerImage));
                    throw new NullPointerException(message);
                }
                ConstraintLayout rootLayout = (ConstraintLayout) views;
                GifItemBinding binding = new GifItemBinding(rootLayout, stickerImage, 1);
                return new ImageViewHolder(binding);
            }


            case 4: {
                Intrinsics.checkNotNullParameter(v, "parent");
                // Both theme lists inflate the same binding through its generated inflate method
                // and differ only in the holder type.
                CustomThemeItemBinding binding = CustomThemeItemBinding.inflate(LayoutInflater.from(v.getContext()), v);
                return new ThemeViewHolder(binding);
            }

            //---------------------------------------------------------------------------

            case 5: {
                Intrinsics.checkNotNullParameter(v, "parent");
                // Same layout as the custom theme list; ThemeCardViewHolder is bound with the pro
                // and non-pro preview logic.
                CustomThemeItemBinding binding = CustomThemeItemBinding.inflate(LayoutInflater.from(v.getContext()), v);
                return new ThemeCardViewHolder(binding);
            }

            //---------------------------------------------------------------------------

            default: {
                Intrinsics.checkNotNullParameter(v, "parent");
                // Inflate the row layout for each aspect ratio item
                LayoutInflater inflater2 = LayoutInflater.from(v.getContext());
                // Aspect ratio rows need five child views, checked in the order shown.
                View view2 = inflater2.inflate(R.layout.item_aspect, v, false);
                int missingId = R.id.clRatio;
                ConstraintLayout clRatio = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clRatio, view2);
                if (clRatio != null) {
                    missingId = R.id.icLock;
                    AppCompatImageView icLock = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icLock, view2);
                    if (icLock != null) {
                        missingId = R.id.ivRatio;
                        AppCompatImageView ivRatio = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRatio, view2);
                        if (ivRatio != null) {
                            missingId = R.id.ll_size;
                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_size, view2) != null) {
                                missingId = R.id.mtv_aspect;
                                MaterialTextView mtvAspect = (MaterialTextView) ViewFinder.findChildViewById(R.id.mtv_aspect, view2);
                                if (mtvAspect != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) view2;
                                    ItemDiyComponentsBinding binding = new ItemDiyComponentsBinding(rootLayout, clRatio, icLock, ivRatio, mtvAspect, 10);
                                    // Context used later for image loading and the premium check
                                    secondarySource = v.getContext();
                                    return new PageViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five views is absent; missingId names the first one that
                // failed.
                String message = "Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }


        }
    }


    //2
    public MultiItemAdapter(List words, int color, kotlin.jvm.functions.Function1 callback) {
        // Search suggestion list: the suggestions are in source, the color in selectedPosition
        // drives tints and highlighting, the callback goes in tertiarySource, and secondarySource
        // starts as an empty query string for buildHighlightedText.
        this.viewType = 2;
        this.source = words;
        this.selectedPosition = color;
        this.tertiarySource = callback;
        this.secondarySource = "";
    }


    @Override
    public final int getItemCount() {
        // Each list reports the size of the field that holds its rows, the same field
        // onBindViewHolder indexes, so bound positions stay in range.
        switch (viewType) {
            case 1:
                return ((int[]) tertiarySource).length;

            case 2:
                return ((List) source).size();

            // A null sticker pack or a null sticker list gives 0 rows, matching the null handling
            // in the sticker bind.
            case 3: {
                StickerPack pack = (StickerPack) tertiarySource;
                if (pack != null) {
                    List<File> stickerList = pack.getStickerList();
                    if (stickerList != null) {
                        return stickerList.size();
                    }
                }
                return 0;
            }


            case 4:
                return ((ArrayList) tertiarySource).size();
            case 5:
                return ((ArrayList) tertiarySource).size();
            // The aspect ratio list and any other viewType read their size from source.
            default:
                return ((ArrayList) source).size();
        }
    }
}
