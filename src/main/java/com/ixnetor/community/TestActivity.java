package com.ixnetor.community;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Debug screen that the side menu opens in place of the host activity (to look for screens
 * that stay in memory after they are gone).
 */
public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getClass().getSimpleName());
        setContentView(text);
    }
}
