/*
 * Cordova plugin that turns a date from JavaScript into a prefilled new-event screen in the device
 * calendar app. execute reads "year", "month" and "day" as strings from the first argument object
 * and parses them to ints. doSendIntent then builds a one-hour event from 7:30 to 8:30 on that
 * date and starts the calendar activity through cordova. The action name is not checked, so every
 * action behaves the same.
 */
package com.galdetix.myrenault;

import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;

import org.apache.cordova.api.LOG;
import org.apache.cordova.api.Plugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarPlugin extends Plugin {

    @Override
    public PluginResult execute(String action, JSONArray args, String callbackId) {
        PluginResult result = null;
        try {
            // A missing argument or key throws JSONException, which is reported as JSON_EXCEPTION
            // instead of OK.
            JSONObject jsonObject = args.getJSONObject(0);
            
            int year = Integer.parseInt(jsonObject.getString("year"));
            int month = Integer.parseInt(jsonObject.getString("month"));
            int day = Integer.parseInt(jsonObject.getString("day"));
            
            doSendIntent(year, month, day);
            
            result = new PluginResult(PluginResult.Status.OK);
        } catch (JSONException e) {
        LOG.e("error","error 1");
        	result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
        }
        return result;
    }
    
    /**
     * The month goes straight into Calendar.set, where months are zero-based, so a "month" of "0"
     * means January.
     */
    private void doSendIntent(int y, int m, int d) {
    	Calendar cal = Calendar.getInstance();
    	Calendar cal2 = Calendar.getInstance();
    	
    	//Set proper values for cal and cal2
    	cal.set(y, m, d, 7, 30);
    	// Both calendars keep the current seconds and milliseconds from getInstance; only year to
    	// minute are replaced, so the end is exactly one hour after the start.
    	cal2.set(y, m, d, 8, 30);
    	
    	Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");
    	Intent i = new Intent(Intent.ACTION_INSERT, EVENTS_URI)
    	.setType("vnd.android.cursor.item/event")
    	.putExtra("beginTime", cal.getTimeInMillis())
    	.putExtra("endTime", cal2.getTimeInMillis())
    	.putExtra("title", "Recordario de MyRenault")
    	.putExtra("description", "Recordario de MyRenault")
    	.putExtra("eventLocation", "Recordario de MyRenault");
    	
    	// Request code 0 is used, and any result is routed back to this plugin.
    	cordova.startActivityForResult(this, i, 0);
    }
}
