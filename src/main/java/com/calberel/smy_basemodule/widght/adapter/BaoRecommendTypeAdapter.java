/*
 * Binds category entries in two forms. An entry titled "全部" becomes a catch-all cell that opens
 * the full category page. Any other entry becomes a tile with a rounded cover and title that opens
 * the list for its category, passing the tag id and title. Each row's layout holds both forms, and
 * convert shows one and hides the other.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.BaoTypeBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BaoRecommendTypeAdapter extends BaseQuickAdapter<BaoTypeBean, BaseViewHolder> {

    Context context;

    public BaoRecommendTypeAdapter(Context context) {
        super(R.layout.item_bao_recommend_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoTypeBean item) {
        ConstraintLayout layoutAll = helper.getView(R.id.layout_all);
        ConstraintLayout layoutMain = helper.getView(R.id.layout_main);
        // Only a title exactly equal to "全部" selects the catch-all cell; every other title gets a
        // regular tile.
        if (item.getTitle().equals("全部")){
            layoutAll.setVisibility(View.VISIBLE);
            layoutMain.setVisibility(View.GONE);

            layoutAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This navigation passes no context, unlike the tile's, which navigates with
                    // the adapter's context.
                    AppRouter.getInstance().build("/home/path/BaoTypeActivity").navigation();
                }
            });
        }else {
            layoutAll.setVisibility(View.GONE);
            layoutMain.setVisibility(View.VISIBLE);
            ImageView iv_cover = helper.getView(R.id.iv_cover);
            // A corner value of 8 is passed to GlideWrapper, which interprets it.
            GlideWrapper.loadRounddedCornersImage(item.getImg_url(), iv_cover, 8);
            helper.setText(R.id.tv_title, item.getTitle());

            // The listener is set again on each bind so it captures the current item's tag id and
            // title.
            layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppRouter.getInstance().build("/home/path/BaoListByTypeActivity")
                            .withString("main_type_id", item.getTag_id())
                            .withString("title",item.getTitle())
                            .navigation(context);
                }
            });
        }
    }
}
