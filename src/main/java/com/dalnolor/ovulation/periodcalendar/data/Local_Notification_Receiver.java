package com.dalnolor.ovulation.periodcalendar.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily medicine reminder NotesActivity schedules and posts it, titled with the
 * medicine name, under the reminder's id.
 */
public class Local_Notification_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Period_reminder_Receiver.showNotification(context, intent.getIntExtra("KEY_MEDICINE_ID", 0),
                intent.getStringExtra("KEY_MWDICINE_NAME"), intent.getStringExtra("KEY_NOTIFICATION_DESCRIPTION"));
    }
}
