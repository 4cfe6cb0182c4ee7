package com.selrabex.fotoaikeyboard.dialog3;

/** The screen a rating dialog answers: a top rating opens the store, a lower one its feedback. */
public interface RatingDialogCallback {
}
