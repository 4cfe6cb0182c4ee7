/*
 * An immutable DeviceRollout carrying one rollout's ids, parameter and template version.
 */
package com.selrabex.fotoaikeyboard.rolloutstate;

public final class DeviceRolloutImpl implements DeviceRollout {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Order here is rollout, variant, then parameter key and value, unlike RolloutEntry's
     * constructor.
     */
    public DeviceRolloutImpl(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
