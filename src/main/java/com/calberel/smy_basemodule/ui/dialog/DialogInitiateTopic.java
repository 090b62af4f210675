/*
 * Shows a full-screen input popup where the user types a topic and submits it through an
 * ImpressionManager along with a city id. The static DShow methods build and show an instance and
 * remember it in a shared static slot. DDismiss closes that remembered instance, and confirm
 * submits that instance rather than this one. Each instance registers on the default EventBus when
 * created and unregisters in dismiss, and an incoming UniversalCodeActivatedEvent closes it.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogInitiateTopic extends BaseDialog implements View.OnClickListener {

    /**
     * Only DShow sets this, so a dialog shown directly with show() is not tracked by DDismiss or
     * submit.
     */
    private static DialogInitiateTopic currentDialog;
    private int scenicId = 0;
    private EditText et_input_text;//输入内容
    private Button btn_confirm;
    ImpressionManager mImpressionManager;
    private String city_id;

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }


    public DialogInitiateTopic(Activity activity, ImpressionManager impressionManager, String city_id) {
        super(activity, R.style.CustomDialogStyle);
        mImpressionManager = impressionManager;
        this.city_id = city_id;
    }

    /**
     * Builds its own ImpressionManager from the activity, whereas the other constructor takes one
     * from the caller.
     */
    public DialogInitiateTopic(Activity activity, String city_id) {
        super(activity, R.style.CustomDialogStyle);
        mImpressionManager = new ImpressionManager(activity);
        this.city_id = city_id;
    }

    public static void DShow(Activity activity, String city_id) {
        DialogInitiateTopic dialog = new DialogInitiateTopic(activity, city_id);
        // Recorded before show so DDismiss and submit can reach this dialog. A later DShow call
        // replaces the earlier reference without closing that dialog.
        currentDialog = dialog;
        dialog.show();
    }

    public static void DShow(Activity activity, ImpressionManager mImpressionManager, String city_id) {
        DialogInitiateTopic dialog = new DialogInitiateTopic(activity, mImpressionManager, city_id);
        currentDialog = dialog;
        dialog.show();
    }


    public static void DDismiss() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            // Cleared so that a second DDismiss call does nothing.
            currentDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_initiate_topic);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams param = window.getAttributes();
        // Both sizes are set to MATCH_PARENT so the transparent window fills the screen, and a tap
        // on the root layout closes the dialog.
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.MATCH_PARENT;
        ConstraintLayout rltParentT = findViewById(R.id.rltParent);
        rltParentT.setOnClickListener(v -> dismiss());
        et_input_text = (EditText) findViewById(R.id.et_input_text);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        TextView tvone = findViewById(R.id.tvone);
        tvone.setText("请输入你想听的（不超过10个字）");
        btn_confirm.setOnClickListener(this);
        ImageView close_img = findViewById(R.id.img_close);
        // Closes this instance.
        close_img.setOnClickListener(view -> dismiss());
        // Opens the soft keyboard for the input field as soon as the layout is set.
        KeyBoardUtil.openKeybord(et_input_text, getContext());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Only empty or whitespace-only text is rejected. The submitted text is the untrimmed
            // original, so "  hi " passes and is sent with its spaces.
            if (et_input_text.getText().toString().trim().length() == 0) {
                ToastUtil.showLongToast("请输入话题内容！");
                return;
            }
            try {
                KeyBoardUtil.closeKeybord(et_input_text, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes the static currentDialog, which is the last dialog opened by DShow and is
            // null if none was.
            mImpressionManager.submit(currentDialog, et_input_text.getText().toString(), city_id);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is cleared after the window closes. This runs on every dismiss path, including
        // the root tap, the close icon, DDismiss and the event.
        et_input_text.setText("");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
