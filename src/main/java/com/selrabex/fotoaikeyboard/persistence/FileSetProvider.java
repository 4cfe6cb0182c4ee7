package com.selrabex.fotoaikeyboard.persistence;

import java.util.NavigableSet;

/** The names of the stored session files, in their sort order. */
public interface FileSetProvider {
    NavigableSet getFiles();
}
