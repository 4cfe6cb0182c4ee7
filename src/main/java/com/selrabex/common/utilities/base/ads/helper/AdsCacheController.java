/*
 * Reads one remote-config JSON string stored under "adid_controller_" and turns it into ad id
 * models, lists of backup ids, per-format expire times and a request-mode flag. Each public method
 * fetches that string itself from the shared RemoteConfigFetcher.instance, which is created on
 * first use. If the string has no text, the method uses "{}" instead. It then walks a key path
 * with FirebaseJsonArrayHelper and logs any path it cannot find. Returned models are labelled
 * through setKeyFrom, and the banner variants call the generic lookups and then relabel the
 * result. No call order is required, and checked exceptions leave through rethrow unchanged.
 */
package com.selrabex.common.utilities.base.ads.helper;

import android.util.Log;

import androidx.annotation.Keep;

import com.facebook.appevents.AppEventsHelper;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public final class AdsCacheController {
   /**
    * These four defaults are all an empty JSON object. With no remote text, every path lookup
    * returns null and each caller takes its own fallback: false, an empty list, expire times of 1
    * or 4, or a model built from defaultValue.
    */
   private static final String getAdmobBackUpIDDefault() {
      return "{}";
   }

   private static final String getExpireTimeDefault() {
      return "{}";
   }

   private static final String getAdMobMainIDDefault() {
      return "{}";
   }

   private static final String allTogetherRequestedDefault() {
      return "{}";
   }

   /**
    * Maps a short placement code to the key used under "mainIds" in the config, for example "ob2"
    * to "onboardingTwo" and "app_scan" to "IUScreen". Some codes map to themselves ("tap_int",
    * "home", "homeExit"). Any code not listed, such as "xyz", is returned unchanged, so the lookup
    * then uses the raw code.
    */
   private final String getJSONFromValue(String key) {
      // A switch on hashCode followed by an exact equals check. If a different string happens to
      // share a case's hash, it fails equals, skips the reassignment and passes through unchanged.
      switch(key.hashCode()) {
      case -1887969900:
         if (key.equals("stkr_li")) {
            key = "stickerList";
         }
         break;
      case -1540358829:
         if (key.equals("tap_int")) {
            key = "tap_int";
         }
         break;
      case -1342729962:
         if (key.equals("thm_dtl")) {
            key = "themesDetail";
         }
         break;
      case -874597629:
         if (key.equals("thm_li")) {
            key = "themesList";
         }
         break;
      case -486630755:
         if (key.equals("homeExit")) {
            key = "homeExit";
         }
         break;
      // Matching is exact, so "call_end" and "call_end_t" resolve to different keys even though
      // one is a prefix of the other.
      case -172305542:
         if (key.equals("call_end")) {
            key = "callEnd";
         }
         break;
      case 102224:
         if (key.equals("gen")) {
            key = "general";
         }
         break;
      case 109758:
         if (key.equals("ob1")) {
            key = "onboarding";
         }
         break;
      case 109759:
         if (key.equals("ob2")) {
            key = "onboardingTwo";
         }
         break;
      case 109760:
         if (key.equals("ob3")) {
            key = "onboardingThree";
         }
         break;
      case 114095:
         if (key.equals("spl")) {
            key = "splash";
         }
         break;
      case 3026084:
         if (key.equals("bkup")) {
            key = "backupIds";
         }
         break;
      case 3208415:
         if (key.equals("home")) {
            key = "home";
         }
         break;
      case 3536995:
         if (key.equals("spl2")) {
            key = "splashSession2";
         }
         break;
      case 105524921:
         if (key.equals("ob_fs")) {
            key = "onboardingFullScreen";
         }
         break;
      case 1167588684:
         if (key.equals("app_lang")) {
            key = "appLanguage";
         }
         break;
      case 1167798747:
         if (key.equals("app_scan")) {
            key = "IUScreen";
         }
         break;
      case 1602468005:
         if (key.equals("stkr_dtl")) {
            key = "stickerDetail";
         }
         break;
      case 1918101743:
         if (key.equals("call_end_t")) {
            key = "callEndTop";
         }
      }

      return key;
   }

   /**
    * Returns true only when the config's top-level "request_type" value, read as text, equals
    * "loop" exactly. With the "{}" fallback the key is missing, the path is logged and the result
    * is false.
    */
   public final boolean allTogetherRequested() {
      try {
         FirebaseJsonArrayHelper helper = FirebaseJsonArrayHelper.INSTANCE;
         // The fetcher is a shared static instance that is created on demand. Every public method
         // here repeats this check before reading it.
         if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
         }
         RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
         String remoteJson = fetcher.getRemoteString("adid_controller_");
         // The fallback replaces the whole config, not just one key, so every path in this method
         // then resolves to null.
         String configJson = !AppEventsHelper.hasText(remoteJson) ? allTogetherRequestedDefault() : remoteJson;
         String[] path = {"request_type"};
         // The helper's null result is treated as "path absent", and the non-null branch below is
         // taken for any value found.
         Object value = helper.get(new JSONObject(configJson), Arrays.copyOf(path, 1));
         Object requestType = null;
         if (value != null) {
            // Only String values are read; any other requested type falls back to the default.
            KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               // toString turns any JSON value into text, so a numeric 5 becomes "5" and compares
               // unequal to "loop", giving false.
               String text = value.toString();
               if (text != null) {
                  requestType = text;
               }
               if (requestType == null) {
                  requestType = "loop";
               }
            } else {
               if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.intValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.doubleValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                  if (value instanceof Boolean) {
                     Boolean flag = (Boolean) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
                  if (value instanceof JSONArray) {
                     JSONArray array = (JSONArray) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && value instanceof JSONObject) {
                  JSONObject object = (JSONObject) value;
               }
               requestType = "loop";
            }
         } else {
            // The path is logged as JSON, for example ["request_type"]. requestType stays null, so
            // the method returns false.
            String pathJson = ConfigRepository.JsonSerializer.toJson(path);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
         }
         // The comparison is case-sensitive, so "Loop" gives false. Calling equals on the literal
         // also handles a null requestType.
         return "loop".equals(requestType);
      } catch (Throwable thrown) {
         // JSONException from the JSONObject constructor, and anything else thrown, is passed on
         // unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   @NotNull
   @SuppressWarnings("unchecked")
   public final ArrayList<RCBackupAdAdIdDataModel> getAdmobBackUpID(@NotNull String adType) {
      try {
         FirebaseJsonArrayHelper helper = FirebaseJsonArrayHelper.INSTANCE;
         if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
         }
         RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
         String remoteJson = fetcher.getRemoteString("adid_controller_");
         String configJson = !AppEventsHelper.hasText(remoteJson) ? getAdmobBackUpIDDefault() : remoteJson;
         // adType is used as given, with no code mapping, so it must match the config key exactly
         // (for example "adaptive_banner").
         String[] path = {"backupIds", adType};
         Object value = helper.get(new JSONObject(configJson), Arrays.copyOf(path, 2));
         String backupJson;
         if (value != null) {
            // Only String values are read; any other requested type falls back to the default.
            KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               // When the value is a JSONArray, toString yields its JSON text. When it is a string
               // that holds JSON array text, that text is used as is. Either way Gson parses the
               // result next.
               backupJson = value.toString();
               if (backupJson == null) {
                  backupJson = "[]";
               }
            } else {
               if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.intValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.doubleValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                  if (value instanceof Boolean) {
                     Boolean flag = (Boolean) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
                  if (value instanceof JSONArray) {
                     JSONArray array = (JSONArray) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && value instanceof JSONObject) {
                  JSONObject object = (JSONObject) value;
               }
               backupJson = "[]";
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(path);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            // A null here takes the empty-list branch below, so a missing path yields an empty,
            // modifiable list rather than failing.
            backupJson = null;
         }

         ArrayList<RCBackupAdAdIdDataModel> list;
         if (backupJson != null && backupJson.length() != 0) {
            // Malformed JSON makes Gson throw. The outer catch passes that exception on unchanged
            // through rethrow.
            list = (ArrayList<RCBackupAdAdIdDataModel>) new Gson().fromJson(backupJson, new AdmobBackUpIdListTypeToken().getType());
         } else {
            list = new ArrayList<>();
         }

         // For example, three parsed entries are labelled "bkup1", "bkup2" and "bkup3". A single
         // entry gets just "bkup" with no number.
         if (!list.isEmpty()) {
            if (list.size() == 1) {
               list.get(0).setKeyFrom("bkup");
            } else {
               int i = 0;
               for (RCBackupAdAdIdDataModel model : list) {
                  int position = i + 1;
                  // i goes negative only after int overflow, which would need more than
                  // Integer.MAX_VALUE entries. The guard then throws instead of producing a
                  // negative label.
                  if (i < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }
                  model.setKeyFrom("bkup" + position);
                  i = position;
               }
            }
         }

         return list;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @NotNull
   public final ArrayList<RCBackupAdAdIdDataModel> getAdmobBackUpIDForBanner(@NotNull String bannerAdControl) {
      // Only "square_banner" and "large_banner" are kept as they are. Any other value, including
      // "banner" or an empty string, reads the "adaptive_banner" list.
      ArrayList<RCBackupAdAdIdDataModel> list = this.getAdmobBackUpID(bannerAdControl.equals("square_banner") ? "square_banner" : (bannerAdControl.equals("large_banner") ? "large_banner" : "adaptive_banner"));
      // The size branch here mirrors the type chosen above, so an unmatched control value gets
      // both the adaptive list and the "bkup_b" labels.
      if (!list.isEmpty()) {
         if (list.size() == 1) {
            RCBackupAdAdIdDataModel model = list.get(0);
            String from;
            if (bannerAdControl.equals("square_banner")) {
               from = "bkup_sb";
            } else if (bannerAdControl.equals("large_banner")) {
               from = "bkup_lb";
            } else {
               from = "bkup_b";
            }

            model.setKeyFrom(from);
         } else {
            int i = 0;

            for (RCBackupAdAdIdDataModel model : list) {
               int itI = i + 1;
               if (i < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               String from;
               if (bannerAdControl.equals("square_banner")) {
                  from = "bkup_sb";
               } else if (bannerAdControl.equals("large_banner")) {
                  from = "bkup_lb";
               } else {
                  from = "bkup_b";
               }

               // For "large_banner" with two entries, the labels become "bkup_lb1" and "bkup_lb2",
               // numbered from 1 in list order.
               model.setKeyFrom(from + itI);
               i = itI;
            }
         }
      }

      return list;
   }

   @NotNull
   public final Triple<Pair<Long, Long>, Pair<Long, Long>, Long> getExpireTime() {
      try {
         if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
         }
         RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
         String configJson = fetcher.getRemoteString("adid_controller_");
         if (!AppEventsHelper.hasText(configJson)) {
            configJson = getExpireTimeDefault();
         }
         // Each key below parses configJson into a fresh JSONObject, so invalid JSON fails at the
         // first lookup and none of the later keys are read.
         FirebaseJsonArrayHelper helper = FirebaseJsonArrayHelper.INSTANCE;

         // A numeric value is read as a Long; any other present value keeps the default of 1.
         Long intExpireTime = 1L;
         String[] intPath = {"int_expire_time"};
         Object intExpireValue = helper.get(new JSONObject(configJson), Arrays.copyOf(intPath, 1));
         if (intExpireValue != null) {
            // The requested type is fixed to Long, so a number is truncated by longValue (2.9
            // becomes 2). A string such as "3" is not a Number and leaves 1.
            KClass valueType = Reflection.getOrCreateKotlinClass(Long.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(Long.class))) {
               if (intExpireValue instanceof Number) {
                  intExpireTime = ((Number) intExpireValue).longValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               intExpireValue.toString();
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               Number number = intExpireValue instanceof Number ? (Number) intExpireValue : null;
               if (number != null) {
                  number.intValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
               Number number = intExpireValue instanceof Number ? (Number) intExpireValue : null;
               if (number != null) {
                  number.doubleValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               if (intExpireValue instanceof Boolean) {
                  Boolean flag = (Boolean) intExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
               if (intExpireValue instanceof JSONArray) {
                  JSONArray array = (JSONArray) intExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && intExpireValue instanceof JSONObject) {
               JSONObject object = (JSONObject) intExpireValue;
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(intPath);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            // Setting null here, rather than keeping 1, is what lets the Triple construction below
            // pick the default for a missing key.
            intExpireTime = null;
         }

         // Same handling as above: a numeric value is read, and a missing key becomes null so the
         // default below applies.
         Long nativeExpireTime = 1L;
         String[] nativePath = {"native_expire_time"};
         Object nativeExpireValue = helper.get(new JSONObject(configJson), Arrays.copyOf(nativePath, 1));
         if (nativeExpireValue != null) {
            KClass valueType = Reflection.getOrCreateKotlinClass(Long.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(Long.class))) {
               if (nativeExpireValue instanceof Number) {
                  nativeExpireTime = ((Number) nativeExpireValue).longValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               nativeExpireValue.toString();
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               Number number = nativeExpireValue instanceof Number ? (Number) nativeExpireValue : null;
               if (number != null) {
                  number.intValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
               Number number = nativeExpireValue instanceof Number ? (Number) nativeExpireValue : null;
               if (number != null) {
                  number.doubleValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               if (nativeExpireValue instanceof Boolean) {
                  Boolean flag = (Boolean) nativeExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
               if (nativeExpireValue instanceof JSONArray) {
                  JSONArray array = (JSONArray) nativeExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && nativeExpireValue instanceof JSONObject) {
               JSONObject object = (JSONObject) nativeExpireValue;
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(nativePath);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            nativeExpireTime = null;
         }

         // Banner and reward follow the same rules as int and native: numbers are read, other
         // present values keep 1, and a missing key becomes 1 at construction.
         Long bannerExpireTime = 1L;
         String[] bannerPath = {"banner_expire_time"};
         Object bannerExpireValue = helper.get(new JSONObject(configJson), Arrays.copyOf(bannerPath, 1));
         if (bannerExpireValue != null) {
            KClass valueType = Reflection.getOrCreateKotlinClass(Long.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(Long.class))) {
               if (bannerExpireValue instanceof Number) {
                  bannerExpireTime = ((Number) bannerExpireValue).longValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               bannerExpireValue.toString();
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               Number number = bannerExpireValue instanceof Number ? (Number) bannerExpireValue : null;
               if (number != null) {
                  number.intValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
               Number number = bannerExpireValue instanceof Number ? (Number) bannerExpireValue : null;
               if (number != null) {
                  number.doubleValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               if (bannerExpireValue instanceof Boolean) {
                  Boolean flag = (Boolean) bannerExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
               if (bannerExpireValue instanceof JSONArray) {
                  JSONArray array = (JSONArray) bannerExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && bannerExpireValue instanceof JSONObject) {
               JSONObject object = (JSONObject) bannerExpireValue;
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(bannerPath);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            bannerExpireTime = null;
         }

         // The reward value becomes the second element of the second Pair.
         Long rewardExpireTime = 1L;
         String[] rewardPath = {"reward_expire_time"};
         Object rewardExpireValue = helper.get(new JSONObject(configJson), Arrays.copyOf(rewardPath, 1));
         if (rewardExpireValue != null) {
            KClass valueType = Reflection.getOrCreateKotlinClass(Long.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(Long.class))) {
               if (rewardExpireValue instanceof Number) {
                  rewardExpireTime = ((Number) rewardExpireValue).longValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               rewardExpireValue.toString();
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               Number number = rewardExpireValue instanceof Number ? (Number) rewardExpireValue : null;
               if (number != null) {
                  number.intValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
               Number number = rewardExpireValue instanceof Number ? (Number) rewardExpireValue : null;
               if (number != null) {
                  number.doubleValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               if (rewardExpireValue instanceof Boolean) {
                  Boolean flag = (Boolean) rewardExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
               if (rewardExpireValue instanceof JSONArray) {
                  JSONArray array = (JSONArray) rewardExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && rewardExpireValue instanceof JSONObject) {
               JSONObject object = (JSONObject) rewardExpireValue;
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(rewardPath);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            rewardExpireTime = null;
         }

         // Here a non-numeric present value keeps 1L, but a missing key falls back to 4 at
         // construction. With "{}" the app-open time is 4.
         Long appOpenExpireTime = 1L;
         String[] appOpenPath = {"appopen_expire_time"};
         Object appOpenExpireValue = helper.get(new JSONObject(configJson), Arrays.copyOf(appOpenPath, 1));
         if (appOpenExpireValue != null) {
            KClass valueType = Reflection.getOrCreateKotlinClass(Long.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(Long.class))) {
               if (appOpenExpireValue instanceof Number) {
                  appOpenExpireTime = ((Number) appOpenExpireValue).longValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               appOpenExpireValue.toString();
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               Number number = appOpenExpireValue instanceof Number ? (Number) appOpenExpireValue : null;
               if (number != null) {
                  number.intValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
               Number number = appOpenExpireValue instanceof Number ? (Number) appOpenExpireValue : null;
               if (number != null) {
                  number.doubleValue();
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               if (appOpenExpireValue instanceof Boolean) {
                  Boolean flag = (Boolean) appOpenExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
               if (appOpenExpireValue instanceof JSONArray) {
                  JSONArray array = (JSONArray) appOpenExpireValue;
               }
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && appOpenExpireValue instanceof JSONObject) {
               JSONObject object = (JSONObject) appOpenExpireValue;
            }
         } else {
            String pathJson = ConfigRepository.JsonSerializer.toJson(appOpenPath);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
            appOpenExpireTime = null;
         }

         // For example, config {"int_expire_time":3,"banner_expire_time":2.5} gives
         // ((3,1),(2,1),4): native and reward are missing so they use 1, banner is truncated, and
         // app-open uses 4.
         Triple<Pair<Long, Long>, Pair<Long, Long>, Long> expireTime = new Triple(new Pair(intExpireTime != null ? intExpireTime.longValue() : 1L,
               nativeExpireTime != null ? nativeExpireTime.longValue() : 1L),
               new Pair(bannerExpireTime != null ? bannerExpireTime.longValue() : 1L,
               rewardExpireTime != null ? rewardExpireTime.longValue() : 1L), appOpenExpireTime != null ? appOpenExpireTime.longValue() : 4L);
         // The debug log prints the Triple's toString, which shows all five values in the order
         // they are returned.
         Log.d("AdCacheController", "getExpireTime: " + expireTime);
         return expireTime;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @NotNull
   public final RCBackupAdAdIdDataModel getAdMobMainID(@NotNull String adType, @NotNull String adFrom, @NotNull String defaultValue) {
      try {
         FirebaseJsonArrayHelper helper = FirebaseJsonArrayHelper.INSTANCE;
         if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
         }
         RemoteConfigFetcher fetcher = RemoteConfigFetcher.instance;
         // Despite its name, this variable holds the fetched remote text. The built-in default is
         // chosen only when hasText rejects it.
         String adMobMainIDDefault = fetcher.getRemoteString("adid_controller_");
         String adMobMainIDString;
         if (!AppEventsHelper.hasText(adMobMainIDDefault)) {
            adMobMainIDString = getAdMobMainIDDefault();
         } else {
            adMobMainIDString = adMobMainIDDefault;
         }

         // For example, adFrom "ob1" and adType "native" produce the path mainIds → onboarding →
         // native. An unmapped adFrom is used verbatim as the middle key.
         String[] path = new String[3];
         path[0] = "mainIds";
         path[1] = getJSONFromValue(adFrom);
         path[2] = adType;
         JSONObject configObject = new JSONObject(adMobMainIDString);
         Object value = helper.get(configObject, Arrays.copyOf(path, 3));
         String adID = null;
         if (value != null) {
            // Only String values are read; any other requested type falls back to the default.
            KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
            if (valueType.equals(Reflection.getOrCreateKotlinClass(String.class))) {
               // The value's toString must be JSON object text that Gson can read as a model. A
               // plain id string that is not JSON would make Gson throw, and that exception leaves
               // through rethrow.
               String text = value.toString();
               if (text != null) {
                  adID = text;
               }
               if (adID == null) {
                  adID = defaultValue;
               }
            } else {
               if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.intValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                  Number number = value instanceof Number ? (Number) value : null;
                  if (number != null) {
                     number.doubleValue();
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                  if (value instanceof Boolean) {
                     Boolean flag = (Boolean) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONArray.class))) {
                  if (value instanceof JSONArray) {
                     JSONArray array = (JSONArray) value;
                  }
               } else if (valueType.equals(Reflection.getOrCreateKotlinClass(JSONObject.class)) && value instanceof JSONObject) {
                  JSONObject object = (JSONObject) value;
               }
               adID = defaultValue;
            }
         } else {
            // adID stays null, so the branch below builds the default model instead of parsing.
            String pathJson = ConfigRepository.JsonSerializer.toJson(path);
            Log.e("ERROR", "there is no value in json for ".concat(pathJson));
         }

         RCBackupAdAdIdDataModel model;
         if (adID != null && adID.length() != 0) {
            // Here the JSON path supplies both adid and volume. The volume is carried into the
            // returned model unchanged.
            model = (RCBackupAdAdIdDataModel) new Gson().fromJson(adID, new AdMobMainIdTypeToken().getType());
         } else {
            // In this branch defaultValue is used as the ad id itself, not parsed as JSON, and the
            // volume is fixed at 1.
            model = new RCBackupAdAdIdDataModel(defaultValue, 1);
         }

         String modelAdId = model.getAdid();
         // A parsed model with an empty adid still returns defaultValue as its id, but keeps the
         // volume that was parsed.
         String resolvedAdId = modelAdId.length() != 0 ? modelAdId : defaultValue;

         // The returned object is newly built rather than the parsed one, and its label is the
         // caller's adFrom (for example "ob1"), not the mapped config key.
         RCBackupAdAdIdDataModel adIdDataModelForDebug = new RCBackupAdAdIdDataModel(resolvedAdId, model.getVolume());
         adIdDataModelForDebug.setKeyFrom(adFrom);
         return adIdDataModelForDebug;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @NotNull
   public final RCBackupAdAdIdDataModel getAdMobMainIDForBanner(@NotNull String mAdFrom, @NotNull String bannerAdControl, @NotNull String defaultValue) {
      // All general banner keys share the "gen" entry.
      if (mAdFrom.equals("gen_b") || mAdFrom.equals("gen_sb") || mAdFrom.equals("gen_lb")) {
         mAdFrom = "gen";
      }

      String adType;
      if (mAdFrom.equals("gen")) {
         // The same size mapping as the backup lookup: an unmatched control reads
         // "adaptive_banner".
         adType = bannerAdControl.equals("square_banner") ? "square_banner" : (bannerAdControl.equals("large_banner") ? "large_banner" : "adaptive_banner");
      } else {
         adType = "banner";
      }

      // For example, mAdFrom "gen_lb" with control "square_banner" reads mainIds → general →
      // square_banner and is then labelled "gen_sb". The size comes from the control, not from the
      // incoming suffix.
      RCBackupAdAdIdDataModel adMobMainID = getAdMobMainID(adType, mAdFrom, defaultValue);
      String from;
      if (mAdFrom.equals("gen")) {
         if (bannerAdControl.equals("square_banner")) {
            from = "gen_sb";
         } else if (bannerAdControl.equals("large_banner")) {
            from = "gen_lb";
         } else {
            from = "gen_b";
         }
      } else {
         from = mAdFrom;
      }

      // This overwrites the adFrom label that getAdMobMainID set. Non-general placements keep
      // their original code.
      adMobMainID.setKeyFrom(from);
      return adMobMainID;
   }

   @NotNull
   public final String getAdID(@NotNull String adType, @NotNull String adid) {
      String testBannerId = "ca-app-pub-3940256099942544/6300978111";
      // A switch on String compares with equals, so matching is exact and case-sensitive. All four
      // banner types share testBannerId.
      switch(adType) {
      case "banner":
         return testBannerId;
      case "native":
         return "ca-app-pub-3940256099942544/2247696110";
      case "reward":
         return "ca-app-pub-3940256099942544/5224354917";
      case "appOpen":
         return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX+++++";
      case "int":
         return "ca-app-pub-3940256099942544/1033173712+++++";
      case "adaptive_banner":
         return testBannerId;
      case "large_banner":
         return testBannerId;
      case "square_banner":
         return testBannerId;
      default:
         break;
      }

      // Callers receive an empty string, not null, for an unknown type such as "Banner".
      return "";
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no cast check happens and the original Throwable,
      // checked or not, propagates as it is.
      throw (T) thrown;
   }
}
