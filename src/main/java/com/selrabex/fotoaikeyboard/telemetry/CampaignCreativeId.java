/*
 * Immutable value key built from campaign id, campaign version and creative id, with
 * field-by-field equality and a matching hash so it can serve as a map or set key.
 */
package com.selrabex.fotoaikeyboard.telemetry;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;

public final class CampaignCreativeId {
    public final int campaignId;
    public final int campaignVersion;
    public final int creativeId;

    public CampaignCreativeId(int campaignId, int campaignVersion, int creativeId) {
        this.campaignId = campaignId;
        this.campaignVersion = campaignVersion;
        this.creativeId = creativeId;
    }

    /**
     * Equality needs the exact same class and all three ints to match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CampaignCreativeId.class != o.getClass()) {
            return false;
        }
        CampaignCreativeId other = (CampaignCreativeId) o;
        if (this.campaignId != other.campaignId) {
            return false;
        }
        if (this.campaignVersion != other.campaignVersion) {
            return false;
        }
        return this.creativeId == other.creativeId;
    }

    /**
     * Standard 31-multiplier fold: for ids (1, 2, 3) it gives ((1*31+2)*31)+3 = 1026, and equal
     * keys always get equal hashes.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return (((this.campaignId * 31) + this.campaignVersion) * 31) + this.creativeId;
    }

    /**
     * The text starts with CcId{campaignId= followed by the id and version;
     * TextHelper.appendIntChar receives the builder, the creative id and the closing brace to
     * finish it.
     */
    @Override // java.lang.Object
    public final String toString() {
        return TextHelper.appendIntChar(new StringBuilder("CcId{campaignId=").append(this.campaignId).append(", campaignVersion=")
                .append(this.campaignVersion).append(", creativeId="), this.creativeId, '}');
    }
}
