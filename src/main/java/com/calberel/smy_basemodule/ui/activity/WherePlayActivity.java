/*
 * Collects a free-text suggestion about where the user would like to go and submits it through
 * SuggestManager. Submitting needs a logged-in user; otherwise the login screen opens instead. A
 * loading dialog covers the request, and the SuggestManager callback closes it and finishes the
 * activity.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.SuggestManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class WherePlayActivity extends BaseActivity implements View.OnClickListener {


    private Activity activity;
    private ImageView mBackIv;
    private TextView mTitle;
    private EditText et_input_suggest;
    private TextView mSubmitTv;
    private SuggestManager suggestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        suggestManager = new SuggestManager(activity);
        // The submit callback is registered in onCreate, before any click can trigger a post.
        suggestManager.setSubListener(new SuggestManager.SubListerer() {
            @Override
            public void onSub() {
                // Closes the loading dialog opened in onClick, then leaves the screen.
                LoadingDialog.DDismiss();
                finish();
            }
        });

        setContentView(R.layout.activity_where_play);
        initView();
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.where);

        et_input_suggest = (EditText) findViewById(R.id.et_input_suggest);
        mSubmitTv = (TextView) findViewById(R.id.tv_submit);
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.tv_submit) {
            if (!SmuserManager.isLogin()) {
                // Nothing is posted in this case, so the user has to tap submit again after
                // logging in.
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            }else {
                LoadingDialog.DShow(activity);
                // The text is sent as typed, without trimming or an empty check, under the fixed
                // title "想去哪玩".
                String content = et_input_suggest.getText().toString();
                suggestManager.post("想去哪玩", content, "", null, null, "");
            }
        }
    }
}
