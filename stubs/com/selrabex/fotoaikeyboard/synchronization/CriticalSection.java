// Stand-in for the Firebase event transport's SynchronizationGuard.CriticalSection (not on the build path),
// which the copied event store code in callbacks2.MultiTaskCallback implements.
package com.selrabex.fotoaikeyboard.synchronization;

public interface CriticalSection {
    Object execute();
}
