package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One day on the cycle chart's x axis: its label and its dd/MM/yyyy key.
 */
public class DateDAta {
    private String date;
    private String full_date;
    private int year;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFull_date() {
        return full_date;
    }

    public void setFull_date(String full_date) {
        this.full_date = full_date;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
