// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void HISPj7KHQ7(TestSuiteActivity activity) {}
    public static void Wja3o2vx62(TestSuiteActivity activity) {}
}
