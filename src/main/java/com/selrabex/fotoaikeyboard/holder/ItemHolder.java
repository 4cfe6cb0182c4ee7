/*
 * Holds a single public, mutable, untyped list that callers share directly.
 */
package com.selrabex.fotoaikeyboard.holder;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
}
