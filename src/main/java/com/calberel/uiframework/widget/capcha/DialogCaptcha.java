/*
 * Builds a rounded white card in code, holding a close label above a 280dp-wide Captcha, and turns
 * the captcha's outcomes into one result code for the caller. A pass dismisses the dialog and then
 * reports CODE_SUCCESS. A failure only shows a toast, because the captcha picks a new slot by
 * itself. Both the close label and a cancel (back key or a touch outside) report CODE_CLOSE.
 */
package com.calberel.uiframework.widget.capcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The slider check ({@link Captcha}) shown before an SMS code is sent: passing it closes the
 * dialog and tells {@link ResultInterface} {@link #CODE_SUCCESS}; closing it tells
 * {@link #CODE_CLOSE}. Its views are built in code.
 */
public class DialogCaptcha extends Dialog {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_CLOSE = 0;

    public interface ResultInterface {
        void onResult(int code);
    }

    private ResultInterface resultInterface;

    public DialogCaptcha(Context context) {
        super(context);
        int pad = Utils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(Utils.dp2px(context, 8));
        root.setBackground(bg);

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xFF666666);
        close.setGravity(Gravity.END);
        // dismiss does not run the cancel listener, so a tap on close is reported once.
        close.setOnClickListener(v -> {
            dismiss();
            notifyResult(CODE_CLOSE);
        });
        root.addView(close);
        setOnCancelListener(dialog -> notifyResult(CODE_CLOSE));

        Captcha captcha = new Captcha(context);
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public void onAccess() {
                dismiss();
                notifyResult(CODE_SUCCESS);
            }

            @Override
            public void onFailed() {
                // The captcha resets itself after this call, so the dialog stays open for another
                // try.
                Toast.makeText(getContext(), "验证失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
        // A fixed width gives Captcha an exact size to place its slot in. The wrap height lets it
        // ask for one block plus its padding.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                Utils.dp2px(context, 280), LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(captcha, lp);
        setContentView(root);
    }

    public void setResultInterface(ResultInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    /**
     * Results raised before setResultInterface is called are dropped.
     */
    private void notifyResult(int code) {
        if (resultInterface != null) {
            resultInterface.onResult(code);
        }
    }
}
