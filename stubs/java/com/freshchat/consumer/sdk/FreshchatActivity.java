// Stand-in for Freshchat's chat and FAQ screens (Freshchat's SDK is not on Maven Central): a plain
// list of the lines it is handed.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class FreshchatActivity extends Activity {
    static final String EXTRA_LINES = "freshchat_lines";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> lines = getIntent().getStringArrayListExtra(EXTRA_LINES);
        if (lines != null) {
            for (String line : lines) {
                TextView text = new TextView(this);
                text.setText(line);
                list.addView(text);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
