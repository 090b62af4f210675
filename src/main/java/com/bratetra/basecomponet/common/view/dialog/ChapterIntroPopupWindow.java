/*
 * Shows a chapter introduction as HTML in a bottom popup that fills the width, is 623dp tall and
 * has a title and a down arrow that closes it. The constructor inflates the layout through
 * initView and makes the popup focusable and closable by an outside touch. show() resets the
 * keyboard-tracking state and anchors the popup at the bottom of the given view. A global layout
 * listener then compares the window's visible bottom across passes and dismisses once the keyboard
 * has closed. loadWebString URL-decodes a body and loads it into the WebView as HTML.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.net.URLDecoder;
import java.util.List;

/**
 * 导览说明
 */

public class ChapterIntroPopupWindow extends PopupWindow {


    private Context context;
    private List<String> strList;
    WebView web_view;

    ImageView iv_down;

    TextView tv_title;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * These three fields track keyboard detection: count is the number of layout passes since
     * show(), height is the visible bottom on the first pass, and keyboardShown records that a
     * smaller bottom was seen.
     */
    int count = 0;
    int height = 0;
    boolean keyboardShown = false;

    String introWeb;

    private Activity mActivity;
    private View mView;

    /**
     * The context argument is cast to Activity, so a non-Activity context throws
     * ClassCastException; inflation uses the anchor view's context instead.
     */
    public ChapterIntroPopupWindow(Context context, View view, EditTextPopupWindow.IListener listener) {
        super(view);
        mView = view;
        this.context = view.getContext();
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


    private void initView() {
        View conentView = LayoutInflater.from(context).inflate(R.layout.chapter_intro_layout, null);

        iv_down = conentView.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        web_view = conentView.findViewById(R.id.web_view);

        tv_title = conentView.findViewById(R.id.tv_title);

        /**
         * 设置键盘监听，看键盘，是可见还是不可见，如果键盘可以消失，那么直接就影藏popupWindow
         */
        conentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Pass 1 records the visible bottom. Passes 2 and 3 are skipped while the keyboard
            // opens. From pass 4 on, getting back the first bottom after a smaller one was seen
            // means the keyboard closed, so dismiss. Example: 2000, then 1200 with the keyboard,
            // then 2000 again dismisses.
            count++;
            Rect r = new Rect();
            //获取当前窗口
            conentView.getWindowVisibleDisplayFrame(r);
            // On pass 1, height can still hold the value from an earlier show(), so the comparison
            // starts at pass 2.
            if (count > 1 && r.bottom < height) {
                keyboardShown = true;
            }
            if (count > 3) {

                if (keyboardShown && height == r.bottom) {
                    dismiss();
                }
            } else {
                //记录第一次出现窗口
                if (count == 1) {
                    height = r.bottom;
                }
            }

        });

        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtil.dip2px(context, 623));
        // The popup asks for the input method and resizes when the keyboard opens, so the visible
        // bottom shrinks; the layout listener relies on that change.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        // Both flags are cleared so that every show() starts a fresh detection, and height is
        // recorded again on the first pass.
        count = 0;
        keyboardShown = false;
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {


        }
    }

    public void loadWebString(String body) {
        // Only a non-null body is loaded, and a decoding failure is swallowed with nothing loaded;
        // for example, "a%20b+c" decodes to "a b c".
        if (body != null && body != "") {
            try {
                String result = URLDecoder.decode(body, "UTF-8");
                // Form data, history and cache from earlier pages are cleared before the new HTML
                // loads.
                web_view.clearFormData();
                web_view.clearHistory();
                web_view.clearCache(true);
                web_view.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);

            } catch (Exception e) {

            }
        }
    }


    public WebView getWeb_view() {
        return web_view;
    }

    public void setWeb_view(WebView web_view) {
        this.web_view = web_view;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
