/*
 * Lists the keyboard layouts for one language as radio-button rows and tracks which layout is
 * chosen. The constructor loads a JSON map of saved choices from PreferenceStore and rebuilds the
 * row list with KeyboardLanguageFragment.buildPreferences. It then filters that list through
 * getItemCount and, when nothing is saved for the first row's locale, selects the first row and
 * persists it. onCreateViewHolder inflates each row into a TabItemBinding held by a
 * SubtypeViewHolder. onBindViewHolder checks the radio when the saved map or the in-session
 * selection matches the row, colours it, and attaches a click handler.
 */
package com.selrabex.fotoaikeyboard.language3;

import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageSubLayoutsFetchDetails;
import com.selrabex.emojikeyboard.utils.SharedPref$getSingleSubType$1;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.language5.KeyboardLanguageFragment;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.widget.RadioTintHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The adapter uses the raw type, so onBindViewHolder casts each holder to SubtypeViewHolder, which
 * is the only holder type onCreateViewHolder returns.
 */
public final class LanguageSubtypeAdapter extends RecyclerView.Adapter {
    public final ContextThemeWrapper context;
    public final String languageKey;
    public final Function1 listener;
    public final Integer textColor;
    public final String title;
    public final Integer tintColor;
    public List subTypes;
    /**
     * Maps a key to a saved layout display name, and is loaded from and written back as JSON under
     * languageSingleSubType.
     */
    public final HashMap selectedSubtypes;
    /**
     * A value of -1 means no row was chosen in this session; the constructor sets it to 0 when it
     * picks the default.
     */
    public int selectedPosition;
    public String selectedSubtype;

    public LanguageSubtypeAdapter(
            ContextThemeWrapper context,
            String languageKey,
            SubtypeManager inputMethodManager,
            List<KbLanguageSubLayoutsFetchDetails.SubtypePreference> subTypes,
            Integer textColor,
            Integer tintColor,
            String title,
            Function1 listener
    ) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(inputMethodManager, "mRichImm");
        Intrinsics.checkNotNullParameter(subTypes, "subTypeList");
        this.context = context;
        this.languageKey = languageKey;
        this.subTypes = subTypes;
        this.textColor = textColor;
        this.tintColor = tintColor;
        this.title = title;
        this.listener = listener;
        this.selectedPosition = -1;
        Gson gson = new Gson();
        String json = (String) PreferenceStore.getCached("", "languageSingleSubType");
        Type type = new SharedPref$getSingleSubType$1().getType();
        // Gson returns null when the stored string is null, so the next line falls back to an
        // empty map.
        HashMap map = (HashMap) gson.fromJson(json, type);
        this.selectedSubtypes = map == null ? new HashMap() : map;

        KeyboardLanguageFragment ime = new KeyboardLanguageFragment(0);
        // From here on, the rows come from buildPreferences for languageKey and replace the list
        // passed in.
        this.subTypes = ime.buildPreferences(languageKey, context, inputMethodManager);

