/*
 * Shows keyboard languages in a RecyclerView and supports filtering through getFilter. Rows are
 * drawn from visibleItems, which starts as the very list passed to the constructor, so
 * getItemCount and onBindViewHolder change together when a filter replaces it. onCreateViewHolder
 * inflates a row and checks that its required children exist before wrapping them in a
 * LanguageViewHolder. onBindViewHolder fills the names, picks a rounded background from the row's
 * position, chooses a layout name from a cached JSON map or the first subtype preference, and
 * attaches click handlers to the apply icon and the whole row.
 */
package com.selrabex.fotoaikeyboard.language6;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageSubLayoutsFetchDetails.SubtypePreference;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.utils.SharedPref$getSingleSubType$1;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.callbacks4.DiyClickHandler;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.language5.KeyboardLanguageFragment;
import com.selrabex.fotoaikeyboard.languageselection.LanguageItemClickHandler;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.ads.AdNode;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable{
    public final EKKeyboardLanguageActivity activity;
   /**
    * Source of every drawn row; raw-typed, so each element that gets bound is cast to
    * KbLanguageDataModel and must be of that type.
    */
   public  ArrayList visibleItems;
    /**
     * Same list object as items, both set from mDataList.
     */
    public final ArrayList<KbLanguageDataModel> dataList;
    /**
     * Same handler object as onLanguageClick; it is not null-checked in the constructor.
     */
    public final LanguageItemClickHandler prefStore;
    public final ArrayList<KbLanguageDataModel> items;
    public final LanguageItemClickHandler onLanguageClick;
    public final SubtypeManager richInputManager;
    public LanguageListAdapter(

            EKKeyboardLanguageActivity mActivity,
            ArrayList mDataList,
            SubtypeManager mRichImm,
            LanguageItemClickHandler prefStore)
    {

        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        Intrinsics.checkNotNullParameter(mRichImm, "mRichImm");
        this.activity = mActivity;
        this.dataList=mDataList;
        this.richInputManager = mRichImm;
        this.prefStore = prefStore;
        this.items = mDataList;
        this.onLanguageClick = prefStore;
        this.visibleItems=new ArrayList();
        this.selectionCache=new ModuleLambda(8);
        // The caller's list itself is shown, not a copy, so the empty list made above is dropped
        // and outside changes to mDataList appear after a notify call.
        this.visibleItems=mDataList;
    }


   @Override
   public final Filter getFilter() {
        // A new filter bound to this adapter is created on each call.
        return new LanguageFilter(this);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only LanguageViewHolder rows are filled; a holder of any other type is left as it is.
        LanguageViewHolder viewHolder = holder instanceof LanguageViewHolder ? (LanguageViewHolder)holder : null;
        if (viewHolder != null) {
            Object listItem = visibleItems.get(position);
            Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");
            final KbLanguageDataModel item = (KbLanguageDataModel)listItem;
            // The row count decides which corners of the background are rounded.
            final int listLength = visibleItems.size();
            final CustomThemeItemBinding binding = viewHolder.binding;
           binding. languageName.setText(item.getLanguageName());
            binding.translatedName.setText(item.getLanguageTranslatedName());
        LanguageListAdapter adapterInstance = viewHolder.adapter;
           // Worked case: with one row the both-corner border is used; with three rows position 0
           // gets the top-corner border, position 2 the bottom-corner border and position 1 the
           // central-area shape.
           int drawableId = listLength==1? R.drawable.setting_bg_both_corner_border :position == 0 ? R.drawable.setting_bg_top_corner_border :position== listLength-1  ? R.drawable.setting_bg_bottom_corner_border : R.drawable.setting_bg_central_area;

        Drawable drawable = ResourceUtils.getDrawable(drawableId,adapterInstance.activity);
           binding.rootLayout.setBackground(drawable);
           binding.languageName.setText(String.valueOf(item.getLanguageName()));
           binding.translatedName.setText(String.valueOf(item.getLanguageTranslatedName()));
           binding.rootLayout.setSelected(item.isSelected());
           int drawableId2 =  listLength == 1? R.drawable.setting_bg_both_corner_border : position == 0 ? R.drawable.setting_bg_top_corner_border :position== listLength-1  ? R.drawable.setting_bg_bottom_corner_border : R.drawable.setting_bg_central_area;
           binding.rootLayout.setBackground(ResourceUtils.getDrawable(drawableId2,adapterInstance.activity));
            KeyboardLanguageFragment Fragment = new KeyboardLanguageFragment(0);
      // Subtype preferences for this language's locale code; the list feeds the layout name, its
      // visibility and the apply click handler.
      final List buildPreferences = Fragment.buildPreferences(item.getLanguageLocalCode(), adapterInstance.activity, adapterInstance.richInputManager);
            // Cached JSON for languageSingleSubType, which maps locale codes to saved layout
            // names.
            String previousLanguage = (String) PreferenceStore.getCached("","languageSingleSubType");
     Gson jsonParser=new Gson();
     // The type token lets Gson build a map with String keys and values instead of a raw one.
     Type type = new SharedPref$getSingleSubType$1().getType();
            Map<String,String> feedList = (HashMap) jsonParser.fromJson(previousLanguage,type);
            // A null parse result becomes an empty map, so the checks below need no null test.
            Map map = (feedList == null) ? new HashMap<>() : feedList;

            // A saved layout name for this language wins; otherwise a selected language shows its first subtype
            CharSequence stringValue;
            // A key whose value is null or empty falls through to the selected-language branch.
            if (!map.isEmpty() && map.containsKey(item.getLanguageLocalCode())
                    && (stringValue = (CharSequence) map.get(item.getLanguageLocalCode())) != null
                    && stringValue.length() != 0) {
                binding.layoutName.setText(String.valueOf(map.get(item.getLanguageLocalCode())));
            } else if (item.isSelected()) {
                // Throws if the preference list is null before it is read.
                Intrinsics.checkNotNull(buildPreferences);
                // firstOrNull returns null for an empty list, so each following step checks for
                // null.
                SubtypePreference preference = (SubtypePreference) CollectionsKt.firstOrNull(buildPreferences);
                InputSubtype subtype = preference != null ? preference.subtype : null;
                String displayName = subtype != null ? subtype.getDisplayName() : null;
                binding.layoutName.setText(String.valueOf(displayName));
            }
            TextView textView = binding.layoutName;
            // The layout name stays hidden unless the item is both added and selected; only then
            // is the preference count passed to AdNode.isAtLeast with 1.
            final boolean hasSubtypes = !item.isAdded() || !item.isSelected() ? false : AdNode.isAtLeast(1,buildPreferences.size());
            ViewUtils.setVisible(textView, hasSubtypes);
            // The apply icon gets the row's position, item, binding and preference list; the
            // trailing numbers are passed on to the handler constructors.
            ViewUtils.setClickListener(binding.appliedImage, new DiyClickHandler(adapterInstance, position, item, binding, buildPreferences, 3));
            ViewUtils.setClickListener(binding.rootLayout, new ViewClickHandler(item, adapterInstance, position, 22));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView adds it itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_ek_setting_keyboard_language_selection, parent, false);
        // missingId always holds the id about to be checked, so if languageName is absent the
        // exception names languageName, not an earlier view.
        int missingId = R.id.languageDis;
        AppCompatTextView languageDis = (AppCompatTextView) ViewFinder.findChildViewById(R.id.languageDis, view);
        if (languageDis != null) {
            missingId = R.id.languageLayoutName;
            AppCompatTextView languageLayoutName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.languageLayoutName, view);
            if (languageLayoutName != null) {
                missingId = R.id.languageName;
                AppCompatTextView languageName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.languageName, view);
                if (languageName != null) {
                    missingId = R.id.languageSelect;
                    // languageSelect only has to exist; it is not stored in the binding.
                    if (ViewFinder.findChildViewById(R.id.languageSelect, view) != null) {
                        // The inflated root must be a ConstraintLayout or this cast throws.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        CustomThemeItemBinding binding = new CustomThemeItemBinding(rootLayout, languageDis, languageLayoutName, languageName);
                        return new LanguageViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached when any required child is absent; the message carries that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Set in the constructor to a ModuleLambda made with 8.
     */
    public Function1 selectionCache;

    @Override
    public int getItemCount() {
        // Counts the filtered rows in visibleItems, not the full data list.
        return visibleItems.size();
    }
}
