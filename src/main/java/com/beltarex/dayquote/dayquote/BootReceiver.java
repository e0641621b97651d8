/*
 * Re-registers the daily alarm through AlarmsHelper on any broadcast it receives, without checking
 * the intent.
 */
package com.beltarex.dayquote.dayquote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        new AlarmsHelper().setup(context);
    }
}
