/*
 * Main Cordova activity that loads the bundled web app and gives its JavaScript a native bridge
 * named "myJS". On API 16 and above it also lets pages loaded from file URLs access any origin. A
 * Flurry analytics session is opened in onResume and closed in onPause, both using the shared
 * static context.
 */
package com.galdetix.myrenault;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import org.apache.cordova.DroidGap;

public class MainActivity extends DroidGap {
	private JS_Android_Communication_Class js;
	//flurry registration
	private static final String APPKey = "YOUR_FLURRY_API_KEY";
	private static Context myContext;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        super.init();

        //cargar la clase JS Java
		this.js = new JS_Android_Communication_Class(this, appView, this);
		//agregar interface para comunicacion de JS
		this.appView.addJavascriptInterface(js, "myJS");
		//api 16 o superior
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
		api16Min();
		};
        
        // 190000 milliseconds is 190 seconds.
        super.setIntegerProperty("loadUrlTimeoutValue", 190000);
        super.setIntegerProperty("splashscreen", R.drawable.splash);
        // The second argument is a time in milliseconds, so 300000 is five minutes.
        super.loadUrl("file:///android_asset/www/index.html",300000);
        //Flurry
        myContext = this;
        
    }
    
	/**
	 * Called only after the SDK check in onCreate, because this setting exists from Jelly Bean
	 * onward.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void api16Min(){
	   	this.appView.getSettings().setAllowUniversalAccessFromFileURLs(true);
	}
	
	//Flurry
	
    @Override
    public void onStart() {
      FlurryAgent.setLogEnabled(true);
   
      // call super at the end
      super.onStart();  
    }
    //Flurry On resume
    @Override
    public void onResume() {
    	super.onResume();

    	// Reset before each session start so that onEndSession receives the same context.
    	myContext = this;				

    	FlurryAgent.onStartSession(myContext, APPKey);

    	Log.d("MainActivity", "onResume: Session opened");
    }
    //Flurry on pause
    
    @Override
    protected void onPause() {
    	Log.d("MainActivity", "onPause: Session closed and uploaded");
    	FlurryAgent.onEndSession(myContext);
    	super.onPause();
    }
    
}
