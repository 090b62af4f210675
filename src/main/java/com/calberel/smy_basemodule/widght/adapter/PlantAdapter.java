/*
 * Shows plant recognition results as circular images loaded with Universal Image Loader. Tapping
 * one opens WebActivity on that result's detail page, with its share info and the plant open type.
 * Results are supplied through setResultItemBeen before the list is drawn.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.RecognizePlantResultBean;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.util.ArrayList;
import java.util.List;

public class PlantAdapter extends RecyclerView.Adapter<RecognizeResultHolder> {
    private List<RecognizePlantResultBean> recognizeResultBeens = new ArrayList<>();

    private Activity activity;

    public PlantAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only replaces the list and makes no notify call, so the caller must refresh the adapter
     * after setting new results.
     */
    public void setResultItemBeen(List<RecognizePlantResultBean> recognizeResultBeens) {
        this.recognizeResultBeens = recognizeResultBeens;
    }

    @Override
    public RecognizeResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecognizeResultHolder holder;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_plant, null);
        holder = new RecognizeResultHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecognizeResultHolder holder, int position) {
        RecognizePlantResultBean bean = recognizeResultBeens.get(position);

        // The image comes from reference_url, while the tap opens detail_url.
        ImageLoader.getInstance().displayImage(bean.getReference_url(), holder.iv_plant, DisplayImageOption.getCircleImageOptions());
        holder.iv_plant.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", bean.getDetail_url());
            intent.putExtra("title", "植物详情");
            intent.putExtra("share_info", bean.getShare_info());
            intent.putExtra("OPENTYPE", WebActivity.OPENTYPE_PLANT);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return recognizeResultBeens.size();
    }


    @Override
    public long getItemId(int position) {
        // Item ids come from the bean's hashCode; RecyclerView uses them only when stable ids are
        // enabled.
        return recognizeResultBeens.get(position).hashCode();
    }
}
