/*
 * Tells DiffUtil how to compare ThemeResponse.Data entries: two entries are the same item when
 * their ids are equal, and have the same content when the objects are equal.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDiffCallback extends ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldValue, Object newValue) {
      ThemeResponse.Data oldItem = (ThemeResponse.Data)oldValue;
      ThemeResponse.Data newItem = (ThemeResponse.Data)newValue;
      // A null item throws here, before any comparison.
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Intrinsics.areEqual is null-safe, so two entries with null ids count as the same item.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }

   @Override
   public final boolean areContentsTheSame(Object oldValue, Object newValue) {
      ThemeResponse.Data oldItem = (ThemeResponse.Data)oldValue;
      ThemeResponse.Data newItem = (ThemeResponse.Data)newValue;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Content equality rests entirely on ThemeResponse.Data.equals.
      return oldItem.equals(newItem);
   }
}
