package com.calberel.smy_user.ui.activity.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.calberel.smy_user.databinding.ActivitySearchCityBinding;

/**
 * Picks the city of the weather page: the name typed in the search box, sent back as "city" and,
 * for the weather query, as "citySpell" and "cityEn" (a city's pinyin or English name works as
 * typed).
 */
public class SearchCityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchCityBinding binding = ActivitySearchCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        binding.autotext.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            String city = binding.autotext.getText().toString().trim();
            if (!enter || TextUtils.isEmpty(city)) {
                return false;
            }
            Intent data = new Intent();
            data.putExtra("city", city);
            data.putExtra("citySpell", city);
            data.putExtra("cityEn", city);
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        });
    }
}
