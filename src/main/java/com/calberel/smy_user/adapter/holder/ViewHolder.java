/*
 * Wraps an inflated list item layout as a RecyclerView holder and caches its child views by id, so
 * repeated lookups skip findViewById. Callers obtain a holder through get, which builds one when
 * convertView is null and otherwise reuses the holder stored in that view's tag. The setter and
 * loader helpers all go through getView.
 */
package com.calberel.smy_user.adapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mConvertView;
    private MainImageLoader imageLoader;

    /**
     * Leaves mViews, mConvertView and imageLoader null, so getView and the set and load helpers
     * throw on a holder made this way.
     */
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder(Context context, View convertView, int layoutId) {
        super(convertView);
        imageLoader = new MainImageLoader(context, ViewHolder.class.getName());
        mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, null);
        mConvertView.setTag(this);//将这个viewHolder和View绑定
    }


    public static ViewHolder get(Context context, View convertView,
                                 int layoutId) {
        if (convertView == null) {
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            return new ViewHolder(context, view, layoutId);
        } else {
            // The tag must hold a ViewHolder; any other tag object throws ClassCastException here.
            return (ViewHolder) convertView.getTag();
        }
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A cached null also lands here, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setTextView(int viewId, String value) {
        TextView view = getView(viewId);
        // A null value leaves the current text in place rather than clearing it.
        if (value != null) {
            view.setText(value);
        }

    }

    public void setImageView(int viewId, int imageId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageId);
    }

    public void loadImageView(int viewId, String url) {
        ImageView view = getView(viewId);
        imageLoader.displayImage(url, view);
    }

    public View getConvertView() {
        return mConvertView;
    }


}
