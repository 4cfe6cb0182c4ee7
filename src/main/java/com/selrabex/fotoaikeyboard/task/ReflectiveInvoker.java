/*
 * Loads a class by name at run time, constructs it with the held target and calls invoke on the
 * result.
 */
package com.selrabex.fotoaikeyboard.task;

import com.selrabex.fotoaikeyboard.media.InvocationException;
import com.selrabex.fotoaikeyboard.media.InvokeTarget;

public final class ReflectiveInvoker {
    public final TargetProvider target;

    public ReflectiveInvoker(TargetProvider target) {
        this.target = target;
    }

    public final void invoke() {
        try {
            try {
                ((ReflectiveInvoker) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(InvokeTarget.class).newInstance(this.target)).invoke();
                return;
            } catch (Exception e) {
                int code = InvocationException.DEFAULT_CODE;
                // Any failure from loading, construction or the call surfaces as
                // InvocationException: one already of that type passes through, and others are
                // wrapped.
                throw e instanceof InvocationException ? (InvocationException) e : new InvocationException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to the erased
     * type parameter is unchecked; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
