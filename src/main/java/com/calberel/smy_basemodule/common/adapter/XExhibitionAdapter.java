/*
 * Supplies rows for an Android list of exhibition items using two row layouts: a large card at
 * position 0 and every fourth position, and a smaller card otherwise. getView inflates the layout
 * for a row's type once, keeps its child views in a holder stored as the view's tag, and on reuse
 * reads that holder back. It then fills in the image, title, address and dates from the item. The
 * shown list is changed in place by refreshItem, clearAllList and addItem, which then ask the list
 * to redraw; setData swaps the list without a redraw.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 展览列表页面
 */

public class XExhibitionAdapter extends BaseAdapter {
    int type;
    private Activity activity;
    private int lastIndex = -1;
    /**
     * Starts empty, but the constructor and setData replace it with the caller's own list object.
     * refreshItem, clearAllList and addItem therefore change that caller's list as well.
     */
    private List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList = new ArrayList<>();

    /**
     * These are the two row types. ListView expects each type value to lie from 0 to
     * getViewTypeCount() minus one, so they must stay 0 and 1 while that count is 2.
     */
    private final int atype = 0;
    private final int btype = 1;
    /**
     * Only stored and returned through the getter and setter below; it holds -1 until a caller
     * sets it.
     */
    int position_museum_local = -1;
    private MainImageLoader imageLoader;

