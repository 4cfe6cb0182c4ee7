package com.selrabex.fotoaikeyboard.ads;

import org.json.JSONObject;

/* The GDPR consent last handed to the ad networks. */
public final class ConsentStore {
    public static JSONObject gdprConsent;

    private ConsentStore() {
    }
}
