/*
 * Empty Activity reachable through its ARouter path; it overrides nothing from Activity.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/narration/path/PlantRecognizeActivity")
public class PlantRecognizeActivity extends Activity {
}
