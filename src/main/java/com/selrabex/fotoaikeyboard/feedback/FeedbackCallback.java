package com.selrabex.fotoaikeyboard.feedback;

// Runs when a feedback sub-category is picked in the dialog, with its name and id.
public interface FeedbackCallback {
    void invoke(String name, String id);
}
