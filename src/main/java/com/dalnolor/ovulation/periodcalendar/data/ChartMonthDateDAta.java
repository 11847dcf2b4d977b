/*
 * Holds one month's values for the chart and intercourse screens. The fields are set and read
 * through plain setters and getters, with no checks or formatting.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One month of the chart and intercourse screens: month (0-based), its length and labels.
 */
public class ChartMonthDateDAta {
    private int month;
    private int totaldays;
    private String month_name;
    private String month_number_to_display;
    private String year_name;
    private boolean interCourse;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Whatever count the caller stores, such as 29 for February 2024; nothing here derives it from
     * month.
     */
    public int getTotaldays() {
        return totaldays;
    }

    public void setTotaldays(int totaldays) {
        this.totaldays = totaldays;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    /**
     * Text already prepared for display, kept apart from the int month.
     */
    public String getMonth_number_to_display() {
        return month_number_to_display;
    }

    public void setMonth_number_to_display(String month_number_to_display) {
        this.month_number_to_display = month_number_to_display;
    }

    public String getYear_name() {
        return year_name;
    }

    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }

    public void setInterCourse(boolean interCourse) {
        this.interCourse = interCourse;
    }
}
