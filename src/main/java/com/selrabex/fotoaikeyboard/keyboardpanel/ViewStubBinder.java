/*
 * Turns a freshly inflated ViewStub into a view-binding object and stores it on a controller or
 * fragment. onInflate picks one static bind method by bindingType. Each of the
 * KeyboardPanelController bind methods looks up its required children with
 * ViewFinder.findChildViewById, throws a NullPointerException naming the first missing one, builds
 * the binding, and only then writes it to a field of the target. As a result, the target's fields
 * stay unset until the stub inflates, and a missing child leaves them unset while the exception
 * leaves onInflate. The clipboard-panel case instead builds a ClipboardPanel with its own
 * lifecycle and view model, and the fallback case wires a click handler onto a fragment's continue
 * button.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import com.selrabex.fotoaikeyboard.bindings.RecyclerLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.DiyViewClickHandler;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.lifecycle.ManagedLifecycle;
import com.selrabex.fotoaikeyboard.support.AppViewModelFactory;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Binds the views of an inflated ViewStub and stores the binding on the target chosen by bindingType.
 */
public final class ViewStubBinder implements ViewStub.OnInflateListener {

    /**
     * Chooses the bind method in onInflate. Values 0 to 4 and 6 need a KeyboardPanelController
     * target, and every other value treats the target as a BaseLoadingFragment.
     */
    public final int bindingType;
    /**
     * Receives the result of binding. Its runtime type must match bindingType, or the cast in
     * onInflate throws ClassCastException when the stub inflates rather than here.
     */
    public final Object target;

    /**
     * No check is made that target and bindingType agree; a mismatch shows up only when the stub
     * inflates and onInflate casts the target.
     */
    public ViewStubBinder(Object target, int bindingType) {
        this.bindingType = bindingType;
        this.target = target;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The inflate callback runs once for the stub, so each binding is built at most once per
        // listener. The value 5 has no case of its own, so it falls to the default branch like any
        // other unlisted value.
        switch (bindingType) {
            case 0:
                bindInstaFont((KeyboardPanelController) target, inflated);
                break;
            case 1:
                bindInstaFontExpandable((KeyboardPanelController) target, inflated);
                break;
            case 2:
                bindMenu((KeyboardPanelController) target, inflated);
                break;
            case 3:
                bindMainTab((KeyboardPanelController) target, inflated);
                break;
            case 4:
                bindClipboard((KeyboardPanelController) target, inflated);
                break;
            case 6:
                bindClipboardPanel((KeyboardPanelController) target, inflated);
                break;
            // Any unmatched bindingType, including negatives and 5, ends here, where the target is
            // cast to BaseLoadingFragment.
            default:
                bindLoadingContinue(target, inflated);
                break;
        }
    }

