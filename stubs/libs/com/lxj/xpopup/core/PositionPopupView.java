// Stand-in for XPopup (com.lxj.xpopup.core.PositionPopupView), which no registry serves: a popup
// whose content stands at the builder's offsetX/offsetY from the screen's top left corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = offsetX;
        params.topMargin = offsetY;
    }
}
