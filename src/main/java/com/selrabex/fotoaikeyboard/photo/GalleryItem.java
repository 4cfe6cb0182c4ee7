/*
 * Common base for the grid cell kinds; it has no members, and CategoryAdapter tells the kinds
 * apart with instanceof.
 */
package com.selrabex.fotoaikeyboard.photo;

public abstract class GalleryItem {


}
