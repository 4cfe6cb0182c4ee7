/*
 * Gson type token that lets Gson parse JSON into a single ad id model.
 */
package com.selrabex.common.utilities.base.ads.helper;

import com.google.gson.reflect.TypeToken;

public final class AdMobMainIdTypeToken extends TypeToken<RCBackupAdAdIdDataModel> {
}
