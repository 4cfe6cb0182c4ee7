/*
 * A single-method source whose create call returns a Product.
 */
package com.selrabex.fotoaikeyboard.client;

import com.selrabex.fotoaikeyboard.product.Product;

public interface Source {
   Product create();
}
