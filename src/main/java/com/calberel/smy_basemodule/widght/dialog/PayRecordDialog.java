/*
 * Shows a list of VipRecordBean payment records in a RecyclerView, along with confirm and close
 * controls. The adapter is created in the constructor, so setData works whether it is called
 * before or after show(). onCreate then attaches that adapter to the recycler view. Confirm
 * notifies an optional DialogInterface and closes the dialog; the close icon only closes it.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.adapter.VipRecordAdapter;
import com.bratetra.basecomponet.common.bean.VipRecordBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

import java.util.List;

public class PayRecordDialog extends Dialog implements View.OnClickListener {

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
    ImageView iv_close;
    RecyclerView recyclerView;
    VipRecordAdapter mVipRecordAdapter;

    public PayRecordDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        // The adapter is created here rather than in onCreate so that setData can fill it before
        // the views exist.
        mVipRecordAdapter = new VipRecordAdapter(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay_record);
        downloadTv = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        iv_close.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        recyclerView.setAdapter(mVipRecordAdapter);
    }

    public void setData(List<VipRecordBean> list) {
        // Passes the list straight to the adapter's setNewData. It works whether or not the dialog
        // has been shown, because the adapter exists from construction.
        mVipRecordAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            if (dialogInterface != null) {
                dialogInterface.cancel();
            }
        } else if (id == R.id.tv_confirm) {
            // The listener is optional. With none set, confirm simply closes the dialog.
            if (dialogInterface != null) {
                dialogInterface.confirm();
            }
            dismiss();
        } else if (id == R.id.iv_close) {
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
