/*
 * Runs one write per execute call: it takes a ConnectionHandle from the BaseBinder parent, lets
 * the subclass bind the object's values into it, commits, then hands the handle back.
 */
package com.selrabex.fotoaikeyboard.database;

import com.selrabex.fotoaikeyboard.callbacks.BaseBinder;
import com.selrabex.fotoaikeyboard.statements.ConnectionHandle;

public abstract class StatementAdapter extends BaseBinder {
    public abstract void bindValues(ConnectionHandle handle, Object obj);

    public final void execute(Object obj) {
        ConnectionHandle obtainStatement = obtainStatement();
        try {
            bindValues(obtainStatement, obj);
            obtainStatement.commit();
        } finally {
            // Runs even when binding or commit throws, so a handle once obtained is returned
            // whether or not the write succeeded.
            releaseStatement(obtainStatement);
        }
    }

    public StatementAdapter(DatabaseHolder database) {
        super(database);
    }
}
