package com.dalnolor.ovulation.periodcalendar.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Receives the daily reminder alarms: "id" 1000 period, 2000 ovulation, 3000 fertility (the
 * reminder screens and ConstantData.managePeriodReminderIntent), 4000 drink water
 * (ConstantData.managReminderIntent), with the title in "name" and the text in "text". The Off
 * buttons in Settings only clear the reminder's preference flag, so a reminder posts only while
 * its flag is on.
 */
public class Period_reminder_Receiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", 1000);
        String flag;
        if (id == 2000) {
            flag = "Key_IS_Ovulation_reminder_on";
        } else if (id == 3000) {
            flag = "Key_IS_Ferile_reminder_on";
        } else if (id == ConstantData.DRINK_WATER_REMINDER_ID) {
            flag = "Key_IS_DrinkWater_reminder_on";
        } else {
            flag = "Key_IS_Period_reminder_on";
        }
        if (SharedPreferenceUtils.getInstance(context).getBoolean(flag, false)) {
            showNotification(context, id, intent.getStringExtra("name"), intent.getStringExtra("text"));
        }
    }

    /** Posts one notification that opens the app; an empty title falls back to the app name. */
    static void showNotification(Context context, int id, String title, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.str_reminder), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_new)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(text)
                .setAutoCancel(true);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
