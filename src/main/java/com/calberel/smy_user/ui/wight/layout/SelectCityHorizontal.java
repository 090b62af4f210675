/*
 * Drives a horizontal city strip (a RecyclerView) together with a checkbox that opens a
 * full-screen grid popup of the same cities. refresh supplies the list that both the strip adapter
 * and the popup grid read. A pick in either the strip or the grid does four things: it highlights
 * the city in the strip adapter, stores the CityEntity as ll_city_select's tag, scrolls the strip
 * toward the city and calls SelectListener.onSelected. The checked state means the popup is
 * closed, and every dismissal of the popup restores it. setSelectListener must be called before
 * the user can pick a city.
 */
package com.calberel.smy_user.ui.wight.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.GridviewCityAdapter;
import com.calberel.smy_user.adapter.ScenicCitySelectAdapter;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectCityHorizontal {
    private Activity activity;
    private LinearLayout ll_city_select;
    private RecyclerView recyclerView;
    private ImageCheckBox icb_check_box;
    private TextView tv_select_city;
    private View mView;
    private PopupWindow popupWindow;
    private ScenicCitySelectAdapter scenicCitySelectAdapter;
    private SelectListener selectListener;
    /**
     * Starts empty; refresh replaces it, and setCityId and both click paths index into whatever
     * list was last given.
     */
    private List<CityEntity> mCitys = new ArrayList<>();
    /**
     * Index in mCitys of the last city picked from the strip or the popup.
     */
    private int mPosition;
    /**
     * Stays 0 until setCityId is called or a strip item is clicked.
     */
    private int cityId = 0;
    /**
     * 10dp converted to pixels, subtracted from half the strip width when scrolling a picked city
     * toward the centre.
     */
    private int padding;

    public SelectCityHorizontal(Activity activity, LinearLayout ll_city_select, RecyclerView recyclerView,
                                View view, ImageCheckBox icb_check_box, TextView tv_select_city) {
        this.activity = activity;
        this.ll_city_select = ll_city_select;
        this.recyclerView = recyclerView;
        this.mView = view;
        this.icb_check_box = icb_check_box;
        this.tv_select_city = tv_select_city;
        // Starts checked, which is the closed state: popup hidden and tv_select_city gone.
        icb_check_box.setChecked(true);
        padding = DisplayUtil.dip2px(this.activity, 10);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(this.activity, 10)));
        this.icb_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XLog.i("ycc", "cccbox===toggle");
                // The checkbox is toggled here by hand. Unchecking shows the label and opens the
                // popup, and checking again hides the label.
                SelectCityHorizontal.this.icb_check_box.toggle();
                if (SelectCityHorizontal.this.icb_check_box.getIsChecked()) {
                    SelectCityHorizontal.this.tv_select_city.setVisibility(View.GONE);
                } else {
                    SelectCityHorizontal.this.tv_select_city.setVisibility(View.VISIBLE);

                    showPopupWindow(SelectCityHorizontal.this.mView);
                }
            }
        });
        initScenicCitySelectAdapter();
        recyclerView.setAdapter(scenicCitySelectAdapter);
    }
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
    /**
     * 设置选中城市，并滚动到该城市位置
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
        scenicCitySelectAdapter.setCityId(cityId);
        scenicCitySelectAdapter.notifyDataSetChanged();
        // Scans the whole list and scrolls at every match, so with duplicate ids the last match
        // wins; with no match the strip does not scroll.
        if (null != mCitys && mCitys.size() > 0) {
            for (int i = 0; i < mCitys.size(); ++i) {
                if (mCitys.get(i).getId() == cityId) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(i);
                }
            }
        }
    }
    private void initScenicCitySelectAdapter() {
        scenicCitySelectAdapter = new ScenicCitySelectAdapter(activity);
        scenicCitySelectAdapter.setOnItemClickListener(new ScenicCitySelectAdapter.MyItemClickListener() {
            // 设置具体的item点击事件。
            @Override
            public void onItemClick(View view, int position) {
                // The item view's tag must hold the city id as text that parses as an int, or
                // parseInt throws.
                int cityId = Integer.parseInt(view.getTag().toString());
                mPosition = position;
                SelectCityHorizontal.this.cityId = cityId;
                scenicCitySelectAdapter.setCityId(cityId);
                scenicCitySelectAdapter.notifyDataSetChanged();
                // The clicked position has to be a valid index into mCitys, which assumes the
                // adapter shows the same list.
                CityEntity cityEntity = mCitys.get(position);
                ll_city_select.setTag(cityEntity);
                // Worked example: a strip 1080px wide with padding 30px (10dp at 3x density) gives
                // offset 540 - 30 = 510. That puts the item's start edge 510px from the strip's
                // start.
                int centerW = recyclerView.getWidth() / 2;
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, centerW - padding);
                selectListener.onSelected(position, cityEntity);
            }
        });
    }
    public void refresh(List<CityEntity> citys) {
        // The given list replaces mCitys, and later popups and setCityId read from it.
        mCitys = citys;
        scenicCitySelectAdapter.setmCitys(mCitys);
        scenicCitySelectAdapter.notifyDataSetChanged();
    }
    private void showPopupWindow(View v) {
        // A new popup and grid adapter are built on each opening.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.select_city_popupwindow, null);
        GridView gridView = contentView.findViewById(R.id.gv_select_city);
        // A tap on the popup's own background closes it; onDismiss below then forces the checkbox
        // back to checked whatever this toggle left.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icb_check_box.toggle();
                tv_select_city.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        GridviewCityAdapter gridviewCityAdapter = new GridviewCityAdapter(activity);
        gridviewCityAdapter.setmCitys(mCitys);
        gridviewCityAdapter.setTextviewListener(new GridviewCityAdapter.TextviewListener() {
            @Override
            public void onSelected(int position, CityEntity cityEntity) {
                ll_city_select.setTag(cityEntity);
                mPosition = position;
                int cityid = cityEntity.getId();
                // The popup is dismissed first, then the strip is scrolled and highlighted to
                // match the grid pick, using the same centring offset as a strip click.
                popupWindow.dismiss();
                int centerW = recyclerView.getWidth() / 2;
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, centerW - padding);
                scenicCitySelectAdapter.setCityId(cityid);
                scenicCitySelectAdapter.notifyDataSetChanged();
                selectListener.onSelected(position, cityEntity);

            }
        });
        gridView.setAdapter(gridviewCityAdapter);
        // The popup fills the parent in both directions and is created focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.translucence_bg));
        // Any way of dismissing the popup returns the controls to the closed state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                icb_check_box.setChecked(true);
                tv_select_city.setVisibility(View.GONE);
            }
        });
        showPopupWindowDown(v);
    }
    private void showPopupWindowDown(View view) {
        showAsDropDown(popupWindow, view, 0, 0);
    }
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // On API 24 and above the height is set to the screen space below the anchor's visible
        // bottom. For example, 1920px screen height minus a bottom of 400 gives 1520px. Below API
        // 24, the MATCH_PARENT height from construction is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }
    public interface SelectListener {
        public void onSelected(int position, CityEntity cityEntity);
    }

    /**
     * An inner class, so it can use the outer activity to convert 15dp to pixels.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration2(int space) {
            this.space = space;
        }

        /**
         * Only a left offset is set: 15dp for the first item and space for each item after it,
         * with no top, right or bottom offsets.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //第一个格子左边距15dp，其余格子左边距为space
            if (parent.getChildPosition(view) == 0) {
                outRect.left = DisplayUtil.dip2px(activity, 15);
            } else {
                outRect.left = space;
            }

        }
    }

}
