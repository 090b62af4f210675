/*
 * Binds article entries into grid cells with a rounded cover (corner value 3) and the name. The
 * constructor's context is not stored.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BowenGridAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public BowenGridAdapter(Context context) {
        super(R.layout.item_bowen_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), iv_cover, 3);
        helper.setText(R.id.tv_name, item.getName());
    }
}
