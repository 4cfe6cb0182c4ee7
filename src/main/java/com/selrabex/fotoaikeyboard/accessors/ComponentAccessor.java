// Stand-in for Remote Config's interop component accessor (not on the build path), through which the
// copied rollouts registration in async.CallbackDispatcher reaches the rollouts subscription holder.
package com.selrabex.fotoaikeyboard.accessors;

import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;

public interface ComponentAccessor {
    Components getComponents();

    final class Components {
        public AiStickerManager stickerManager;
    }
}
