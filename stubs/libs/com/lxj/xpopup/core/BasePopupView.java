// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), which no registry serves: a popup that
// shows its content (the layout getImplLayoutId() names, set up once in initPopupContent()) over a
// dimmed layer in the activity's decor view, and goes on dismiss() — or on the back key or a touch
// outside, unless the builder turned those off. Subclasses place the content (centre, bottom, a
// position or below an anchor view). Animation, drag and moving up for the keyboard are held only.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean autoOpenSoftInput;
    private boolean moveUpToKeyboard = true;
    private boolean enableDrag = true;
    int offsetX;
    int offsetY;
    private View atView;
    private PopupAnimation popupAnimation;

    private View contentView;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (this.dismissOnTouchOutside) dismiss();
        });
    }

    /** Called by XPopup.Builder.asCustom. */
    public void applySettings(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean autoOpenSoftInput,
                              boolean moveUpToKeyboard, boolean enableDrag, int offsetX, int offsetY, View atView,
                              PopupAnimation popupAnimation) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.moveUpToKeyboard = moveUpToKeyboard;
        this.enableDrag = enableDrag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.atView = atView;
        this.popupAnimation = popupAnimation;
    }

    /** The popup's own layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content's greatest height in pixels (0: no limit). */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, when the content has been made, before it first shows. */
    protected void initPopupContent() {
    }

    /** Called each time the popup goes. */
    protected void onDismiss() {
    }

    /** Where the content stands in the popup: the gravity and margins of its layout params. */
    protected abstract void placeContent(FrameLayout.LayoutParams params);

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("a popup needs an Activity context");
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            contentView.setClickable(true);
            addView(contentView);
            initPopupContent();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (atView != null) {
            Rect anchor = new Rect();
            atView.getGlobalVisibleRect(anchor);
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = anchor.left + offsetX;
            params.topMargin = anchor.bottom + offsetY;
        } else {
            placeContent(params);
        }
        contentView.setLayoutParams(params);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (autoOpenSoftInput) openSoftInput(contentView);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (dismissOnBackPressed) dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (contentView != null && max > 0 && contentView.getMeasuredHeight() > max) {
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    private void openSoftInput(View view) {
        EditText editText = findEditText(view);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
