/*
 * A view model subclass that keeps the ApiService it is given in a public final field, and
 * constructs a ClipsFlowHolder when it is built.
 */
package com.selrabex.fotoaikeyboard.state2;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.clips.ClipsFlowHolder;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;

public final class StateHolder extends AdViewModel {
   public final ApiService store;

   public StateHolder(ApiService store) {
      this.store = store;
      new ClipsFlowHolder();
   }
}
