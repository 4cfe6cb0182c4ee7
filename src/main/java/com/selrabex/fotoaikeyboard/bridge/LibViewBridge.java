/*
 * Wraps a single target, and each method casts it to the type that method needs. The menu methods
 * need an ActionMenuView: menu-mode changes go to its callback, and item clicks go to the owning
 * Toolbar's menu providers. dispatchRequest needs a PagingLeft and posts a hint through its
 * delegate. Calling a method on the other kind of target throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.bridge;

import com.selrabex.fotoaikeyboard.menu.MenuBuilderCallback;
import android.view.MenuItem;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import com.selrabex.fotoaikeyboard.adapters.CallbackAdapter;
import com.selrabex.fotoaikeyboard.adapters.DelegateHolder;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;
import com.selrabex.fotoaikeyboard.flow2.HintRequest;
import com.selrabex.fotoaikeyboard.flow2.HintData;
import com.selrabex.fotoaikeyboard.flow2.PagingLeft;
import com.selrabex.fotoaikeyboard.snackbar.SnackbarManager;
import java.util.Iterator;
import com.selrabex.fotoaikeyboard.render.ArgFunction;

/** ViewBridge's library roles (AppCompat ActionMenuView's menu callbacks, Paging's hint receiver, an unused state callback) split off bridge.ViewBridge; nothing of the app builds a ViewBridge for them. */
public final class LibViewBridge implements MenuBuilderCallback {
    public final Object target;

    public LibViewBridge(Object obj) {
        this.target = obj;
    }

    @Override
    public void notifyMenuChanged(MenuBuilder subMenu) {
        // If no callback is set, the change is dropped.
        CallbackAdapter v = ((ActionMenuView) target).Oooo0O0;
        if (v != null) {
            v.onMenuModeChange(subMenu);
        }
    }

    @Override
    public boolean dispatchMenuItem(MenuBuilder subMenu, MenuItem item) {
        ActionMenuView actionMenuView = ((ActionMenuView) target);
        // Without a click listener the item counts as not handled and false is returned.
        ActionMenuView.OnMenuItemClickListener listener = actionMenuView.Oooo0oo;
        if (listener != null) {
            // The listener must be a BridgeHolder whose value is a Toolbar, or the casts throw.
            BridgeHolder b = (BridgeHolder) listener;
            Toolbar parent1 = (Toolbar) b.value;
            // Providers are asked in order; the first to return true ends the search with true.
            Iterator it = parent1.o000oOoO.menuProviders.iterator();
            while (it.hasNext()) {
                if (((MenuProvider) it.next()).onMenuItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onStateChanged(int newState) {
    }

    public void dispatchRequest(HintData req) {
        DelegateHolder bridge = ((PagingLeft) target).delegateHolder;
        bridge.getClass();
        // A hint that is not a HintRequest is posted as null, while ArgFunction still receives the
        // original req.
        HintRequest r = (req instanceof HintRequest) ? (HintRequest) req : null;
        ArgFunction p = new ArgFunction(req, 1);
        // The delegate must be a SnackbarManager.
        SnackbarManager fn = (SnackbarManager) bridge.delegate;
        fn.post(r, p);
    }
}
