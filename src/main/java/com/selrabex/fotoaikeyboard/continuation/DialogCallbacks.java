/*
 * A native ad view wrapper and a keyboard subtype list builder share one class, and each
 * constructor stores different kinds of objects in the same untyped fields. In the ad role, the
 * constructor moves a layout into a new NativeAdView. bindNativeAdViews walks that layout to
 * register asset views and to find the content group and shimmer placeholder, which showLoading,
 * showContent and hideAll then toggle. In the subtype role, getSubtypes builds a cached list of
 * InputSubtype for a locale from parallel resource string arrays, with hasConflict filtering
 * entries when one layout is forced. Each method casts the fields to the types its own constructor
 * stored, so calling another role's method can throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.continuation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.batch.PointerEventBatch;
import com.selrabex.fotoaikeyboard.bytes.ByteReader;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.checks.Checks;
import com.selrabex.fotoaikeyboard.collection.NodeVector;
import com.selrabex.fotoaikeyboard.coords.PositionMapper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.geometry.Offsets;
import com.selrabex.fotoaikeyboard.input.PathNode;
import com.selrabex.fotoaikeyboard.input.PointerChange;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import androidx.compose.ui.node.NodeCoordinator;
import java.io.InputStream;
import com.selrabex.fotoaikeyboard.pointer.PathTracker;
import com.selrabex.fotoaikeyboard.pointer.RawPointerEvent;
import com.selrabex.fotoaikeyboard.rpc.Headers;
import com.selrabex.fotoaikeyboard.rpc.PayloadCompressor;
import com.selrabex.fotoaikeyboard.rpc.StatsTracer;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class DialogCallbacks {
    /**
     * Holds a Context in the ad role, Resources in the subtype role and a MutableState in the
     * boolean/MutableState constructor.
     */
    public Object context;
    /**
     * In the ad role, whether the shimmer placeholder shows while loading. In the subtype role,
     * true when no layout is forced, which turns off all filtering in hasConflict and
     * addMissingLayouts.
     */
    public boolean activeScreenOnly;
    /**
     * Holds the NativeAdView, a float snapshot state, or the locale string that getSubtypes
     * switches on.
     */
    public final Object nativeView;
    /**
     * Holds the shimmer placeholder view found during binding, or the subtype list, which stays
     * null until getSubtypes builds it.
     */
    public Object splitHalcyonSyncStatus;
    /**
     * Holds the ad content ViewGroup found during binding, or the forced layout name (null when
     * none is forced).
     */
    public Object streamState;

    /**
     * Ad role: the container ends up as the only child of a new NativeAdView, with its asset views
     * registered on that ad view.
     */
    public DialogCallbacks(Context context, ViewGroup containerView, boolean autoClaimEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(containerView, "constraintLayout");

        this.context = context;
        this.activeScreenOnly = autoClaimEnabled;

        this.nativeView = new NativeAdView(context);
        ViewParent viewParent = ((View) this.nativeView).getParent();
        ViewGroup pr_parent = (viewParent instanceof ViewGroup) ? (ViewGroup) viewParent : null;

        NativeAdView nativeAdView;
        if (pr_parent != null && (nativeAdView = (NativeAdView) this.nativeView) != null) {
            nativeAdView.removeView(pr_parent);
        }

        // Android refuses to add a view that still has a parent, so the container is detached
        // before addView below.
        ViewParent viewParent2 = containerView.getParent();
        ViewGroup parent = (viewParent2 instanceof ViewGroup) ? (ViewGroup) viewParent2 : null;

        if (parent != null) {
            parent.removeView(containerView);
        }
        // Binding fills streamState and splitHalcyonSyncStatus, which the visibility methods need.
        // If the layout lacks those ids, the fields stay null and those methods skip them.
        bindNativeAdViews(containerView);

        NativeAdView parentView = (NativeAdView) this.nativeView;
        if (parentView != null) {
            parentView.addView(containerView);
        }

    }

    /**
     * Stores the flag and state sink, starts a float state at 0 and an empty list. None of the
     * shown methods read these fields with matching types.
     */
    public DialogCallbacks(boolean settlementReceived, MutableState showErrorLabelSink) {
        this.activeScreenOnly = settlementReceived;
        this.context = showErrorLabelSink;

        this.nativeView = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.splitHalcyonSyncStatus = new ArrayList<>();
    }

    /**
     * Forced-layout subtype role: the false flag makes hasConflict admit only mediationVendor. The
     * list stays null so getSubtypes builds it on first call.
     */
    public DialogCallbacks(String baggageForStreamReadyCounts, Resources dataReplayIntent, String mediationVendor) {
        this.nativeView = baggageForStreamReadyCounts;
        this.streamState = mediationVendor;
        this.activeScreenOnly = false;
        this.context = dataReplayIntent;
    }

    /**
     * Unforced subtype role: the true flag makes hasConflict never skip and lets addMissingLayouts
     * always run.
     */
    public DialogCallbacks(String baggageForStreamReadyCounts, Resources dataReplayIntent) {
        this.nativeView = baggageForStreamReadyCounts;
        this.streamState = null;
        this.activeScreenOnly = true;
        this.context = dataReplayIntent;
    }

    // The names the ad controller uses for the native ad view and its three states.
    public View getView() { return (View) nativeView; }

    /**
     * Aliases: refresh maps to the loading state, show to content, and prepare hides both.
     */
    public void refresh() { showLoading(); }

    public void show() { showContent(); }

    public void prepare() { hideAll(); }

    /**
     * Hides the ad content. With the flag set, the placeholder is shown and animated; otherwise it
     * is hidden too, so nothing is visible while loading.
     */
    public void showLoading() {
        ViewGroup viewGroup = (ViewGroup) this.streamState;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
        if (this.activeScreenOnly) {
            View childView = (View) this.splitHalcyonSyncStatus;
            if (childView != null) {
                childView.setVisibility(View.VISIBLE);
            }
            View obj = (View) this.splitHalcyonSyncStatus;
            // The placeholder is matched only by id and may be any View; only a ShimmerFrameLayout
            // gets its animation started.
            ShimmerFrameLayout shimmerFrameLayout = obj instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) obj : null;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.startShimmer();
            }
        } else {
            View childView = (View) this.splitHalcyonSyncStatus;
            if (childView != null) {
                childView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops any shimmer animation as well as hiding both the placeholder and the content.
     */
    public void hideAll() {
        if (this.activeScreenOnly) {
            View obj = (View) this.splitHalcyonSyncStatus;
            ShimmerFrameLayout shimmerFrameLayout = obj instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) obj : null;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
            }
        }
        View childView = (View) this.splitHalcyonSyncStatus;
        if (childView != null) {
            childView.setVisibility(View.GONE);
        }
        ViewGroup viewGroup = (ViewGroup) this.streamState;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the display name at the same index in a second array, so the two arrays must list
     * layouts in the same order. For example, a layout at index 3 of predefined_layouts takes
     * element 3 of the names. An unknown layout gets a null name.
     */
    public void addPredefinedLayout(String locale) {
        if (hasConflict(locale)) {
            return;
        }
        Resources resources = (Resources) this.context;
        int layoutIndex = Arrays.asList(resources.getStringArray(R.array.predefined_layouts)).indexOf(locale);
        String name;
        if (layoutIndex >= 0) {
            name = resources.getStringArray(R.array.predefined_layout_display_names)[layoutIndex];
        } else {
            name = null;
        }
        ((ArrayList) this.splitHalcyonSyncStatus).add(new InputSubtype((String) this.nativeView, locale, name, false, (Resources) this.context));
    }

    /**
     * Like addPredefinedLayout, but the display name comes from the string resource id i rather
     * than the names array.
     */
    public void addSubtype(int i, String mode) {
        if (hasConflict(mode)) {
            return;
        }
        ((ArrayList) this.splitHalcyonSyncStatus).add(new InputSubtype((String) this.nativeView, mode, i, (Resources) this.context));
    }

    /**
     * Appends every predefined layout not yet listed. When a layout is forced and the list already
     * has an entry, this returns at once. For "de" with no forced layout, the list holds "qwertz"
     * and the loop adds every other predefined layout.
     */
    public void addMissingLayouts() {
        if (!((ArrayList) splitHalcyonSyncStatus).isEmpty() && !activeScreenOnly) {
            return;
        }
        // Only entries present before the loop are compared, so layouts appended during the loop
        // are not rechecked; duplicates inside the layouts array would both be added.
        int i = ((ArrayList) splitHalcyonSyncStatus).size();
        Resources resources = (Resources) context;
        String[] layouts = resources.getStringArray(R.array.predefined_layouts);
        String[] mapping = resources.getStringArray(R.array.predefined_layout_display_names);
        int currLayout = 0;
        while (currLayout < layouts.length) {
            String layout = layouts[currLayout];
            if (hasConflict(layout)) {
                currLayout++;
                continue;
            }
            boolean hasConflict = false;
            for (int k = 0; k < i; k++) {
                InputSubtype subtype = (InputSubtype) ((ArrayList) splitHalcyonSyncStatus).get(k);
                if (subtype.mode.equals(layout)) {
                    hasConflict = true;
                    break;
                }
            }
            if (!hasConflict) {
                ((ArrayList) splitHalcyonSyncStatus).add(new InputSubtype((String) nativeView, layout, mapping[currLayout], true, (Resources) context));
            }
            currLayout++;
        }
    }

    /**
     * Returns true when a layout must be skipped. If a layout is forced, the first match for it is
     * the only one admitted: an empty list accepts only the forced name and a non-empty list
     * rejects everything. Example: locale "de" forced to "azerty" skips "qwertz", then
     * addMissingLayouts adds "azerty" alone.
     */
    public boolean hasConflict(String str) {
        if (activeScreenOnly) {
            return false;
        }
        if (!((ArrayList) splitHalcyonSyncStatus).isEmpty()) {
            return true;
        }
        String string = (String) streamState;
        if (string != null) {
            return !string.equals(str);
        }
        return false;
    }

    /**
     * Shows the ad content, stops the shimmer and hides the placeholder.
     */
    public void showContent() {
        ViewGroup viewGroup = (ViewGroup) this.streamState;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        if (this.activeScreenOnly) {
            View obj = (View) this.splitHalcyonSyncStatus;
            ShimmerFrameLayout shimmerFrameLayout = obj instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) obj : null;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
            }
        }
        View childView = (View) this.splitHalcyonSyncStatus;
        if (childView != null) {
            childView.setVisibility(View.GONE);
        }
    }

    // The subtype list as SubtypeManager reads a stored "locale:layout" entry.
    public List parse() {
        // Returns the same cached instance as getSubtypes.
        return getSubtypes();
    }

    // The layouts settings page's name for it.
    public List getLayouts() {
        return getSubtypes();
    }

    // Builds the subtype list for the locale once and caches it
    public List getSubtypes() {
        // Once built, the same mutable list is returned on every call, so changes made by a caller
        // persist in the cache.
        ArrayList list = (ArrayList) this.splitHalcyonSyncStatus;
        if (list != null) {
            return list;
        }
        // The field is set before the switch because the add helpers append to it directly.
        list = new ArrayList<>();
        this.splitHalcyonSyncStatus = list;
        // A null locale makes the String switch throw NullPointerException. A locale with no case
        // yields an empty list, and it stays cached empty. Cases without addMissingLayouts list
        // only their own layouts.
        switch ((String) this.nativeView) {
            case "ar":
                addPredefinedLayout("arabic");
                break;
            case "fa":
                addPredefinedLayout("farsi");
                break;
            case "iw":
                addPredefinedLayout("hebrew");
                break;
            case "ko":
                addPredefinedLayout("korean");
                break;
            case "my":
                addPredefinedLayout("burmese");
                break;
            case "th":
                addPredefinedLayout("thai");
                break;
            case "zh":
                addPredefinedLayout("chinese_t");
                break;
            case "gu_IN":
                addPredefinedLayout("gujarati");
                break;
            case "hy_AM":
                addPredefinedLayout("armenian_phonetic");
                break;
            case "ka_GE":
                addPredefinedLayout("georgian");
                break;
            case "km_KH":
                addPredefinedLayout("khmer");
                break;
            case "kn_IN":
                addPredefinedLayout("kannada");
                break;
            case "lo_LA":
                addPredefinedLayout("lao");
                break;
            case "ml_IN":
                addPredefinedLayout("malayalam");
                break;
            case "mn_MN":
                addPredefinedLayout("mongolian");
                break;
            case "mr_IN":
                addPredefinedLayout("marathi");
                break;
            case "ta_IN":
            case "ta_SG":
                addPredefinedLayout("tamil");
                break;
            case "te_IN":
                addPredefinedLayout("telugu");
                break;
            case "ur":
                addPredefinedLayout("urdu");
                break;
            case "bn_IN":
                addPredefinedLayout("bengali");
                break;
            case "el":
                addPredefinedLayout("greek");
                break;
            // Entries keep call order: the main layout first, then the extra subtypes, then any
            // missing layouts.
            case "hi_IN":
                addPredefinedLayout("hindi");
                addSubtype(R.string.subtype_compact, "hindi_compact");
                break;
            case "uz_UZ":
                addPredefinedLayout("uzbek");
                addMissingLayouts();
                break;
            case "ky":
            case "kk":
            case "ru":
            case "uk":
            case "be_BY":
                addPredefinedLayout("east_slavic");
                break;
            case "cs":
            case "de":
            case "hr":
            case "hu":
            case "sl":
                addPredefinedLayout("qwertz");
                addMissingLayouts();
                break;
            case "sr_ZZ":
                addPredefinedLayout("serbian_qwertz");
                addMissingLayouts();
                break;
            // The two Turkish variants use their own string resource names and are added before
            // the remaining predefined layouts.
            case "tr":
                addPredefinedLayout("qwerty");
                addSubtype(R.string.subtype_q, "turkish_q");
                addSubtype(R.string.subtype_f, "turkish_f");
                addMissingLayouts();
                break;
            case "fr":
            case "nl_BE":
                addPredefinedLayout("azerty");
                addMissingLayouts();
                break;
            case "de_CH":
            case "fr_CH":
            case "it_CH":
                addPredefinedLayout("swiss");
                addMissingLayouts();
                break;
            case "es_419":
            case "ca":
            case "es":
            case "tl":
            case "es_US":
            case "eu_ES":
            case "gl_ES":
                addPredefinedLayout("spanish");
                addMissingLayouts();
                break;
            // Unlike the other Spanish-layout locales, this one gets no extra layouts.
            case "eo":
                addPredefinedLayout("spanish");
                break;
            case "bg":
                addPredefinedLayout("bulgarian");
                addSubtype(R.string.subtype_bds, "bulgarian_bds");
                break;
            case "mk":
                addPredefinedLayout("macedonian");
                break;
            case "ne_NP":
                addPredefinedLayout("nepali_romanized");
                addSubtype(R.string.subtype_traditional, "nepali_traditional");
                break;
            case "sr":
                addPredefinedLayout("serbian");
                break;
            case "bn_BD":
                addPredefinedLayout("bengali_unijoy");
                addSubtype(R.string.subtype_akkhor, "bengali_akkhor");
                break;
            case "da":
            case "fi":
            case "nb":
            case "sv":
            case "et_EE":
                addPredefinedLayout("nordic");
                addMissingLayouts();
                break;
            case "af":
            case "in":
            case "is":
            case "it":
            case "lt":
            case "lv":
            case "nl":
            case "pl":
            case "ro":
            case "sk":
            case "sw":
            case "zu":
            case "en_GB":
            case "en_IN":
            case "en_US":
            case "fr_CA":
            case "pt_BR":
            case "pt_PT":
            case "vi":
            case "ms_MY":
            case "az_AZ":
                addPredefinedLayout("qwerty");
                addMissingLayouts();
                break;
        }
        // Returns the list, which may be empty if nothing matched or everything was filtered.
        return (ArrayList) this.splitHalcyonSyncStatus;
    }

    /**
     * Depth-first walk. Later views with the same id overwrite earlier registrations, and views
     * without an id are ignored unless they are groups with children.
     */
    public void bindNativeAdViews(final ViewGroup parent) {


        // Recursively collect views in this group
        for (int index = 0, childCount = parent.getChildCount(); index < childCount; index++) {
            View child = parent.getChildAt(index);
            // Only groups with children are treated as containers; an empty group falls to the
            // leaf branch and is matched by id there.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                int id = ((ViewGroup) child).getId();
                if(id != View.NO_ID){
                    if(id == R.id.adLib_gnt_id_vg_adView_main) {
                        // The content group is recorded and still searched, so assets inside it
                        // get registered.
                        streamState = (ViewGroup) child;
                    } else if(id == R.id.adLib_gnt_id_vg_shimmer_main) {
                        splitHalcyonSyncStatus = child;
                        // The placeholder's children are not searched, so views inside the shimmer
                        // are never registered as ad assets.
                        continue;
                    }

                }
                // Recursively search its subviews
                bindNativeAdViews((ViewGroup) child);
            } else if (child.getId() != View.NO_ID) {

                int id = child.getId();

                // An empty or leaf view with the shimmer id is also accepted as the placeholder.
                if (id == R.id.adLib_gnt_id_vg_shimmer_main) {
                    splitHalcyonSyncStatus = child;
                } else if(id == R.id.adLib_gnt_id_img_icon) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if(adView != null)
                            adView.setIconView(child);

                    } else if (id == R.id.adLib_gnt_id_txt_primary) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setHeadlineView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_description) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setBodyView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_cta) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setCallToActionView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_rating) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setStarRatingView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_price) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setPriceView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_advertiser) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setAdvertiserView(child);
                        }
                    } else if (id == R.id.adLib_gnt_id_txt_store) {
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setStoreView(child);
                        }
                    } else if(id == R.id.adLib_gnt_id_fl_media) {
                        // The media id must be on a FrameLayout, or the cast below throws
                        // ClassCastException. The created MediaView fills that frame and is
                        // registered as the ad's media view.
                        MediaView mediaView = new MediaView((Context) context);
                        mediaView.setLayoutParams(
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                        ((FrameLayout)child).addView(mediaView);
                        NativeAdView adView = (NativeAdView) nativeView;
                        if (adView != null) {
                            adView.setMediaView(mediaView);
                        }
                    }
            }
        }
    }

}
