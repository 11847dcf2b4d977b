/*
 * Holds one medicine reminder as plain mutable fields; Local_Notification_Receiver reads id,
 * forever, date and days from each stored row to decide whether an alarm posts.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One row of medicine_reminder (see PC_DatabaseHelper.get_medicine_reminder).
 */
public class MedicineReminderData {
    /**
     * Local_Notification_Receiver compares this with the alarm's KEY_MEDICINE_ID extra, which
     * defaults to 0 when the extra is absent.
     */
    private int id;
    private String medicine_name;
    private String time;
    /**
     * When forever is false this must parse as dd/MM/yyyy: a row that fails throws inside the
     * receiver, is logged and posts nothing.
     */
    private String date;
    private String notification_text;
    private String noteDate;
    /**
     * When true the receiver posts without looking at date or days.
     */
    private boolean forever;
    private boolean teking_pill;
    /**
     * With forever false the receiver posts only while date is not after today and
     * ConstantData.GetDifference(date, today) is below this count.
     */
    private int days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(String noteDate) {
        this.noteDate = noteDate;
    }

    public boolean isForever() {
        return forever;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public boolean isTeking_pill() {
        return teking_pill;
    }

    public void setTeking_pill(boolean teking_pill) {
        this.teking_pill = teking_pill;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
