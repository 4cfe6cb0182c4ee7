/*
 * One release() call that a holder makes on an implementing object.
 */
package com.selrabex.fotoaikeyboard.lifecycle;

public interface Releasable {
    void release();
}
