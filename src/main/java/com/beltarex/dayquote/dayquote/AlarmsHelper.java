/*
 * Schedules a daily repeating wake-up broadcast to AlarmReceiver at 9:24 local time. setup first
 * checks whether a matching PendingIntent already exists and only otherwise calls setReminder,
 * which computes the next 9:24 and registers it with AlarmManager.
 */
package com.beltarex.dayquote.dayquote;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class AlarmsHelper {
    
    private static final int NOTIFICATION_MIN = 24;
    private static final int NOTIFICATION_HOUR = 9;
    
    void setup(Context context) {
        if(!isAlarmUp(context)) setReminder(context);
    }
    
    private boolean isAlarmUp(Context context) {
        // FLAG_NO_CREATE returns null rather than creating anything when no PendingIntent with
        // request code 0 and an equal intent exists, so non-null means one was made before.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE) != null;
    }
    
    private void setReminder(Context context) {
    
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
        
        // get a Calendar object with current time
        Calendar cNow = Calendar.getInstance();
        Calendar cNotifyTime = Calendar.getInstance();
        
        cNotifyTime.setTimeInMillis(System.currentTimeMillis());
        cNotifyTime.set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOUR);
        cNotifyTime.set(Calendar.MINUTE, NOTIFICATION_MIN);
    
        if (cNotifyTime.before(cNow)) {
            // At 10:00, for example, today's 9:24 has passed, so the first trigger moves to 9:24
            // tomorrow.
            cNotifyTime.add(Calendar.DAY_OF_MONTH, 1);
        }
    
        if (am != null) {
            am.setRepeating(AlarmManager.RTC_WAKEUP, cNotifyTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
            Log.d("NOTIF_ALARM", "Alarm setted");
        }
    }
    
    
}
