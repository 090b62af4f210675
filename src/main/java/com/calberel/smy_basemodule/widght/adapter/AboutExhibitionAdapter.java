/*
 * Binds each exhibition entry into a row inflated from item_about_exhibition: a center-cropped
 * cover with rounded corners loaded through Glide, the name, a location line, a time line and up
 * to two tag labels. The type given to the constructor is fixed for the adapter's life. With type
 * 1, every row gets a fixed 325 dp width; other types keep the layout's own width.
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

public class AboutExhibitionAdapter extends BaseQuickAdapter<HomeExhibitionDto.Exhibition, BaseViewHolder> {

    /**
     * Only the value 1 changes binding: it makes convert replace the row's layout params with a
     * 325 dp width.
     */
    int type;
    Context context;

    private MainImageLoader imageLoader;

    public AboutExhibitionAdapter(Context context,  int type) {
        super(R.layout.item_about_exhibition);
        this.type = type;
        this.context = context;
        imageLoader = new MainImageLoader(context,context.getClass().getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExhibitionDto.Exhibition item) {
        if(type == 1){
            ConstraintLayout layout = helper.getView(R.id.layout_main);
            // A fresh params object is set on every bind, so the height is always wrap-content for
            // type 1.
            ViewGroup.LayoutParams layoutParams =new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext,325), ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
        }
        // The options are built on each bind. Center crop runs before rounding, so the 5 dp
        // corners are cut from the cropped frame and not from the raw image.
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context,5))));
        Glide.with(context).load(item.getMain_pic()).apply(mRequestOptions).into((ImageView)helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getName());
        // With no scenic name, the place is shown alone. With a scenic name but a null or empty
        // place, the scenic name is shown alone. Otherwise both are joined by two spaces, e.g.
        // place "A" and scenic name "B" give "A  B".
        if (item.getScenic_name() == null) {
            helper.setText(R.id.tv_city, item.getPlace());
        }else if (item.getPlace() == null || item.getPlace().isEmpty()){
            helper.setText(R.id.tv_city, item.getScenic_name());
        }else {
            helper.setText(R.id.tv_city, item.getPlace() + "  " + item.getScenic_name());
        }
        // Only the two literal tags "常设" and "已结束" replace the date range. "已结束" is shown as is,
        // while "常设" is shown as "常设展". A null or any other tag shows start and end joined by a
        // hyphen, e.g. "S" and "E" give "S-E".
        if (item.getTime_tag() != null && (item.getTime_tag().equals("常设") || item.getTime_tag().equals("已结束"))) {
            if (item.getTime_tag().equals("已结束")) {
                helper.setText(R.id.tvTime, item.getTime_tag());
            }else {
                helper.setText(R.id.tvTime, "常设展");
            }
        }else {
            helper.setText(R.id.tvTime, item.getStart_time() + "-" + item.getEnd_time());
        }

        TextView tag1 = helper.getView(R.id.tv_tag1);
        TextView tag2 = helper.getView(R.id.tv_tag2);
        // Both tags are hidden first so a recycled row does not keep labels from its previous
        // item; only those filled below become visible again.
        tag1.setVisibility(View.GONE);
        tag2.setVisibility(View.GONE);

       if(item.getTag() != null){
           // Index 0 fills the first label and index 1 the second; later tags are passed over, and
           // an empty array leaves both hidden.
           for (int i = 0; i < item.getTag().length; i++) {
               if (i == 0){
                   tag1.setVisibility(View.VISIBLE);
                   tag1.setText(item.getTag()[i]);
               }else if(i ==1){
                   tag2.setVisibility(View.VISIBLE);
                   tag2.setText(item.getTag()[i]);
               }
           }
       }
    }
}
