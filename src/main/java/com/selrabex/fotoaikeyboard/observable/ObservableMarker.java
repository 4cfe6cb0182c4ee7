/*
 * Empty marker interface with no members; ObservableProperty implements it.
 */
package com.selrabex.fotoaikeyboard.observable;

public interface ObservableMarker {
}
