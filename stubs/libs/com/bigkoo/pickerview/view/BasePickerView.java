/*
 * Always shows the picker in a Dialog, where the library by default adds it to the activity's
 * decor view and uses a dialog only when asked; the built-in layout is made in code rather than
 * inflated from the library's resources.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Stand-in (Android-PickerView, not served): a picker shown as a dialog at the bottom of the
 * screen. Its content is either the app's own layout (setLayoutRes; the wheels and their row
 * are found there by their id names, the app wires its own buttons) or a built-in one: a bar
 * with cancel, title and submit above a row of wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    private final Dialog dialog;
    private final View content;
    private LinearLayout wheelRow;

    BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, null);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            content = buildDefaultLayout(context);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With the default outSideColor of 0x60000000 this gives 96/255, a dim of about 0.38.
            window.setDimAmount(Color.alpha(options.outSideColor) / 255f);
        }
    }

    private View buildDefaultLayout(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(15 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.cancelText, options.cancelColor, pad);
        TextView title = barText(context, options.titleText, options.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, options.submitText, options.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(44 * density)));

        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    /**
     * The wheel with the given id name in the app's layout, or a new wheel added to the built-in
     * row. Either way it is styled from the options; null when the app's layout has none.
     */
    WheelView wheel(String idName) {
        WheelView wheel = null;
        if (wheelRow == null) {
            Context context = options.context;
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            View found = id == 0 ? null : content.findViewById(id);
            if (found instanceof WheelView) {
                wheel = (WheelView) found;
            }
        } else {
            wheel = new WheelView(options.context);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (wheel != null) {
            wheel.setTextSize(options.contentTextSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.alphaGradient);
        }
        return wheel;
    }

    /** Hands the selection to the submit listener. */
    abstract void returnData(View submitView);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
