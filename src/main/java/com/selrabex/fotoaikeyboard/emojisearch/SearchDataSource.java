package com.selrabex.fotoaikeyboard.emojisearch;

// Defines the public interface for the search backend.
public interface SearchDataSource {
}
