/*
 * Binds article entries into list rows with a rounded cover (corner value 8), the title and a
 * source line. The constructor's context is not stored.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BowenAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public BowenAdapter(Context context) {
        super(R.layout.list_item_bowen);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), iv_cover, 8);
        helper.setText(R.id.tv_title,item.getName());
        // The writer is prefixed with "来源: " by string concatenation.
        helper.setText(R.id.tv_from, "来源: " + item.getWriter());
    }
}
