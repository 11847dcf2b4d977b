package com.dalnolor.ovulation.periodcalendar.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources speak the language the user chose (a code such as "en", "hi", "ar").
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * Wraps the context in a configuration carrying the given language; with no code the context
     * keeps its own configuration.
     */
    public static ContextWrapper wrap(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return new MyContextWrapper(context);
        }
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
