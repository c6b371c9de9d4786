/*
 * Shows the exit prompt, and first shows the launcher's shared interstitial when the opener passes
 * "isaddshow" as "1". Yes ends the app; no closes only this prompt, so the screen beneath it comes
 * back.
 */
package com.sysarel.namemeaning;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Asks whether to leave: yes ends the app, no returns to the screen below.
 */
public class Name_ExitActivity extends AppCompatActivity {
    Button yesButton, noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        String isAddShow = getIntent().getStringExtra("isaddshow");
        // Only the exact string "1" shows the ad. A missing extra is null and is skipped.
        if (isAddShow != null && isAddShow.equals("1")) {
            if (Name_MainActivity.interstitialAd != null) {
                Name_MainActivity.interstitialAd.show();
            }
        }

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task.
                finishAffinity();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
