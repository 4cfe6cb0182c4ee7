package com.selrabex.fotoaikeyboard.feedback;

// Runs when a feedback sub-category is picked in the dialog.
public interface FeedbackCallback {
    void invoke();
}
