/*
 * Holds parsed link response data, which alone decides equality and hash code. fromJson converts
 * the JSONObject back to text and parses it with JsonParser into this class. Any failure is logged
 * and an empty LinkResponse is returned, so callers never get null.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.json.JsonParser;
import com.selrabex.fotoaikeyboard.logging.Logger2;

import java.util.Objects;

import org.json.JSONObject;

public final class LinkResponse {
    public static final int defaultFlags;
    /**
     * Created eagerly, so data is non-null even on an empty fallback response.
     */
    public final LinkResponseData data = new LinkResponseData();

    static {
        defaultFlags = 0;
        new Logger2(LinkResponse.class.getSimpleName());
    }

    public static LinkResponse fromJson(JSONObject jSONObject) {
        try {
            JsonParser jsonParser = new JsonParser();
            return jsonParser.fromJson(LinkResponse.class, jSONObject.toString());
        } catch (Throwable th) {
            ErrorLogger.logException(th);
            return new LinkResponse();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a null or any other type is unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkResponse linkResponse = (LinkResponse) obj;
        return this.data.equals(linkResponse.data);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.data);
    }
}
