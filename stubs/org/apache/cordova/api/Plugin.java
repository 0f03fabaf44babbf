// Stand-in for Cordova 2's plugin base class.
package org.apache.cordova.api;

import org.apache.cordova.DroidGap;
import org.json.JSONArray;

public abstract class Plugin {
    public DroidGap cordova;

    public abstract PluginResult execute(String action, JSONArray args, String callbackId);
}
