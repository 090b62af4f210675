/*
 * Shows the scenic offline packages as a checkable list and switches between a browse mode and
 * batch-download or batch-delete modes, whose selection lives in the static
 * DownloadService.selected_scenic map. Each mode change goes through toggle, which stores the mode
 * in currentAction and requests the list from SmdownloadManager. The reply callback drops answers
 * tagged with another mode, fills each entry's status and percent from ScenicZipDao, and posts
 * message 66 to handler2. handler2 builds a fresh DownloadAdapter, counts finished entries and
 * calls MyDataManager, whose reply matches the list against the user's scenic orders, rebinds it
 * and closes the loading dialog. DownloadEvent posts from EventBus then update single rows, the
 * finished count, and the end of a delete.
 */
package com.calberel.smy_user.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.DownloadAdapter;
import com.calberel.smy_user.ui.item.MyDownloadItem;
import com.bratetra.basecomponet.common.bean.SimpleScenicOrderBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.SmdownloadManager;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the listener methods, only onClick does real work; the touch callback only logs, and the
 * item-click and page-change callbacks are empty.
 */
public class DownloadScenicFragment extends BaseFragment implements
        View.OnTouchListener, ListView.OnItemClickListener,
        ViewPager.OnPageChangeListener, View.OnClickListener {
    private Activity activity;

    private CheckBox checkAll; //全选
    private DownloadAdapter downloadAdapter;
    /**
     * Passed to each new adapter through setCheck; true in download and delete modes and after
     * select-all, false in browse mode.
     */
    private boolean showCheck = false; //是否显示checkbox
    private ListView listView;
    private LinearLayout ll_delete;
    private LinearLayout ll_download;
    private TextView loadedCount; //已下载个数
    /**
     * Recounted from status 5 entries whenever handler2 rebuilds the list, and raised by one for
     * each scenic DownloadEvent with status 5 in between.
     */
    private int downloadedNum = 0; //已经下载完成的数据
    private LinearLayout checkAllWrapper; //全选
    private TextView tv_patch_download; //一键下载
    private TextView tv_patch_delete; //一键删除
    private TextView tv_download;//下载
    private TextView tv_delete;//删除
    /**
     * Holds the last list reply accepted for currentAction, from the first accepted reply on;
     * handler2, the MyDataManager callback and select-all all read and change this same object.
     */
    private DownloadListBean downloadListBean;
    private AlertDialog mDialog;
    private MyDataManager myDataManager;

    public boolean isShowCheck() {
        return showCheck;
    }

    private SmdownloadManager smdownloadManager;
    /**
     * Mode tag of the most recent list request; replies carrying any other tag are ignored, so an
     * older request that finishes late cannot overwrite the current mode's list.
     */
    private String currentAction = "";

    /**
     * Both confirm buttons follow the shared selection map together, since only one of their bars
     * is visible at a time: an empty map disables both with the gray image, any entry enables
     * delete in red and download in green.
     */
    private void refreshButton() {
        if (DownloadService.selected_scenic.size() == 0) {
            tv_delete.setClickable(false);
            tv_delete.setBackgroundResource(R.mipmap.confirm_gray);
            tv_download.setClickable(false);
            tv_download.setBackgroundResource(R.mipmap.confirm_gray);
        } else {
            tv_delete.setClickable(true);
            tv_delete.setBackgroundResource(R.mipmap.confirm_red);
            tv_download.setClickable(true);
            tv_download.setBackgroundResource(R.mipmap.confirm_green);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog shown here stays up until the MyDataManager callback runs after the
        // first list is bound.
        activity = getActivity();
        LoadingDialog.DShow(activity);
        // Registered before any list or download work starts so onEventMainThread receives
        // progress events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        smdownloadManager = new SmdownloadManager(activity);
        smdownloadManager.setiGetZips((action, listBean) -> {
            XLog.i("ycc", "gasodgkaksksk==" + currentAction + "#" + action + listBean.getResult().size());
            if (!action.equals(currentAction)) return; //不一致说明不是这次请求的
            downloadListBean = listBean;
            for (int i = 0; i < downloadListBean.getResult().size(); i++) {
                int scid = downloadListBean.getResult().get(i).getScenicId();
                // Looks up the stored download record for this scenic id under the scenic file
                // type; an entry with no record gets status 4 and progress -1 and is skipped.
                ScenicZipInfo scenicZipInfo = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", scid);
                if (scenicZipInfo == null) { //为空的情况
                    downloadListBean.getResult().get(i).setStatus(4);
                    downloadListBean.getResult().get(i).setProgress(-1);
                    continue;
                }
                downloadListBean.getResult().get(i).setStatus(scenicZipInfo.getDownloadStatus());
                // Percent loaded, computed in integer arithmetic before the cast: 512 of 2048
                // gives 51200 / 2048 = 25; a zero original length yields 0 instead of dividing by
                // zero.
                int process = (int) ((scenicZipInfo.getOriginalFileLength() != 0) ? (scenicZipInfo.getLoadedFileLength() * 100) / scenicZipInfo.getOriginalFileLength() : 0);
                downloadListBean.getResult().get(i).setProgress(process);
            }
            // Adapter work is handed to handler2 with zero delay instead of being done inside the
            // manager callback.
            Message message = Message.obtain();
            message.what = 66;
            handler2.sendMessageDelayed(message, 0);
        });
        myDataManager = new MyDataManager(activity);
        // This runs after handler2 calls getMydata(), so downloadListBean is already set from the
        // list reply. A null result dismisses the loading dialog and returns.
        myDataManager.setIMydata(myDataResponse -> {
            if (myDataResponse.getResult() == null) {
                LoadingDialog.DDismiss();
                return;
            }
            // Items of the user's scenic orders; each list entry's integer scenic id is turned
            // into a string below so it can be compared with getScenic_id.
            List<SimpleScenicOrderBean> scenicOrders = myDataResponse.getResult().getScenic_order().getResult().getItems();
            if (downloadListBean.getResult().size() > 0) {
                for (int i = 0; i < downloadListBean.getResult().size(); i++) {
                    String scid = downloadListBean.getResult().get(i).getScenicId() + "";
                    // A match ends the scan for this entry with a log line; each non-matching
                    // order logs its pair of indexes.
                    for (int j = 0; j < scenicOrders.size(); j++) {
                        if (scid.equals(scenicOrders.get(j).getScenic_id())) {
                            Log.e("已激活", "" + j);
                            break;
                        }
                        Log.e("没激活", i + "+" + j);
                        if (j == scenicOrders.size()) {
                            downloadListBean.getResult().remove(i);
                        }

                    }
                }
                // Binds the list again with the same count text, adapter and check flag that
                // handler2 used.
                loadedCount.setText("已下载" + downloadedNum + "个景区(点击查看)");
                downloadAdapter.setListBean(downloadListBean);
                downloadAdapter.setCheck(showCheck);
                listView.setAdapter(downloadAdapter);
            }
            // Reached for both empty and non-empty lists, so the loading dialog closes after every
            // MyDataManager reply with a result.
            LoadingDialog.DDismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_scenic, null);

        checkAllWrapper = (LinearLayout) view.findViewById(R.id.ll_check_all_wrapper);
        checkAll = (CheckBox) view.findViewById(R.id.cb_check_all);
        listView = (ListView) view.findViewById(R.id.lv_download_list);

        loadedCount = (TextView) view.findViewById(R.id.tv_count_loaded); //已加载个数
        loadedCount.setOnClickListener(this);

        tv_patch_download = (TextView) view.findViewById(R.id.tv_patch_download); //一键下载
        tv_patch_delete = (TextView) view.findViewById(R.id.tv_patch_delete);
        tv_download = (TextView) view.findViewById(R.id.tv_download); //下载
        tv_delete = (TextView) view.findViewById(R.id.tv_delete); //删除
        ll_download = (LinearLayout) view.findViewById(R.id.ll_download);
        ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);


        tv_patch_download.setOnClickListener(this);
        tv_patch_delete.setOnClickListener(this);
        checkAllWrapper.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        // Starts in browse mode, which sends the first list request and so starts the whole reply
        // chain; the views must be found first because toggle changes their visibility.
        toggle("all");

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending message 66 so handler2 does not bind an adapter after the fragment is
        // destroyed.
        handler2.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadEvent downloadEvent) {
        XLog.i("ycc", "grraskosl==111==" + new Gson().toJson(downloadEvent));
        // Events for other file types are ignored.
        if (!downloadEvent.getFileType().equals("scenic")) { //不等于景区的话就直接return 掉
            return;
        }
        if (downloadEvent.getStatus() == 5) { //下载成功才更新
            downloadedNum++;
            loadedCount.setText("已下载" + downloadedNum + "个景区(点击查看)");
        }
        // Status 11 arrives after DownloadService.deleteScenic; it closes the loading dialog
        // opened on confirm, shows a success toast and returns to browse mode, which reloads the
        // list.
        if (downloadEvent.getStatus() == 11) {
            LoadingDialog.DDismiss();
            ToastUtil.showLongToast(activity, "删除成功");
            toggle("all");
            return;
        }
        // The adapter maps event ids to row view ids; an event that arrives before the first bind,
        // or one whose id is not in the current list, is dropped.
        if (downloadAdapter == null || downloadAdapter.getPositionMap().get(downloadEvent.getId()) == null) return;
        int positionId = downloadAdapter.getPositionMap().get(downloadEvent.getId());
        XLog.i("ycc", "grraskosl==222==" + positionId);

        ((MyDownloadItem) listView.findViewById(positionId)).setProcess(downloadEvent);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_count_loaded) { //已下载个数
            // Scrolls the list to its last row.
            listView.setSelection(listView.getCount() - 1);
        } else if (id == R.id.ll_check_all_wrapper) { //全选
            // Select-all flips checkAll and adds or removes every entry of the current list
            // through MyDownloadItem.setSelectScenic. It then requests the list again under the
            // same mode so the rows are rebuilt with the new selection, and the reply chain closes
            // the loading dialog.
            LoadingDialog.DShow(activity);
            showCheck = true;
            if (checkAll.isChecked()) { //按钮为选择状态，现在我想让他全部置为没选
                checkAll.setChecked(false);
                for (ScenicZip scenicZip : downloadListBean.getResult()) {
                    MyDownloadItem.setSelectScenic("remove", scenicZip); //全部移除
                }
            } else { //按钮为未选择状态。现在我想让他全部置为选中
                checkAll.setChecked(true);
                try {
                    for (ScenicZip scenicZip : downloadListBean.getResult()) {
                        MyDownloadItem.setSelectScenic("add", scenicZip); //全部加入
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            smdownloadManager.getScenicDownloadList(currentAction);
            refreshButton(); //刷新按钮
        } else if (id == R.id.tv_patch_download) { //一键下载
            toggle("download");
        } else if (id == R.id.tv_patch_delete) { //一键删除
            toggle("delete");
        } else if (id == R.id.tv_delete) { //确认删除
            deleteOfflineData();
        } else if (id == R.id.tv_download) { //确认下载
            // Starts a download for each selected package and goes back to browse mode, whose
            // reload closes the loading dialog.
            LoadingDialog.DShow(activity);
            downloadSelected();
            toggle("all");
        }
    }

    /**
     * 删除离线数据
     */
    public void deleteOfflineData() {
        // An empty selection only shows a toast and opens no dialog.
        if (DownloadService.selected_scenic.size() < 1) {
            ToastUtil.showLongToast(activity, "请先选择");
            return;
        }
        // Confirmation dialog: the cancel action does nothing, while the confirm action shows the
        // loading dialog, collects the scenic ids of every selected package and hands them to
        // DownloadService.deleteScenic; the status 11 event later closes the dialog.
        SmyContextKt.showDialogTip(this, "提示",
                getString(com.bratetra.basecomponet.R.string.sure_delete_offline_data),
                "确认", "取消", true, true,
                () -> null,
                smyTipDialog -> {
                    LoadingDialog.DShow(activity);
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (ScenicZip scenicZip : DownloadService.selected_scenic.values()) {
                        ids.add(scenicZip.getScenicId());
                    }
                    DownloadService.deleteScenic(activity, ids);
                    return null;
                }, Gravity.CENTER);
    }

    /**
     * 下载开始
     */
    public void downloadSelected() {
        // Same empty-selection guard as deleteOfflineData.
        if (DownloadService.selected_scenic.size() < 1) {
            ToastUtil.showLongToast(activity, "请先选择");
            return;
        }
        for (ScenicZip scenicZip : DownloadService.selected_scenic.values()) {
            // Each selected package is passed with the download tag; its progress comes back
            // through onEventMainThread.
            DownloadService.downloadScenicZip("download", scenicZip);

        }
    }

    /**
     * @param status 切换不同的状态
     */
    public void toggle(String status) {
        // Stored first so that list replies for the previous mode are ignored from now on.
        currentAction = status;
        if (status.equals("download")) { //点击下载的话
            //设置联网状态
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity, R.string.network_unusable); //设置网络不可用
                return;
            }
            LoadingDialog.DShow(activity);
            // A new empty map replaces the shared selection so each batch starts with nothing
            // checked, and the confirm button starts gray and unclickable until refreshButton
            // enables it.
            DownloadService.selected_scenic = new LinkedHashMap<>(); //默认选择为0
            tv_patch_download.setVisibility(View.GONE);
            tv_patch_delete.setVisibility(View.GONE);
            checkAllWrapper.setVisibility(View.VISIBLE);
            loadedCount.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            ll_download.setVisibility(View.VISIBLE);
            showCheck = true;
            smdownloadManager.getScenicDownloadList(status);
            tv_download.setClickable(false);
            tv_download.setBackgroundResource(R.mipmap.confirm_gray);
        } else if (status.equals("delete")) { //删除状态

            LoadingDialog.DShow(activity);
            // Same setup as download mode but with the delete bar, and no network check.
            DownloadService.selected_scenic = new LinkedHashMap<>();
            tv_patch_download.setVisibility(View.GONE);
            tv_patch_delete.setVisibility(View.GONE);
            checkAllWrapper.setVisibility(View.VISIBLE);
            loadedCount.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
            ll_download.setVisibility(View.GONE);
            showCheck = true;
            smdownloadManager.getScenicDownloadList(status);
            tv_delete.setClickable(false);
            tv_delete.setBackgroundResource(R.mipmap.confirm_gray);
        } else if (status.equals("all")) {
            tv_patch_download.setVisibility(View.VISIBLE);
            tv_patch_delete.setVisibility(View.VISIBLE);
            checkAllWrapper.setVisibility(View.GONE);
            loadedCount.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
            ll_download.setVisibility(View.GONE);
            checkAll.setChecked(false);
            showCheck = false;
            smdownloadManager.getScenicDownloadList(status);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                XLog.i("发送了消息", "发送");
                // 鬆開按鈕
                break;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 66:
                    //全部全部加载完成再设置
                    downloadAdapter = new DownloadAdapter(activity);
                    downloadAdapter.setiItemCheck(new MyDownloadItem.IItemCheck() {
                        @Override
                        public void onChange() {
                            XLog.i("ycc", "gwogowlaaaasss==onCha");
                            refreshButton(); //刷新按钮
                            // Keeps checkAll in step with the rows: checked only when the
                            // selection map holds as many entries as the list, for example 3 of 3,
                            // and unchecked for 2 of 3.
                            if (DownloadService.selected_scenic.size() == downloadListBean.getResult().size()) { //当前选中的=一样
                                checkAll.setChecked(true);
                            } else {
                                checkAll.setChecked(false);
                            }
                        }
                    });
                    // Reset before counting so the total reflects only this reply's entries with
                    // status 5.
                    downloadedNum = 0; //刷新
                    for (int i = 0; i < downloadListBean.getResult().size(); i++) {
                        if (downloadListBean.getResult().get(i).getStatus() == 5) {
                            downloadedNum++;
                        }
                    }
                    loadedCount.setText("已下载" + downloadedNum + "个景区(点击查看)");
                    downloadAdapter.setListBean(downloadListBean);
                    downloadAdapter.setCheck(showCheck);
                    listView.setAdapter(downloadAdapter);
                    // Asks for the user's data last; its callback runs the order matching and
                    // closes the loading dialog.
                    myDataManager.getMydata();
                    break;
            }
        }
    };
    ArrayList<String> scids = new ArrayList<>();
}
