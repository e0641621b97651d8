/*
 * Sends a boot broadcast, drains the main looper, and checks that exactly one alarm is set for
 * 09:24; it then fires that alarm and checks for one notification with the quote title.
 */
package com.beltarex.dayquote.dayquote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootSetsOneDailyAlarmThatShowsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The repeated boot broadcast checks that a duplicate does not add a second alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are queued on the main looper, so it must be drained before alarms are
        // inspected.
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // %tR renders the trigger time as 24-hour hours and minutes in the default time zone.
        assertEquals("09:24", String.format("%tR", alarm.triggerAtTime));
        // Sending the pending intent simulates the alarm going off, and draining the looper again
        // lets the receiver run.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(1, notifications.size());
        assertEquals("Your quote of the day is waiting",
                shadowOf(notifications.getAllNotifications().get(0)).getContentTitle());
    }
}
