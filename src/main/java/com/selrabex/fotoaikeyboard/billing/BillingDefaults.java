/*
 * Holds one Gson instance, created once when the class loads and shared by its callers.
 */
package com.selrabex.fotoaikeyboard.billing;

import com.google.gson.Gson;

public abstract class BillingDefaults {
   public static final Gson instance;

   static {
      instance = new Gson();
   }
}
