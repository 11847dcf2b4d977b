/*
 * Keeps the app's settings in one private SharedPreferences file and exposes typed getters and
 * setters through a lazily created shared instance. Callers get the object from getInstance, then
 * read or write values under the public key constants declared here. Each put method opens an
 * editor, stores one value and calls apply, which updates the in-memory copy at once and writes to
 * disk in the background. Doubles have no native slot, so they are stored as a long that holds
 * their raw bits.
 */
package com.dalnolor.ovulation.periodcalendar.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferenceUtils {
    private static final String PREFERENCE_NAME = "Nullcom_SharedPreference";
    public static final String KEY_Language_Code = "Language_Code";
    public static final String AppLDefaultLang = "app_default_lang";
    public static final String Lang_Default = "en";
    /**
     * Static, so every instance shares one handle, and each constructor call re-points it at the
     * same named file.
     */
    private static SharedPreferences preferences;
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static SharedPreferenceUtils SharedPreference = null;
    public static final String Key_Start_day = "Key_Start_dat";
    public static final String Key_Start_month = "Key_Start_month";
    public static final String Key_Start_year = "Key_Start_year";
    public static final String Key_IS_Period_reminder_on = "Key_IS_Period_reminder_on";
    public static final String Key_IS_Period_reminder_set = "Key_IS_Period_reminder_set";
    public static final String Key_IS_Ovulation_reminder_on = "Key_IS_Ovulation_reminder_on";
    public static final String Key_IS_Ovulation_reminder_set = "Key_IS_Ovulation_reminder_set";
    public static final String Key_IS_Ferile_reminder_on = "Key_IS_Ferile_reminder_on";
    public static final String Key_IS_Pregnancy_on = "Key_IS_Pregnancy_on";
    public static final String Key_IS_DrinkWater_reminder_on = "Key_IS_DrinkWater_reminder_on";
    public static final String Key_Cycle_length = "Key_Cycle_length";
    public static final String Key_Start_day_of_period = "Key_Start_day_of_period";
    public static final String Key_End_day_of_period = "Key_End_day_of_period";
    public static final String Key_Is_First_time = "Key_Is_First_time";
    public static final String Key_current_period_day = "Key_current_period_day";
    public static final String Key_bleeding_days = "Key_bleeding_days";

    public static final String Key_fertility_start_day = "Key_fertility_start_day";
    public static final String Key_fertility_end_day = "Key_fertility_end_day";

    public static final String Key_ovulation_day = "Key_ovulation_day";
    public static final String KEY_SELECTED_UNIT = "Selected_unit";
    public static final String KEY_SELECTED_HEIGHT_UNIT = "Selected_height_unit";
    public static final String KEY_SELECTED_WEIGHT_UNIT = "Selected_weight_unit";
    public static final String KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER = "KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER";
    public static final String Key_Is_Lang_First_Time = "Key_Is_Lang_First_Time";
    public static final String Key_Is_From_Input_Activity = "Key_Is_From_Input_Activity";
    public static final String Key_Is_period_edited = "Key_Is_period_edited";
    public static final String Key_Is_period_end_edited = "Key_Is_period_end_edited";

    public static final String KEY_Subscription_Product_id = "Subscription_Product_id";
    public static final String KEY_Ad_Remove_Count = "Ad_Remove_Count";
    public static final String KEY_HOME_INTER_ADS_COUNT = "KEY_HOME_INTER_ADS_COUNT";
    public static final String KEY_IS_FIRST_NATIVE = "is_first_native";
    public static final String KEY_IS_ONBOARDING_SHOW = "onboarding_show";
    public static final String KEY_IS_ANIMATION_SHOW = "is_animation_show";
    public static final String KEY_CURRENT_CLICK_COUNT = "current_click_count";
    public static final String KEY_Curr_Timestamp = "KEY_Curr_Timestamp";
    public static final String KEY_IS_CONSENT = "IS_CONSENT";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public SharedPreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first Context passed here is used to open the file, and Contexts passed on later
     * calls are ignored.
     */
    public static SharedPreferenceUtils getInstance(Context context) {
        if (SharedPreference == null) {
            SharedPreference = new SharedPreferenceUtils(context);
        }
        return SharedPreference;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The boxed value is unboxed for the editor call, so a null Boolean throws
     * NullPointerException. The same holds for the other boxed put methods.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(String.valueOf(key), value);
        editor.apply();
    }

    public void putFloat(String key, Float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Stores the value under the decimal text of the number, so putInt(5, v) is read back with
     * getInt("5").
     */
    public void putInt(int key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(String.valueOf(key), value);
        editor.apply();
    }

    /**
     * Replaces any set already stored under the key.
     */
    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }


    /**
     * Reads a double saved by putDouble_to_Long. The default is converted to bits too, so a
     * missing key returns defaultValue exactly. For example, 1.0 is stored as the long
     * 0x3FF0000000000000 and decodes back to 1.0.
     */
    public double getDouble_to_Long(String key, double defaultValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    /**
     * Pair this with getDouble_to_Long. Reading the same key with getLong returns the raw bit
     * pattern, not the number.
     */
    public void putDouble_to_Long(String key, double value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(String.valueOf(key), Double.doubleToLongBits(value));
        editor.apply();
    }

    /**
     * Reading a key that was stored under another type throws ClassCastException, so each key must
     * keep one type across all callers.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Returns 0f when the key is missing.
     */
    public Float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }

    /**
     * Returns null when the key is absent, unlike the two-argument form.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(String.valueOf(key), defaultValue);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * A missing key reads as 0, as it does for getInt(key).
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public int getInt(String key) {
        return preferences.getInt(String.valueOf(key), 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(String.valueOf(key), defaultValue);
    }
}
