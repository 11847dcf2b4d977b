package com.dalnolor.ovulation.periodcalendar;

import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric gives each test a fresh application, but the app's static preferences singleton and
 * database adapter would still hold the previous test's: rebind both to this test's application.
 */
public abstract class FreshAppTest {
    @Before
    public void freshAppState() {
        new SharedPreferenceUtils(RuntimeEnvironment.getApplication());
        ConstantData.pc_dbAdapter = null;
    }
}
