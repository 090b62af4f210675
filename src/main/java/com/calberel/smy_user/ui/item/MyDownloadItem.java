/*
 * Each row holds one ScenicZip, bound by initData and updated by setProcess; both draw through
 * showStatus. Ticked packages are kept in the static DownloadService.selected_scenic, keyed by
 * scenic id, so the selection is shared by all rows and survives rebinding. setPosition and
 * setSize must be called before initData, because initData reads them to decide the bottom
 * divider.
 */
package com.calberel.smy_user.ui.item;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.calberel.smy_user.databinding.ActivityMyDownloadItemBinding;

/**
 * One scenic package row of the older downloads list: its name, download status and progress; a
 * tap starts or pauses its download. In check mode its box adds it to or removes it from
 * DownloadService.selected_scenic.
 */
public class MyDownloadItem extends LinearLayout {

    private final ActivityMyDownloadItemBinding binding;
    /**
     * Fixed at construction: it decides whether the box shows and whether a row tap selects the
     * package or starts or pauses its download.
     */
    private final boolean check;
    private IItemCheck iItemCheck;
    private ScenicZip scenicZip;
    /**
     * position and size are used only for the bottom divider. Both default to 0, and since 0 never
     * equals -1, the divider shows if they are never set.
     */
    private int position;
    private int size;

    public MyDownloadItem(Activity activity, boolean check) {
        super(activity);
        this.check = check;
        setOrientation(VERTICAL);
        binding = ActivityMyDownloadItemBinding.inflate(activity.getLayoutInflater(), this, true);
        binding.cbSelect.setVisibility(check ? View.VISIBLE : View.GONE);
        binding.cbSelect.setOnClickListener(v -> {
            // The box has already flipped its state when this runs, so isChecked gives the new
            // state and the shared selection follows it before the listener is told.
            setSelectScenic(binding.cbSelect.isChecked() ? "add" : "remove", scenicZip);
            if (iItemCheck != null) {
                iItemCheck.onChange();
            }
        });
        binding.llWrap.setOnClickListener(v -> {
            if (this.check) {
                // performClick flips the box and runs its listener, so a tap on the row and a tap
                // on the box have the same effect.
                binding.cbSelect.performClick();
            } else if (scenicZip != null && scenicZip.getStatus() != 5) {
                DownloadService.downloadScenicZip("toggle", scenicZip);
            }
        });
    }

    /** adds ("add") or removes (any other action) the package from the selection */
    public static void setSelectScenic(String action, ScenicZip scenicZip) {
        // Entries are keyed by scenic id, so adding the same package again keeps one entry,
        // holding the latest object.
        if ("add".equals(action)) {
            DownloadService.selected_scenic.put(scenicZip.getScenicId(), scenicZip);
        } else {
            DownloadService.selected_scenic.remove(scenicZip.getScenicId());
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setiItemCheck(IItemCheck iItemCheck) {
        this.iItemCheck = iItemCheck;
    }

    public void initData(ScenicZip scenicZip) {
        this.scenicZip = scenicZip;
        binding.tvScenicName.setText(scenicZip.getScenicName());
        // The tick is read from the shared selection on every bind, so a reused row does not carry
        // the previous package's state.
        binding.cbSelect.setChecked(DownloadService.selected_scenic.containsKey(scenicZip.getScenicId()));
        // For example, with size 3 the row at position 2 hides its divider, and rows 0 and 1 keep
        // theirs.
        binding.vBottomLine.setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
        showStatus(scenicZip.getStatus(), scenicZip.getProgress());
    }

    /** shows a progress event of this row's download */
    public void setProcess(DownloadEvent event) {
        if (scenicZip != null) {
            // The event's status is copied into the package, so the row-tap check above sees it;
            // once an event brings status 5, taps stop toggling.
            scenicZip.setStatus(event.getStatus());
        }
        showStatus(event.getStatus(), event.getProgress());
    }

    private void showStatus(int status, float progress) {
        // Progress is cut to an int, so 42.9 shows as 42, and the bar is visible only for statuses
        // 2 and 3.
        binding.pbDonwload.setProgress((int) progress);
        binding.pbDonwload.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        if (status == 5) {
            binding.tvDownloadStatus.setText("已下载");
        } else if (status == 2) {
            binding.tvDownloadStatus.setText("下载中");
        } else if (status == 3) {
            binding.tvDownloadStatus.setText("已暂停");
        } else {
            // Any status other than 2, 3 and 5 falls to this last label.
            binding.tvDownloadStatus.setText("未下载");
        }
    }

    public interface IItemCheck {
        /** the row's box was ticked or unticked */
        void onChange();
    }
}
