// Stand-in for XPopup (com.lxj.xpopup.XPopup), which no registry serves: XPopup.Builder gathers how a
// popup behaves (back key, touch outside, soft input, where it stands) and hands the settings to the
// popup in asCustom().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean autoOpenSoftInput = false;
        private boolean moveUpToKeyboard = true;
        private boolean enableDrag = true;
        private int offsetX;
        private int offsetY;
        private View atView;
        private PopupAnimation popupAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Focuses the popup's first text field and opens the soft keyboard when it shows. */
        public Builder autoOpenSoftInput(boolean open) {
            this.autoOpenSoftInput = open;
            return this;
        }

        public Builder moveUpToKeyboard(boolean move) {
            this.moveUpToKeyboard = move;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            this.enableDrag = enable;
            return this;
        }

        /** Moves the popup right by this many pixels (from the anchor, or from the screen's left edge). */
        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        /** Moves the popup down by this many pixels (from the anchor's bottom, or from the screen's top). */
        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /** Shows the popup just below this view. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applySettings(dismissOnBackPressed, dismissOnTouchOutside, autoOpenSoftInput,
                    moveUpToKeyboard, enableDrag, offsetX, offsetY, atView, popupAnimation);
            return popupView;
        }
    }
}
