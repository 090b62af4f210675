/*
 * Binds FmAudioItemBean rows from the fm_item_pro_dow layout in a list for choosing programs to
 * download. Each row's check icon, status label and content-view clickability follow the item's
 * check flag and download status. Checked rows show icon_select2, except downloaded ones, and
 * status 2 or 3 shows a downloading label with icon_select1. Status 5 shows a downloaded label
 * with icon_select3, and unchecked status 4 shows icon_select1 with the label hidden.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;

public class ProgramDownloadAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder>{

    public ProgramDownloadAdapter(){
        super(R.layout.fm_item_pro_dow);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {

        ImageView cb_qx =helper.getView(R.id.cb_qx);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_size,DataUtil.bToMb(item.getAudio_size(),"")+"M");
        TextView tv_download = helper.getView(R.id.tv_download);
        if(item.isCheck()){
            // A checked item with status 5 gets icon_select3, the downloaded label and an
            // unclickable content view.
            if(item.getDownloadStatus() == 5){
                cb_qx.setBackgroundResource(R.mipmap.icon_select3);
                tv_download.setText("已下载");
                tv_download.setVisibility(View.VISIBLE);
                helper.getView(R.id.content).setClickable(false);
                return;
            }
            // Every branch sets clickability and label visibility because holders are reused.
            // Without that, a row last bound as a checked, downloaded item would stay unclickable
            // when rebound to another item.
            helper.getView(R.id.content).setClickable(true);
            cb_qx.setBackgroundResource(R.mipmap.icon_select2);
            tv_download.setVisibility(View.GONE);
        }else if(item.getDownloadStatus() != 4){
            helper.getView(R.id.content).setClickable(true);
            if(item.getDownloadStatus() == 5){
                tv_download.setText("已下载");
                cb_qx.setBackgroundResource(R.mipmap.icon_select3);
                tv_download.setVisibility(View.VISIBLE);
            }
            if (item.getDownloadStatus() == 2 || item.getDownloadStatus() == 3) {
                tv_download.setText("下载中...");
                cb_qx.setBackgroundResource(R.mipmap.icon_select1);
                tv_download.setVisibility(View.VISIBLE);
            }
        }else{
            helper.getView(R.id.content).setClickable(true);
            tv_download.setVisibility(View.GONE);
            cb_qx.setBackgroundResource(R.mipmap.icon_select1);
        }
    }

}
