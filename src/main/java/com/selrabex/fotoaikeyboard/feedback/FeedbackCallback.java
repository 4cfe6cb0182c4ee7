package com.selrabex.fotoaikeyboard.feedback;

// Runs when a feedback sub-category is picked in the dialog, with its title and id.
public interface FeedbackCallback extends kotlin.jvm.functions.Function2 {
}
