/*
 * Robolectric tests of AppPreference. They check that typed values written through it read back
 * and that missing keys give empty or zero defaults. They also check that the notification switch
 * follows the default shared preferences, not the store its own setters write.
 */
package com.telnelin.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {

    /**
     * AppPreference keeps the first context, and the preferences read through it, for the whole
     * JVM, while each test gets a new application: the tests keep that context's default preferences.
     */
    private static AppPreference pref;
    private static SharedPreferences settings;

    @Before
    public void setUp() {
        // Only the first test sets these up, so pref and settings stay tied to that same first
        // context.
        if (pref == null) {
            Context context = RuntimeEnvironment.getApplication();
            pref = AppPreference.getInstance(context);
            settings = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    @Test
    public void typedValuesComeBackAndMissingKeysGiveDefaults() {
        pref.setString("name", "Ann");
        pref.setBoolean("flag", true);
        // The test expects plain getBoolean to read back what setBooleanForPush wrote.
        pref.setBooleanForPush("push", true);
        pref.setInteger("count", 7);
        pref.setLong("time", 1234567890123L);
        assertEquals("Ann", pref.getString("name"));
        assertTrue(pref.getBoolean("flag"));
        assertTrue(pref.getBoolean("push"));
        assertEquals(7, pref.getInteger("count"));
        // The cast selects the long overload of assertEquals rather than the Object one.
        assertEquals(1234567890123L, (long) pref.getLong("time"));

        // Absent keys give an empty string, false, 0 and 0L rather than null.
        assertEquals("", pref.getString("none"));
        assertFalse(pref.getBoolean("none"));
        assertEquals(0, pref.getInteger("none"));
        assertEquals(0L, (long) pref.getLong("none"));
    }

    @Test
    public void notificationsFollowTheDefaultPreferencesOnly() {
        // Starts true while perf_notification is absent from the default preferences.
        assertTrue(pref.isNotificationOn());
        // Writing the key through AppPreference leaves the switch on.
        pref.setBoolean("perf_notification", false);
        assertTrue(pref.isNotificationOn());
        // commit writes synchronously, so the next read already sees false.
        settings.edit().putBoolean("perf_notification", false).commit();
        assertFalse(pref.isNotificationOn());
    }
}
