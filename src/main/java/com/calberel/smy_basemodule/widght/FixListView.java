/*
 * Stacks one child per adapter position in a vertical column, built only when setAdapter is
 * called. Rows are not recycled, and nothing watches the adapter, so later data changes show up
 * only after another setAdapter call.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FixListView extends LinearLayout {

    private BaseAdapter baseAdapter;
    private OnPkgItemClickListener listener;

    public FixListView(Context context) {
        super(context);
        init();
    }

    public FixListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
            setOrientation(LinearLayout.VERTICAL);
    }

    public void setAdapter(BaseAdapter baseAdapter){
        this.baseAdapter = baseAdapter;
        // Drops rows from any earlier adapter, so repeated calls replace the column instead of
        // appending to it.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < baseAdapter.getCount(); i++) {
            // convertView is null, so each row is built fresh; an adapter with 3 items yields 3
            // children at full width and wrap-content height.
            View view = baseAdapter.getView(i, null, this);
            addView(view,layoutParams);
        }
    }

    public void setListener(OnPkgItemClickListener listener){
        this.listener = listener;
    }

    public interface OnPkgItemClickListener{
        void itemClick(int position);
    }
}
