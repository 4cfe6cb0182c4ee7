/*
 * Builds a new SessionState on each get by pulling one value from each of fifteen injected
 * providers and casting it to the matching constructor parameter type. The providers themselves
 * are held, not their values, so each call asks them again. A provider that returns the wrong type
 * makes get throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.async2;

import com.selrabex.fotoaikeyboard.providers.DependencyProvider;
import com.selrabex.fotoaikeyboard.gates.Gate;
import com.selrabex.fotoaikeyboard.inject.LazyProvider;
import javax.inject.Provider;
import com.selrabex.fotoaikeyboard.sets.SetProvider;
import com.selrabex.fotoaikeyboard.inject.ValueProvider;
import com.selrabex.fotoaikeyboard.storage.Storage;
import com.selrabex.fotoaikeyboard.counters.Counter;
import com.selrabex.fotoaikeyboard.sinks.Sink;

import java.util.concurrent.Executor;

public final class SessionProvider implements Provider {
    /**
     * Fields keep constructor order; they are read only inside get.
     */
    public final DependencyProvider providerOne;
    public final DependencyProvider providerTwo;
    public final DependencyProvider providerThree;
    public final DependencyProvider providerFour;
    public final ValueProvider providerFive;
    public final DependencyProvider providerSix;
    public final DependencyProvider providerSeven;
    public final DependencyProvider providerEight;
    public final DependencyProvider providerNine;
    public final DependencyProvider providerTen;
    public final LazyProvider providerEleven;
    public final SetProvider providerTwelve;
    /**
     * Used purely as a provider: its get result becomes the Cleaner argument.
     */
    public final FontGridAdapter providerThirteen;
    /**
     * Unlike the others, this one is read through its delegate field, not get.
     */
    public final LazyProvider providerFourteen;
    public final DependencyProvider providerFifteen;

    public SessionProvider(DependencyProvider providerOne, DependencyProvider providerTwo, DependencyProvider providerThree, DependencyProvider providerFour, ValueProvider providerFive, DependencyProvider providerSix, DependencyProvider providerSeven, DependencyProvider providerEight, DependencyProvider providerNine, DependencyProvider providerTen, LazyProvider providerEleven, SetProvider providerTwelve, FontGridAdapter providerThirteen, LazyProvider providerFourteen, DependencyProvider providerFifteen) {
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
        this.providerThree = providerThree;
        this.providerFour = providerFour;
        this.providerFive = providerFive;
        this.providerSix = providerSix;
        this.providerSeven = providerSeven;
        this.providerEight = providerEight;
        this.providerNine = providerNine;
        this.providerTen = providerTen;
        this.providerEleven = providerEleven;
        this.providerTwelve = providerTwelve;
        this.providerThirteen = providerThirteen;
        this.providerFourteen = providerFourteen;
        this.providerFifteen = providerFifteen;
    }

    /**
     * Arguments follow SessionState's parameter order, so the twelfth provider feeds the Sink and
     * the thirteenth the Cleaner. Because SessionState stores sink in stateThirteen and cleaner in
     * stateTwelve, providerTwelve's value ends up in stateThirteen. Reordering either list without
     * the other would misplace these two values or fail a cast.
     */
    @Override
    public final Object get() {
        return new SessionState((Storage) this.providerOne.get(), (Storage) this.providerTwo.get(), (TaskHolder) this.providerThree.get(), (Gate) this.providerFour.get(), (Scheduler) this.providerFive.get(), (ConfigHolder) this.providerSix.get(), (Monitor) this.providerSeven.get(), (Tracker) this.providerEight.get(), (Reporter) this.providerNine.get(), (Counter) this.providerTen.get(), (Emitter) this.providerEleven.get(), (Sink) this.providerTwelve.get(), (Cleaner) this.providerThirteen.get(), (Initializer) this.providerFourteen.delegate, (Executor) this.providerFifteen.get());
    }
}
