/*
 * Activity that shows a push notification's content. It reads a title, text and three URLs from
 * the launching intent, shows the title and text, and hides the button when "surl" is blank.
 * verMas opens "surl" in whatever app can view that URI.
 */
package com.galdetix.myrenault;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PushWebview extends Activity{
	Button button;

	private TextView  titleView;
    private TextView  messageView;
    String title;
    String text;
    String surl;
    String murl;
    String purl;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        text = intent.getStringExtra("text");
        surl = intent.getStringExtra("surl");
        murl = intent.getStringExtra("murl");
        purl = intent.getStringExtra("purl");
        
        setContentView(R.layout.push);
        
        titleView = findViewById(R.id.textView);
        titleView.setText(title);
        
        messageView = findViewById(R.id.textView1);
        messageView.setText(text);
        button=findViewById(R.id.button1);
        // Whitespace is stripped first, so a value of only spaces also hides the button.
        if (surl.replaceAll("\\s+","").equals(""))
        button.setVisibility(View.GONE);
        }
    
        public void verMas(View view) {
                try {
                    Uri uri = Uri.parse(surl);

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                            Log.v("ActivityNotFoundException", e.getMessage());

                }
        }
}
