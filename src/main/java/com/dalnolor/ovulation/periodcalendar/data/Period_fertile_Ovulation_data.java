/*
 * Holds one cycle's record as plain mutable fields: five date strings for the period, fertile
 * window and ovulation, the start date again as separate day, month and year numbers, and the
 * bleeding days, cycle length and current flag. Setters store each value as given, so nothing here
 * keeps the strings and the numbers in step; a caller that moves the start must update both.
 */
package com.dalnolor.ovulation.periodcalendar.data;

/**
 * One row of period_details (see PC_DatabaseHelper.get_period_lists). Dates are dd/MM/yyyy text;
 * period_start_month is 0-based like Calendar.MONTH.
 */
public class Period_fertile_Ovulation_data {
    /**
     * Row key; it reads 0 until setPeriod_id is called.
     */
    private int period_id;
    private String period_start_day_month;
    private String period_end_day_month;
    /**
     * dd/MM/yyyy text does not sort by date: a day-15 string sorts after a day-01 string of the
     * next month, so compare these dates only after parsing them.
     */
    private String fertile_start_day_month;
    private String fertile_end_day_month;
    private String ovulation_Day_month;
    private int period_start_day;
    /**
     * Zero-based, so a period starting in March is stored here as 2 while period_start_day_month
     * carries 03 in its month part.
     */
    private int period_start_month;
    private int period_start_year;
    /**
     * bleeding_days and cycle_length are plain counts with no bounds check; both read 0 until set.
     */
    private int bleeding_days;
    private int cycle_length;
    /**
     * Reads false until setIs_current_period(true) is called; each record holds its own flag.
     */
    private boolean is_current_period;

    public int getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_start_day_month() {
        return period_start_day_month;
    }

    public void setPeriod_start_day_month(String period_start_day_month) {
        this.period_start_day_month = period_start_day_month;
    }

    public String getPeriod_end_day_month() {
        return period_end_day_month;
    }

    public void setPeriod_end_day_month(String period_end_day_month) {
        this.period_end_day_month = period_end_day_month;
    }

    public String getFertile_start_day_month() {
        return fertile_start_day_month;
    }

    public void setFertile_start_day_month(String fertile_start_day_month) {
        this.fertile_start_day_month = fertile_start_day_month;
    }

    public String getFertile_end_day_month() {
        return fertile_end_day_month;
    }

    public void setFertile_end_day_month(String fertile_end_day_month) {
        this.fertile_end_day_month = fertile_end_day_month;
    }

    public String getOvulation_Day_month() {
        return ovulation_Day_month;
    }

    public void setOvulation_Day_month(String ovulation_Day_month) {
        this.ovulation_Day_month = ovulation_Day_month;
    }

    public int getPeriod_start_day() {
        return period_start_day;
    }

    public void setPeriod_start_day(int period_start_day) {
        this.period_start_day = period_start_day;
    }

    public int getPeriod_start_month() {
        return period_start_month;
    }

    public void setPeriod_start_month(int period_start_month) {
        this.period_start_month = period_start_month;
    }

    public int getPeriod_start_year() {
        return period_start_year;
    }

    public void setPeriod_start_year(int period_start_year) {
        this.period_start_year = period_start_year;
    }

    public int getBleeding_days() {
        return bleeding_days;
    }

    public void setBleeding_days(int bleeding_days) {
        this.bleeding_days = bleeding_days;
    }

    public int getCycle_length() {
        return cycle_length;
    }

    public void setCycle_length(int cycle_length) {
        this.cycle_length = cycle_length;
    }

    public boolean isIs_current_period() {
        return is_current_period;
    }

    public void setIs_current_period(boolean is_current_period) {
        this.is_current_period = is_current_period;
    }
}
