/*
 * Builds its whole view tree in the constructor, so the buttons and content view exist before
 * show(). Callers attach listeners directly to the public buttons and may set the content before
 * or after showing. onCreate clears the window background so that only the rounded white panel is
 * visible.
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "new version" dialog: the release notes ({@link #setContent}) and two buttons, update and
 * not now, whose clicks the caller sets. Its views are built in code.
 */
public class UpdateTipsDialog extends Dialog {

    /**
     * Public so the caller can attach click listeners. The dialog adds none itself, so neither
     * click dismisses it.
     */
    public final Button btn_update;
    public final Button btn_not_update;
    private final TextView tv_content;

    public UpdateTipsDialog(Context context) {
        super(context);
        // Sizes are given in dp and turned into px with the density. At density 3, the padding is
        // 48 px and the corner radius 24 px.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("发现新版本");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        tv_content = new TextView(context);
        tv_content.setTextColor(0xFF333333);
        tv_content.setPadding(0, pad, 0, pad);
        root.addView(tv_content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_not_update = new Button(context);
        btn_not_update.setText("暂不更新");
        btn_update = new Button(context);
        btn_update.setText("立即更新");
        // Zero width with weight 1 on each button splits the row evenly: not now on the left,
        // update on the right.
        buttons.addView(btn_not_update, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btn_update, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Replaces the default window background so the panel's rounded corners show against
            // transparency.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }
}
