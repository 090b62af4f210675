package com.calberel.smy_homepage.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int fromPos = from.getAdapterPosition(), toPos = to.getAdapterPosition();
                List<HomeTitleBean> data = adapter.getData();
                data.add(toPos, data.remove(fromPos));
                adapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(rv, viewHolder);
                // The drag has ended: the order is saved and handed on, and the rows are bound
                // again so that only the first one hides its drag mark.
                adapter.notifyDataSetChanged();
                saveTitleOrder(adapter.getData());
                if (onDragEndListener != null) {
                    onDragEndListener.onDragEnd(new ArrayList<>(adapter.getData()));
                }
            }
        }).attachToRecyclerView(titleMenuRv);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onTitleItemClickListener != null) {
                HomeTitleBean bean = adapter.getData().get(position);
                onTitleItemClickListener.onItemClick(bean.getTitle(), bean.getKey(), adapter.getData(), position);
            }
        });
        titleMenuRv.setAdapter(adapter);
    }

    public void setTitleData(List<HomeTitleBean> data) {
        titles.clear();
        titles.addAll(data);
        if (adapter != null) {
            adapter.setNewData(new ArrayList<>(data));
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
