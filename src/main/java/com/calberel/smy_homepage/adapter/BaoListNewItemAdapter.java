/*
 * Draws one square cell of the nested photo grid: either a month title or a rounded photo
 * thumbnail. The cell width is computed once in the constructor as a fifth of the screen width
 * after 25dp of padding. A photo cell opens the gallery screen through AppRouter when tapped; a
 * title cell does nothing when tapped.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BaoListNewItemAdapter extends BaseQuickAdapter<BaoBean, BaseViewHolder> {
    int width=0;
    public BaoListNewItemAdapter() {
        super(R.layout.home_bao_list_new_item);
        // For example, a 1080px screen with 25dp at density 3 (75px) gives (1080 - 75) / 5 = 201px
        // per cell.
        width=(BaseApplicationOld.width- SizeUtils.dp2px(25))/5;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBean item) {

        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        // The cast requires the hosting RecyclerView to use a StaggeredGridLayoutManager; params
        // from any other layout manager would throw a ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) clt_parent.getLayoutParams();
        layoutParams.width=layoutParams.height=width;
        clt_parent.setLayoutParams(layoutParams);
        // An empty month string marks a photo entry, and a non-empty one marks a month title.
        if (StringUtils.isEmpty(item.getMon())){
            helper.setVisible(R.id.tvTitle,false);
            GlideWrapper.loadRounddedCornersImage(item.getSmall_img(), (ImageView) helper.getView(R.id.imgBg), 3);

        }else {
            helper.setVisible(R.id.tvTitle,true);
            ((ImageView) helper.getView(R.id.imgBg)).setImageDrawable(null);
            helper.setText(R.id.tvTitle, item.getMon());
        }

        clt_parent.setOnClickListener((v)->{
            if (StringUtils.isEmpty(item.getMon())) {
                // The whole BaoBean is passed as a Serializable extra under the key bean.
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean",item).navigation();
            }
        });
    }




}
