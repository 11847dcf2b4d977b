package com.dalnolor.ovulation.periodcalendar.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Receives the daily medicine reminder NotesActivity schedules and posts it, titled with the
 * medicine name, under the reminder's id, while the stored reminder lasts: forever, or for its
 * days counted from its start date, the start day being the first. A deleted reminder posts nothing.
 */
public class Local_Notification_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConstantData.openDatabase(context);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String today = format.format(new Date());
        for (MedicineReminderData data : PC_DatabaseHelper.get_medicine_reminder()) {
            try {
                if (data.getId() == intent.getIntExtra("KEY_MEDICINE_ID", 0) && (data.isForever()
                        || !format.parse(data.getDate()).after(format.parse(today))
                        && ConstantData.GetDifference(data.getDate(), today) < data.getDays())) {
                    Period_reminder_Receiver.showNotification(context, data.getId(),
                            intent.getStringExtra("KEY_MWDICINE_NAME"), intent.getStringExtra("KEY_NOTIFICATION_DESCRIPTION"));
                }
            } catch (Exception e) {
                Log.e("Local_Notification_Receiver", "" + e);
            }
        }
    }
}
