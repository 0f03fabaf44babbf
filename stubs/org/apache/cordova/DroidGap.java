// Stand-in for Cordova 2's DroidGap activity, which no registry serves: only what this app calls.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.apache.cordova.api.Plugin;
import org.json.JSONArray;

public class DroidGap extends Activity {
    public WebView appView;
    private FrameLayout root;

    public void init() {
        appView = new WebView(this);
        appView.getSettings().setJavaScriptEnabled(true);
        appView.addJavascriptInterface(this, "cordova");
        root = new FrameLayout(this);
        root.addView(appView);
        setContentView(root);
    }

    public void setIntegerProperty(String name, int value) {
        getIntent().putExtra(name, value);
    }

    public void loadUrl(String url, int time) {
        final ImageView splash = new ImageView(this);
        splash.setImageResource(getIntent().getIntExtra("splashscreen", 0));
        root.addView(splash);
        final Runnable hide = () -> root.removeView(splash);
        appView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finished) {
                hide.run();
            }
        });
        appView.postDelayed(hide, time);
        appView.loadUrl(url);
    }

    public void startActivityForResult(Plugin plugin, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * exec here returns the plugin result's status name, such as OK, and ignores callbackId,
     * unlike Cordova, which passes plugin results back to the page through the callback.
     */
    @JavascriptInterface
    public String exec(String service, String action, String args, String callbackId) throws Exception {
        try (XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()))) {
            while (xml.next() != XmlResourceParser.END_DOCUMENT) {
                if ("plugin".equals(xml.getName()) && service.equals(xml.getAttributeValue(null, "name"))) {
                    Plugin plugin = (Plugin) Class.forName(xml.getAttributeValue(null, "value")).newInstance();
                    plugin.cordova = this;
                    return plugin.execute(action, new JSONArray(args), callbackId).getStatus().name();
                }
            }
        }
        return null;
    }
}
