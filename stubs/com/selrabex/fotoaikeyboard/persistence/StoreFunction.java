// Stand-in for the Firebase event transport's store function (not on the build path), which the copied
// event store readers in dismissListeners.SwitchedCallback implement.
package com.selrabex.fotoaikeyboard.persistence;

public interface StoreFunction {
    Object apply(Object value);
}
