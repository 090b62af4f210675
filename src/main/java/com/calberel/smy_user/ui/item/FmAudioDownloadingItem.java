package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.calberel.smy_user.databinding.ItemFmAudioDownloadingBinding;

import java.util.List;

/**
 * One audio of the FM download queue, the one at its position in the list: its title, size,
 * status and progress. A tap on the row asks to start or pause its download, the delete text to
 * delete it; both are handed to the listeners.
 */
public class FmAudioDownloadingItem extends FrameLayout {

    private final ItemFmAudioDownloadingBinding binding;
    private final int position;
    private FmAudioItemBean audio;
    private IDownloadChange iDownloadChange;
    private IDelete iDelete;

    public FmAudioDownloadingItem(Activity activity, int position) {
        super(activity);
        this.position = position;
        binding = ItemFmAudioDownloadingBinding.inflate(activity.getLayoutInflater(), this, true);
        binding.rlDownloading.setOnClickListener(v -> {
            if (iDownloadChange != null && audio != null) {
                iDownloadChange.onDownloadChange(audio);
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            if (iDelete != null && audio != null) {
                iDelete.onDelete(audio);
            }
        });
    }

    public void setData(List<FmAudioItemBean> audios) {
        if (position >= audios.size()) {
            return;
        }
        audio = audios.get(position);
        binding.tvTitle.setText(audio.getTitle());
        binding.tvAudioSize.setText(String.format("%.1fM", audio.getAudio_size()));
        binding.tvProcess.setText((int) audio.getDownloadProcess() + "%");
        switch (audio.getDownloadStatus()) {
            case 5:
                binding.tvDownloadStatus.setText("已下载");
                break;
            case 2:
                binding.tvDownloadStatus.setText("下载中");
                break;
            case 3:
                binding.tvDownloadStatus.setText("已暂停");
                break;
            default:
                binding.tvDownloadStatus.setText("等待下载");
                break;
        }
    }

    public void setiDownloadChange(IDownloadChange iDownloadChange) {
        this.iDownloadChange = iDownloadChange;
    }

    public void setiDelete(IDelete iDelete) {
        this.iDelete = iDelete;
    }

    public interface IDownloadChange {
        /** start or pause the audio's download */
        void onDownloadChange(FmAudioItemBean audio);
    }

    public interface IDelete {
        /** delete the audio's download */
        void onDelete(FmAudioItemBean audio);
    }
}
