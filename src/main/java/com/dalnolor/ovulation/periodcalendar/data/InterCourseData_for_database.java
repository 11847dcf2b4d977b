/*
 * Holds one stored intercourse record as six plain fields that callers fill through the setters
 * and read back through the getters; no setter checks or converts its argument, and a field never
 * set keeps the Java default of 0, false or null.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One row of intercourse (see PC_DatabaseHelper.get_intercourse_details).
 */
public class InterCourseData_for_database {
    /**
     * Row key; it reads 0 until setId is called.
     */
    private int id;
    private int num_of_time_counter;
    private boolean intercourse;
    /**
     * Free text, like protected_unprotected below; any string, including null, is stored as given.
     */
    private String female_orgasm;
    private String protected_unprotected;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum_of_time_counter() {
        return num_of_time_counter;
    }

    public void setNum_of_time_counter(int num_of_time_counter) {
        this.num_of_time_counter = num_of_time_counter;
    }

    public boolean isIntercourse() {
        return intercourse;
    }

    public void setIntercourse(boolean intercourse) {
        this.intercourse = intercourse;
    }

    public String getFemale_orgasm() {
        return female_orgasm;
    }

    public void setFemale_orgasm(String female_orgasm) {
        this.female_orgasm = female_orgasm;
    }

    public String getProtected_unprotected() {
        return protected_unprotected;
    }

    public void setProtected_unprotected(String protected_unprotected) {
        this.protected_unprotected = protected_unprotected;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
