package com.dalnolor.ovulation.periodcalendar.customcalender;

import java.util.Date;

/**
 * One thing marked on a calendar day. The type is one of the KEY_* names CalenderScreenActivity
 * uses (KEY_PERIOD, KEY_FERILE, KEY_OVULATION, KEY_CYCLE_COUNT, KEY_FUTURE_CYCLE_COUNT,
 * KEY_PREGNANCY, KEY_DRINK_WATER, KEY_FLOW, KEY_INTERCOURSE_PROTECTED,
 * KEY_INTERCOURSE_UNPROTECTED, KEY_MEDiCINE); count is the one-based day number within the cycle,
 * period or pregnancy, or 0.
 */
public class EventObjects {

    private final int id;
    private final String message;
    private final Date date;
    private final String type;
    private final int count;

    public EventObjects(int id, String message, Date date, String type, int count) {
        this.id = id;
        this.message = message;
        this.date = date;
        this.type = type;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Date getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
