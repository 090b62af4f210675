/*
 * Shows one recognised exhibit as a row with a circular preview image, the exhibit name and the
 * museum name, all filled by setData from a RecognizeResultBean. setData keeps the bean and its
 * position in fields, and a null bean is stored but leaves the views unchanged.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class ExhibitListItem extends LinearLayout {

    int position;

    RecognizeResultBean bean;

    ImageView iv_exhibit;

    TextView name_exhibit;

    TextView name_museum;

    LinearLayout main_layout;

    private Activity activity;

    public ExhibitListItem(Activity context) {

        super(context);
        activity = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_exhibit, this, true);
        iv_exhibit = findViewById(R.id.iv_exhibit);
        name_museum = findViewById(R.id.name_museum);
        name_exhibit = findViewById(R.id.name_exhibit);
        main_layout = findViewById(R.id.main_layout);
    }

    public void setData(RecognizeResultBean bean) {
        this.bean = bean;
        // With a null bean the fields from the previous bind stay on screen, while this.bean is
        // already null.
        if (bean != null){
            position = bean.getPosition();
            name_exhibit.setText(bean.getName());
            name_museum.setText(bean.getScenic_name());
            // The circle options from DisplayImageOption set the preview's shape, and the shared
            // ImageLoader singleton does the loading.
            ImageLoader.getInstance().displayImage(bean.getPreview_url(), iv_exhibit, DisplayImageOption.getCircleImageOptions());
        }
    }
}
