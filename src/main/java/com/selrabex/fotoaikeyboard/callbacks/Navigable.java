/*
 * Describes an object that keeps a current state with push/pop history and receives item-level
 * change notifications. The default methods route cancel and dispatch through currentState().
 */
package com.selrabex.fotoaikeyboard.callbacks;

public interface Navigable {
    /**
     * Does nothing unless the current state implements StatementListener, in which case only its
     * onCancel runs.
     */
    default void cancelCurrent() {
        final Object currentState = this.currentState();
        StatementListener statementListener;
        if (currentState instanceof StatementListener) {
            statementListener = (StatementListener) currentState;
        } else {
            statementListener = null;
        }
        if (statementListener != null) {
            statementListener.onCancel();
        }
    }

    Object currentState();

    /**
     * Passes the current state as the first argument and o as the second.
     */
    default void dispatchTo(final Object o, final kotlin.jvm.functions.Function2 function2) {
        function2.invoke(this.currentState(), o);
    }

    default void onReset() {
    }

    void pushState(final Object state);

    void popState();

    void updateItem(final int index, final Object item);

    void onItemChanged(final int index, final int count);

    void onRangeChanged(final int from, final int to, final int count);

    void bindItem(final int index, final Object item);
}
