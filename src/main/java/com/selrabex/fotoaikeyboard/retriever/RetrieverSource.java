/*
 * An empty marker interface; it declares no methods.
 */
package com.selrabex.fotoaikeyboard.retriever;

public interface RetrieverSource {
}