    /**
     * Requires seven named children under the inflated view. The view itself must be a
     * ConstraintLayout, because it is cast to become the binding's root.
     */
    private static void bindInstaFont(KeyboardPanelController t, View view) {
        int vid;
        // Each lookup below repeats one pattern: set vid, search beneath view, and on null fail.
        // Reusing vid lets the error branch name exactly the id that was just looked up.
        vid = R.id.cl_insta_font_all;
        ConstraintLayout clInstaFontAll = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (clInstaFontAll == null) {
            // getResourceName yields the full "package:type/entry" form, so the message shows
            // which layout child the inflated XML lacks.
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.insta_font_arrow;
        AppCompatImageView instaFontArrow = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (instaFontArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivInstaFontBack;
        AppCompatImageView ivInstaFontBack = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivInstaFontBack == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivInstaFontBg;
        AppCompatImageView ivInstaFontBg = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivInstaFontBg == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.rlDefault;
        ConstraintLayout rlDefault = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (rlDefault == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.rvFancyFont;
        RecyclerView rvFancyFont = (RecyclerView) ViewFinder.findChildViewById(vid, view);
        if (rvFancyFont == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.tvDefault;
        AppCompatTextView tvDefault = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (tvDefault == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // Reached only when every lookup above has succeeded, so layoutInstaFont is never left
        // holding a binding with a null child. The children are passed by position, in the order
        // they were looked up.
        t.layoutInstaFont = new AlertOfferDialogBinding((ConstraintLayout) view, clInstaFontAll, instaFontArrow, ivInstaFontBack, ivInstaFontBg, rlDefault, rvFancyFont, tvDefault, 7);
    }

    /**
     * Has only one required child. The root is still cast to ConstraintLayout, so inflating a
     * layout whose root has another type throws ClassCastException.
     */
    private static void bindInstaFontExpandable(KeyboardPanelController t, View view) {
        int vid = R.id.rv_expanded_insta_font;
        RecyclerView rvExpandedInstaFont = (RecyclerView) ViewFinder.findChildViewById(vid, view);
        if (rvExpandedInstaFont == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // Replaces any earlier layoutInstaFontExpandable on the controller with a binding for this
        // inflated view.
        t.layoutInstaFontExpandable = new RecyclerLayoutBinding((ConstraintLayout) view, rvExpandedInstaFont, 1);
    }

    /**
     * Looks up six children and then fills two controller fields, one derived from the other.
     */
    private static void bindMenu(KeyboardPanelController t, View view) {
        int vid = R.id.clMenuTopHeader;
        ConstraintLayout clMenuTopHeader = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (clMenuTopHeader == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.cpImage;
        ShapeableImageView cpImage = (ShapeableImageView) ViewFinder.findChildViewById(vid, view);
        if (cpImage == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivMenuBack;
        AppCompatImageView ivMenuBack = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivMenuBack == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.root_bg;
        AppCompatImageView rootBg = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (rootBg == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.rvMenu;
        RecyclerView rvMenu = (RecyclerView) ViewFinder.findChildViewById(vid, view);
        if (rvMenu == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.tvMenu;
        AppCompatTextView tvMenu = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (tvMenu == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // layoutMenu must be assigned before the next line reads it.
        t.layoutMenu = new ContinueLayoutBinding((ConstraintLayout) view, clMenuTopHeader, cpImage, ivMenuBack, rootBg, rvMenu, tvMenu, 9);
        // themePanel wraps the binding just stored. If these two lines were swapped, MenuViews
        // would receive the previous value of layoutMenu instead of this inflate's binding.
        t.themePanel = new KeyboardPanelController.MenuViews(t.layoutMenu);
    }

    /**
     * Checks twelve children, but keeps only ten. clLanguage and toolbarSearch are checked for
     * presence and then dropped.
     */
    private static void bindMainTab(KeyboardPanelController t, View view) {
        int vid = R.id.backBtn;
        AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (backBtn == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.clLanguage;
        // The found NestedScrollView is not kept or passed on. The layout must still contain it,
        // or binding fails here.
        if ((NestedScrollView) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // The cast happens here, after the first two lookups. A non-ConstraintLayout root is
        // therefore reported only if backBtn and clLanguage were found.
        ConstraintLayout root = (ConstraintLayout) view;
        vid = R.id.emptyLayout;
        LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(vid, view);
        if (emptyLayout == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.imgAddMore;
        ConstraintLayout imgAddMore = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (imgAddMore == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.imgArrowDown;
        AppCompatImageView imgArrowDown = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (imgArrowDown == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.imgKeyboardLanguage;
        AppCompatImageView imgKeyboardLanguage = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (imgKeyboardLanguage == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(vid, view);
        if (progressBar == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.rv_language;
        CustomRecyclerView rvLanguage = (CustomRecyclerView) ViewFinder.findChildViewById(vid, view);
        if (rvLanguage == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (title == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.toolbar;
        ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (toolbar == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.toolbarSearch;
        // Like clLanguage, toolbarSearch is required but not stored.
        if ((AppCompatEditText) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.tvAddMore;
        AppCompatTextView tvAddMore = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (tvAddMore == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // root appears twice: once as the binding's root and once in the slot after backBtn. The
        // constructor receives the same view for both.
        t.layoutMainTab = new MainTabsBinding(root, backBtn, root, emptyLayout, imgAddMore, imgArrowDown, imgKeyboardLanguage, progressBar, rvLanguage, title, toolbar, tvAddMore);
    }

    /**
     * Looks up twenty-nine children. Eleven of them are only checked for presence: the backword
     * layout, the bottom bar, the keyboard-word icon and its layout, lay_delete, left_ops,
     * right_ops and the ly_ layouts. The other eighteen go into the binding after root.
     */
    private static void bindClipboard(KeyboardPanelController t, View view) {
        int vid = R.id.clipboard_backword;
        AppCompatImageView clipboardBackword = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (clipboardBackword == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.clipboard_backword_layout;
        // The presence-only checks in this method discard their result. They still make the whole
        // bind fail if the layout lacks that child.
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.clipboard_bottom;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.clipboard_keyboardword;
        if ((AppCompatImageView) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // The root cast sits partway through the lookups. A wrong root type is therefore reported
        // only after the first four children have been found.
        ConstraintLayout root = (ConstraintLayout) view;
        vid = R.id.ic_arrowdown;
        // Local names do not all follow their ids: main holds ic_arrowdown, imgUpArrow holds
        // ic_arrowup and header holds tv_select. The constructor takes them by position, so
        // reordering these locals at the call would swap views.
        ConstraintLayout main = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (main == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_arrowleft;
        ConstraintLayout icArrowleft = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (icArrowleft == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_arrowright;
        ConstraintLayout clicArrowright = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (clicArrowright == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_arrowup;
        ConstraintLayout imgUpArrow = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (imgUpArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_circle;
        AppCompatImageView icCircle = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (icCircle == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_cut;
        AppCompatImageView icCut = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (icCut == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_delete;
        AppCompatImageView icDelete = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (icDelete == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_paste;
        AppCompatImageView icPaste = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (icPaste == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ic_selectAll;
        AppCompatImageView icSelectall = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (icSelectall == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivDownArrow;
        AppCompatImageView ivDownArrow = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivDownArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivLeftArrow;
        AppCompatImageView ivLeftArrow = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivLeftArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivRightArrow;
        AppCompatImageView ivRightArrow = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivRightArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ivUpArrow;
        AppCompatImageView ivUpArrow = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (ivUpArrow == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.lay_clipboard_keyboardword;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.lay_delete;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.left_ops;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ly_arrow;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ly_copy;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ly_paste;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.ly_selectall;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.right_ops;
        if ((ConstraintLayout) ViewFinder.findChildViewById(vid, view) == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.simple_copy;
        AppCompatImageView simpleCopy = (AppCompatImageView) ViewFinder.findChildViewById(vid, view);
        if (simpleCopy == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.textEditorTop;
        ConstraintLayout textEditorTop = (ConstraintLayout) ViewFinder.findChildViewById(vid, view);
        if (textEditorTop == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.tv_select;
        AppCompatTextView header = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (header == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        vid = R.id.tvTextEditor;
        AppCompatTextView tvTextEditor = (AppCompatTextView) ViewFinder.findChildViewById(vid, view);
        if (tvTextEditor == null) {
            String vname = view.getResources().getResourceName(vid);
            throw new NullPointerException("Missing required view with ID: ".concat(vname));
        }
        // The chain assigns right to left, so layoutClipboard, alertBinding and confettiBinding
        // all end up pointing at one ConfettiScreenBinding instance. Replacing one field later
        // does not change the others.
        t.layoutClipboard = t.alertBinding = t.confettiBinding = new ConfettiScreenBinding(root, clipboardBackword, main, icArrowleft, clicArrowright, imgUpArrow, icCircle, icCut, icDelete, icPaste, icSelectall, ivDownArrow, ivLeftArrow, ivRightArrow, ivUpArrow, simpleCopy, textEditorTop, header, tvTextEditor);
    }

    /**
     * The clipboard panel (viewergv, the menu's clipboard item): made on the stub's first inflate,
     * with its own lifecycle for the clips it observes and the clip store of the app's database.
     */
    private static void bindClipboardPanel(KeyboardPanelController t, View view) {
        // The lifecycle is owned by this panel rather than by the service, and starts from the
        // state given by ManagedLifecycle.
        ManagedLifecycle lifecycle = new ManagedLifecycle(t.ime);
        // It is moved straight to RESUMED. Under androidx Lifecycle rules, observers that the
        // panel registers on it are then treated as active at once, so observed clip data can
        // reach the panel without waiting for another lifecycle event.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ClipboardPanel panel = new ClipboardPanel(lifecycle);
        // The view model is made by calling the factory's create directly with the application and
        // 0, not through a ViewModelProvider. Each call of this method therefore asks the factory
        // for a fresh ClipboardViewModel.
        ClipboardViewModel presenter = (ClipboardViewModel) new AppViewModelFactory(t.ime.getApplication(), 0).create(ClipboardViewModel.class);
        // Wrapping the service context in R.style.AppTheme lets views created by the panel resolve
        // that theme's attributes. The inflated stub view is bound as KeyboardSettingsBinding, and
        // MultiHandler receives the controller with 6.
        panel.setup(new ContextThemeWrapper(t.ime, R.style.AppTheme), new MultiHandler(t, 6), presenter, KeyboardSettingsBinding.bind(view));
        // Stored only after setup returns. An exception in setup leaves clipboardPanel at its
        // earlier value.
        t.clipboardPanel = panel;
    }

    /**
     * This is used for every bindingType outside 0 to 4 and 6. The target must be a BaseLoadingFragment.
     */
    private static void bindLoadingContinue(Object target, View view) {
        // The fallback path binds through ContinueLayoutBinding.bind instead of the hand-written
        // lookups used by the controller cases.
        ContinueLayoutBinding binding = ContinueLayoutBinding.bind(view);
        // This is the only cast in this method. Any other target type throws ClassCastException
        // before the fragment's binding field is touched.
        BaseLoadingFragment t = (BaseLoadingFragment) target;
        // The binding is stored before the listener is attached, so the fragment already holds it
        // if the handler reads t.binding.
        t.binding = binding;
        // clContinue is cast to ConstraintLayout, and the click handler is given the fragment with
        // 1.
        ViewUtils.setOnClickListener((ConstraintLayout) binding.clContinue, new DiyViewClickHandler(t, 1));
    }
}
