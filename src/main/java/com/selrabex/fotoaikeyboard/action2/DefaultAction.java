/*
 * An empty final subclass of BaseAction that adds no members of its own.
 */
package com.selrabex.fotoaikeyboard.action2;

public final class DefaultAction extends BaseAction {
}
