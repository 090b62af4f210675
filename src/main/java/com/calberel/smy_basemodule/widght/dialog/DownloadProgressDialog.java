/*
 * Shows download state in a dialog whose views exist only after onCreate. setProgress and
 * downloadComplete store the state in two fields, and showState copies it onto the views, so calls
 * made before the dialog is shown are applied when onCreate runs. The status control reaches the
 * owner only through DownloadInterface, and the owner drives the bar by calling back in.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.databinding.DialogDownloadprogressBinding;

/**
 * Shows how far a scenic package download has got. The status button pauses or resumes the
 * download (through DownloadInterface); when the download is complete the tick replaces the
 * animation. Closing only hides the dialog, the download goes on.
 */
public class DownloadProgressDialog extends Dialog {
    private DialogDownloadprogressBinding binding;
    private DownloadInterface downloadInterface;
    private float progress;
    private boolean complete;

    public interface DownloadInterface {
        void toggleDownload();
    }

    public DownloadProgressDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
    }

    public void setDownloadInterface(DownloadInterface downloadInterface) {
        this.downloadInterface = downloadInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDownloadprogressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside don't close it; the three close controls each call dismiss.
        setCanceledOnTouchOutside(false);
        binding.rlClose.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.dlChangestatus.setOnClickListener(v -> {
            // After downloadComplete, taps are ignored, since there is nothing left to pause.
            if (!complete && downloadInterface != null) {
                downloadInterface.toggleDownload();
            }
        });
        showState();
    }

    /**
     * progress in percent, 0 to 100.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // A new progress value turns a completed dialog back into the downloading state.
        this.complete = false;
        showState();
    }

    public void downloadComplete() {
        this.progress = 100;
        this.complete = true;
        showState();
    }

    private void showState() {
        // Before onCreate there are no views, and the values wait in the fields.
        if (binding == null) {
            return;
        }
        binding.roundFlikerbar.setProgress(progress);
        binding.ivDlok.setVisibility(complete ? View.VISIBLE : View.GONE);
        binding.gifDling.setVisibility(complete ? View.GONE : View.VISIBLE);
        binding.tvDownloadTips1.setText(complete ? "下载完成" : "正在下载离线包");
        binding.tvDownloadTips2.setText(complete ? "可离线收听讲解" : "下载完成后可离线收听讲解");
    }
}
