// Stand-in for In-App Messaging's link to Firebase A/B Testing (moved into this package by the
// renaming): A/B testing needs analytics, which records nothing here, so no experiment is taken.
package com.selrabex.fotoaikeyboard.experiments;

import com.selrabex.fotoaikeyboard.abt.AbtException;
import com.selrabex.fotoaikeyboard.abt.ExperimentInfo;

import java.util.List;

public final class ExperimentActivator {
    public final AbTesting abTesting;

    public ExperimentActivator(AbTesting abTesting) {
        this.abTesting = abTesting;
    }

    public static final class AbTesting {

        public void throwIfNoAnalytics() throws AbtException {
            throw new AbtException("Firebase Analytics is not available.");
        }

        public void addExperiments(List<ExperimentInfo> experiments) throws AbtException {
            throwIfNoAnalytics();
        }
    }
}
