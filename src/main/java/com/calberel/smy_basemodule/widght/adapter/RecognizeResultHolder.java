/*
 * Row holder that finds the plant image and main frame once, at construction, so binding code
 * reaches them directly.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

class RecognizeResultHolder extends RecyclerView.ViewHolder{

    private View view;
    public ImageView iv_plant;
    FrameLayout layout_main;
    public RecognizeResultHolder(View view) {
        super(view);
        this.view=view;
        iv_plant=view.findViewById(R.id.iv_plant);
        layout_main=this.view.findViewById(R.id.layout_main);
    }

    public View getView() {
        return view;
    }

    /**
     * Replaces only the stored view. iv_plant, layout_main and itemView still refer to the
     * constructor's view.
     */
    public void setView(View view) {
        this.view = view;
    }
}
