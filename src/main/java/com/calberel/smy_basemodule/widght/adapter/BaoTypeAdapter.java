/*
 * Binds category entries into square image tiles with a name and a count, three per row, sized
 * from the app's stored screen width.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.BaoTypeBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BaoTypeAdapter extends BaseQuickAdapter<BaoTypeBean, BaseViewHolder> {

    Context context;
    public BaoTypeAdapter(Context context) {
        super(R.layout.item_bao_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoTypeBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
        // The width is the screen width less 50 dp, split into three, and the height copies it.
        // For example, 1080 px wide with 50 dp equal to 150 px gives (1080 - 150) / 3 = 310 px
        // square.
        lp.width =(int) (BaseApplicationOld.width - MyUtils.dp2px(context,50)) / 3;
        lp.height= lp.width;
        iv_pic.setLayoutParams(lp);

        if(item != null){
            helper.setText(R.id.tv_name, item.getTitle());
            iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is loaded with corner value 3 only when a url is present.
            if(item.getImg_url() != null){
                GlideWrapper.loadRounddedCornersImage(item.getImg_url(), iv_pic, 3);
            }
            helper.setText(R.id.tv_num, item.getNum());
        }
    }
}
