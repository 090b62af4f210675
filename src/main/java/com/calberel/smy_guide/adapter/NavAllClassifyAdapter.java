/*
 * Shows the classification options as a row of tabs with single-choice selection. A tap marks that
 * tab checked, clears all others, redraws the list and reports the tab's id as an int to the
 * optional listener. Long titles are shortened to three characters plus an ellipsis. The checked
 * tab gets the highlighted background, a raised elevation and a visible indicator view.
 */
package com.calberel.smy_guide.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.bean.AllCourseBean;

public class NavAllClassifyAdapter extends BaseQuickAdapter<AllCourseBean.AllClassify.Type, BaseViewHolder> {


    /**
     * Layout resource used by both constructors.
     */
    public static int getView() {
        return R.layout.item_nav_sort_rv_item;


    }
    Context context;
    OnClickListener mOnClickListener;


    public NavAllClassifyAdapter(Context context,OnClickListener onClickListener) {
        super(NavAllClassifyAdapter.getView());

        this.context = context;
        this.mOnClickListener = onClickListener;

    }

    /**
     * Without a listener, taps still move the selection but report nothing.
     */
    public NavAllClassifyAdapter(Context context) {
        super(NavAllClassifyAdapter.getView());
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, AllCourseBean.AllClassify.Type item) {
        CardView cardView = helper.getView(R.id.carview);
        TextView name = helper.getView(R.id.tv_name);

        String title = item.getTitle();
        // Titles longer than four characters keep only their first three, so a five-character
        // title becomes three characters plus "...". A title of four characters is shown whole.
        if (title.length()>4){
            title = title.substring(0,3)+"...";
        }
        helper.setText(R.id.tv_name,title);


        if (item.isCheck()) {
            name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            cardView.setBackgroundResource(R.color.white);
            cardView.setBackgroundResource(R.drawable.bg_buttom_tag_check);
            cardView.setCardElevation(5.0f);
            helper.setVisible(R.id.view,true);
        } else {
            cardView.setBackgroundResource(R.drawable.bg_buttom_tag);
            name.setTextColor(context.getResources().getColor(R.color.color_666666));
            cardView.setCardElevation(0);
            helper.setVisible(R.id.view,false);
        }


        helper.setOnClickListener(R.id.carview, view->{
            item.setCheck(true);
            // The loop leaves exactly one item checked, the one at the tapped holder's current
            // adapter position. notifyDataSetChanged then restyles every tab.
            for (int i = 0;i<getItemCount();i++){
                if (i==helper.getAdapterPosition()){
                    getData().get(i).setCheck(true);
                }else {
                    getData().get(i).setCheck(false);
                }
            }
            notifyDataSetChanged();
            if (mOnClickListener!=null){
                // The item's id string must be a decimal integer, or parseInt throws
                // NumberFormatException.
                mOnClickListener.onClick(Integer.parseInt(item.getId()));
            }
        });
    }



    public interface OnClickListener {

        void onClick(int id);

    }


}
