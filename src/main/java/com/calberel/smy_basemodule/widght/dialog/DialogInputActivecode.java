/*
 * Lets the user type or paste an activation code, extracts the code from that text, and sends it
 * with the scenic id to ActivateManager to be checked. The dialog closes on a successful check
 * through the ActivateManager callback, when a UniversalCodeActivatedEvent arrives over EventBus,
 * or on cancel. onCreate registers the dialog with EventBus and dismiss unregisters it. The static
 * helpers getActivateCode and getSMSActivateCode look for a code after one of several fixed marker
 * phrases and both use getCode to cut it out.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogInputActivecode extends com.calberel.uiframework.widget.BaseDialog implements View.OnClickListener {


    private Button btn_cancel;
    private Button btn_confirm;
    private String mInputString;
    private String msgContent = "";
    private String activateCode = "";
    private ActivateManager activateManager;
    /**
     * Scenic id sent with every check; it stays 0 until setScenicId is called.
     */
    private int scenicId = 0;

    public DialogInputActivecode(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        activateManager = new ActivateManager(activity);
        // The success callback dismisses the dialog, which also ends its EventBus registration.
        activateManager.setiActivate(new ActivateManager.IActivate() {
            @Override
            public void onSuccess() {
                dismiss();
            }
        });

    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    /**
     * Returns "" for an empty message. When a marker phrase is found, the 8- or 11-character code after
     * it is extracted. Otherwise the whole trimmed text is used if it is only ASCII letters and
     * digits.
     */
    public static String getActivateCode(String readMsg) {
        // readMsg must not be null, because this equals call would throw.
        if (readMsg.equals("")) return "";
        int activateCodeIndex1 = readMsg.indexOf("激活码为");
        int activateCodeIndex1_1 = readMsg.indexOf("取票凭证码");
        int activateCodeIndex1_2 = readMsg.indexOf("用激活码");
        int activateCodeIndex2 = readMsg.indexOf("激活码");
        int activateCodeIndex3 = readMsg.indexOf("确认号");
        int activateCodeIndex4 = readMsg.indexOf("凭证码");
        // Markers are tried in this fixed priority, not by where they appear in the text; the
        // first marker present anywhere wins, and its first occurrence is used.
        if (activateCodeIndex1 >= 0) {
            return getCode(activateCodeIndex1, readMsg);
        } else if (activateCodeIndex4 >= 0) {
            return getCode(activateCodeIndex4, readMsg);
        } else if (activateCodeIndex1_1 >= 0) {
            return getCode(activateCodeIndex1_1, readMsg);
        } else if (activateCodeIndex1_2 >= 0) {
            return getCode(activateCodeIndex1_2, readMsg);
        } else if (activateCodeIndex3 >= 0) {
            return getCode(activateCodeIndex3, readMsg);
        } else if (activateCodeIndex2 >= 0) {
            return getCode(activateCodeIndex2, readMsg);
        } else {
            // The fallback accepts trimmed text of any length made only of ASCII letters and
            // digits: ' ab12 ' gives 'ab12', while 'ab-12' gives an empty string.
            String getActivateCodePattern = "^[A-Za-z0-9]+$";
            Pattern r3 = Pattern.compile(getActivateCodePattern);
            Matcher m3 = r3.matcher(readMsg.trim());
            if (m3.matches()) {
                return readMsg.trim();
            }
        }
        return "";
    }

    /**
     * Handles message text. A trimmed text of exactly 8 characters whose first character is a
     * letter or digit is returned whole, and the other seven are not checked, so ' AB12-CD3 '
     * comes back as 'AB12-CD3'. Otherwise it tries the same markers plus a seventh one of lowest
     * priority. Unlike getActivateCode it has no whole-text fallback, so '1234567890' with no
     * marker gives an empty string.
     */
    public static String getSMSActivateCode(String readMsg) {
        if (readMsg.equals("")) return "";
        if (readMsg.trim().length() == 8) {
            String getActivateCodePattern = "[a-zA-Z0-9]";
            Pattern r3 = Pattern.compile(getActivateCodePattern);
            Matcher m3 = r3.matcher(readMsg.trim().substring(0, 1));
            if (m3.matches()) {
                return readMsg.trim();
            }
        }
        int activateCodeIndex1 = readMsg.indexOf("激活码为");
        int activateCodeIndex1_1 = readMsg.indexOf("取票凭证码");
        int activateCodeIndex1_2 = readMsg.indexOf("用激活码");
        int activateCodeIndex2 = readMsg.indexOf("激活码");
        int activateCodeIndex3 = readMsg.indexOf("确认号");
        int activateCodeIndex4 = readMsg.indexOf("凭证码");
        int activateCodeIndex5 = readMsg.indexOf("电子票");

        if (activateCodeIndex1 >= 0 || activateCodeIndex1_1 >= 0 || activateCodeIndex1_2 >= 0 || activateCodeIndex2 >= 0 || activateCodeIndex3 >= 0 || activateCodeIndex4 >= 0 || activateCodeIndex5 >= 0) {
            if (activateCodeIndex1 >= 0) {
                return getCode(activateCodeIndex1, readMsg);
            } else if (activateCodeIndex4 >= 0) {
                return getCode(activateCodeIndex4, readMsg);
            } else if (activateCodeIndex1_1 >= 0) {
                return getCode(activateCodeIndex1_1, readMsg);
            } else if (activateCodeIndex1_2 >= 0) {
                return getCode(activateCodeIndex1_2, readMsg);
            } else if (activateCodeIndex3 >= 0) {
                return getCode(activateCodeIndex3, readMsg);
            } else if (activateCodeIndex2 >= 0) {
                return getCode(activateCodeIndex2, readMsg);
            } else if (activateCodeIndex5 >= 0) {
                return getCode(activateCodeIndex5, readMsg);
            }
        }

        return "";
    }

    // Returns the 11-character code, or otherwise the 8 characters, starting at the first letter or
    // digit at or after the given index.
    private static String getCode(int activateCodeIndex1, String readMsg) {
        // Characters that are not ASCII letters or digits, including the marker's own characters,
        // are skipped until the first letter or digit.
        for (int i = activateCodeIndex1; i < readMsg.length(); i++) {
            String sa = readMsg.substring(i, i + 1);
            XLog.e("lu", "PPSSA==" + sa);
            String getActivateCodePattern = "[a-zA-Z0-9]";
            Pattern r3 = Pattern.compile(getActivateCodePattern);
            Matcher m3 = r3.matcher(sa);
            if (m3.matches()) {
                // An 11-character run counts only if the next character is not a letter or digit,
                // so a 12-character run fails here and falls through to the 8-character cut.
                Matcher m11 = Pattern.compile("[a-zA-Z0-9]{11}(?![a-zA-Z0-9])").matcher(readMsg.substring(i));
                if (m11.lookingAt()) {
                    return m11.group();
                }
                // Takes 8 characters from the first letter or digit without checking the other
                // seven, so 'AB12CD34EF' gives 'AB12CD34' and 'AB1 2CD34' gives 'AB1 2CD3'. If
                // fewer than 8 characters remain, every later position fails as well and the
                // result is empty.
                int lastActivate = i + 8;
                if (lastActivate <= readMsg.length()) {

                    String code = readMsg.substring(i, lastActivate);
                    return code;
                }
            }
        }

        return "";
    }

    TextView etTipsTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is what lets onEventMainThread close the dialog; dismiss removes it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_input_activecode);
        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);

        // Html.fromHtml lets part of each tip line be shown in a highlight color.
        tv1.setText(Html.fromHtml("1.激活码为<font color='#E2A71A'>8位数或11位数</font>，仅可使用在一台设备上"));
        tv2.setText(Html.fromHtml("2.输入时请注意区分<font color='#E2A71A'>数字0和字母o，以及数字1和字母l</font>！"));

        Window window = getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Touching outside does not close the dialog; the buttons, the activation callback or the
        // event do.
        setCanceledOnTouchOutside(false);
        etTipsTv = findViewById(R.id.etTipsTv);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);

        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        mInputEt = findViewById(R.id.et_input_text);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The tip view shows whenever the trimmed input is empty and hides otherwise, and
                // it is updated after every edit.
                mInputString = mInputEt.getText().toString().trim();
                if (mInputString.equals("")) {
                    etTipsTv.setVisibility(View.VISIBLE);

                } else {
                    etTipsTv.setVisibility(View.GONE);
                }
            }
        });
        if (!msgContent.equals("")) {
            mInputEt.setText(msgContent);
        }

        try {
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // A failure to close the keyboard is printed and ignored, so the dialog still closes.
        if (i == R.id.btn_cancel) {
            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();

        } else if (i == R.id.btn_confirm) {
            try {
                KeyBoardUtil.closeKeybord(mInputEt, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The raw input goes through getActivateCode, so a pasted message yields only its
            // code; if nothing is found, an empty code is still sent. scenicId is sent as text,
            // '0' if it was never set.
            String activateCode = getActivateCode(mInputEt.getText().toString());
            activateManager.checkActivateCode(activateCode, scenicId + "");
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Every way of closing the dialog passes through here, including the activation callback
        // and the event, so the EventBus registration always ends when the dialog closes.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread; any exception from dismissing is swallowed so that event
     * delivery carries on.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalCodeActivatedEvent messageEvent) {
        try {
            dismiss();
        } catch (Exception e) {
        }

    }


}
