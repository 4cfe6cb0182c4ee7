/*
 * A final BaseAction subclass that exposes one shared instance through INSTANCE.
 */
package com.selrabex.fotoaikeyboard.action2;

public final class SharedAction extends BaseAction {
    public static final SharedAction INSTANCE = new SharedAction();
}
