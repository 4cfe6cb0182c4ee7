/*
 * Gson type token that lets Gson parse JSON into an ArrayList of ad id models.
 */
package com.selrabex.common.utilities.base.ads.helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AdmobBackUpIdListTypeToken extends TypeToken<ArrayList<RCBackupAdAdIdDataModel>> {
}
