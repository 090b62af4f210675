/*
 * Binds course categories into a menu row with an icon and a title, and sizes each cell so that
 * all items share the screen width. The icon comes from a local resource id when one is set, and
 * otherwise from the item's icon URL; both paths go through the GIF loader.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Application;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class NarrationMenuAdapter extends BaseQuickAdapter<CourseCateBean, BaseViewHolder> {

    int width=0;

    public NarrationMenuAdapter() {
        super(R.layout.home_item_narration_menu);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseCateBean item) {

        ImageView imageView = helper.getView(R.id.ivIcon);

        // A non-zero icon_int takes priority. Zero means there is no local icon, so the remote
        // icon is loaded.
        if (item.getIcon_int() != 0){
            GlideWrapper.loadImageGIF(item.getIcon_int(),imageView);
        }else {
            GlideWrapper.loadImageGIF(item.getIcon(),imageView);
        }

        if (item.getId() != null){
            if (item.getId().equals("6")){
            }  else if (item.getId().equals("8")){
            } else if (item.getId().equals("7")){
            } else if (item.getId().equals("9")){
            } else if (item.getId().equals("10")){
            } else if (item.getId().equals("11")){
            } else if (item.getId().equals("12")){
            } else if (item.getId().equals("13")){
            } else if (item.getId().equals("14")){
            }
        }
        Application app = BaseComponetContext.getApplication();
        // Recomputed on every bind from the current screen width and item count. For example, a
        // 1080-pixel screen with 4 items gives 270 pixels per cell, and integer division drops any
        // remainder.
        width = MyUtils.getScreenMetrics(app.getApplicationContext()).widthPixels/getItemCount();
        helper.setText(R.id.tvName, item.getTitle());

        LinearLayout layout = (LinearLayout) helper.getView(R.id.main_layout);
        // The cast needs the params to be GridLayoutManager.LayoutParams, as a GridLayoutManager
        // creates them. Setting WRAP_CONTENT height and the computed width overrides what the
        // layout file sets.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layout.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);

    }
}
