package com.selrabex.fotoaikeyboard.exceptions;

/** A response that could not be read into its model. */
public class UnparcelableException extends RuntimeException {
}
