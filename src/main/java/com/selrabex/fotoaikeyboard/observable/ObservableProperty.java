/*
 * Holds one value behind a Kotlin property delegate and lets subclasses veto writes and react to
 * them. The constructor stores an I9 as the initial value, and getValue returns whatever is held,
 * ignoring thisRef.
 */
package com.selrabex.fotoaikeyboard.observable;

import kotlin.jvm.internal.Intrinsics;
import com.inmobi.media.I9;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableProperty implements ObservableMarker {
   private Object value;

   public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

   public boolean beforeChange(@NotNull KProperty<?> property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      return true;
   }

   public Object getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   /**
    * beforeChange runs first with the old and new values. If it returns false, nothing is stored
    * and afterChange is skipped. For example, holding A, setValue(B) calls beforeChange(A, B),
    * stores B, then calls afterChange(A, B).
    */
   public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, Object value) {
      Intrinsics.checkNotNullParameter(property, "property");
      Object oldValue = this.value;
      if (!this.beforeChange(property, oldValue, value)) return;
      this.value = value;
      this.afterChange(property, oldValue, value);
   }

   @Override
   @NotNull
   public String toString() {
      return "ObservableProperty(value=" + this.value + ")";
   }

   public ObservableProperty(I9 inmobiAdDisplayErrorCodes) {
      this.value = inmobiAdDisplayErrorCodes;
   }
}
