package com.selrabex.fotoaikeyboard.appUtils;

/* An entry of a sorted list. */
public interface Item {
}
