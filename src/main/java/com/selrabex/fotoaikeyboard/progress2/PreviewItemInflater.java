/*
 * Wraps FontPreviewBinding.inflate as a three-argument Kotlin function reference so ContentAdapter
 * can create preview rows through one shared INSTANCE. The arity, owner class, name, signature and
 * flags given to FunctionReferenceImpl describe that target for reflection and equality.
 */
package com.selrabex.fotoaikeyboard.progress2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.bindings.FontPreviewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final PreviewItemInflater INSTANCE = new PreviewItemInflater(3, FontPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lemoji/keyboard/fonts/stickers/gif/keyboard/moji/databinding/ItemEkInstaFontPreviewBinding;", 0);

    public PreviewItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        ViewGroup p1 = (ViewGroup) viewGroup;
        boolean booleanValue = (Boolean) bool;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The inflater must be non-null, but the parent may be null. The third argument is
        // unboxed, so a null Boolean throws.
        return FontPreviewBinding.inflate(p0, p1, booleanValue);
    }
}
