package com.moloco.sdk.internal.services;

/**
 * Data class holding device information.
 *
 * <p>Purpose: 디바이스 정보를 보유하는 데이터 클래스.
 */
public final class DeviceInfo2 {

    /**
     * Instances are value objects: equals and hashCode compare every field except the fixed "os"
     * entry, which toString prints but no field stores.
     */
    public final String manufacturer;

    public final String model;

    public final String hwVersion;

    public final boolean isTablet;

    public final String osVersion;

    public final int apiLevel;

    public final String language;

    public final String mobileCarrier;

    public final float screenDensity;

    public final long dbtMs;

    public final String hardware;

    public final String brand;

    /**
     * Constructs a DeviceInfo2 with the specified device information.
     *
     * <p>Purpose: 지정된 디바이스 정보로 DeviceInfo2를 구성(생성)합니다.
     *
     * @param manufacturer 제조사.
     * @param model 모델명.
     * @param hwVersion 하드웨어 버전.
     * @param isTablet 태블릿 여부.
     * @param osVersion OS 버전.
     * @param apiLevel API 레벨.
     * @param language 디바이스 언어.
     * @param mobileCarrier 이동통신사.
     * @param screenDensity 화면 밀도.
     * @param dbtMs dbt 값(ms).
     * @param hardware 하드웨어 정보.
     * @param brand 브랜드.
     */
    public DeviceInfo2(
            String manufacturer,
            String model,
            String hwVersion,
            boolean isTablet,
            String osVersion,
            int apiLevel,
            String language,
            String mobileCarrier,
            float screenDensity,
            long dbtMs,
            String hardware,
            String brand) {
        // Fields are assigned as given, with no null checks. equals and hashCode call methods on
        // every String field, so a null here makes them throw NullPointerException.
        this.manufacturer = manufacturer;
        this.model = model;
        this.hwVersion = hwVersion;
        this.isTablet = isTablet;
        this.osVersion = osVersion;
        this.apiLevel = apiLevel;
        this.language = language;
        this.mobileCarrier = mobileCarrier;
        this.screenDensity = screenDensity;
        this.dbtMs = dbtMs;
        this.hardware = hardware;
        this.brand = brand;
    }

    /**
     * Compares this DeviceInfo2 with another object for equality.
     *
     * <p>Purpose: 이 DeviceInfo2를 다른 객체와 비교해 동일 여부를 판단합니다.
     *
     * @param o 비교할 객체.
     * @return 동일하면 {@code true}, 아니면 {@code false}.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DeviceInfo2)) {
            return false;
        }

        DeviceInfo2 other = (DeviceInfo2) o;

        if (!manufacturer.equals(other.manufacturer)) {
            return false;
        }

        if (!model.equals(other.model)) {
            return false;
        }

        if (!hwVersion.equals(other.hwVersion)) {
            return false;
        }

        if (isTablet != other.isTablet) {
            return false;
        }

        if (!osVersion.equals(other.osVersion)) {
            return false;
        }

        if (apiLevel != other.apiLevel) {
            return false;
        }

        if (!language.equals(other.language)) {
            return false;
        }

        if (!mobileCarrier.equals(other.mobileCarrier)) {
            return false;
        }

        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode below.
        if (Float.compare(screenDensity, other.screenDensity) != 0) {
            return false;
        }

        if (dbtMs != other.dbtMs) {
            return false;
        }

        if (!hardware.equals(other.hardware)) {
            return false;
        }

        if (!brand.equals(other.brand)) {
            return false;
        }

        return true;
    }

    /**
     * Computes the hash code for this DeviceInfo2.
     *
     * <p>Purpose: 이 DeviceInfo2의 해시 코드를 계산합니다.
     *
     * @return 해시 코드.
     */
    @Override
    public int hashCode() {
        int result = manufacturer.hashCode();
        result = 31 * result + model.hashCode();
        result = 31 * result + hwVersion.hashCode();
        // The fold order must match the field order used in equals. Changing either one alone
        // still compiles but gives different hashes for different field sets.
        result = 31 * result + (isTablet ? 1 : 0);
        // 고정된 os 값 "android"의 해시 코드
        result = 31 * result - 861391249;
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + apiLevel;
        result = 31 * result + language.hashCode();
        result = 31 * result + mobileCarrier.hashCode();
        result = 31 * result + Float.hashCode(screenDensity);
        result = 31 * result + Long.hashCode(dbtMs);
        result = 31 * result + hardware.hashCode();
        result = 31 * result + brand.hashCode();
        return result;
    }

    /**
     * Returns a string representation of this DeviceInfo2.
     *
     * <p>Purpose: 이 DeviceInfo2의 문자열 표현을 반환합니다.
     *
     * @return 디바이스 정보 문자열.
     */
    @Override
    public String toString() {
        return "DeviceInfo(manufacturer=" + manufacturer
                + ", model=" + model
                + ", hwVersion=" + hwVersion
                + ", isTablet=" + isTablet
                + ", os=android, osVersion=" + osVersion
                + ", apiLevel=" + apiLevel
                + ", language=" + language
                + ", mobileCarrier=" + mobileCarrier
                + ", screenDensity=" + screenDensity
                + ", dbtMs=" + dbtMs
                + ", hardware=" + hardware
                + ", brand=" + brand
                + ')';
    }
}
