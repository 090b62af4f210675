/*
 * Empty Activity, without a route, that adds no fields or methods to Activity.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;

public class RecognizeActivity3 extends Activity {
}
