/*
 * Robolectric tests for the app's Android side: the start page and JavaScript bridge of
 * MainActivity, the PushWebview notification screen, the calendar reminder called from page
 * script, and the CalendarPlugin reached through exec. Each test checks the Intent that an action
 * starts by reading it from the shadow activity, so no other app is launched.
 */
package com.galdetix.myrenault;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly created
     * and resumed MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final ShadowWebView page = shadowOf(main.appView);

    @Test
    public void start() {
        assertEquals("file:///android_asset/www/index.html", page.getLastLoadedUrl());
        assertTrue(page.getJavascriptInterface("myJS") instanceof JS_Android_Communication_Class);
    }

    /**
     * Builds and sets up a PushWebview from an Intent that carries the title, text and surl extras
     * the screen shows and uses.
     */
    private PushWebview push(String surl) {
        Intent intent = new Intent(main, PushWebview.class)
                .putExtra("title", "Aviso").putExtra("text", "Revisión").putExtra("surl", surl);
        return Robolectric.buildActivity(PushWebview.class, intent).setup().get();
    }

    @Test
    public void push() {
        PushWebview screen = push("http://example.com/");
        assertEquals("Aviso", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        assertEquals("Revisión", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
        screen.findViewById(R.id.button1).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/", view.getDataString());
        // A blank surl such as a single space leaves the button hidden (GONE).
        assertEquals(View.GONE, push(" ").findViewById(R.id.button1).getVisibility());
    }

    @Test
    public void reminder() throws Exception {
        JS_Android_Communication_Class js = (JS_Android_Communication_Class) page.getJavascriptInterface("myJS");
        assertTrue(js.getClass().getMethod("setRecordatorio", int.class, int.class, int.class, String.class)
                .isAnnotationPresent(JavascriptInterface.class));
        // The arguments go day, month, year. Month 11 matches GregorianCalendar's zero-based
        // December, so the expected begin time is midnight on 12 December 2026.
        js.setRecordatorio(12, 11, 2026, "Cambio de aceite");
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("vnd.android.cursor.item/event", edit.getType());
        assertEquals("Cambio de aceite", edit.getStringExtra("description"));
        assertEquals(new GregorianCalendar(2026, 11, 12).getTimeInMillis(), edit.getLongExtra("beginTime", 0));
    }

    @Test
    public void calendarPlugin() throws Exception {
        assertEquals("OK", main.exec("CalendarPlugin", "add", "[{\"year\":2026,\"month\":11,\"day\":12}]", ""));
        Intent insert = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("vnd.android.cursor.item/event", insert.getType());
        // The event should start at 7:30 on that day. Both sides are divided down to whole
        // minutes, so seconds and milliseconds do not affect the comparison.
        assertEquals(new GregorianCalendar(2026, 11, 12, 7, 30).getTimeInMillis() / 60000,
                insert.getLongExtra("beginTime", 0) / 60000);
        // Without a day field the plugin reports JSON_EXCEPTION and starts no activity.
        assertEquals("JSON_EXCEPTION", main.exec("CalendarPlugin", "add", "[{\"year\":2026,\"month\":11}]", ""));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
