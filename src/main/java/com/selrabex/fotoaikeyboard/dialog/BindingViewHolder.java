/*
 * A RecyclerView ViewHolder whose item view is the root of a ViewBinding, keeping the binding so
 * row code can reach its views.
 */
package com.selrabex.fotoaikeyboard.dialog;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "mBinding");
        this.binding = viewBinding;
    }
}
