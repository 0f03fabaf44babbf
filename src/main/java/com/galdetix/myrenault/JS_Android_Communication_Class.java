/*
 * Object exposed to page JavaScript whose setRecordatorio opens the calendar app's edit screen
 * with an all-day reminder on a given date, using the passed text as the description.
 */
package com.galdetix.myrenault;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.GregorianCalendar;

import org.apache.cordova.DroidGap;

public class JS_Android_Communication_Class {
	private DroidGap mGap;
	private WebView mAppView;
	private Context context;
	
	public JS_Android_Communication_Class(DroidGap gap, WebView appV,Context con){
		this.mAppView = appV;
		this.mGap = gap;
		this.context = con;
	}
	
	@JavascriptInterface
	public void setRecordatorio(int day, int month, int year, String txtTask){
		// GregorianCalendar months are zero-based and the time is midnight in the default time
		// zone.
		GregorianCalendar calDate = new GregorianCalendar(year,month,day);
		
		//Carga el intent
		Intent intent = new Intent(Intent.ACTION_EDIT);
		//Almacen/repository
		intent.setType("vnd.android.cursor.item/event");
		//Parametros
		intent.putExtra("allDay", true);
		intent.putExtra("title", "Recordatorios My Renault");
		intent.putExtra("description", txtTask);
		intent.putExtra("beginTime", calDate.getTimeInMillis());
		// Begin and end are the same instant, so the event's span comes only from the allDay flag.
		intent.putExtra("endTime", calDate.getTimeInMillis());
		//Accion dispara el intent
		context.startActivity(intent);

	}

}
