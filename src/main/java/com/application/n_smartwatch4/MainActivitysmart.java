/*
 * Fills the screen from three sources: the podstype extra of the intent that started it, the
 * device_names string array as list rows (with device_type passed to the row adapter), and a
 * button that starts Second_introsmart.
 */
package com.application.n_smartwatch4;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.n_smartwatch4.utilssmart.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the device names; a row reopens this screen with the podstype extra, which it shows, and
 * the button opens the setup.
 */
public class MainActivitysmart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainsmart);
        UIUtil.setLightNavigationBar(getWindow().getDecorView(), this);
        TextView podstype = findViewById(R.id.podstype);
        // With no podstype extra, getStringExtra gives null and the TextView shows empty text.
        podstype.setText(getIntent().getStringExtra("podstype"));

        RecyclerView podsList = findViewById(R.id.podsList);
        podsList.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList is fixed-size, so the names are copied into an ArrayList for the adapter.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.device_names)));
        podsList.setAdapter(new podsListAdaptersmart(this, names, getString(R.string.device_type)));

        Button btn_setup = findViewById(R.id.btn_setup);
        btn_setup.setOnClickListener(v -> startActivity(new Intent(MainActivitysmart.this, Second_introsmart.class)));
    }
}
