/*
 * actionStart packs the text under "text" and starts the screen; onCreate reads it back into the
 * large view and closes the screen when showTrans is tapped.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.smy_user.databinding.ActivityShowtransBinding;

/**
 * One translation shown full screen, large; a tap closes it.
 */
public class ShowTransActivity extends AppCompatActivity {

    public static void actionStart(Context context, String text) {
        Intent intent = new Intent(context, ShowTransActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowtransBinding binding = ActivityShowtransBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the screen was started without the "text" extra, this gets null, and TextView shows
        // null as an empty text.
        binding.transResult.setText(getIntent().getStringExtra("text"));
        binding.showTrans.setOnClickListener(v -> finish());
    }
}
