/*
 * An immutable pair of IAB TCF consent values, either of which is null when its preference is
 * absent. GDPR applies only when gdprApplies equals 1; null or any other value means it does not.
 * equals and hashCode cover both fields null-safely, so a changed pair can be told from a reread
 * of the same one.
 */
package com.selrabex.fotoaikeyboard.deviceinfo;

import java.util.Objects;

public final class ConsentData {
    public final Integer gdprApplies;
    public final String tcString;

    public ConsentData(Integer gdprApplies, String tcString) {
        this.gdprApplies = gdprApplies;
        this.tcString = tcString;
    }

    public final boolean isGdprApplying() {
        // Comparing against a boxed 1 through Objects.equals avoids unboxing a null.
        return Objects.equals(this.gdprApplies, 1);
    }

    public final boolean isGdprUser() {
        return isGdprApplying();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConsentData.class != obj.getClass()) {
            return false;
        }
        ConsentData consentData = (ConsentData) obj;
        if (!Objects.equals(this.gdprApplies, consentData.gdprApplies) || !Objects.equals(this.tcString, consentData.tcString)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.gdprApplies, this.tcString);
    }
}
