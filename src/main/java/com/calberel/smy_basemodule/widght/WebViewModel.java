/*
 * Thin view model that only passes its context to the BaseViewModel constructor.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;

import com.calberel.smy_basemodule.base.BaseViewModel;

public class WebViewModel extends BaseViewModel {

    public WebViewModel(Context context) {
        super(context);
    }
}
