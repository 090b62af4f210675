/*
 * Binds exhibition items into cards: a center-cropped image with 5dp rounded corners, the name, a
 * location line, a time line and up to two tags. A type of 1, fixed when the adapter is built,
 * also forces each card to a 325dp width. Each bind resets the tag views first, so recycled cards
 * show only the current item's tags.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class ExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {

    Context context;
    /**
     * Chosen once in the constructor; only the value 1 changes layout, every other value keeps the
     * width from the item layout.
     */
    int type;
    private MainImageLoader imageLoader;


    public ExhibitionAdapter(Context context, int type) {
        super(R.layout.home_head_exhibition_item3);
        this.type = type;
        this.context = context;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {

        if(type==1){
            // The root's params are replaced with plain ViewGroup.LayoutParams of 325dp width and
            // wrap-content height, converted to pixels for the current density.
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.layout_main);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext, 325), ViewGroup.LayoutParams.WRAP_CONTENT);
            constraintLayout.setLayoutParams(layoutParams);
        }


        // CenterCrop runs before RoundedCorners so the corners are cut from the already cropped
        // image; the radius is 5dp in pixels.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context, 5))));
        Glide.with(context)
                .load(item.getMain_pic())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getName());

        // A null scenic name shows only the place, a null place shows only the scenic name, and
        // when both exist they are joined by two spaces, such as place "A" and scenic "B" giving
        // "A  B". If both are null the first branch sets the null place.
        if (item.getScenic_name() == null) {
            helper.setText(R.id.tv_city, item.getPlace());
        } else if (item.getPlace() == null) {
            helper.setText(R.id.tv_city, item.getScenic_name());
        } else
            helper.setText(R.id.tv_city, item.getPlace()+"  "+item.getScenic_name());

        // Only the two literal tags change the line: "已结束" is shown as is, "常设" is shown as "常设展".
        // Any other tag, or none, shows start and end time joined by "-".
        if(item.getTime_tag()!=null&&(item.getTime_tag().equals("常设")||item.getTime_tag().equals("已结束"))){
            if(item.getTime_tag().equals("已结束"))
                helper.setText(R.id.tvTime, item.getTime_tag());
            else
                helper.setText(R.id.tvTime, "常设展");
        }else {
            helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
        }

        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        // Both tags are hidden first so a recycled card drops the tags of an earlier item.
        tv_tag1.setVisibility(View.GONE);
        tv_tag2.setVisibility(View.GONE);

        if(item.getTag()!=null){
            // Only the first two array entries are shown; any further tags are skipped.
            for(int i=0;i<item.getTag().length;i++){
                if(i==0){
                    tv_tag1.setVisibility(View.VISIBLE);
                    tv_tag1.setText(item.getTag()[i]);
                }else  if(i==1){
                    tv_tag2.setVisibility(View.VISIBLE);
                    tv_tag2.setText(item.getTag()[i]);
                }
            }
        }

    }

}
