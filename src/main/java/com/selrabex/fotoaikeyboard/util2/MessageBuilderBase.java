/*
 * Empty abstract base with no members, adding no state or behaviour.
 */
package com.selrabex.fotoaikeyboard.util2;

public abstract class MessageBuilderBase {
}