    public XExhibitionAdapter(Activity activity, List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList) {
        this.activity = activity;
        this.beanList = beanList;
        imageLoader = new MainImageLoader(activity, XExhibitionAdapter.class.getName());
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's hashCode, so two items that are equal get the same id.
        return beanList.get(position).hashCode();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every fourth row is the large card. For example, positions 0, 4 and 8 return atype,
        // while 1, 2, 3 and 5 return btype.
        if (position == 0 || ((position % 4) == 0)) {
            return atype;
        } else {
            return btype;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local hides the field of the same name, so the row type here always comes from the
        // position.
        int type = getItemViewType(position);
        ViewHolder1 viewHolder;
        ViewHolder2 viewHolder2;
        final ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean itemsBean = beanList.get(position);
        // For a fresh view, inflate the layout for this type, store a new holder as its tag, and
        // look the child views up once into that holder.
        if (convertView == null) {
            viewHolder = null;
            viewHolder2 = null;
            switch (type) {
                case atype:
                    viewHolder = new ViewHolder1();
                    convertView = View.inflate(activity, R.layout.item_exhibition_list_big, null);
                    convertView.setTag(viewHolder);
                    viewHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    viewHolder.tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
                    viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    viewHolder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
                    viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
                    viewHolder.v_layer = convertView.findViewById(R.id.v_layer);
                    break;
                case btype:
                    viewHolder2 = new ViewHolder2();
                    convertView = View.inflate(activity, R.layout.item_exhibition_list_smart, null);
                    convertView.setTag(viewHolder2);
                    viewHolder2.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    viewHolder2.tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
                    viewHolder2.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    viewHolder2.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
                    viewHolder2.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder2.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
                    viewHolder2.v_layer = convertView.findViewById(R.id.v_layer);
                    break;
            }
        } else {
            // ListView only hands back a recycled view that was built for the same view type, so
            // the holder class in the tag matches this cast.
            switch (type) {
                case atype:
                    viewHolder = (ViewHolder1) convertView.getTag();
                    break;
                case btype:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }
        //暂时无页面跳转显示
        switch (type) {

            // Large card. Every field it shows is set again on each call, because a recycled view
            // may still hold the previous item's data.
            case atype:
                String imgUrl = "";
                if (itemsBean.getMain_pic() != null) {
                    imgUrl = itemsBean.getMain_pic();
                }
                // Reading the tag again works for both new and recycled views, whichever path
                // above filled the holder.
                ViewHolder1 viewHolder1 = (ViewHolder1) convertView.getTag();

                // With no main picture the image is cleared, so a recycled view does not keep the
                // previous item's picture. The large and small cards pass different radius
                // arguments to the loader.
                if (itemsBean.getMain_pic() != null) {
                    imageLoader.setCustomradiusImage(activity, imgUrl, viewHolder1.iv_img, 3, 3, 0, 0);
                } else {
                    viewHolder1.iv_img.setImageDrawable(null);
                }
                viewHolder1.tv_title.setText(itemsBean.getName());
                // TextUtils.isEmpty is true for null as well as for an empty string, so either one
                // hides the address line.
                if (!TextUtils.isEmpty(itemsBean.getExhibition_address())) {
                    viewHolder1.tv_position.setVisibility(View.VISIBLE);
                    viewHolder1.tv_position.setText(itemsBean.getExhibition_address());
                } else {
                    viewHolder1.tv_position.setVisibility(View.GONE);
                }
                // Only the tag 临展 shows a date range and the tip and layer views; any other tag
                // shows 常设 and hides them. For example, a start of A and an end of B shows as A-B
                // here but as A至B on the small card.
                if (itemsBean.getTag().equals("临展")) {
                    viewHolder1.tv_time.setText(itemsBean.getStart_time() + "-" + itemsBean.getEnd_time());
                    viewHolder1.tv_tip.setVisibility(View.VISIBLE);
                    viewHolder1.v_layer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.tv_time.setText("常设");
                    viewHolder1.tv_tip.setVisibility(View.GONE);
                    viewHolder1.v_layer.setVisibility(View.GONE);
                }


                viewHolder1.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case btype:
                String imgUrl2 = "";
                if (itemsBean.getMain_pic() != null) {
                    imgUrl2 = itemsBean.getMain_pic();
                }
                // Small card. It follows the same steps as the large card, but with its own holder
                // class and corner arguments.
                ViewHolder2 viewHolder3 = (ViewHolder2) convertView.getTag();
                if (itemsBean.getMain_pic() != null) {
                    imageLoader.setCustomradiusImage(activity, imgUrl2, viewHolder3.iv_img, 3, 0, 3, 3);
                } else {
                    viewHolder3.iv_img.setImageDrawable(null);
                }
                viewHolder3.tv_title.setText(itemsBean.getName());

                if (!TextUtils.isEmpty(itemsBean.getExhibition_address())) {
                    viewHolder3.tv_position.setVisibility(View.VISIBLE);
                    viewHolder3.tv_position.setText(itemsBean.getExhibition_address());
                } else {
                    viewHolder3.tv_position.setVisibility(View.GONE);
                }
                if (itemsBean.getTag().equals("临展")) {
                    viewHolder3.tv_time.setText(itemsBean.getStart_time() + "至" + itemsBean.getEnd_time());
                    viewHolder3.tv_tip.setVisibility(View.VISIBLE);
                    viewHolder3.v_layer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder3.tv_time.setText("常设");
                    viewHolder3.tv_tip.setVisibility(View.GONE);
                    viewHolder3.v_layer.setVisibility(View.GONE);
                }

                viewHolder3.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        }
        return convertView;
    }

    public int getPosition_museum_local() {
        return position_museum_local;
    }

    /**
     * Each new value is also logged through XLog.e.
     */
    public void setPosition_museum_local(int position_museum_local) {
        this.position_museum_local = position_museum_local;
        XLog.e("position_museum_local===", position_museum_local + "");
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so the caller must request
     * the redraw. Later in-place edits then apply to this new list.
     */
    public void setData(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Holder for the large-card layout. It is kept as a separate class from ViewHolder2 so that
     * each cast from the tag names its row type.
     */
    class ViewHolder1 {
        public ImageView iv_img;
        public TextView tv_tip;
        public TextView tv_title;
        public TextView tv_position;
        public TextView tv_time;
        public LinearLayout ll_item;
        public View v_layer;
    }

    class ViewHolder2 {
        public ImageView iv_img;
        public TextView tv_tip;
        public TextView tv_title;
        public TextView tv_position;
        public TextView tv_time;
        public LinearLayout ll_item;
        public View v_layer;
    }

    //刷新
    public void refreshItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list) {
        // Calling removeAll with the list itself empties it. If the caller passes the adapter's
        // own list, it is emptied first and addAll then adds nothing.
        beanList.removeAll(beanList);
        beanList.addAll(list);
        this.notifyDataSetChanged();
    }
    //清空
    public void clearAllList() {
        beanList.removeAll(beanList);
        this.notifyDataSetChanged();
    }

    public void addItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list) {
        // Inserting at size() appends the new items after the current ones, and a single redraw
        // then covers all of them.
        beanList.addAll(beanList.size(), list);
        this.notifyDataSetChanged();
    }


}
