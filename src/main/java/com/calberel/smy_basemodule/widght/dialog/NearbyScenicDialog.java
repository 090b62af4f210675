/*
 * Tells the user they are near a scenic spot and, on confirm, opens that spot's home screen by
 * route, passing its id. The caller must show the dialog first, because tv_tips is created in
 * onCreate, and then call setScenicBean or setSimpleScenicBean to fill in the message. Only
 * simpleScenicBean feeds the confirm route, so setSimpleScenicBean must have been called before
 * confirm is tapped.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.SimpleScenicBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyScenicDialog extends Dialog implements View.OnClickListener{
    private Activity activity;

    private ScenicBean scenicBean;
    SimpleScenicBean simpleScenicBean;
    private Button btn_confirm;
    private TextView btn_close,tv_tips;
    public static int SHOW_SCENICID = 0;

    public List list = new ArrayList();

    public NearbyScenicDialog(Activity activity ) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nearby_scenic);
        // A transparent window background lets the dialog_nearby_scenic layout draw its own edges.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_close = (TextView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_tips = (TextView) findViewById(R.id.tv_nearby_tips);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.btn_confirm) {
            // The id is turned into a string by concatenating it with an empty string. For
            // example, id 42 is passed as "42" under the key id.
            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                .withString("id",""+simpleScenicBean.getId())
                .navigation(activity);
            dismiss();
        }else if (id == R.id.btn_close){
            dismiss();
        }
    }

    public ScenicBean getScenicBean() {
        return scenicBean;
    }

    /**
     * Must be called after onCreate, because tv_tips is null before then. The tip wraps the spot
     * name, shown in green, between two string resources. For example, tip1 "A ", name "B" and
     * tip2 " C" give the HTML A <font color="#34CE7B">B</font> C.
     */
    public void setScenicBean(ScenicBean scenicBean) {
        this.scenicBean = scenicBean;
        String tipBefore = activity.getResources().getString(R.string.nearby_scenic_tip1);
        String tipAfter = activity.getResources().getString(R.string.nearby_scenic_tip2);
        tv_tips.setText(Html.fromHtml(tipBefore+"<font color=\"#34CE7B\">"+scenicBean.getName()+"</font>"+tipAfter));
    }

    public void setSimpleScenicBean(SimpleScenicBean simpleScenicBean){
        this.simpleScenicBean=simpleScenicBean;
        // Uses a fixed literal message with the spot name set inside corner brackets, not the
        // string resources used by setScenicBean, and replaces whatever tip was shown before.
        tv_tips.setText(" 您已到达『"+this.simpleScenicBean.getName()+"』附近，是否进入景区首页查看？");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
