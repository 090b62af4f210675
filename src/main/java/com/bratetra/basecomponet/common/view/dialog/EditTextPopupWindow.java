/*
 * Collects a text comment and a star rating in a bottom popup whose counter shows the current
 * length against 200. The constructor stores the IListener, inflates the layout in initView and
 * sets up focus, outside-touch closing and the dismiss listener. show() anchors the popup at the
 * bottom, focuses the text field and opens the keyboard. Send checks that the trimmed text is not
 * empty, reports the text and rating through IListener.onClick and then hides the keyboard. A
 * layout listener dismisses the popup when the visible bottom returns to the value it had on the
 * first pass. Dismissal hides the keyboard unless isneedback is set, then calls
 * IListener.onDismiss.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

public class EditTextPopupWindow extends PopupWindow {


    private Context context;
    private List<String> strList;
    EditText et_comment;

    RatingBarView ratingBar;
    TextView tv_rate_desc;
    ImageView iv_down;
    TextView tv_send_new;
    TextView tv_title;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * count is the number of layout passes since show(), and height is the visible window bottom
     * recorded on pass 1.
     */
    int count = 0;
    int height = 0;
    /**
     * When true, the keyboard is left open if it is still showing at dismissal.
     */
    public boolean isneedback = false;

    String hint;

    IListener listener;

    LinearLayout starLL;

    TextView tv_length;

    int current_index;

    private Activity mActivity;
    private View mView;

    /**
     * The context argument is cast to Activity, so it must be one; the listener may be null
     * because every use checks it first.
     */
    public EditTextPopupWindow(Context context, View view, IListener listener) {
        super(view);
        mView = view;
        this.context = view.getContext();
        this.listener = listener;
        mOnItemClickListener = mOnItemClickListener;
        mActivity = (Activity) context;
        init(view);
    }


    private void init(View view) {
        this.setFocusable(true);
        initView();
        this.update();
        //点击外部能够关闭
        this.setOutsideTouchable(true);
        // 背景设置透明
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    public void show() {
        // Only count is reset; height is recorded again on the first layout pass after showing.
        count = 0;
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        // Focus comes before the keyboard request, so the keyboard attaches to the comment field
        // and the popup resizes above it.
        et_comment.requestFocus();
        KeyBoardUtil.openKeybord(et_comment, context);
    }

    private void initView() {
        View conentView = LayoutInflater.from(context).inflate(R.layout.reply_edit_layouttwo, null);

        tv_title = (TextView) conentView.findViewById(R.id.tv_title);
        starLL = (LinearLayout) conentView.findViewById(R.id.starLL);
        tv_length=conentView.findViewById(R.id.tv_length);
        iv_down = conentView.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_send_new = conentView.findViewById(R.id.tv_send_new);
        et_comment = conentView.findViewById(R.id.et_comment);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only displays the length, e.g. "37/200", and does not stop input
                // past 200.
                tv_length.setText(et_comment.getText().length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_send_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input counts as empty and shows the
                // toast.
                String content = et_comment.getText().toString().trim();
                // The rating is sent as a string, and 0 becomes "5"; for example, 3 stars sends
                // "3".
                String mark = ratingBar.getStarCount() + "";
                if (mark.equals("0")) {
                    mark = "5";
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showTextToas(context, "内容不能为空");
                    return;
                }
                if (listener != null) {
                    listener.onClick(content, mark);
                }
                // The keyboard is hidden but the popup is not dismissed here; the visible bottom
                // then grows back, which the layout listener may treat as a reason to dismiss.
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(EditTextPopupWindow.this.getContentView().getWindowToken(), 0);
            }
        });
        /**
         * 设置键盘监听，看键盘，是可见还是不可见，如果键盘可以消失，那么直接就影藏popupWindow
         */
        conentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            count++;
            Rect r = new Rect();
            conentView.getWindowVisibleDisplayFrame(r);
            // There is no keyboard-seen flag here. Any pass after the third whose bottom equals
            // the first one dismisses. For example, 2000, then 1200 three times, then 2000
            // dismisses; a pass-4 bottom of 2000 dismisses even if the keyboard never shrank the
            // frame.
            if (count > 3) {

                if (height == r.bottom) {
                    dismiss();
                }
            } else {
                //记录第一次出现窗口
                if (count == 1) {
                    height = r.bottom;
                }
            }

        });

        tv_rate_desc = (TextView) conentView.findViewById(R.id.tv_rate_desc);
        ratingBar = (RatingBarView) conentView.findViewById(R.id.custom_ratingbar);
        // The bar starts at five stars, so an untouched rating is sent as "5".
        ratingBar.setStarCount(5);
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int ratingCount) {
                // Counts 1 to 5 map to their own description strings, and any other count leaves
                // the text unchanged.
                switch (ratingCount) {
                    case 1:
                        tv_rate_desc.setText(mActivity.getResources().getString(
                                R.string.desc_course_rate1));
                        break;
                    case 2:
                        tv_rate_desc.setText(mActivity.getResources().getString(
                                R.string.desc_course_rate2));
                        break;
                    case 3:
                        tv_rate_desc.setText(mActivity.getResources().getString(
                                R.string.desc_course_rate3));
                        break;
                    case 4:
                        tv_rate_desc.setText(mActivity.getResources().getString(
                                R.string.desc_course_rate4));
                        break;
                    case 5:
                        tv_rate_desc.setText(mActivity.getResources().getString(
                                R.string.desc_course_rate5));
                        break;
                }
            }
        });
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {

            // If the keyboard is still up after dismissal, it is hidden here unless isneedback
            // is set.
            if (isSoftShowing()) {
                if (!isneedback) {
                    isneedback = false;
                    closeKeyBoard(null);
                }
            }
            // Runs on the calling thread right away.
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    public void setIsneedback(boolean needback) {
        this.isneedback = needback;
    }

    /**
     * The keyboard counts as showing when the visible bottom is below two thirds of the decor
     * height; for example, a decor of 2340 gives 1560, so a bottom of 1300 means showing and 2200
     * does not.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = mActivity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：screenHeight = rect.bottom + 虚拟导航栏高度）
        //选取screenHeight*2/3进行判断
        return screenHeight * 2 / 3 > rect.bottom;
    }


    /**
     * With null, the activity decor view's window token is used instead of the field's token.
     */
    public void closeKeyBoard(EditText et) {
        //通过该对象可以强制隐藏（开启）或显示键盘
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //第二个参数0表示强制隐藏
        imm.hideSoftInputFromWindow(et != null ? et.getWindowToken()
                : mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * This sets the whole activity window's alpha, e.g. 0.5f to dim it; passing 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams localLayoutParams = mActivity.getWindow().getAttributes();

        localLayoutParams.alpha = bgAlpha;

        mActivity.getWindow().setAttributes(localLayoutParams);

    }

    public EditText getEt_comment() {
        return et_comment;
    }

    public void setEt_comment(EditText et_comment) {
        this.et_comment = et_comment;
    }

    public RatingBarView getRatingBar() {
        return ratingBar;
    }

    public void setRatingBar(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public LinearLayout getStarLL() {
        return starLL;
    }

    public void setStarLL(LinearLayout starLL) {
        this.starLL = starLL;
    }

    /**
     * star is the rating as a decimal string, with 0 replaced by "5". onDismiss runs on every
     * dismissal, after any keyboard hiding.
     */
    public interface IListener {

        //点击评论
        public void onClick(String comment, String star);


        //退出弹窗
        public void onDismiss();

    }
}
