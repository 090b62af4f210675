/*
 * Binds narration-guide records into cards. Each card shows the guide's avatar and name, three
 * two-tone counters, trial points, a price or unlocked state, official styling, and an optional
 * corner label whose image Glide fetches as a file. Unlock state comes from a map of scenic orders
 * keyed by scenic id; the constructor loads it from MyDataMMKV and refreshLockState merges it
 * again. The type given at construction picks the normal list, which shows the guide button, or
 * the popup list, which hides that button and marks the entry matching cur_scenic_id as currently
 * playing. Taps on the top view, guide button, avatar and name go to the base adapter's
 * child-click listener.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.calberel.smy_basemodule.widght.TrialScrollItem;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.mmkv.MainMMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NarrationListAdapter extends BaseQuickAdapter<GuiderBean, BaseViewHolder> {

    /**
     * These are the two values of type that convert tells apart. Any other value leaves the guide
     * button and the listening tag as they were.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FROM_NARRATION_LIST_POPUP = 1;
    /**
     * Keyed by the scenic id as a string. Entries are only ever added, never removed.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();
    List<ScenicMyDataBean> scenic_order;
    Context context;
    int type;
    /**
     * Compared as a string with each item's id while in popup mode.
     */
    public int cur_scenic_id;
    MyDataManager myDataManager;
    /**
     * When true, the guide button text is replaced on each bind.
     */
    boolean isMuseum;


    /**
     * context must be an Activity, since it is cast for MyDataManager; any other Context throws
     * ClassCastException.
     */
    public NarrationListAdapter(Context context, int type) {
        super(R.layout.item_narration);
        this.context = context;
        this.type = type;
        myDataManager = new MyDataManager((Activity) context);
        // A null stored list means no orders, and the map stays empty.
        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if(scenic_order!=null){
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuiderBean item) {
        ImageView headImg = baseViewHolder.getView(R.id.iv_avatar);
        ShadowLayout shadowLayout = baseViewHolder.getView(R.id.mShadowLayout);

        if (item.getIs_official() == 1) {
            boolean isVIP = MainMMKV.get().getISVIP();
        }

        // When guide info is null, the avatar, name and slogan views are not filled here and keep
        // what the row last showed.
        GuiderInfoBean guiderInfoBean = item.getGuider_info();
        if (guiderInfoBean != null) {
            GlideWrapper.loadRoundImage(guiderInfoBean.getAvatar_url(), headImg);
            baseViewHolder.setText(R.id.name, guiderInfoBean.getNickname());
            baseViewHolder.setText(R.id.tv_slogan, guiderInfoBean.getGuider_slogan());
        }



        // Each counter is a number string followed by a suffix, with the number in dark gray and
        // the suffix in light gray. For example, a count of "12" gives a string whose characters 0
        // to 2 are dark and the rest light.
        try {
            ForegroundColorSpan darkGraySpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            ForegroundColorSpan lightGraySpan = new ForegroundColorSpan(Color.parseColor("#999999"));

            TextView tv_audio_counts = baseViewHolder.getView(R.id.tv_audio_counts);
            TextView tv_listner_count = baseViewHolder.getView(R.id.tv_listner_count);
            TextView tv_play_time = baseViewHolder.getView(R.id.tv_play_time);

            String str = item.getBpots_cnt() + "个讲解点";
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(darkGraySpan, 0, item.getBpots_cnt().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(lightGraySpan, item.getBpots_cnt().length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_audio_counts.setText(spannableString);

            str = item.getListen_cnt() + "播放量";
            spannableString = new SpannableString(str);
            spannableString.setSpan(darkGraySpan, 0, item.getListen_cnt().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(lightGraySpan, item.getListen_cnt().length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_listner_count.setText(spannableString);


            str = item.getRecommend_play_time() + "游玩时间";
            spannableString = new SpannableString(str);
            spannableString.setSpan(darkGraySpan, 0, item.getRecommend_play_time().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(lightGraySpan, item.getRecommend_play_time().length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_play_time.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            baseViewHolder.setText(R.id.tv_audio_counts, item.getBpots_cnt() + "个讲解点");
            baseViewHolder.setText(R.id.tv_listner_count, item.getListen_cnt() + "播放量");
            baseViewHolder.setText(R.id.tv_play_time, item.getRecommend_play_time() + "游玩时间");
        }

        // A null product info throws here, since this line is outside any try block.
        String price = item.getProduct_info().getSell_price();
        LinearLayout ll_trial = baseViewHolder.getView(R.id.ll_trial);
        // The trial strip is emptied before refilling so a recycled card loses its old points. The
        // points are numbered from 1 in list order.
        ll_trial.removeAllViews();
        List<ScenicSpotsBean> scenicSpotsBeans = item.getTrial_pois();
        if (scenicSpotsBeans != null && scenicSpotsBeans.size() > 0) {
            int num = 0;
            for (int i = 0; i < scenicSpotsBeans.size(); i++) {
                ScenicSpotsBean scenicSpotsBean = scenicSpotsBeans.get(i);
                num++;
                setTrialView(scenicSpotsBean, (num), ll_trial);
            }
            ll_trial.setVisibility(View.VISIBLE);
        }else{
            ll_trial.setVisibility(View.INVISIBLE);
        }
        // The price text is set first and may then be overridden. A price that parses to zero,
        // such as "0.00", shows the free label and hides the trials, while "9.9" stays as the yen
        // sign followed by 9.9. A non-numeric price throws from parseFloat.
        if(price!=null){
            float priceFloat = Float.parseFloat(price);
            baseViewHolder.setText(R.id.tv_price, "¥ " + price);
            if(priceFloat == 0f){
                baseViewHolder.setText(R.id.tv_price, "免费");
                ll_trial.setVisibility(View.INVISIBLE);
            }
        }
        // An unlocked scenic id replaces any price text and hides the trials. This check runs
        // after the price, so it wins over the free label.
        if(map_scenic_order.get(item.getId()+"")!=null){
            baseViewHolder.setText(R.id.tv_price, "已解锁");
            ll_trial.setVisibility(View.INVISIBLE);
        }

        ConstraintLayout topView = baseViewHolder.getView(R.id.top_view);
        // Official guides get a gold-tinted shadow, the VIP background and the official label in
        // place of the slogan. Other guides get a faint shadow, a gray background and the slogan
        // set from their guide info.
        if (item.getIs_official() == 1) {
            //官方讲解
                baseViewHolder.setText(R.id.tv_name, item.getName());
                baseViewHolder.getView(R.id.tv_slogan).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_slogan, "官方讲解");

                shadowLayout.setShadowColor(Color.parseColor("#33ba790d"));
                topView.setBackgroundResource(R.drawable.bg_vip_oval);

        } else {
            baseViewHolder.setText(R.id.tv_name, item.getName());
            baseViewHolder.getView(R.id.tv_slogan).setVisibility(View.VISIBLE);
            shadowLayout.setShadowColor(Color.parseColor("#14000000"));
            topView.setBackgroundResource(R.drawable.bg_gray_5_0);

        }



        if (type == TYPE_NORMAL) {
            baseViewHolder.getView(R.id.tv_guide).setVisibility(View.VISIBLE);
        } else if (type == TYPE_FROM_NARRATION_LIST_POPUP) {
            baseViewHolder.getView(R.id.tv_guide).setVisibility(View.GONE);
            if (item.getId().equals(cur_scenic_id + "")) {
                baseViewHolder.getView(R.id.tv_tag_listening).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tv_tag_listening).setVisibility(View.GONE);
            }
        }
        baseViewHolder.addOnClickListener(R.id.top_view);
        baseViewHolder.addOnClickListener(R.id.tv_guide);
        baseViewHolder.addOnClickListener(R.id.iv_avatar);
        baseViewHolder.addOnClickListener(R.id.name);
        // The text is only set when the flag is true. When it is false, the button keeps its
        // layout text or whatever an earlier bind set.
        if(isMuseum){
            baseViewHolder.setText(R.id.tv_guide, "开始讲解");
        }

        try {
            String angle_mark_name = item.getAngle_mark_name();
            TextView tv_label = baseViewHolder.getView(R.id.tv_label);
            // The tag and the background are cleared before any new load. This way a recycled
            // label shows neither the old image nor a late result for the old URL.
            tv_label.setTag(R.id.tv_label, null);
            tv_label.setBackground(null);
            if(angle_mark_name!=null && !angle_mark_name.equals("")){
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(angle_mark_name);
                String angle_mark_color = item.getAngle_mark_color();
                if(angle_mark_color!=null && !angle_mark_color.equals("")) {
                    tv_label.setTextColor(Color.parseColor(angle_mark_color));
                }
                String path = BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath();
                String angle_mark_url = item.getAngle_mark_url();
                if(angle_mark_url!=null && !angle_mark_url.equals("")) {
                    // The URL is stored on the view as the image it expects, so that
                    // onResourceReady can check it.
                    tv_label.setTag(R.id.tv_label, angle_mark_url);
                    // Glide delivers the file on the main thread, where changing the view's
                    // background is allowed.
                    Glide.with(context)
                            .asFile()
                            .load(angle_mark_url)
                            .into(new CustomTarget<File>() {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    try {
                                        // Drops a download that finished after the view was
                                        // rebound to a different URL or to no label.
                                        if (!angle_mark_url.equals(tv_label.getTag(R.id.tv_label))) {
                                            return;
                                        }
                                        if (resource.exists()) {
                                            // A decoded bitmap that carries a valid nine-patch
                                            // chunk becomes a stretchable background with zero
                                            // padding; any other bitmap is used as it is. A file
                                            // that fails to decode makes getNinePatchChunk throw,
                                            // and that is only logged.
                                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                            byte[] ninePathByte = bitmap.getNinePatchChunk();
                                            if(ninePathByte!=null) {
                                                if (NinePatch.isNinePatchChunk(ninePathByte)) {
                                                    NinePatchDrawable bg = new NinePatchDrawable(context.getResources(), bitmap, ninePathByte, new Rect(), null);
                                                    tv_label.setBackground(bg);
                                                } else
                                                    tv_label.setBackground(bitmapDrawable);
                                            }else{
                                                tv_label.setBackground(bitmapDrawable);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Nothing is held here to release, since the background is cleared
                                // at the next bind anyway.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });

                }
            }else{
                // Without a label name the label is hidden, even if a color or URL is present.
                tv_label.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Takes effect on the next bind, so rows already on screen change only once they are bound
     * again.
     */
    public void setMuseum(boolean museum) {
        isMuseum = museum;
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Bitmap bm = msg.getData().getParcelable("bitmap");
            if (bm != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bm);
                byte[] ninePathByte = bm.getNinePatchChunk();
                if(NinePatch.isNinePatchChunk(ninePathByte)){
                    NinePatchDrawable bg = new NinePatchDrawable(context.getResources(), bm, ninePathByte, new Rect(), null);
                }
            }
        }
    };

    /**
     * Applies the bitmap as a stretchable background only when it carries a valid nine-patch
     * chunk, with padding taken from that chunk. A null bitmap leaves the view unchanged.
     */
    public static void setNinePathImage(Context context, View view, Bitmap bitmap) {
        if (bitmap == null) return;
        byte[] ninePathByte = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(ninePathByte)) {
            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(
                    context.getResources(),
                    bitmap,
                    ninePathByte,
                    NinePatchChunk.deserialize(ninePathByte).mPaddings,
                    null
            );
            view.setBackground(ninePatchDrawable);
        }
    }

    private void imageDownload(String bg_img, TextView textView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String base = BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath();
                    int index_start = bg_img.lastIndexOf("/") + 1;
                    int index_end = bg_img.lastIndexOf("?");
                    String finalName = bg_img.substring(index_start);
                    FileUtil.download(bg_img, base, finalName);
                    File imageFile = new File(base + finalName);
                    imageFile.exists();
                } catch (Exception e) {

                }
            }
        }).start();
    }


    /**
     * Each trial point becomes a new TrialScrollItem with a right margin of 15 dp, converted to
     * pixels for the device, and is added at the end of the strip. position is the 1-based number
     * from convert.
     */
    private void setTrialView(ScenicSpotsBean poi, int position, LinearLayout ll_trial) {
        int margin = DisplayUtil.dip2px(context, 15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, margin, 0);
        TrialScrollItem trialScrollItem = new TrialScrollItem(context);
        trialScrollItem.setLayoutParams(layoutParams);
        trialScrollItem.setData(poi, position);
        ll_trial.addView(trialScrollItem);
    }

    public int getCur_scenic_id() {
        return cur_scenic_id;
    }

    /**
     * Only read while binding, so rows must be bound again for the listening tag to move.
     */
    public void setCur_scenic_id(int cur_scenic_id) {
        this.cur_scenic_id = cur_scenic_id;
    }
    /**
     * Re-reads the stored orders and adds them to the map. Existing entries stay, so a refresh can
     * add unlocks but not drop them, and rows show the change only once they are bound again.
     */
    public void refreshLockState(){
        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if(scenic_order!=null){
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }
    }
}
