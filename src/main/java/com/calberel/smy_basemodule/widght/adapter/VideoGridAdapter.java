/*
 * Fills a grid with one card per VideoBean: a rounded cover image, the title, a URL-decoded brief,
 * an author tag and nickname, and a round avatar. getView inflates item_grid_video only when no
 * recycled view is given, and it keeps the looked-up child views in a ViewHolder stored as the
 * view's tag, so reused cards skip findViewById. The list passed to the constructor is held by
 * reference and read again on every call.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends BaseAdapter {
    private Activity activity;


    private MainImageLoader imageLoader;
    private List<VideoBean> vods = new ArrayList<>();

    public VideoGridAdapter(Activity activity, List<VideoBean> vods) {
        this.activity = activity;
        this.vods = vods;

        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getItemId have no such check and depend on
        // positions staying below getCount.
        if (vods == null) {
            return 0;
        }
        return vods.size();
    }

    @Override
    public Object getItem(int position) {
        return vods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode rather than from the position, so it follows
        // whatever hashCode VideoBean defines.
        return vods.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new card is inflated and its
        // holder attached as the tag; otherwise the holder from that earlier inflation is read
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_video, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            viewHolder.tvtitle = convertView.findViewById(R.id.tvtitle);

            viewHolder.tvcontext = convertView.findViewById(R.id.tvcontext);
            viewHolder.tvzz = convertView.findViewById(R.id.tvzz);
            viewHolder.img_head = convertView.findViewById(R.id.img_head);
            viewHolder.tv_nick_name = convertView.findViewById(R.id.tv_nick_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        VideoBean vod = vods.get(position);
        String pic_url = vod.getPic_url();
        // Center-crop runs before the 3 dp rounding, so the corners are cut on the cropped bitmap
        // that already fills the view.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dip2px(activity, 3))));
        Glide.with(activity)
                .load(pic_url)
                .apply(options)
                .into(viewHolder.iv_image);
        viewHolder.tvtitle.setText(vod.getName());

        String tvcontext = "";
        try {
            if (!StringUtils.isEmpty(vod.getBrief())) {
                // The brief is URL-decoded as UTF-8, so "a%20b+c" becomes "a b c"; a malformed
                // escape such as a lone % throws IllegalArgumentException, which is caught, and
                // the card then shows an empty brief instead of crashing.
                tvcontext = URLDecoder.decode(vod.getBrief(), "UTF-8");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        viewHolder.tvcontext.setText(tvcontext);

        // Both branches set visibility because a recycled card may still be hidden or shown from
        // the row it displayed before.
        if (StringUtils.isEmpty(vod.getAuthor())) {
            viewHolder.tvzz.setVisibility(View.GONE);
        } else {
            viewHolder.tvzz.setVisibility(View.VISIBLE);
        }

        viewHolder.tvzz.setText("@" + vod.getAuthor());
        viewHolder.tv_nick_name.setText(vod.getAuthor());
        GlideWrapper.loadRoundImage(vod.getAvatar_url(), viewHolder.img_head);

        return convertView;
    }

    // GridView缓存视图
    class ViewHolder {
        public ImageView iv_image;
        public TextView tvtitle;
        public TextView tvcontext;
        public TextView tvzz;
        public ImageView img_head;
        public TextView tv_nick_name;
    }

}
