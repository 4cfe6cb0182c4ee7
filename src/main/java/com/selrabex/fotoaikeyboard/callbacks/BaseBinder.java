/*
 * Backs three unrelated uses with the same three Object fields, chosen by constructor: a Room
 * statement holder (owner is the database, state an in-use flag, stateStack a lazily built shared
 * statement), a view binder (state a LayoutConfig, stateStack a LayoutInflater, owner an
 * InAppMessage), and a state stack (owner the root state, stateStack an ArrayList history, state
 * the current entry). Each method casts the fields for one of these uses, so calling it on an
 * instance built by another constructor throws ClassCastException. Subclasses supply the views,
 * the layout listener, the query text and the release hook.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.display.DisplayLog;
import com.selrabex.fotoaikeyboard.display.LayoutConfig;
import com.selrabex.fotoaikeyboard.drawables.DrawableTinter;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.InitializerLambda;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.model.ButtonModel;
import com.selrabex.fotoaikeyboard.model.InAppMessage;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseBinder implements Navigable {
    public final Object owner;
    public Object state;
    public final Object stateStack;

    /**
     * Statement mode: the AtomicBoolean starts false, meaning the shared statement is free, and
     * the Lazy defers building that statement until its value is first read.
     */
    public BaseBinder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.owner = database;
        this.state = new AtomicBoolean(false);
        this.stateStack = LazyKt.lazy(new InitializerLambda(this, 13));
    }

    /**
     * Tints the existing background with buttonHexColor, then sets the label text and its color. A
     * bad background color is logged and skipped. A bad text color is not caught, so
     * Color.parseColor's IllegalArgumentException reaches the caller after the text is already
     * set. Colors use forms like "#FF0000" or "#80FF0000".
     */
    public static void applyButtonStyle(Button button, ButtonModel buttonColor) {
        String parsedColor = buttonColor.text.hexColor;
        String backgroundColor = buttonColor.buttonHexColor;
        try {
            Drawable background = button.getBackground();
            // The tint changes the drawable in place, and the next line puts it back on the
            // button.
            DrawableTinter.tint(background, Color.parseColor(backgroundColor));
            button.setBackground(background);
        } catch (IllegalArgumentException e) {
            DisplayLog.logError("Error parsing background color: " + e.toString());
        }
        button.setText(buttonColor.text.content);
        button.setTextColor(Color.parseColor(parsedColor));
    }

    @Override
    public Object currentState() {
        return this.state;
    }

    /**
     * Only valid for instances built by the LayoutConfig constructor.
     */
    public LayoutConfig getCurrentContext() {
        return (LayoutConfig) this.state;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public abstract ImageView getIconView();

    public abstract ViewGroup getContainer();

    public abstract View getRootView();

    public abstract ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(HashMap map, View.OnClickListener actionHandler);

    /**
     * Room mode only. assertNotMainThread runs first, so main-thread callers fail before any
     * statement is handed out. The flag moves from false to true atomically, so only one caller at
     * a time holds the shared statement. For example, if two threads call this together, one gets
     * the cached statement and the other gets a fresh one compiled from queryKey(). Each result
     * should be passed to releaseStatement when done.
     */
    public SupportSQLiteStatement obtainStatement() {
        RoomDatabase databaseHolder;
        databaseHolder = (RoomDatabase) this.owner;
        databaseHolder.assertNotMainThread();
        // Hands out the shared statement unless it is already in use
        if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((Lazy) this.stateStack).getValue();
        }
        return databaseHolder.compileStatement(queryKey());
    }

    @Override
    public void popState() {
        ArrayList arrayList;
        arrayList = (ArrayList) this.stateStack;
        Object val = arrayList.remove(arrayList.size() - 1);
        this.state = val;
    }

    public abstract String queryKey();

    public abstract void release();

    /**
     * Drops the whole history and returns to the root state held in owner before calling the
     * subclass release hook, so release() sees the reset state.
     */
    public void reset() {
        ArrayList arrayList = (ArrayList) this.stateStack;
        arrayList.clear();
        this.state = this.owner;
        release();
    }

    /**
     * Does nothing for a null view or a null or empty color. An unparseable color is logged
     * together with the offending string instead of being thrown.
     */
    public static void setBackgroundColorSafe(View view, String color) {
        if (view != null && !TextUtils.isEmpty(color)) {
            try {
                view.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                DisplayLog.logError("Error parsing background color: " + e.toString() + " color: " + color);
            }
        }
    }

    /**
     * Compares by identity, so only the shared statement clears the in-use flag. Statements
     * compiled as extras are left for the caller to handle. Reading the Lazy here builds the
     * shared statement if it did not exist yet.
     */
    public void releaseStatement(SupportSQLiteStatement connectionHandle) {
        Intrinsics.checkNotNullParameter(connectionHandle, "statement");
        if (connectionHandle == ((Lazy) this.stateStack).getValue()) {
            ((AtomicBoolean) this.state).set(false);
        }
    }

    public BaseBinder(LayoutConfig context, LayoutInflater inflater, InAppMessage refs) {
        this.state = context;
        this.stateStack = inflater;
        this.owner = refs;
    }

    /**
     * Stack mode: the owner doubles as the initial state, so reset() can always return to it.
     */
    public BaseBinder(Object owner) {
        this.owner = owner;
        ArrayList arrayList = new ArrayList();
        this.stateStack = arrayList;
        this.state = owner;
    }

    @Override
    public void pushState(Object newState) {
        Object currentValue = this.state;
        ((ArrayList) this.stateStack).add(currentValue);
        this.state = newState;
    }
}
