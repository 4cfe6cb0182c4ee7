/*
 * Holds the fifteen collaborators of one session in final fields, filled only by the constructor,
 * which SessionProvider calls on each get.
 */
package com.selrabex.fotoaikeyboard.async2;

import com.selrabex.fotoaikeyboard.storage.Storage;
import com.selrabex.fotoaikeyboard.gates.Gate;
import com.selrabex.fotoaikeyboard.counters.Counter;
import com.selrabex.fotoaikeyboard.sinks.Sink;

import java.util.concurrent.Executor;

public final class SessionState {
    public final Storage stateOne;
    public final Storage stateTwo;
    public final TaskHolder stateThree;
    public final Gate stateFour;
    public final Scheduler stateFive;
    public final ConfigHolder stateSix;
    public final Monitor stateSeven;
    public final Tracker stateEight;
    public final Reporter stateNine;
    public final Counter stateTen;
    public final Emitter stateEleven;
    /**
     * Numbering differs from parameter order: the cleaner, which is the thirteenth argument, is
     * stored here.
     */
    public final Cleaner stateTwelve;
    /**
     * Receives the sink, the twelfth argument, so field and argument numbers are swapped for these
     * two.
     */
    public final Sink stateThirteen;
    public final Initializer stateFourteen;
    public final Executor stateFifteen;

    /**
     * Parameters pass emitter, sink, cleaner in that order; a caller matching them by field number
     * would pass cleaner and sink the wrong way round.
     */
    public SessionState(Storage storage, Storage storage2, TaskHolder taskHolder, Gate gate, Scheduler scheduler, ConfigHolder configHolder, Monitor monitor, Tracker tracker, Reporter reporter, Counter counter, Emitter emitter, Sink sink, Cleaner cleaner, Initializer initializer, Executor executor) {
        this.stateOne = storage;
        this.stateTwo = storage2;
        this.stateThree = taskHolder;
        this.stateFour = gate;
        this.stateFive = scheduler;
        this.stateSix = configHolder;
        this.stateSeven = monitor;
        this.stateEight = tracker;
        this.stateNine = reporter;
        this.stateTen = counter;
        this.stateEleven = emitter;
        this.stateTwelve = cleaner;
        this.stateThirteen = sink;
        this.stateFourteen = initializer;
        this.stateFifteen = executor;
    }
}
