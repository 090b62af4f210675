/*
 * Binds rows of the my_download layout, one per ScenicZip: title, size, progress bar, a status
 * label and, for finished items with obj_type 1, how much has been listened to. convert fills each
 * row and passes the status label to setTipText. For rows whose count label is visible, convert
 * then overwrites that label using per-scenic download records from ScenicZipDao. A row tap either
 * opens a screen chosen by obj_type, through clt_parent and downloadScenicPackage, or, in the
 * selection mode set by setCheck, toggles the item's checked flag and reports it to
 * ItemClickListener. positionMap keeps the last bound position of each scenic id and is emptied
 * whenever the mode or the data is replaced.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.manager.scenic.MuseumManager;
import com.calberel.smy_basemodule.manager.scenic.ScenicInfoManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadAdapter extends BaseQuickAdapter<ScenicZip, BaseViewHolder> {

    Context context;

    /**
     * Left icons for the status labels, loaded once in the constructor so binds reuse them:
     * drawableLeft goes with finished labels, drawableLefting with partial progress, and
     * drawableLeftListenNot with a finished item not yet listened to.
     */
    Drawable drawableLeft;
    Drawable drawableLefting;
    Drawable drawableLeftListenNot;
    /**
     * Selection mode: when true every row shows its check box, and a row tap toggles the item's
     * checked flag instead of navigating.
     */
    boolean isCheck = false;
    /**
     * When this is 1, taps on rows whose status is 5 are ignored, whether or not selection mode is
     * on.
     */
    int isChecksta = 0;
    /**
     * Maps scenic id to adapter position and is written on every bind. A later bind of the same id
     * overwrites the entry, and only rows bound since the last clear are present.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();


    public boolean isOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(boolean orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    /**
     * When true, setTipText gives items whose obj_type is not 1 only a downloaded or
     * not-downloaded label.
     */
    private boolean orderTypeList;

    private ItemClickSaveServerDataListener itemClickSaveServerDataListener;
    public void setItemClickSaveServerDataListener(ItemClickSaveServerDataListener itemClickSaveServerDataListener) {
        this.itemClickSaveServerDataListener = itemClickSaveServerDataListener;
    }

    boolean isShowDownloadingSize;
    public void setShowDownloadingSize(boolean showDownloadingSize) {
        isShowDownloadingSize = showDownloadingSize;
    }

    /**
     * Chooses which list screen clt_parent opens for obj_type 3 and 97 rows.
     */
    boolean isTwoLevel;

    public boolean isTwoLevel() {
        return isTwoLevel;
    }

    public void setTwoLevel(boolean twoLevel) {
        isTwoLevel = twoLevel;
    }

    /**
     * context must be an Activity, because the click paths cast it to one for navigation.
     */
    public MyDownloadAdapter(Context context,ItemClickListener mItemClickListener) {
        super(R.layout.my_download);
        this.mItemClickListener = mItemClickListener;
        this.context=context;
        drawableLeft= ContextCompat.getDrawable(context,
                R.mipmap.icon_dowload);
        drawableLefting= ContextCompat.getDrawable(context,
                R.mipmap.smy_icon_download_end);
        drawableLeftListenNot= ContextCompat.getDrawable(context,
                R.mipmap.smy_sing_not);
    }


    private ItemClickListener mItemClickListener;

    /**
     * isCHeck is called after a checked flag is toggled in selection mode; isDownload is called
     * when the download button is tapped on an unfinished item.
     */
    public interface ItemClickListener {
        void isCHeck(int position, ScenicZip item);
        void isDownload(int position, ScenicZip item);
    }

    public interface ItemClickSaveServerDataListener{
        void onSave(ScenicZip item);
    }

    /**
     * Sets the mode and isChecksta, then clears positionMap and rebinds every row so the check
     * boxes appear or disappear.
     */
    public void setCheck(boolean check,int sta) {
        isCheck = check;
        isChecksta=sta;
        positionMap.clear();
        notifyDataSetChanged();

    }

    public void clearPositionMap() {

        positionMap.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicZip item) {
        helper.setText(R.id.scenicSizeTv,item.getScenic_num()+"个景区");
        helper.setGone(R.id.scenicSizeTv,item.getObj_type()!=1);
        // A recycled holder bound to a new position replaces this id's earlier entry.
        positionMap.put(item.getScenicId(), helper.getAdapterPosition());
        ConstraintLayout clt_parent=helper.getView(R.id.clt_parent);
        ImageView cb_qx=helper.getView(R.id.cb_qx);
        ImageView img=helper.getView(R.id.imgDownload);
        ProgressBar pb_donwload=helper.getView(R.id.pb_donwload);
        TextView tv_listen_status=helper.getView(R.id.tv_listen_status);
        ImageView iv_listen_ok=helper.getView(R.id.iv_listen_ok);
        if (isCheck){
            cb_qx.setVisibility(View.VISIBLE);
        }else {
            cb_qx.setVisibility(View.GONE);
        }
        // The position is read from the holder at tap time, not captured at bind time, so it
        // follows later moves of the row.
        clt_parent.setOnClickListener(v -> {
            if (item.getStatus() == 5 && isChecksta==1){
                return;
            }
            if (!isCheck){
                clt_parent(item);
            }else{
                if (item.isChecked()){
                    item.setIsChecked(false);
                }else {
                    item.setIsChecked(true);
                }
                mItemClickListener.isCHeck(helper.getAdapterPosition(), item);
                // Rebinds only this row so its check box image matches the new flag.
                notifyItemChanged(helper.getAdapterPosition());

            }

        });
        img.setOnClickListener(v -> {
            if (item.getObj_type()==97){
                List<Integer> ids=item.getScenic_list();
                for (Integer integer : ids) {
                    ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", integer);
                    if (info!=null) {

                        info.getDownloadStatus();
                    }

                }

            }
            // The callback fires only when status is not 5 and progress is not 100. For example,
            // status 3 at 40 triggers it, while status 5 does not.
            if (item.getStatus()!=5&&item.getProgress()!=100)
                mItemClickListener.isDownload(helper.getAdapterPosition(), item);
        });
        // The float progress is cast down to the bar's int, so 99.9 shows as 99.
        pb_donwload.setProgress((int) item.getProgress());
        helper.setText(R.id.tv_title, item.getScenicName());
        // The title colour is reset on every bind because a recycled row may still carry the grey
        // set below for fully listened items.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_333333));
        // bToMb's result is shown unchanged when it already contains G; otherwise M is appended.
        String size=DataUtil.bToMb(item.getZipSize(), "");
        if (size.contains("G")){
            helper.setText(R.id.tv_size,size);
        }else {

            helper.setText(R.id.tv_size,size+"M");

        }
        TextView textView=helper.getView(R.id.tv_download);
        // Checked items get select2. Unchecked items get select1 at status 4 and select3 at any
        // other status.
        if (item.isChecked()){
            cb_qx.setBackgroundResource(R.mipmap.icon_select2);
        }else {
            if (item.getStatus()!=4) {

                cb_qx.setBackgroundResource(R.mipmap.icon_select3);
            }else{
                cb_qx.setBackgroundResource(R.mipmap.icon_select1);

            }
        }


        // setTipText runs before the aggregate block at the end of convert, which may replace its
        // text for rows with a visible count label.
        setTipText(item.getStatus(), textView, item.getProgress(), item.getScenicId(),img,item.getObj_type(),helper);
        pb_donwload.setVisibility(View.VISIBLE);
        if (item.getStatus()==5){
            pb_donwload.setVisibility(View.GONE);
        }
        // The download button shows only for unfinished items whose obj_type is 1 or 97.
        if ((item.getStatus()!=5 && item.getObj_type()==1) || (item.getObj_type()==97 && item.getStatus()!=5)){
            img.setVisibility(View.VISIBLE);
        }else {
            img.setVisibility(View.GONE);

        }
        if (item.getObj_type()==1) {
            if (item.getStatus()==5){
                int cecheSize=SmyContextKt.getScenicComleteSize(context,item.getScenicId());
                int allSize=SmyContextKt.getListenAllSize(context,item.getScenicId());
                XLog.i("MyDownloadAdapter","cecheSize="+cecheSize+"--allSize="+allSize);
                // Three cases: nothing listened shows the not-yet label with its icon, partial
                // listening shows a percentage, and all items listened shows the done image
                // instead of text.
                if (cecheSize==0){
                    tv_listen_status.setVisibility(View.VISIBLE);
                    iv_listen_ok.setVisibility(View.GONE);
                    tv_listen_status.setText("还没听");
                    tv_listen_status.setCompoundDrawablesWithIntrinsicBounds(drawableLeftListenNot, null, null, null);
                }else if (cecheSize<allSize){
                    DecimalFormat df = new DecimalFormat("0.0");
                    tv_listen_status.setVisibility(View.VISIBLE);
                    iv_listen_ok.setVisibility(View.GONE);
                    // The float cast keeps the fraction, so 3 of 8 gives 37.5, formatted to one
                    // decimal place.
                    tv_listen_status.setText("已听"+df.format((float) cecheSize / allSize * 100)+"%");
                    tv_listen_status.setCompoundDrawablesWithIntrinsicBounds(drawableLefting, null, null, null);
                }else if (cecheSize>=allSize){
                    tv_listen_status.setVisibility(View.GONE);
                    iv_listen_ok.setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_99));

                }

            }else{
                tv_listen_status.setVisibility(View.GONE);
                iv_listen_ok.setVisibility(View.GONE);
            }
        }else{
            tv_listen_status.setVisibility(View.GONE);
            iv_listen_ok.setVisibility(View.GONE);
        }

        // A visibility of 0 is View.VISIBLE, so this runs for rows whose count label the first
        // lines showed, which depends on obj_type.
        if (helper.getView(R.id.scenicSizeTv).getVisibility()==0){
            List<Integer> ids=item.getScenic_list();
            // With no scenic list the row keeps the label from setTipText.
            if (ids==null)
                return;
            int downloadedSize=0;
            // Counts the ids whose ScenicZipDao record has download status 5; an id with no record
            // counts as not downloaded. The DAO is queried once per id on every bind.
            for (Integer integer : ids) {
                ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", integer);
                if (info!=null) {
                    if ( info.getDownloadStatus()==5){
                        downloadedSize++;
                    }
                }

            }
            // With none downloaded, setTipText's label stays. With all downloaded, the finished
            // label shows, the button is hidden but keeps its space, and sort_status becomes 5.
            // With some, for example 2 of 3, the count label shows 2 and sort_status becomes 2.
            if (downloadedSize>0){
                if (downloadedSize==ids.size()){
                    XLog.i("MyDownloadAdapter","downloadedSize="+downloadedSize+"---scenic_list.size()="+ids.size());
                    textView.setText("已下完");
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    img.setVisibility(View.INVISIBLE);
                    item.setSort_status(5);
                }else{

                    textView.setText("已下载"+downloadedSize+"个");
                    textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawableLefting, null, null, null);
                    item.setSort_status(2);

                }
            }
        }

    }
    /**
     * Sends an analytics event named after the row, then routes by obj_type: 1 goes through
     * downloadScenicPackage, 3 and 97 open a list screen chosen by isTwoLevel, 2 always opens
     * SingleTypeDownloadListActivity, and any other value does nothing. List screens are started
     * for a result with request code 1.
     */
    private void clt_parent(ScenicZip item){
        //点击item跳转景区
        XLog.i("MyDownloadAdapter","item.getObj_type()="+item.getObj_type());
        HashMap<String, String> map = new HashMap<>();
        map.put("xz_item_click", item.getScenicName()+"点击数");
        MobclickAgent.onEvent(context, "home_xz", map);
        switch (item.getObj_type()){
            case 1:
                downloadScenicPackage(item);
                break;
            case 3:
            case 97:
                Log.i("MyDownloadAdapter","item.getScenicName()="+item.getScenicName()
                        +"---item.getObj_type()="+item.getObj_type()
                        +"---item.getProduct_no()="+item.getProduct_no()
                        +"---item.getOrder_id()="+item.getOrder_id());
                if (isTwoLevel){
                    AppRouter.getInstance().build("/User/path/SingleTypeDownloadListActivity")
                            .withString("two_level_download_title",item.getScenicName())
                            .withInt("obj_type",item.getObj_type())
                            .withString("product_no",item.getProduct_no())
                            .withInt("order_id",item.getOrder_id())
                            .navigation((Activity) context,1);
                }else {

                    AppRouter.getInstance().build("/User/path/TwoLevelDownloadActivity")
                            .withString("two_level_download_title",item.getScenicName())
                            .withInt("obj_type",item.getObj_type())
                            .withString("product_no",item.getProduct_no())
                            .withInt("order_id",item.getOrder_id())
                            .navigation((Activity) context,1);
                }
                break;
            case 2:
                AppRouter.getInstance().build("/User/path/SingleTypeDownloadListActivity")
                        .withString("two_level_download_title",item.getScenicName())
                        .withInt("obj_type",item.getObj_type())
                        .withString("product_no",item.getProduct_no())
                        .withInt("order_id",item.getOrder_id())
                        .navigation((Activity) context,1);
                break;
        }

    }

    /**
     * Does nothing unless FileUtil.checkFile passes for the scenic id. It then tries three
     * destinations in order and returns after the first navigation: museum detail if the offline
     * museum data holds a detail result, the guide list if the offline scenic data has guider
     * info, and otherwise the scenic detail screen.
     */
    private void downloadScenicPackage(ScenicZip item){

        XLog.i("downloadScenicPackage", "scenicid=" + item.getScenicId());
        if (FileUtil.checkFile(item.getScenicId())) {
            try {
                MuseumManager museumManager = new MuseumManager((Activity) (context), item.getScenicId());
                ScenicDetailResponseBean museumResponse = museumManager.loadOfflineData(item.getScenicId());
                if (museumResponse != null) {
                    ScenicDetailBean museumDetail = null;
                    // A null anywhere along this chain throws inside the inner try, which leaves
                    // museumDetail null so the next destination is tried.
                    try {
                        museumDetail = museumResponse.getResult().getScenic().getNew_scenic_info().getResult().getMuseum_detail_poi().getResult();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (museumDetail != null) {
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                                .withString("id", item.getScenicId() + "")
                                .navigation(context);
                        return;
                    }
                }
            } catch (Exception e) {
                // Any failure in the museum attempt, including building the manager, falls through
                // to the guide attempt instead of ending the method.
                e.printStackTrace();
            }

            try {
                ScenicInfoManager manager = new ScenicInfoManager((Activity) (context), item.getScenicId());
                ScenicDetailResponseBean response = manager.loadOfflineData(item.getScenicId());
                if (response != null) {
                    if (response.getResult().getScenic().getGuider_scenic_info() != null) {
                        AppRouter	.getInstance()
                                .build("/narration/path/ListGuideActivity").withString("id", item.getScenicId() + "")
                                .navigation(context);
                        return;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when neither offline source produced a destination, or when either attempt
            // threw.
            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                    .withString("id", item.getScenicId()+"").
                    navigation(context);
        }
    }

    /**
     * Updates the status text, its icon and the download button for an item.
     */
    private void setTipText(int status, TextView tipView, float progress,
                            int scenicId, ImageView iconView, int objType, BaseViewHolder helper) {
        // Colour and left icon are reset first because rows are recycled; only the branches that
        // need them set them again.
        tipView.setTextColor(context.getResources().getColor(R.color.color_99));
        tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        //一级和二级列表显示
        if (orderTypeList && objType != 1) {
            // In this mode, status 5 shows downloaded and every other status shows not downloaded
            // with the download icon.
            switch (status) {
                case 5:
                    tipView.setText("已下载");
                    tipView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tipView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
                default:
                    iconView.setImageResource(R.mipmap.icon_download);
                    tipView.setText("未下载");
                    break;
            }

        } else {
            //没有下载，也没移除- 状态
            if (status == 4) {
                iconView.setImageResource(R.mipmap.icon_download);
                tipView.setText("未下载");
            } else if (status == 2 && progress == 0.0000f&&objType == 1) {
                // This check comes before the plain status 2 branch, so an obj_type 1 item at
                // status 2 with zero progress reads as waiting rather than downloading.
                tipView.setText("等待下载");
                //下载完成状态
            } else if (status == 5) {
                XLog.i("MyDownloadAdapter","bbbbbbbbbbbbbbbbb");
                // obj_type 1 shows the downloaded label; other types show the finished label also
                // used by the aggregate block in convert.
                if (objType == 1) {
                    tipView.setText("已下载");
                } else {
                    tipView.setText("已下完");
                }
                tipView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tipView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            } else if (status == 2) {
                //下载中
                    iconView.setImageResource(R.mipmap.ic_user_download_pause);
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText("下载中");
                //下载暂停-已经完全停止-状态
            } else if (status == 3 || status == 0) {

                iconView.setImageResource(R.mipmap.icon_download);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText("已暂停");


            }
        }
    }


    @Override
    public void setNewData(@Nullable List<ScenicZip> data) {
        // Clearing before the new list is bound drops positions that belonged to the old list.
        positionMap.clear();
        super.setNewData(data);
    }
}
