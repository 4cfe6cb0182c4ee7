package com.selrabex.fotoaikeyboard.data;

/** Where a Repository reads its items from. */
public interface DataSource {
}
