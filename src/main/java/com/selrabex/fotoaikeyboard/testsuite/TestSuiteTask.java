/*
 * Defers one of two static TestSuiteActivity calls on a given activity, chosen by kind, as a
 * Runnable.
 */
package com.selrabex.fotoaikeyboard.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final TestSuiteActivity activity;
    public final int kind;

    public TestSuiteTask(TestSuiteActivity testSuiteActivity, int kind) {
        this.kind = kind;
        this.activity = testSuiteActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.HISPj7KHQ7(this.activity);
                return;
            // Every kind other than 0, including negatives, runs this call.
            default:
                TestSuiteActivity.Wja3o2vx62(this.activity);
                return;
        }
    }
}
