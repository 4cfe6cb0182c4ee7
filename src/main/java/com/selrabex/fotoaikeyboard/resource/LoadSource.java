/*
 * Enumerates two load sources, ZIP and ASSET, with no extra state.
 */
package com.selrabex.fotoaikeyboard.resource;

public enum LoadSource {
	ZIP,
	ASSET
}
