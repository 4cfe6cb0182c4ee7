/*
 * Describes a purchasable item with its coin and credit amounts, store key and public key. It also
 * serves as a wrapper whose "inapp_key_list" holds a list of such items. Only the list field has
 * @SerializedName, so under Gson's default naming the other JSON keys must match the field names.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InAppPurchaseModel {

    String id;
    String name;
    String num_of_coins;
    String num_of_credits;
    String inappPurchaseKey;
    String base64EncodedPublicKey;

    /**
     * The empty-list initializer runs only when a constructor of this class runs. A list set from
     * JSON or through setObjInAppKeyList replaces it, and that list may be null.
     */
    @SerializedName("inapp_key_list")
    public ArrayList<InAppPurchaseModel> objInAppKeyList = new ArrayList<>();
    /**
     * Arguments come in the order id, name, inappPurchaseKey, num_of_coins, num_of_credits,
     * base64EncodedPublicKey, which differs from the field order above. All six are Strings, so a
     * swapped pair still compiles.
     */
    public InAppPurchaseModel(String id,
                              String name,
                              String inappPurchaseKey,
                              String num_of_coins,
                              String num_of_credits,
                              String base64EncodedPublicKey){
        this.id = id;
        this.name = name;
        this.num_of_coins = num_of_coins;
        this.num_of_credits = num_of_credits;
        this.inappPurchaseKey = inappPurchaseKey;
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    public String getBase64EncodedPublicKey() {
        return base64EncodedPublicKey;
    }

    public String getId() {
        return id;
    }

    public String getInappPurchaseKey() {
        return inappPurchaseKey;
    }

    public String getName() {
        return name;
    }

    /**
     * The coin and credit counts are strings with no setters here; only the constructor assigns
     * them.
     */
    public String getNum_of_coins() {
        return num_of_coins;
    }

    public String getNum_of_credits() {
        return num_of_credits;
    }

    public ArrayList<InAppPurchaseModel> getObjInAppKeyList() {
        return objInAppKeyList;
    }

    public void setBase64EncodedPublicKey(String base64EncodedPublicKey) {
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInappPurchaseKey(String inappPurchaseKey) {
        this.inappPurchaseKey = inappPurchaseKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjInAppKeyList(ArrayList<InAppPurchaseModel> objInAppKeyList) {
        this.objInAppKeyList = objInAppKeyList;
    }


    /**
     * Prints every field, including the public key, and prints the nested list through each
     * element's own toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "InAppPurchaseModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", num_of_coins='" + num_of_coins + '\'' +
                ", num_of_credits='" + num_of_credits + '\'' +
                ", inappPurchaseKey='" + inappPurchaseKey + '\'' +
                ", base64EncodedPublicKey='" + base64EncodedPublicKey + '\'' +
                ", objInAppKeyList=" + objInAppKeyList +
                '}';
    }
}
