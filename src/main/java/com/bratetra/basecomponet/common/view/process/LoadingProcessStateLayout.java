package com.bratetra.basecomponet.common.view.process;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the loading, empty and error states of a page.
 */
public class LoadingProcessStateLayout extends FrameLayout {
    public LoadingProcessStateLayout(Context context) {
        super(context);
    }

    public LoadingProcessStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
