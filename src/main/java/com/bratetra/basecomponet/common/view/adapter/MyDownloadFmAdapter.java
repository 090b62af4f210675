/*
 * Binds the my_download row layout for FM audio downloads and handles both tap modes of the list.
 * convert fills each row from its FmAudioItemBean, records the item's id against its row position,
 * and wires the row and download-icon listeners. Outside selection mode, a row tap goes to
 * clt_parent. That method either opens program details or cycles the download status and hands the
 * item to DownloadService. In selection mode, set through setCheck, a tap flips the item's check
 * flag and reports it to ItemClickListener. Going by the labels setTipText shows, status 2 is
 * downloading, 3 paused, 4 not downloaded and 5 downloaded.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.download.DownloadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadFmAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {

    Drawable drawableLeft;
    /**
     * Must be an Activity, because clt_parent casts it before calling DownloadService.
     */
    Context context;
    private ItemClickListener mItemClickListener;
    boolean isCheck = false;
    int isChecksta = 0;
    /**
     * Maps each item id to the adapter position of its last bind. A repeated id keeps only the
     * latest position, and entries stay until clearPositionMap or setNewData empties the map.
     */
    public Map<Integer, Integer> positionMap = new HashMap<Integer, Integer>();

    public MyDownloadFmAdapter(Context context, ItemClickListener mItemClickListener) {
        super(R.layout.my_download);
        this.mItemClickListener = mItemClickListener;
        this.context = context;
        // Loaded once here and reused as the left icon of every downloaded label.
        drawableLeft = context.getResources().getDrawable(R.mipmap.icon_dowload);
    }

    /**
     * checkState is stored as isChecksta; while it is 1, a tap on a status 5 row is ignored in
     * either mode. All rows are rebound so checkbox visibility follows isCheck.
     */
    public void setCheck(boolean isCheck, int checkState) {
        this.isCheck = isCheck;
        this.isChecksta = checkState;
        notifyDataSetChanged();
    }


    public void clearPositionMap() {
        positionMap.clear();
    }


    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {
        helper.setGone(R.id.scenicSizeTv, false);

        positionMap.put(item.getId(), helper.getAdapterPosition());
        LogUtil.logI("FM下载数据  FmAudioItemBean.getAudio_id: " + item.getAudio_id() + "      " +
                "   getid :" + item.getId());
        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        ImageView cb_qx = helper.getView(R.id.cb_qx);
        //imgDownload  下载重新下载  点击事件
        ImageView imgDownload = helper.getView(R.id.imgDownload);
        ProgressBar pb_donwload = helper.getView(R.id.pb_donwload);

        if (isCheck) {
            cb_qx.setVisibility(View.VISIBLE);
        } else {
            cb_qx.setVisibility(View.GONE);
        }
        // The listener reads isCheck and isChecksta when tapped, not when bound, so a later
        // setCheck changes its behaviour even for rows not yet rebound.
        clt_parent.setOnClickListener(v -> {
            if (item.getDownloadStatus() == 5 && isChecksta == 1) {
                return;
            }
            if (!isCheck) {
                clt_parent(item);
                return;
            }

            // The flag is flipped before the listener hears about it, and notifyItemChanged then
            // rebinds this row so its icon shows the new state. getAdapterPosition is read at tap
            // time, so it follows a row that has moved since binding.
            if (item.isCheck()) {
                item.setCheck(false);
            } else {
                item.setCheck(true);
            }
            mItemClickListener.isCHeck(helper.getAdapterPosition(), item);
            notifyItemChanged(helper.getAdapterPosition());
        });

        imgDownload.setOnClickListener(v -> {


            // The icon is only made visible for status 4 rows further down. This guard also
            // refuses downloaded items and items whose progress is already 100.
            if (item.getDownloadStatus() == 5 || item.getDownloadProcess() == 100) {
                return;
            }
            mItemClickListener.isDownload(helper.getAdapterPosition(), item);
        });

        // The float progress is truncated, so 99.9 shows as 99.
        pb_donwload.setProgress((int) item.getDownloadProcess());


        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_size, DataUtil.bToMb(item.getAudio_size(), "") + "M");
        TextView tv_download = helper.getView(R.id.tv_download);
        // Icon choice: a checked item gets icon_select2. An unchecked item gets icon_select1 for
        // status 4 and icon_select3 for any other status.
        if (item.isCheck()) {
            cb_qx.setBackgroundResource(R.mipmap.icon_select2);
        } else {
            if (item.getDownloadStatus() != 4) {
                cb_qx.setBackgroundResource(R.mipmap.icon_select3);
            } else {
                cb_qx.setBackgroundResource(R.mipmap.icon_select1);
            }
        }
        setTipText(item.getDownloadStatus(), tv_download, item.getDownloadProcess());
        //已下载 隐藏轨道
        pb_donwload.setVisibility(View.VISIBLE);
        if (item.getDownloadStatus() == 5) {
            pb_donwload.setVisibility(View.GONE);
        }
        //已下载 下载按钮 隐藏
        if (item.getDownloadStatus() == 4) {
            imgDownload.setVisibility(View.VISIBLE);
        } else {
            imgDownload.setVisibility(View.GONE);
        }


    }

    private void clt_parent(FmAudioItemBean item) {
        //如果已经下载完成了  就跳转到详情页面
        if (item.getDownloadStatus() == 5) {
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", item.getAudio_id())
                    .withInt("album_id", item.getAlbum_id())
                    .navigation();
        } else {
            // Status 4 restarts from progress 0 as 2, status 2 pauses as 3, and any other status,
            // such as 3, resumes as 2. The item is changed before DownloadService receives it, and
            // notifyDataSetChanged rebinds every row so labels and icons follow.
            if (item.getDownloadStatus() == 4) {
                item.setDownloadStatus(2);
                item.setDownloadProcess(0);
            } else if (item.getDownloadStatus() == 2) {
                item.setDownloadStatus(3);
            } else {
                item.setDownloadStatus(2);
            }
            DownloadService.downloadFile((Activity) context, "toggle", "fm", item, "节目已添加到下载队列", null, null);
            //2,3直接切换,4从头开始下载
            notifyDataSetChanged();
        }

    }

    private void setTipText(int status, TextView tv_download, float process) {
        // Color and compound drawable are reset first because the TextView is reused and only the
        // downloaded branch sets them.
        tv_download.setTextColor(context.getResources().getColor(R.color.color_99));
        tv_download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Branches are tested in order. Status 2 with progress 0 gets the waiting label, while
        // status 2 at, say, 35 gets the downloading, tap-to-pause label. Statuses outside 2 to 5
        // keep whatever text the view had.
        if (status == 4) {
            tv_download.setText("未下载");
        } else if (status == 2 && process == 0) {
            tv_download.setText("等待下载");
        } else if (status == 5) {
            tv_download.setText("已下载");
            tv_download.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tv_download.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        } else if (status == 4) {
            tv_download.setVisibility(View.VISIBLE);
            tv_download.setText("点击下载");
        } else if (status == 2) {
            tv_download.setVisibility(View.VISIBLE);
            tv_download.setText("下载中, 点击暂停");
        } else if (status == 3) {
            tv_download.setVisibility(View.VISIBLE);
            tv_download.setText("已暂停, 点击下载");
        }
    }

    @Override
    public void setNewData(@Nullable List<FmAudioItemBean> data) {
        // The map is cleared before the new list is installed, so positions recorded for the old
        // list do not linger.
        positionMap.clear();
        super.setNewData(data);
    }

    /**
     * isCHeck runs after the item's check flag has already been flipped. isDownload runs when the
     * download icon is tapped on an unfinished item.
     */
    public interface ItemClickListener {
        void isCHeck(int position, FmAudioItemBean FmAudioItemBean);

        void isDownload(int position, FmAudioItemBean FmAudioItemBean);
    }
}
