/*
 * A Robolectric runner that reads its build-system properties from
 * com/android/tools/old/test_config.properties on the test classpath. A missing resource makes
 * load throw on a null stream, and that failure, like any other, is rethrown as
 * IllegalStateException.
 */
package com.brasatix.theme_keyboard;

import java.io.InputStream;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

public class OldAppTestRunner extends RobolectricTestRunner {
    public OldAppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        try (InputStream in = OldAppTestRunner.class.getClassLoader().getResourceAsStream("com/android/tools/old/test_config.properties")) {
            Properties p = new Properties();
            p.load(in);
            return p;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
