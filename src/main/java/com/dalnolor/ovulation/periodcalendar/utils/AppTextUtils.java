package com.dalnolor.ovulation.periodcalendar.utils;

/**
 * Null-or-empty tests for texts. Text made only of spaces counts as empty.
 */
public final class AppTextUtils {

    private AppTextUtils() {
    }

    public static boolean isTextNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotNullOrEmptyText(String text) {
        return !isTextNullOrEmpty(text);
    }
}
