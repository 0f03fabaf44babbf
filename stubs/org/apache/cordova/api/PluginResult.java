// Stand-in for Cordova 2's plugin result.
package org.apache.cordova.api;

public class PluginResult {
    /**
     * Only two of Cordova's statuses exist here.
     */
    public enum Status { OK, JSON_EXCEPTION }

    private final Status status;

    public PluginResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
