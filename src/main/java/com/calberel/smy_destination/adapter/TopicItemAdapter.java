/*
 * Displays topic cards, each with header images, counts, a date, and an embedded vertical list of
 * replies fed to its own TopicItemReplyAdapter. The card list is replaced as a whole through
 * setTopic_list. Each card's record button opens a sound-recording dialog only for a logged-in
 * user. Otherwise it sends the user to the login route and keeps the tapped item in tmpItem. A
 * nested BitmapTransformation blurs bitmaps with RenderScript.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecordingNew;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TopicItemAdapter extends RecyclerView.Adapter<TopicItemAdapter.ViewHolder> {
    private List<Topic.Result.Items> topic_list;
    /**
     * Reassigned on every bind, so it refers only to the most recently bound card's reply adapter.
     */
    private TopicItemReplyAdapter mTopicItemReplyAdapter;
    private Context context;
    private Activity activity;
    /**
     * Passed unchanged to the recording dialog as its last argument.
     */
    private String title_name ;

    public TopicItemAdapter(Context context, Activity activity, String title_name) {
        topic_list = new ArrayList<>();
        this.context = context;
        this.activity = activity;
        this.title_name = title_name;
    }

    public List<Topic.Result.Items> getTopic_list() {
        return topic_list;
    }

    /**
     * Clears, then copies the given list, and triggers a full refresh rather than an incremental
     * insert.
     */
    public void setTopic_list(List<Topic.Result.Items> list) {
        this.topic_list.clear();
        this.topic_list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }

    @NonNull
    @Override
    public TopicItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context and attachToRoot false, leaving attachment to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.topic_item_item, parent, false);
        return new ViewHolder(view);
    }

    int jump_type = 0;


    @Override
    public void onBindViewHolder(@NonNull TopicItemAdapter.ViewHolder holder, int position) {
        Topic.Result.Items item = getTopic_list().get(position);

        holder.tvContext.setText("#" + item.getContent() + "#");
        holder.tvStrs.setText("收听人数：" + item.getListen_num());
        holder.tvHfrs.setText("回复人数：" + item.getReply_num());
        holder.tvTime.setText(item.getCdate());
        // The same header URL is loaded twice: into the background view with rounded corners of 8,
        // and into the head view through the round-image helper with 3.
        GlideWrapper.loadRounddedCornersImage(item.getHeaderimg(), holder.imgBgHead, 8);
        MainImageLoader.displayImageViewRound_dp3(context, item.getHeaderimg(), holder.imgHead, 3);

        // A fresh reply adapter and layout manager on each bind keep a recycled card's replies out
        // of the new one.
        mTopicItemReplyAdapter = new TopicItemReplyAdapter(context);
        holder.tvtTpicList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.tvtTpicList.setAdapter(mTopicItemReplyAdapter);

        mTopicItemReplyAdapter.setTopic_list(item.getReply_list());



        // With replies, the list is shown and the placeholder hidden. With a null or empty list
        // only the placeholder is set visible.
        if (item.getReply_list() != null && item.getReply_list().size() != 0) {
            holder.tvtTpicList.setVisibility(View.VISIBLE);
            holder.lltNothing.setVisibility(View.INVISIBLE);
        }

        else {
            holder.lltNothing.setVisibility(View.VISIBLE);
        }

        holder.tvWld.setOnClickListener(v -> {
            // Without a login, the tap shows a prompt and navigates to the login route. It then
            // sets the activity's static jump_type to 3 and keeps this item in tmpItem, returning
            // without opening the dialog.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.please_login_first));
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                Topic_ItemActivity.jump_type = 3;
                tmpItem = item;
                return;
            }
            // Opens the recording dialog with the topic's id, its content and the adapter's title.
            DialogSoundRecordingNew.DShow(activity,item.getId(),item.getContent(),title_name);
        });
    }
    /**
     * Holds the item tapped while logged out; it is set only by that path or by setTmpItem.
     */
    Topic.Result.Items tmpItem;
    public Topic.Result.Items getTmpItem() {
        return tmpItem;
    }

    public void setTmpItem(Topic.Result.Items tmpItem) {
        this.tmpItem = tmpItem;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBgHead, imgHead;
        TextView tvStrs;
        TextView tvHfrs;
        TextView tvContext;
        TextView tvTime;
        RecyclerView tvtTpicList;
        LinearLayout lltNothing;
        TextView tvWld;

        /**
         * Looks up each child view once so that every bind reuses the references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgBgHead = itemView.findViewById(R.id.imgBgHead);
            imgHead = itemView.findViewById(R.id.imgHead);
            tvStrs = itemView.findViewById(R.id.tvStrs);
            tvHfrs = itemView.findViewById(R.id.tvHfrs);
            tvContext = itemView.findViewById(R.id.tvContext);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvtTpicList = itemView.findViewById(R.id.tvtTpicList);
            lltNothing = itemView.findViewById(R.id.lltNothing);
            tvWld = itemView.findViewById(R.id.tvWld);
        }
    }

    /**
     * Blurs a copy of the incoming bitmap. The RenderScript context is created once in the
     * constructor and reused for every transform.
     */
    public class BlurTransformation extends BitmapTransformation {
        private RenderScript rs;

        public BlurTransformation(Context context) {
            super();
            rs = RenderScript.create(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Copying to a mutable ARGB_8888 bitmap leaves the source untouched and matches the
            // four-byte U8_4 element the blur script uses.
            Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
            // Allocate memory for Renderscript to work with
            Allocation input = Allocation.createFromBitmap(
                    rs,
                    blurredBitmap,
                    Allocation.MipmapControl.MIPMAP_FULL,
                    Allocation.USAGE_SHARED
            );
            // The output allocation has the input's type, so it has the same size and format.
            Allocation output = Allocation.createTyped(rs, input.getType());

            // Load up an instance of the specific script that we want to use.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // The blur radius is then fixed at 10, inside the intrinsic's allowed range above 0 up
            // to 25, and forEach writes the result into output.
            script.setInput(input);

            // Set the blur radius
            script.setRadius(10);

            // Start the ScriptIntinsicBlur
            script.forEach(output);

            // Copy the output to the blurred bitmap
            output.copyTo(blurredBitmap);

            // Allocations and the script are released after each call; the returned bitmap keeps
            // the source's size.
            input.destroy();
            output.destroy();
            script.destroy();

            return blurredBitmap;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        }
    }
}
