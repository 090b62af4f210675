/*
 * Presents a two-button prompt whose text depends on the type given to the constructor, and
 * forwards each button tap to the DialogInterface set through setDialogInterface. onCreate
 * inflates the layout. For type 1 it swaps in a second hint string and a literal cancel label;
 * other types keep the layout's text. Both buttons dismiss the dialog.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class HintGetPhotoDialog extends Dialog implements View.OnClickListener {

    String contentText;
    TextView tv_content;
    private int countryId;
    private int parentId;
    private Activity activity;
    private TextView cancelTv, downloadTv;
    private DialogInterface dialogInterface;
    private SmdownloadManager smdownloadManager;
    ScenicZip scenicZip;
    SmdownloadManager.DialogInterface dialogListener;
    /**
     * Defaults to 0. Only the value 1 changes the displayed text in onCreate.
     */
    int type=0;

    public HintGetPhotoDialog(Activity activity, int type) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_hint_get_photo);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // This class has no setter for contentText, so the field can only be filled by code in the
        // same package before onCreate.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        // This check runs after the contentText branch, so for type 1 the hint_get_photo2 string
        // replaces any contentText.
        if (type==1){
            tv_content.setText(StringUtils.getString(R.string.hint_get_photo2));
            // This label is a fixed literal rather than a string resource, so it does not come
            // from the app's resources.
            cancelTv.setText("取消");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            // Both branches call dialogInterface with no null check, so a listener must be set
            // before either button can be tapped.
            dialogInterface.cancel();
        } else if (id == R.id.tv_confirm) {
            // confirm() runs before dismiss(), so the callback runs while the dialog is still
            // showing. Cancel does the reverse.
            dialogInterface.confirm();
            dismiss();
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {

        void cancel();

        void confirm();

    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
