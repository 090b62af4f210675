/*
 * Binds recommended exhibitions into home_head_exhibition_item3 rows: a rounded main picture, the
 * name and address, a time line and at most two tag labels. The time line comes from time_tag or
 * from the start and end times. The type passed to the constructor decides whether each row gets a
 * fixed width, so the same layout can be shown at a fixed width or at its own size.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

/**
 * 推荐的特展适配器
 */
public class CommendExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {
    Context context;
    private MainImageLoader imageLoader;
    int type;

    public CommendExhibitionAdapter(Context context,int type) {
        super(R.layout.home_head_exhibition_item3);
        this.type = type;
        this.context = context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {
        if (type==1) {
            ConstraintLayout constraintLayout = helper.getView(R.id.layout_main);
            // With type 1 the root gets new params that are 325dp wide with a wrapping height,
            // e.g. 975px at density 3. Other types keep the layout's own params.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext, 325), ViewGroup.LayoutParams.WRAP_CONTENT);
            constraintLayout.setLayoutParams(layoutParams);
        }
        imageLoader.displaySquareImageViewRound(item.getMain_pic(), helper.getView(R.id.img), 5);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_city, item.getExhibition_address());
        // A null tag uses the date range. "已结束" is shown as it is, "常设" clears the time text, and
        // every other tag shows start_time-end_time.
        if (item.getTime_tag() != null && (item.getTime_tag().equals("常设") || item.getTime_tag().equals("已结束"))) {
            if (item.getTime_tag().equals("已结束")) {
                helper.setText(R.id.tvTime, item.getTime_tag());
            }else {
                helper.setText(R.id.tvTime,"");
            }
        } else {
            helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
        }


        TextView view = helper.getView(R.id.tv_name);

        TextView tag1 = helper.getView(R.id.tv_tag1);
        TextView tag2 = helper.getView(R.id.tv_tag2);
        // Both tags are hidden first, so a recycled row never keeps tags from its previous item.
        // Array entries past the second are ignored.
        tag1.setVisibility(View.GONE);
        tag2.setVisibility(View.GONE);
        if (item.getTag() != null) {
            for (int i = 0; i < item.getTag().length; i++) {
                if (i == 0) {
                    tag1.setVisibility(View.VISIBLE);
                    tag1.setText(item.getTag()[i]);
                } else if (i == 1) {
                    tag2.setVisibility(View.VISIBLE);
                    tag2.setText(item.getTag()[i]);
                }
            }
        }
    }
}
