/*
 * Binds each ClassComponentBean into a card with a rounded cover, title, type label and, for type
 * 5, a child count, and keeps exactly one item checked across the list. Every holder is created
 * and bound after AutoSize density is applied for the host Activity, so the context passed in must
 * be an Activity. A tap on a card rewrites the checked flag of every item and redraws the whole
 * list. It then calls whichever of the three optional listeners are set, in the order id,
 * position, bean. Items with is_child equal to 1 get a separate background and type badge.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.uiframework.R;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.File;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class ClassComponentAdapter extends BaseQuickAdapter<ClassComponentBean, BaseViewHolder> {


    /**
     * Receives the tapped bean's id; it is set only through the two-argument constructor and is
     * called first of the three listeners.
     */
    OnClickListener mOnClickListener;
    Context context;
    /**
     * Receives the whole tapped bean and is called last, after the id and position listeners.
     */
    ClassComponentAdapter.OnItemClickListener onItemClickListener;
    /**
     * Receives the adapter position that was read just before notifyDataSetChanged.
     */
    OnItemClickNewListener onItemClickNewListener;

    public ClassComponentAdapter.OnItemClickListener getOnItemClickListene() {
        return onItemClickListener;
    }

    public void setOnItemClickListene(ClassComponentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickNewListener(OnItemClickNewListener onItemClickNewListener) {
        this.onItemClickNewListener = onItemClickNewListener;
    }

    /**
     * Static so the constructors can pass the layout to super() before any instance field exists.
     */
    public static int getView() {
        return R.layout.class_component_item;
    }

    public boolean isBaseWidth;

    public ClassComponentAdapter(Context context) {
        super(getView());
        this.isBaseWidth = true;
        this.context = context;
    }

    public ClassComponentAdapter(Context context, OnClickListener mOnClickListener) {
        super(getView());
        this.isBaseWidth = true;
        this.context = context;
        this.mOnClickListener = mOnClickListener;

    }


    /**
     * Applies AutoSize density before the base class inflates the layout, so item dimensions
     * follow a 375 design size, measured along the width in portrait and along the height
     * otherwise; the cast throws ClassCastException if the adapter was built with a non-Activity
     * context.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean isPortrait = ScreenUtils.isPortrait();
        AutoSize.autoConvertDensity((Activity) context, 375, isPortrait);
        return super.onCreateViewHolder(parent, viewType);
    }



    @Override
    protected void convert(BaseViewHolder holder, ClassComponentBean bean) {

        // The bean's stored position is rewritten on every bind, so it matches the list only after
        // the latest rebind.
        bean.setPos(holder.getAdapterPosition());
        // Holders are never reused, so each bind starts from freshly inflated views and visibility
        // set for one item in the switch below cannot carry over to another.
        holder.setIsRecyclable(false);
        LogUtils.i("setScreenWidth " + ScreenUtils.getScreenWidth() + "------------");
        // Screen size is read again on every bind, before autoConvertDensity uses it, so the
        // density follows rotation.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenWidth());
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenHeight());

        boolean isPortrait = ScreenUtils.isPortrait();
        AutoSize.autoConvertDensity((Activity) context, 375, isPortrait);

        ConstraintLayout cltParent=holder.getView(R.id.clt_parent);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvNums = holder.getView(R.id.tv_nums);
        ImageView ivVideoIcon = holder.getView(R.id.iv_video_icon);
        ImageView bgComponents = holder.getView(R.id.bg_components);
        ImageView ivCover = holder.getView(R.id.iv_cover);

        // Looks for a local copy named after the last path segment of the cover string, inside
        // web/kejian under the app's internal files directory; a cover ending in a.png is looked
        // for at files/web/kejian/a.png.
        String fileName= FileUtils.getFileName(bean.getCover());
        File mFile=new File(PathUtils.getInternalAppFilesPath()+"/web/kejian/"+fileName);

        XLog.i("ClassComponentAdapter","mFile.exists()="+mFile.exists());

        // A local file is used when it exists; otherwise the cover string itself goes to Glide.
        // Both paths use a corner radius of 4.
        if (mFile.exists()){

            GlideWrapper.loadRounddedCornersImage(mFile.getAbsoluteFile(),ivCover,4);
        }else {
            GlideWrapper.loadRounddedCornersImage(bean.getCover(),ivCover,4);

        }
        // Any exception while reading the item list is only printed, and the count text stays as
        // the layout had it.
        try {
            if (bean.getItems() != null) {

                tvNums.setText(bean.getItems().size() + "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Types 1 to 4 hide the count and its background, and only type 1 shows the video icon.
        // Type 5 shows both the background and the count set above. Any other value hides only the
        // video icon and leaves the type label as inflated.
        switch (bean.getType()){
            case 1:
                tvType.setText("\u89c6\u9891");
                ivVideoIcon.setVisibility(View.VISIBLE);
                bgComponents.setVisibility(View.GONE);
                tvNums.setVisibility(View.GONE);
                break;
            case 2:
                tvType.setText("\u56fe\u7247");
                ivVideoIcon.setVisibility(View.GONE);
                bgComponents.setVisibility(View.GONE);
                tvNums.setVisibility(View.GONE);
                break;
            case 3:
                tvType.setText("GIF");
                ivVideoIcon.setVisibility(View.GONE);
                bgComponents.setVisibility(View.GONE);
                tvNums.setVisibility(View.GONE);
                break;
            case 4:
                tvType.setText("3D");
                ivVideoIcon.setVisibility(View.GONE);
                bgComponents.setVisibility(View.GONE);
                tvNums.setVisibility(View.GONE);
                break;
            case 5:
                tvType.setText("\u8bfe\u4ef6\u96c6");
                ivVideoIcon.setVisibility(View.GONE);
                bgComponents.setVisibility(View.VISIBLE);
                tvNums.setVisibility(View.VISIBLE);
                break;
            default:
                ivVideoIcon.setVisibility(View.GONE);
                break;
        }



        String name = bean.getTitle();

        holder.setText(R.id.tv_name, name);
        // The checked item gets primary-colored text and the bg_selected overlay; every other item
        // gets white text and no overlay.
        if (bean.isCheck()) {
            tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.setVisible(R.id.bg_selected, true);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.setVisible(R.id.bg_selected, false);
        }
        // Makes the tapped item the only checked one, then notifyDataSetChanged redraws every row
        // from those flags. For example, tapping position 2 in a list of 5 sets check to true at 2
        // and to false at 0, 1, 3 and 4.
        holder.setOnClickListener(R.id.carview, v -> {
            bean.setCheck(true);
            for (int i = 0; i < getItemCount(); i++) {
                if (i == holder.getAdapterPosition()) {
                    getData().get(i).setCheck(true);

                } else {
                    getData().get(i).setCheck(false);

                }
            }
            // Read before the notify, so the position listener gets the tapped row's index.
            int position = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (mOnClickListener != null) {
                mOnClickListener.onClick(bean.getId());
            }
            if (onItemClickNewListener != null) {
                onItemClickNewListener.onClick(position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean);
            }


        });

        // Any is_child value other than 1 falls to the black background and the default type
        // badge.
        if(bean.getIs_child()==1){
            cltParent.setBackgroundColor(context.getResources().getColor(R.color.bg_component_child));
            tvType.setBackgroundResource(R.drawable.bg_component_type_child);
        }else{
            cltParent.setBackgroundColor(context.getResources().getColor(R.color.colorBlack));
            tvType.setBackgroundResource(R.drawable.bg_component_type);
        }




    }

    public interface OnClickListener {
        public void onClick(int id);
    }

    public interface OnItemClickListener {
        public void onClick(ClassComponentBean bean);
    }

    public interface OnItemClickNewListener {
        public void onClick(int pos);
    }
}