        // The saved choice is looked up by the first row's locale; an empty list or a missing
        // entry leaves selectedSubtype empty, which triggers the default below.
        String localKey = !this.subTypes.isEmpty() ? (String) this.selectedSubtypes.get(((KbLanguageSubLayoutsFetchDetails.SubtypePreference) this.subTypes.get(0)).subtype.locale) : null;
        selectedSubtype = localKey != null ? localKey : "";
        // Drop the layouts that are never shown, so the default below is a visible row.
        getItemCount();
        // No layout saved for this language yet: select the first one and persist it.
        if (selectedSubtype.length() == 0 && !this.subTypes.isEmpty()) {
            this.selectedPosition = 0;
            this.selectedSubtype = ((KbLanguageSubLayoutsFetchDetails.SubtypePreference) this.subTypes.get(0)).subtype.getDisplayName();
            String key1 = ((KbLanguageSubLayoutsFetchDetails.SubtypePreference) this.subTypes.get(0)).subtype.locale;
            String str = this.selectedSubtype;
            Intrinsics.checkNotNull(str);
            this.selectedSubtypes.put(key1, str);
            // The whole map is serialised again, so choices saved for other locales are kept.
            String json1 = ConfigRepository.INSTANCE.toJson(this.selectedSubtypes);
            Intrinsics.checkNotNullExpressionValue(json1, "toJson(...)");
            PreferenceStore.put(json1, "languageSingleSubType");
        }
    }

    @Override
    public final int getItemCount() {
        // Workman, PC and ABC layouts are removed from the list.
        for (Iterator iterator = this.subTypes.iterator();iterator.hasNext();) {
            KbLanguageSubLayoutsFetchDetails.SubtypePreference subtypePreference = (KbLanguageSubLayoutsFetchDetails.SubtypePreference) iterator.next();

            // Names are compared with localised strings, so filtering follows the current locale's
            // text for these layouts.
            if (Intrinsics.areEqual(subtypePreference.subtype.getDisplayName(), context.getString(R.string.workman)) || Intrinsics.areEqual(subtypePreference.subtype.getDisplayName(), context.getString(R.string.pc)) || Intrinsics.areEqual(subtypePreference.subtype.getDisplayName(), context.getString(R.string.abc))) {
                iterator.remove();
            }
        }
        // RecyclerView calls this repeatedly; after the first pass nothing is left to remove
        // unless the list changes, so later calls only count rows.
        return this.subTypes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubtypeViewHolder holder = (SubtypeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the filtered list, so getItemCount must run first, and the
        // constructor already calls it.
        KbLanguageSubLayoutsFetchDetails.SubtypePreference subTypeLayout = (KbLanguageSubLayoutsFetchDetails.SubtypePreference) this.subTypes.get(position);
        Intrinsics.checkNotNullParameter(subTypeLayout, "subTypeLayout");
        LanguageSubtypeAdapter adapter = holder.adapter;
        String subType = subTypeLayout.subtype.getDisplayName();
        TabItemBinding binding = holder.binding;
        if (!adapter.selectedSubtypes.isEmpty()) {
            // A saved choice for languageKey wins when matchesSubtype accepts it against this
            // row's display name; otherwise the row is checked only when both its position and its
            // name equal the in-session selection, for example selectedPosition 0 together with
            // the first row's name.
            if (Intrinsics.areEqual(adapter.selectedSubtypes.containsKey(adapter.languageKey), true) && StringUtils2.matchesSubtype((String) adapter.selectedSubtypes.get(adapter.languageKey), subType, false)) {
                ((RadioButton) binding.indicatorView).setChecked(true);
            } else {
                ((RadioButton) binding.indicatorView).setChecked(holder.getAbsoluteAdapterPosition() == adapter.selectedPosition && Intrinsics.areEqual(adapter.selectedSubtype, subType));
            }
        } else {
            ((RadioButton) binding.indicatorView).setChecked(holder.getAbsoluteAdapterPosition() == adapter.selectedPosition && Intrinsics.areEqual(adapter.selectedSubtype, subType));
        }

        ContextThemeWrapper context = adapter.context;
        String str = adapter.title;
        // With no title the row uses textBlack and keeps the default radio tint; textColor and
        // tintColor take effect only when a title is set.
        if (str == null || str.equals("")) {
            ((AppCompatTextView) binding.iconImage).setTextColor(com.facebook.appevents.ResourceUtils.getColor(R.color.textBlack, context));
        } else {
            Integer num = adapter.textColor;
            // A textColor of 0 counts as unset, so it falls back to white just as null does.
            if (num != null && num.intValue() == 0) {
                num = null;
            }

            ((AppCompatTextView) binding.iconImage).setTextColor(num != null ? num.intValue() : com.facebook.appevents.ResourceUtils.getColor(R.color.white, context));

            Integer num1 = adapter.tintColor;
            if (num1 != null) {
                ColorStateList list = ColorStateList.valueOf(num1);

                RadioTintHelper.applyTint((RadioButton) binding.indicatorView, list);
            }
        }

        ((AppCompatTextView) binding.iconImage).setText(subType);

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");

        // The click handler receives the adapter, this row's preference and the holder.
        ViewUtils.setClickListener(view, new LambdaHandler(adapter, subTypeLayout, holder, 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate2 = LayoutInflaterUtils.inflate(viewGroup, R.layout.ek_setting_language_subtype, viewGroup, false);

        ConstraintLayout cos = (ConstraintLayout) inflate2;
        // i holds the id currently being looked up, so the exception names the first missing view;
        // for example, it names tvTitle when the radio was found but the title was not.
        int i = R.id.imgSelectUnSelect;
        RadioButton imgSelectUnSelect = (RadioButton) ViewFinder.findViewByIdRecursive(R.id.imgSelectUnSelect, inflate2);
        if (imgSelectUnSelect != null) {
            i = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflate2);
            if (tvTitle != null) {
                // The radio becomes indicatorView and the title becomes iconImage, which are the
                // fields onBindViewHolder reads.
                TabItemBinding binding = new TabItemBinding(cos, imgSelectUnSelect, tvTitle, 12);
                return new SubtypeViewHolder(this, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
    }
}
