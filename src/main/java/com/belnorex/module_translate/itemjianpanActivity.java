/*
 * Activity that shows the activity_itemjianpan layout and attaches a click listener to the
 * fanyi_ruanjianpan view.
 */
package com.belnorex.module_translate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class itemjianpanActivity extends AppCompatActivity {
    TextView fanyi_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itemjianpan);
        fanyi_tv=findViewById(R.id.fanyi_ruanjianpan);
        // The listener body is empty, so a tap on this view is taken as a click but causes no
        // action.
        fanyi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });
        
    }
}
