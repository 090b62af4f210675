/*
 * A drop-down list of options shown in a PopupWindow, with the row at current_index highlighted
 * and each tap reported to IListener as the row position. The constructor stores the anchor,
 * labels and listener. init then builds the ListView content and sets focus, outside-touch
 * dismissal and a dismiss handler that restores the window alpha to 1. show sizes and places the
 * window for one of four screen types. It relies on the ListView and anchor set up during
 * construction.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.util.List;

public class SpeedPopupWindow extends PopupWindow {

    /**
     * These are the placement types passed to show; any other value sets the size but shows
     * nothing.
     */
    public static int SCENIC_DETAIL = 0;//景区
    public static int SPOT_PLAY = 1;//景点开播
    public static int MUSEUM_DETAIL = 2;//博物馆
    public static int SPOT_DETAIL = 3;//景点
    
    /**
     * The row labels, one row per entry; the popup height is derived from their count.
     */
    List<String> strList;
    
    /**
     * The position of the row drawn in the checked colour.
     */
    int current_index;

    private View view;

    private View mView;

    private Context context;

    ListView listView;

    private Activity mActivity;

    IListener listener;

    public interface IListener {
        void onClick(int id);
    }
    
    public SpeedPopupWindow(Context context, View view, View mView, List<String> strList, IListener listener, int current_index) {
        // The first View is handed to PopupWindow as its initial content and kept in mView as the
        // anchor for sizing and placement. initView later replaces the content with the ListView.
        super(view);
        this.mView = view;
        this.view = mView;
        this.context = view.getContext();
        this.mOnItemClickListener = mOnItemClickListener;

        this.strList = strList;
        // The context argument must be an Activity, because backgroundAlpha changes its window
        // attributes.
        mActivity = (Activity) context;
        this.current_index = current_index;
        this.listener = listener;
        init(view);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    private void init(View contentView) {
        this.setFocusable(true);
        initView();
        update();
        this.setOutsideTouchable(true);
        // A non-null background is what lets touches outside the window dismiss it on older
        // platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    public void show(int type) {
        if (type == SPOT_PLAY) {
            // Only this type swaps in its own list background; the other types keep the one set in
            // initView.
            listView.setBackgroundResource(R.drawable.speed_list_background_spot_play);
        }
        if (type == SCENIC_DETAIL) {
            this.setWidth(DisplayUtil.dip2px(mActivity, 70f));
        } else {
            this.setWidth(mView.getWidth());
        }
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.speed_tab_height);
        if (strList != null && strList.size() > 0) {
            // The height is the row count times speed_tab_height, the same dimension used as each
            // row's minimum height. For example, 4 rows of 40 px give 160 px. An empty or null
            // list keeps the default height.
            this.setHeight(itemHeight * strList.size());
        }
        int[] location = new int[2];
        mView.getLocationInWindow(location);
        //获取x坐标
        int x = location[0];
        //获取y坐标
        int y = location[1];
        if (type == SCENIC_DETAIL) {
            // With BOTTOM|LEFT gravity, the x offset counts from the left edge and the y offset
            // counts up from the bottom. The 70 dp window therefore ends 45 dp from the right edge
            // and sits 143 dp above the bottom.
            this.showAtLocation(mView, Gravity.BOTTOM | Gravity.LEFT,
                    DisplayUtil.getScreenMetrics(mActivity).widthPixels - DisplayUtil.dip2px(mActivity, 115f),
                    DisplayUtil.dip2px(context, 143f));
        } else if (type == SPOT_PLAY) {
            // The window aligns with the anchor's left edge in window coordinates and rests on the
            // bottom edge.
            this.showAtLocation(mView, Gravity.BOTTOM | Gravity.LEFT,
                    x,
                    0);
        } else if (type == MUSEUM_DETAIL) {
            // The window uses the same horizontal alignment, raised 48 dp above the bottom.
            this.showAtLocation(mView, Gravity.BOTTOM | Gravity.LEFT,
                    x,
                    DisplayUtil.dip2px(context, 48f));
        } else if (type == SPOT_DETAIL) {
            this.showAtLocation(mView, Gravity.BOTTOM | Gravity.LEFT,
                    x,
                    DisplayUtil.dip2px(context, 48f));
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = null;

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The ListView is inflated without a parent because it becomes the popup's whole content.
        listView = (ListView) inflater.inflate(R.layout.listview, null);
        listView.setBackgroundResource(R.drawable.speed_list_background);
        listView.setDividerHeight(0);
        RankListAdapter adapter = new RankListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // This reports the row position; the popup stays open unless the listener
                    // dismisses it.
                    listener.onClick(position);
                }
            }
        });
        this.setContentView(listView);
    }

    /**
     * 用来设置整个页面的透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, and a value of 1.0 is fully opaque.
        WindowManager.LayoutParams lp;
        lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
    
    class RankListAdapter extends BaseAdapter {
        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new TextView is built for every row request.
            TextView textView = new TextView(context);
            //把高度转换成像素密度
            int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.speed_tab_height);
            
            textView.setMinHeight(itemHeight);
            textView.setText(strList.get(i));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling the size a
            // second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.speed_text_size));
            textView.setGravity(Gravity.CENTER);
            if (i == current_index) {
                textView.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_99));
            }
            return textView;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows instead of failing.
            return strList != null ? strList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        
    }
}
