/*
 * Holds the settings and state for one cached source: a key, a primary and a secondary
 * CacheSource, timeouts, flags, a JSON object and a string-keyed attribute map. The location
 * getters (getUri, getPath, getLength, getSourceSize, isTypeZero) each call useSecondary() to pick
 * a source. When it is false they read the primary, or return null, 0 or true if the primary is
 * null. useSecondary reads the static AppContextHolder.sourceMode on every call, so two getters
 * called in a row can read different sources if that value changes between them.
 */
package com.selrabex.fotoaikeyboard.config;

import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.app.AppContextHolder;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class CacheConfig implements Serializable {
    private String cacheKey;
    private int state;
    private int mode;
    /**
     * Defaults to 200 * 1024 = 204800.
     */
    private int maxSize = 200 * 1024;
    private int minSize = 0;
    private int threshold = 0;
    /**
     * Protected so subclasses can set it; -1 means unset, which getRatio returns as is.
     */
    protected float ratio = -1;
    private CacheSource primary;
    private CacheSource secondary;
    private int sourceType = 0;
    private int sourceKind = 0;
    /**
     * putAttribute and getAttribute lock this instance, but code using this public map directly
     * does not take that lock.
     */
    public final HashMap<String, Object> attributes = new HashMap<>();
    /**
     * All three timeouts start at 10000 unless a setter changes them.
     */
    private int timeout = 10000;
    private int readTimeout = 10000;
    private int writeTimeout = 10000;
    private int count = 0;
    private int size;
    private boolean debug;
    private boolean encrypted;
    private String path;
    private long timestamp;
    private String uri;
    public String name;
    public int version = 1;
    private boolean enabled;
    /**
     * Starts as an empty JSONObject, so getCacheSize returns 0 until the key is added.
     */
    private JSONObject json = new JSONObject();

    public int getMode() {
        return this.mode;
    }

    /**
     * optInt returns 0 when the key is missing or its value cannot be read as an int.
     */
    public int getCacheSize() {
        return this.json.optInt("pitaya_cache_size", 0);
    }

    public JSONObject getJson() {
        return this.json;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    /**
     * Uses the same source choice as getUri; for example, a secondary of size 500 that is chosen
     * gives 500, and with no secondary chosen and a null primary the result is 0.
     */
    public int getSourceSize() {
        return this.useSecondary()
                ? this.secondary.getSize()
                : (
                this.primary != null
                        ? this.primary.getSize()
                        : 0
        );
    }

    /**
     * Only state 2 counts as completed, while isRunning also accepts 1.
     */
    public boolean isCompleted() {
        return this.state == 2;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isRunning() {
        return this.state == 1 || this.state == 2;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public synchronized Object getAttribute(String key) {
        return this.attributes.get(key);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int level;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public synchronized void putAttribute(String key, Object value) {
        this.attributes.put(key, value);
    }

    /**
     * Sets only the key, the sources and the two source selectors; the other fields keep their
     * defaults.
     */
    public CacheConfig(
            String cacheKey,
            CacheSource primary,
            CacheSource secondary,
            int sourceType,
            int sourceKind
    ) {
        this.cacheKey = cacheKey;
        this.primary = primary;
        this.secondary = secondary;
        this.sourceType = sourceType;
        this.sourceKind = sourceKind;
    }

    /**
     * True only if sourceKind is 1, the secondary exists with a non-empty uri, and either the
     * global sourceMode is 2 or this config's sourceType is 1; for example, sourceKind 1 with
     * sourceType 0 uses the secondary only while sourceMode is 2.
     */
    public boolean useSecondary() {
        return this.sourceKind == 1
                && this.secondary != null
                && !TextUtils.isEmpty(this.secondary.uri)
                && (
                AppContextHolder.sourceMode == 2
                        || this.sourceType == 1
        );
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getCount() {
        return this.count;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public int getSize() {
        return this.size;
    }

    public CacheSource getSecondary() {
        return this.secondary;
    }

    /**
     * Null when the secondary is not chosen and there is no primary.
     */
    public String getUri() {
        return this.useSecondary()
                ? this.secondary.uri
                : (this.primary != null ? this.primary.uri : null);
    }

    public long getLength() {
        return this.useSecondary()
                ? this.secondary.length
                : (this.primary != null ? this.primary.length : 0);
    }

    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    public CacheSource getPrimary() {
        return this.primary;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    // MediaHelper's names for the same two getters.
    public CacheSource primary() {
        return getPrimary();
    }

    public long timestamp() {
        return getTimestamp();
    }

    /**
     * Both branches give the same value, so the result is always the current ratio field.
     */
    public float getRatio() {
        if (this.ratio != -1) {
            return this.ratio;
        }
        return -1;
    }

    public String getPath() {
        return this.useSecondary()
                ? this.secondary.getPath()
                : (this.primary != null ? this.primary.getPath() : null);
    }

    /**
     * With no secondary chosen, a missing primary also counts as type zero.
     */
    public boolean isTypeZero() {
        return this.useSecondary()
                ? this.secondary.type == 0
                : (this.primary == null || this.primary.type == 0);
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }
}
