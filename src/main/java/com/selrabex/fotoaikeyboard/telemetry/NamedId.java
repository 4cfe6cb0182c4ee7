/*
 * Immutable name and id pair; CampaignData.findVariant reads these from its targets list.
 */
package com.selrabex.fotoaikeyboard.telemetry;

public final class NamedId {
    public final String name;
    public final int id;

    public NamedId(int id, String name) {
        this.name = name;
        this.id = id;
    }
}
