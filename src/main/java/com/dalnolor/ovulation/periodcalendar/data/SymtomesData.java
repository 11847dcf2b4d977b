/*
 * Holds one entry as plain mutable fields that callers set and read with no checks or conversion.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One row of symptoms or moods (see PC_DatabaseHelper.get_symptoms_details and get_moods_details).
 */
public class SymtomesData {
    private int id;
    private String symtome_name;
    /**
     * Reads false until setChecked(true), so a freshly built entry is unchecked.
     */
    private boolean checked;
    /**
     * Both date and timeStamp are kept as text; nothing here parses them or relates one to the
     * other.
     */
    private String date;
    private String timeStamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSymtome_name() {
        return symtome_name;
    }

    public void setSymtome_name(String symtome_name) {
        this.symtome_name = symtome_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
