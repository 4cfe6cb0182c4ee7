package com.selrabex.fotoaikeyboard.http;

import java.util.ArrayList;

/**
 * Request headers as one list of alternating names and values, in the order added.
 */
public final class HeaderListBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);
}
