package com.selrabex.fotoaikeyboard.billing;

import com.selrabex.fotoaikeyboard.json.JsonParser;

public abstract class BillingDefaults {
   /**
    * One shared JsonParser, built once on first class load.
    */
   public static final JsonParser instance;

   static {
      instance = new JsonParser();
   }
}
