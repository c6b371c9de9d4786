package com.sysarel.namemeaning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes the name. "character" goes on to the acrostic editor with the name, any other mode to the
 * full-name editor.
 */
public class Name_First_Screen extends AppCompatActivity {
    EditText nameEdit;
    Button goButton;
    /**
     * Static, so the mode survives the editors' back buttons, which open this screen without
     * "btntext".
     */
    static String buttonText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first__screen);
        if (getIntent().hasExtra("btntext")) {
            buttonText = getIntent().getStringExtra("btntext");
        }
        String isAddShow = getIntent().getStringExtra("isaddshow");
        if (isAddShow != null && isAddShow.equals("1")) {
            if (Name_MainActivity.interstitialAd != null) {
                Name_MainActivity.interstitialAd.show();
            }
        }

        nameEdit = findViewById(R.id.name);
        goButton = findViewById(R.id.go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if ("character".equals(buttonText)) {
                    intent = new Intent(Name_First_Screen.this, Name_Second_Screen.class);
                    intent.putExtra("text", nameEdit.getText().toString());
                } else {
                    intent = new Intent(Name_First_Screen.this, Name_ValueGet_Screen.class);
                }
                intent.putExtra("btntext", buttonText);
                startActivity(intent);
            }
        });
    }
}
