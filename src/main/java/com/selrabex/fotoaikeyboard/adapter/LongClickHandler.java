/*
 * Routes one long-click listener to one of three targets chosen by an integer type fixed at
 * construction: a catalog action, a call on a b object, or an emoji image view's skin popup.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.view.View;

import com.applovin.impl.adview.b;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.model6.Emoji;

// Shared long-click listener; the type selects which target it handles.
public final class LongClickHandler implements View.OnLongClickListener {
   public final int type;
   /**
    * Its required class follows type: 0 needs a MultiViewAdapter whose secondary is a
    * CatalogAction, 1 needs a b, and any other value needs an AXEmojiImageView.
    */
   public final Object primary;

   public LongClickHandler(Object target, int type) {
      this.type = type;
      this.primary = target;
   }

   @Override
   public final boolean onLongClick(View view) {
      boolean result;
      switch (this.type) {
         case 0:
            ((CatalogAction)((MultiViewAdapter)this.primary).secondary).invoke();
            // Type 0 always consumes the event.
            result = true;
            break;
         case 1:
            result = b.HISPj7KHQ7((b)this.primary, view);
            break;
         // Every type other than 0 or 1 lands here, for example 2.
         default:
            AXEmojiImageView emojiView = (AXEmojiImageView)this.primary;
            LongPressListener listener = emojiView.longPressListener;
            if (listener != null) {
               Emoji emoji = emojiView.emoji;
               boolean flag = emojiView.emojiFlag;
               result = ((MultiHandler)listener).showSkinPopup(view, emoji, flag);
            } else {
               // Returning false leaves the long click unconsumed when the emoji view has no
               // listener.
               result = false;
            }
      }

      return result;
   }
}
