// Stand-in for the Moloco SDK: the builder of the user events an ad reports (nothing is reported).
package com.moloco.sdk.internal.services.events;

public interface eyd3OXAZgV {
}
