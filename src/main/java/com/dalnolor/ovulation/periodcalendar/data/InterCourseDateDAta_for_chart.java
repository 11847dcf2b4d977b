/*
 * Carries one strip day's label, its full-date key and an intercourse mark as plain fields set by
 * the caller; nothing is checked, and interCourse reads false until setInterCourse(true) is
 * called.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One day of the intercourse screens' day strip.
 */
public class InterCourseDateDAta_for_chart {
    private String date_month;
    private String full_date;
    private boolean interCourse;

    public String getDate_month() {
        return date_month;
    }

    public void setDate_month(String date_month) {
        this.date_month = date_month;
    }

    public String getFull_date() {
        return full_date;
    }

    public void setFull_date(String full_date) {
        this.full_date = full_date;
    }

    public boolean isInterCourse() {
        return interCourse;
    }

    public void setInterCourse(boolean interCourse) {
        this.interCourse = interCourse;
    }
}
