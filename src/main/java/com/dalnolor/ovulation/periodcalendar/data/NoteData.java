/*
 * Holds one day's note as plain mutable fields that callers fill and read with no checks or
 * conversion. The numeric measures default to 0 or 0.0, so a note whose weight, temperature,
 * height or water count was never set reads the same as one where zero was stored.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One row of notes_ (see PC_DatabaseHelper.get_notes_details).
 */
public class NoteData {
    private int note_id;
    private String note_date;
    /**
     * Stored as given; nothing here limits the range of rating.
     */
    private int rating;
    private String ovulation_result;
    /**
     * Weight, temperature and height are doubles, so a fractional value such as 36.6 is kept,
     * while drunk_water is an int and holds whole counts only.
     */
    private double weight;
    private double temperature;
    private double height;
    private int drunk_water;
    private String note_text;

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public String getNote_date() {
        return note_date;
    }

    public void setNote_date(String note_date) {
        this.note_date = note_date;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getOvulation_result() {
        return ovulation_result;
    }

    public void setOvulation_result(String ovulation_result) {
        this.ovulation_result = ovulation_result;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getDrunk_water() {
        return drunk_water;
    }

    public void setDrunk_water(int drunk_water) {
        this.drunk_water = drunk_water;
    }

    public String getNote_text() {
        return note_text;
    }

    public void setNote_text(String note_text) {
        this.note_text = note_text;
    }
}
