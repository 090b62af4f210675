/*
 * Shows a full-width popup that lists guider entries in a recycler view, dropped down below the
 * view given to the constructor. The constructor sets focus and outside-touch dismissal and
 * inflates the layout. setData then binds the list and routes taps either to a teacher page or,
 * after closing the popup and finishing the host activity, to a museum, scenic or list-guide
 * screen. A recruit row opens recruit_url in a web page once that URL is set, and each dismissal
 * is passed on to the supplied listener.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.adapter.NarrationListAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

import java.util.List;

public class NarrationListPopupWindow extends PopupWindow {
    private View mView;

    private Context context;
    ImageView iv_fold;
    ImageView iv_down;
    ImageView iv_play_btn;
    View view_empty;
    TextView tv_intro;
    MaxHeightRecyclerView rv_narrations;
    CustomSeekBar seekbar;
    BroadCastPointBean broadCastPointBean;
    boolean isPlaying;
    int count = 0;
    int height = 0;
    LinearLayout layout_guider_recruit;
    String recruit_url;
    String scenic_name;
    /**
     * Told of each dismissal through poponDismissListener; it may be null.
     */
    EditTextPopupWindow.IListener listener;

    private List<String> strList;
    /**
     * Id of the scenic spot the host screen already shows, with 0 meaning none; it is also handed
     * to the adapter.
     */
    int cur_scenic_id;

    private AdapterView.OnItemClickListener mOnItemClickListener;


    public NarrationListPopupWindow(Context context, View mView,EditTextPopupWindow.IListener listener,int cur_scenic_id) {
        // The anchor view serves first as the content view; initView later replaces the content
        // with the inflated layout.
        super(mView);
        this.mView = mView;
        // context comes from the anchor view, while the context parameter is used only for
        // mActivity, so that argument must be an Activity or the cast throws ClassCastException.
        this.context = mView.getContext();
        this.listener =listener;
        this.cur_scenic_id = cur_scenic_id;
        this.mOnItemClickListener = mOnItemClickListener;
        mActivity = (Activity) context;
        init(mView);
    }

    /**
     * Host activity, used only to change window transparency in backgroundAlpha.
     */
    private Activity mActivity;
    /**
     * 初始化
     */
    private void init(View mView) {

        /* 设置弹出窗口特征 */
        this.setFocusable(true); // 设置弹出窗口可获取焦点
        initView();
        this.update();
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响POP窗口的背景（白色的） ;
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches and Back can dismiss the popup on
        // platform versions that need one.
        setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    private void initView() {

        // Inflated without a parent, so the root's own layout params are ignored and the size
        // comes from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.narration_list_popup, null);
        rv_narrations = view.findViewById(R.id.rv_narrations);
        iv_fold = view.findViewById(R.id.iv_fold);
        iv_fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout_guider_recruit = view.findViewById(R.id.layout_guider_recruit);
        layout_guider_recruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setRecruit_url supplies a URL, taps on the recruit row do nothing and the
                // popup stays open.
                if(recruit_url != null) {
                    WebActivity.open((Activity) context, "", recruit_url, 0);
                    dismiss();
                }
            }
        });

        view_empty = view.findViewById(R.id.view_empty);
        view_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /**
         * 解决遮挡键盘的问题
         */
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        // Zero offsets put the popup's top-left corner at the anchor's bottom-left edge.
        this.showAsDropDown(mView, 0,0);
    }

    /**
     * Each call builds a new adapter, replacing any earlier list and its click handling.
     */
    public void setData(final List<GuiderBean> beans) {
        NarrationListAdapter adapter = new NarrationListAdapter(context,1);
        rv_narrations.setAdapter(adapter);
        adapter.setCur_scenic_id(cur_scenic_id);
        adapter.setNewData(beans);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the list passed to setData, so that list must stay unchanged, or
                // position may point to a different entry or past the end.
                GuiderBean bean = beans.get(position);
                if(view.getId() == R.id.iv_avatar || view.getId() == R.id.name) {
                    GuiderInfoBean infoBean = bean.getGuider_info();
                    String uid = infoBean.getUid();
                    // A uid of "0" is skipped, so taps on that row's avatar or name do nothing; a
                    // null uid would throw here.
                    if (!uid.equals("0")) {
                        AppRouter.getInstance()
                            .build("/course/path/TeacherHomePageActivity")
                            .withString("id", uid)
                            .navigation(context);
                    }
                }else{
                    // Tapping the spot already shown (cur_scenic_id 12, bean id "12") only closes
                    // the popup, and the ids are compared as text. With cur_scenic_id 0, every row
                    // navigates.
                    if (cur_scenic_id != 0 && bean.getId().equals(cur_scenic_id+"")) {
                        dismiss();
                    } else {

                        // The popup is dismissed and the host activity finished before the new
                        // screen for the chosen id is opened with the same context.
                        dismiss();
                        ((Activity) context).finish();
                        // is_museum_online "1" takes precedence over map_type; a null value counts
                        // as not a museum.
                        if (bean.getIs_museum_online()!= null && bean.getIs_museum_online().equals("1")){
                            AppRouter.getInstance()
                                    .build("/narration/path/MuseumDetailActivity")
                                    .withString("id", bean.getId())
                                    .navigation(context);
                        }else {
                            // A map_type of 1 or 2 opens the scenic detail page; any other value,
                            // for example 0 or 3, opens the list guide.
                            if (bean.getMap_type() == 1 || bean.getMap_type() == 2) {
                                // 跳到讲解页
                                AppRouter.getInstance()
                                        .build("/narration/path/ScenicDetailActivity")
                                        .withString("id", bean.getId())
                                        .navigation(context);
                            } else {
                                // 跳到列表导览页
                                AppRouter.getInstance()
                                        .build("/narration/path/ListGuideActivity")
                                        .withString("id", bean.getId())
                                        .navigation(context);

                            }
                        }
                    }
                }
            }
        });
    }


    public String getRecruit_url() {
        return recruit_url;
    }

    /**
     * The recruit row reads this field when it is tapped, so a URL set after construction takes
     * effect without rebuilding the popup.
     */
    public void setRecruit_url(String recruit_url) {
        this.recruit_url = recruit_url;
    }






    /**
     * 设置背景透明度
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // 1.0 leaves the host window fully opaque and smaller values make it more transparent; the
        // change stays until a caller sets it back.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }



    /**
     * 添加pop窗口关闭事件
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Without a listener, dismissal is not reported to anyone.
            if(listener!= null){
                listener.onDismiss();
            }
        }

    }

}
