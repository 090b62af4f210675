/*
 * Holds the views of one topic row and passes taps on the whole row to a MyItemClickListener
 * together with the holder's position.
 */
package com.calberel.smy_destination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_destination.R;

class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imgHead;
    TextView tvNumber;
    TextView tvName;
    TextView tvPls;
    TextView tvTcount;
    ConstraintLayout ctl_parent;
    private MyItemClickListener mListener;

    public TopicMyHolder(View itemView, MyItemClickListener listener) {
        super(itemView);
        imgHead = itemView.findViewById(R.id.imgHead);
        tvNumber = itemView.findViewById(R.id.tvNumber);
        tvName = itemView.findViewById(R.id.tvName);
        tvPls = itemView.findViewById(R.id.tvPls);
        tvTcount = itemView.findViewById(R.id.tvTcount);
        ctl_parent = itemView.findViewById(R.id.ctl_parent);
        mListener = listener;
        // The holder is the row's click listener, so a tap anywhere on the item reaches onClick.
        itemView.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // With a null listener, taps are ignored.
        if (mListener != null) {
            mListener.onItemClick(v, getPosition());
        }
    }
}
