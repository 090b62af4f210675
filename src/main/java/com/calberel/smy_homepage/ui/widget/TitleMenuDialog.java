package com.calberel.smy_homepage.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lxj.xpopup.core.PositionPopupView;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.TitleMenuAdapter;
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.calberel.smy_homepage.mmkv.entity.HomeTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab menu, shown under the top bar: the tabs in their order. A tab can be dragged to a
 * new place; the new order is saved (HomeMMKV "HomeTitleEntity") and handed to the drag-end
 * listener. A tap on a tab goes to the item-click listener.
 */
public class TitleMenuDialog extends PositionPopupView {

    public interface OnDragEndListener {
        void onDragEnd(List<HomeTitleBean> data);
    }

    public interface OnTitleItemClickListener {
        void onItemClick(String item, String key, List<HomeTitleBean> data, int i);
    }

    private final List<HomeTitleBean> titles = new ArrayList<>();
    private TitleMenuAdapter adapter;
    private OnDragEndListener onDragEndListener;
    private OnTitleItemClickListener onTitleItemClickListener;

    public TitleMenuDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_title_menu;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.closeIv).setOnClickListener(v -> dismiss());
        RecyclerView titleMenuRv = findViewById(R.id.titleMenuRv);
        titleMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new TitleMenuAdapter(R.layout.item_title_menu, titles);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(adapter));
        itemTouchHelper.attachToRecyclerView(titleMenuRv);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                saveTitleOrder(titles);
                if (onDragEndListener != null) {
                    onDragEndListener.onDragEnd(new ArrayList<>(titles));
                }
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onTitleItemClickListener != null) {
                HomeTitleBean bean = titles.get(position);
                onTitleItemClickListener.onItemClick(bean.getTitle(), bean.getKey(), titles, position);
            }
        });
        titleMenuRv.setAdapter(adapter);
    }

    public void setTitleData(List<HomeTitleBean> data) {
        titles.clear();
        titles.addAll(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Saves the tab order, read back by the home page when it starts. */
    public void saveTitleOrder(List<HomeTitleBean> data) {
        HomeTitleEntity entity = new HomeTitleEntity();
        entity.setTitleList(new ArrayList<>(data));
        HomeMMKV.get().saveObject(HomeMMKV.HomeTitleEntity, entity);
    }

    public void setOnDragEndListener(OnDragEndListener onDragEndListener) {
        this.onDragEndListener = onDragEndListener;
    }

    public void setOnTitleItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }
}
