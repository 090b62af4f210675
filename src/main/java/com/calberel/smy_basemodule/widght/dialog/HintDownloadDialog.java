/*
 * Shows a confirm/cancel prompt and, on confirm, starts a download through SmdownloadManager once
 * a network connection is confirmed. The constructors store the country and parent ids, an
 * optional ScenicZip and a manager listener. onCreate inflates the layout and builds the manager
 * from those values, so show() must come before any click. On confirm, a ScenicZip is downloaded
 * directly; without one, zip data for countryId and parentId is requested only while zipProgress
 * is 0. Each tap is also reported to the caller through the separate DialogInterface passed to
 * setDialogInterface.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class HintDownloadDialog extends Dialog implements View.OnClickListener {

    String contentText;
    TextView tv_content;
    private int countryId;
    private int parentId;
    private Activity activity;
    private TextView cancelTv,downloadTv;
    private DialogInterface dialogInterface;
    private SmdownloadManager smdownloadManager;
    ScenicZip scenicZip;
    SmdownloadManager.DialogInterface dialogListener;
    /**
     * Set by the caller through setZipProgress. When scenicZip is null, any nonzero value makes
     * confirm skip the getZipData request.
     */
    private float zipProgress;

    public void setZipProgress(float zipProgress){
        this.zipProgress=zipProgress;
    }

    /**
     * Leaves scenicZip and dialogListener null. An online confirm therefore goes to the
     * countryId/parentId branch, and the manager is given a null listener.
     */
    public HintDownloadDialog(Activity activity, int countryId, int parentId){
        super(activity, R.style.weixinPayDialog_dim);
        this.activity=activity;
        this.countryId=countryId;
        this.parentId=parentId;
    }
    public HintDownloadDialog(Activity activity, int countryId, int parentId,ScenicZip scenicZip,SmdownloadManager.DialogInterface dialogListener){
        super(activity, R.style.weixinPayDialog_dim);
        this.activity=activity;
        this.countryId=countryId;
        this.parentId=parentId;
        this.scenicZip=scenicZip;
        this.dialogListener=dialogListener;
    }
    public HintDownloadDialog(Activity activity, int countryId, int parentId, ScenicZip scenicZip, SmdownloadManager.DialogInterface dialogListener,String contentText){
        super(activity, R.style.weixinPayDialog_dim);
        this.activity=activity;
        this.countryId=countryId;
        this.parentId=parentId;
        this.scenicZip=scenicZip;
        this.dialogListener=dialogListener;
        this.contentText=contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_base_tip);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // If contentText is null or empty, the layout's own text stays in place.
        if (contentText!=null&&!contentText.equals("")){
            tv_content.setText(contentText);
        }
        cancelTv=findViewById(R.id.tv_cancel);
        downloadTv=findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
        // The manager is created here rather than in a constructor, so the download calls in
        // onClick depend on onCreate having run first.
        smdownloadManager=new SmdownloadManager(activity);
        smdownloadManager.setDialogInterface(dialogListener);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.tv_cancel){
            dismiss();
            // dialogInterface is called without a null check on both buttons, so
            // setDialogInterface must be called before the dialog is shown.
            dialogInterface.cancel();
        }else if (id==R.id.tv_confirm){
            // The caller is told of the confirm before the network check runs, so confirm() fires
            // even when no download starts.
            dialogInterface.confirm();
            if (!NetUtils.isConnected()){
                ToastUtil.showLongToast(activity,R.string.network_unusable);
                // Returning here skips the dismiss() below. When offline, the dialog stays open
                // after the toast.
                return;
            }
            if (scenicZip!=null){
                smdownloadManager.downloadZip("download",scenicZip);
            }else {
                // With zipProgress at 0, the zip list for the two ids is requested and the
                // add_in_download_queue toast is shown. With any other value neither happens, but
                // the dialog still closes below.
                if (zipProgress==0f){
                    smdownloadManager.getZipData("download",countryId,parentId);
                    ToastUtil.showLongToast(activity,R.string.add_in_download_queue);
                }
            }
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
