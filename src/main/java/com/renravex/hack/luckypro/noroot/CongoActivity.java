package com.renravex.hack.luckypro.noroot;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Last screen. It shows the username that PrankActivity passed on under the "USERNAME" extra.
 */
public class CongoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congo);
        TextView username = findViewById(R.id.username);
        username.setText(getIntent().getStringExtra("USERNAME"));
    }
}
