/*
 * Maps six layouts to their generated data-binding classes and answers the data-binding
 * framework's lookups between layout resource ids, tag-style layout names and BR ids.
 * getDataBinder turns a layout id into a small index through a SparseIntArray. It then checks the
 * root view's tag against the expected name before building the matching binding. getLayoutId goes
 * the other way, from the tag-style name back to the resource id. All the lookups read static
 * tables filled when the class loads, so they are ready before any call.
 */
package emoji.keyboard.fonts.stickers.gif.keyboard.moji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasatix.theme_keyboard.databinding.DialogPrivacyBinding;
import com.brasatix.theme_keyboard.databinding.EmojiconsBinding;
import com.brasatix.theme_keyboard.databinding.FontLayBinding;
import com.brasatix.theme_keyboard.databinding.FragmentCreditcardInfoBinding;
import com.brasatix.theme_keyboard.databinding.FragmentLanugage1Binding;
import com.brasatix.theme_keyboard.databinding.WallpaperDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout resource id to its binding index used in getDataBinder
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so indices start at 1 and any layout id
        // not registered below yields 0 and a null result.
        int index = layoutIdToIndex.get(i);
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Views inflated from these layouts carry a tag on their root, so a missing tag means the
        // view came from somewhere else and is treated as an error rather than a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // For example, R.layout.font_lay maps to index 3, so the tag must be exactly
                // "layout/font_lay_0". A view whose tag names any other layout throws instead of
                // being bound with the wrong binding class.
                if ("layout/dialog_privacy_0".equals(tag)) {
                    return new DialogPrivacyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
            case 2:
                if ("layout/emojicons_0".equals(tag)) {
                    return new EmojiconsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for emojicons is invalid. Received: " + tag);
            case 3:
                if ("layout/font_lay_0".equals(tag)) {
                    return new FontLayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for font_lay is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_creditcard_info_0".equals(tag)) {
                    return new FragmentCreditcardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_creditcard_info is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_lanugage1_0".equals(tag)) {
                    return new FragmentLanugage1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lanugage1 is invalid. Received: " + tag);
            case 6:
                if ("layout/wallpaper_dialog_0".equals(tag)) {
                    return new WallpaperDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for wallpaper_dialog is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for a null or empty array, an unregistered layout,
        // or a tagged first view, and throws only when the first view has no tag. It never
        // constructs a binding.
        if (views == null || views.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer layoutIdValue;
        // Both a null name and an unknown name yield 0, the same value the framework would get for
        // an unregistered layout.
        if (str == null || (layoutIdValue = LayoutNames.layoutNameToId.get(str)) == null) {
            return 0;
        }
        return layoutIdValue;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Only BR id 0 is registered, so every other id returns null from SparseArray.get.
        return BrIdNames.brIdToName.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> adapters = new ArrayList<>(1);
        // The base adapters mapper is listed so the framework also consults its bindings alongside
        // the ones mapped here.
        adapters.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return adapters;
    }

    static {
        // Each index placed here must match its case in getDataBinder; adding a layout needs a new
        // entry here, a new switch case and a name in LayoutNames.
        layoutIdToIndex.put(R.layout.dialog_privacy, 1);
        layoutIdToIndex.put(R.layout.emojicons, 2);
        layoutIdToIndex.put(R.layout.font_lay, 3);
        layoutIdToIndex.put(R.layout.fragment_creditcard_info, 4);
        layoutIdToIndex.put(R.layout.fragment_lanugage1, 5);
        layoutIdToIndex.put(R.layout.wallpaper_dialog, 6);
    }

    public abstract static class LayoutNames {
        /**
         * Keys are the same tag strings that getDataBinder compares against, so both directions of
         * the lookup stay consistent.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(6);

        static {
            layoutNameToId.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
            layoutNameToId.put("layout/emojicons_0", R.layout.emojicons);
            layoutNameToId.put("layout/font_lay_0", R.layout.font_lay);
            layoutNameToId.put("layout/fragment_creditcard_info_0", R.layout.fragment_creditcard_info);
            layoutNameToId.put("layout/fragment_lanugage1_0", R.layout.fragment_lanugage1);
            layoutNameToId.put("layout/wallpaper_dialog_0", R.layout.wallpaper_dialog);
        }
    }

    public abstract static class BrIdNames {
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            brIdToName.put(0, "_all");
        }
    }
}
