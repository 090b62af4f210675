/*
 * Unlike the library, which links up to three wheels, this stub fills one wheel only, so it always
 * reports 0 as the second and third option.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (Android-PickerView, not served): picks one item of a list on a wheel. Items show
 * as their toString(). The item chosen starts at setSelectOptions.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = wheel("options1");
        if (wheel != null) {
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (options.optionsSelectChangeListener != null) {
                        options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
                    }
                }
            });
        }
    }

    public void setPicker(List<T> items) {
        if (wheel == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(String.valueOf(item));
        }
        wheel.setItems(labels);
        wheel.setCurrentItem(options.option1);
    }

    @Override
    void returnData(View submitView) {
        if (options.optionsSelectListener != null && wheel != null && wheel.getItemsCount() > 0) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, submitView);
        }
    }
}
