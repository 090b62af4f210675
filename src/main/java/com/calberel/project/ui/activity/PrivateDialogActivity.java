/*
 * Blocking consent dialog for the user agreement and privacy policy. The caller's "from" extra
 * (default 1) selects update-notice wording and whether agreement is saved as a preference. Agree
 * and disagree each close the dialog and post an EventBus event that other components react to.
 * Back is swallowed, so one of the two buttons must be pressed. initLinks makes the two bracketed
 * titles in the consent sentence open the matching documents in WebActivity.
 */
package com.calberel.project.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.project.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.AgreeEvent;
import com.bratetra.basecomponet.common.eventbean.DisagreeEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PrivateDialogActivity extends BaseActivity  implements View.OnClickListener{


    /**
     * Same object as this; kept so the anonymous span classes can reach resources and launch
     * WebActivity.
     */
    private Activity activity;
    TextView tv_agree;
    TextView tv_disagree;
    TextView tv_agreement;
    TextView tv_title;
    TextView tv_content;

    //来源，from=1 时显示隐私政策更新提示
    private int from = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place when the base activity's creation
        // runs.
        no_umeng = true;
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_private_dialog);

        if (getIntent() != null) {
            // The extra's default also uses 1, so a launch without "from" still gets the
            // update-notice behaviour.
            from = getIntent().getIntExtra("from", 1);
        }

        ImmersionBar.with(this).init();

        initView();
        initLinks();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }


    private void initView() {
        tv_agree = findViewById(R.id.tv_agree);
        tv_disagree = findViewById(R.id.tv_disagree);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_agree.setOnClickListener(this);
        tv_disagree.setOnClickListener(this);

        // For any other value, the title, content and disagree text stay as the layout defines
        // them.
        if (from == 1) {
            tv_title.setText("隐私政策更新提示");
            tv_content.setText(activity.getResources().getString(R.string.text_agreement_reading_home));
            tv_disagree.setText("不同意并退出");
        }
    }

    @Override
    public void onBackPressed() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_agree) {
            // The preference is saved only for the update-notice case; other sources just close
            // and post the event.
            if (from == 1) {
                SharedPreference.savePrivateHomeHint(activity, true);
            }

            finish();
            AgreeEvent event = new AgreeEvent();
            EventBus.getDefault().post(event);

        } else if (id == R.id.tv_disagree) {
            DisagreeEvent event = new DisagreeEvent();
            // Carries the source so subscribers can tell which consent flow was refused.
            event.setFrom(from);
            EventBus.getDefault().post(event);

            finish();
        }
    }


    private void initLinks() {
        String content = "点击同意即表示您已阅读并同意《用户注册协议》与《隐私政策》";
        SpannableStringBuilder linksString = new SpannableStringBuilder(content);
        //设置点击事件
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.open(activity, activity.getResources().getString(R.string.agreement_register), APIURL.URL_AGREE(), 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_yellow_tag));
            }
        };
        // Offsets count characters: 《 is index 14 and 》 is index 21, so the end-exclusive range
        // 14–22 covers 《用户注册协议》. Changing the sentence means recomputing these offsets.
        linksString.setSpan(agreementSpan, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.open(activity, activity.getResources().getString(R.string.agreement_private), APIURL.URL_YSXY(), 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_yellow_tag));
            }
        };
        // Range 23–29 covers 《隐私政策》 (indices 23 to 28), skipping "与" at index 22.
        linksString.setSpan(privacySpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(linksString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
