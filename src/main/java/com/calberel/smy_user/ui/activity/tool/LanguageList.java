/*
 * The screen builds a list of language names from ListTransClass and returns the tapped entry
 * through setResult. The back arrow finishes without setting a result, which leaves the default
 * RESULT_CANCELED.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.download.bean.TransClassEntity;
import com.calberel.smy_user.databinding.ActivityLanguageBinding;
import com.calberel.smy_user.list.ListTransClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a language of ListTransClass for the translator. The result carries its name as
 * "language" and its code as "type".
 */
public class LanguageList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The languages and names lists are filled in step, so a list position indexes the same
        // entry in both.
        List<TransClassEntity> languages = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (TransClassEntity entity : new ListTransClass().transClass) {
            // Entries with an empty or null name are skipped in both lists at once; skipping in
            // only one list would shift every later position and return the wrong language code.
            if (!TextUtils.isEmpty(entity.langName)) {
                languages.add(entity);
                names.add(entity.langName);
            }
        }
        binding.lvLanguageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.lvLanguageList.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The position comes from the adapter built on names, and it reads the entry at that
            // same index in languages.
            data.putExtra("language", languages.get(position).langName);
            data.putExtra("type", languages.get(position).langCode);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
