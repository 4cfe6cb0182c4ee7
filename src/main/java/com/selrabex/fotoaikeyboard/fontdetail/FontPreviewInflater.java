/*
 * Wraps FontPreviewBinding.inflate as a kotlin three-argument function reference, so
 * ContentAdapter can create each preview row's binding from an inflater, a parent and an attach
 * flag.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.bindings.FontPreviewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The arity 3 and the signature string describe the referenced inflate method. INSTANCE is the
 * only instance the shown code uses.
 */
public final class FontPreviewInflater extends FunctionReferenceImpl implements Function3 {
    public static final FontPreviewInflater INSTANCE = new FontPreviewInflater(3, FontPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lemoji/keyboard/fonts/stickers/gif/keyboard/moji/databinding/ItemEkInstaFontPreviewBinding;", 0);

    /**
     * Unboxes the attach flag and checks only the inflater for null, so the parent may be null.
     */
    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FontPreviewBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public FontPreviewInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
