/*
 * Shows a grid of images loaded from local file paths, with rounded corners. Each cell is made
 * square at a width computed once in the constructor, and its delete button removes that path from
 * the adapter's list.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.File;

public class ReplyPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int width = 0;

    public ReplyPicAdapter() {
        super(R.layout.fm_item_reply_pic);
        // Integer division: if BaseApplicationOld.width is 1080 and 44dp is 132px, (1080 - 132) /
        // 5 = 189.
        width = (BaseApplicationOld.width - SizeUtils.dp2px(44)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageview = helper.getView(R.id.img);
        ConstraintLayout linearLayout = helper.getView(R.id.clt_parent);
        // The cast requires the row to be laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams)linearLayout.getLayoutParams();
        params.width=params.height=width;
        linearLayout.setLayoutParams(params);
        GlideWrapper.loadRounddedCornersImage(new File(item), imageview, 3);

        helper.getView(R.id.imgDel).setOnClickListener(v -> {
            int pos = helper.getAdapterPosition();
            // The position is read at tap time. RecyclerView.NO_POSITION (-1), returned when the
            // row is no longer laid out at a position, is skipped so remove never receives it.
            if (pos < 0) return;
            getData().remove(pos);
            notifyDataSetChanged();
        });

    }
}
