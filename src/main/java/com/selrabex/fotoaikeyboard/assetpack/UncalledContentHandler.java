package com.selrabex.fotoaikeyboard.assetpack;

import android.view.View;

import com.selrabex.fotoaikeyboard.databinding.MintLayoutRecyclerBinding;
import com.selrabex.fotoaikeyboard.screens.ContentFragment;

/** MultiHandler's showContent on a ContentFragment payload, split off assetpack.MultiHandler: no kind builds it over a ContentFragment, and no file holds ContentFragment or MintLayoutRecyclerBinding. */
public final class UncalledContentHandler {
    public Object payload;

    public void showContent() {
        ContentFragment fragment = (ContentFragment) payload;
        ((MintLayoutRecyclerBinding) fragment.bindingHolder.binding).loadingView.setVisibility(View.GONE);
        ((MintLayoutRecyclerBinding) fragment.bindingHolder.binding).contentView.setVisibility(View.VISIBLE);
        fragment.listController.reload();
    }
}
