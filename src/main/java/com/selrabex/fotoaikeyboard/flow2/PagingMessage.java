/*
 * Abstract base for the messages that PagingLogLambda logs.
 */
package com.selrabex.fotoaikeyboard.flow2;

public abstract class PagingMessage {
}
