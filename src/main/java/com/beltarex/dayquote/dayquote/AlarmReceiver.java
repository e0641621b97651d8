/*
 * Posts one reminder notification each time a broadcast arrives, without reading anything from the
 * intent.
 */
package com.beltarex.dayquote.dayquote;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service lookup can return null, and then nothing is posted.
        if (nm != null) {
            // The fixed id 0 makes each new reminder replace the previous one.
            nm.notify(0, new Notification.Builder(context)
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentTitle("Your quote of the day is waiting").build());
        }
    }
}
