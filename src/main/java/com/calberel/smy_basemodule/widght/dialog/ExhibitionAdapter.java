/*
 * Binds one tab per ExhibitionTypeBean, painting it from the bean's own select flag. The adapter
 * never changes that flag: a tap only reports the view and its current position to the listener,
 * which must update the beans and notify the adapter for the highlight to move.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.databinding.ItemExhibitionTypeBinding;
import com.bratetra.basecomponet.common.bean.ExhibitionTypeBean;

import java.util.List;

/**
 * The exhibition type tabs: the selected tab is green and underlined; a tap is passed to the
 * listener, which moves the selection.
 */
public class ExhibitionAdapter extends RecyclerView.Adapter<ExhibitionAdapter.ViewHolder> {
    private final Context context;
    private final List<ExhibitionTypeBean> types;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ExhibitionAdapter(Context context, List<ExhibitionTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemExhibitionTypeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExhibitionTypeBean type = types.get(position);
        holder.binding.tvTypeName.setText(type.getName());
        // Selected tabs get green text and a visible underline; others get grey text, with the
        // line INVISIBLE rather than GONE so it keeps its space and tab heights don't change.
        holder.binding.tvTypeName.setTextColor(Color.parseColor(type.isSelect() ? "#40C17F" : "#666666"));
        holder.binding.rlBottomLine.setVisibility(type.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.llItemExhibition.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right after items move without a rebind.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return types == null ? 0 : types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemExhibitionTypeBinding binding;

        ViewHolder(ItemExhibitionTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
