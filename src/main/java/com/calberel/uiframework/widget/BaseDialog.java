/*
 * Dialog base that keeps the creating activity in a protected field for subclasses and installs a
 * dismiss listener that does nothing; onCreate only delegates to Dialog.
 */
package com.calberel.uiframework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

public class BaseDialog extends Dialog {
    protected Activity activity;
    protected EditText mInputEt;
    private String activateCode = "";

    public BaseDialog(Activity context, int theme) {
        super(context, theme);
        activity = context;
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
