/*
 * Lays out up to nine square thumbnails of a comment in three columns. The ninth cell shows a "+N"
 * overlay when there are more pictures, and video entries show a play badge. Tapping a video
 * starts a fullscreen player, but only after a MyJzvdStd has been set. Tapping a picture opens
 * PhotoDetailActivity with every picture whose URL is not "1" and the tapped picture's index. The
 * isMYComment and isGuide flags, fixed at construction, change the cell width and which video URL
 * is played.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentPicListAdapter extends RecyclerView.Adapter<CommentPicListAdapter.ViewHolder> {
    private Context context;
    private List<Img_list> picList;
    private MainImageLoader imageLoader;
    private GridLayoutManager layoutManager;
    private boolean isMYComment = false;
    private boolean isGuide = false;
    /**
     * Largest number of cells shown. getItemCount caps the list at this value, and the last shown
     * cell carries the overflow count.
     */
    int count = 9;

    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }
    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment, boolean isGuide) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
        this.isGuide = isGuide;
    }


    /**
     * Only checked for null before playing, so a video tap does nothing until setJzvdStd has given
     * it a value.
     */
    MyJzvdStd jzvdStd;

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    /**
     * Played instead of the entry's own URL when isMYComment is set, and always passed on to
     * PhotoDetailActivity.
     */
    private String comment_video_url;

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_pic.getLayoutParams();
        //减去列数指定的边距，三列等分
        int dp = 75;
        if (isGuide){
            dp = 46;
        }
        // Example with BaseApplicationOld.width at 1080 and density 3: 75dp is 225px, so (1080 -
        // 225) / 3 = 285. With isGuide, 46dp gives (1080 - 138) / 3 = 314. With isMYComment and no
        // isGuide, a further 20px is taken off, giving 265.
        int width = (int) (BaseApplicationOld.width - MyUtils.dp2px(context, dp)) / 3;
        if (isMYComment && !isGuide) {
            width = width - 20;
        }
        layoutParams.height = width;
        layoutParams.width = width;
        // The params object read from iv_pic is resized in place and then set on lltparent, which
        // makes a square cell of that side.
        holder.lltparent.setLayoutParams(layoutParams);

        // Example: 12 pictures with count 9 show nine cells, and position 8 shows "+3". Other
        // cells hide the overlay, so reused holders drop it.
        if (position == count - 1 && picList.size() > count) {
            holder.tvnum.setText("+" + (picList.size() - count));
            holder.cltzz.setVisibility(View.VISIBLE);
        } else {
            holder.cltzz.setVisibility(View.GONE);
        }

        // An entry counts as video when it is a video cover or its resource type is 1. The same
        // test picks the tap action below.
        if (picList.get(position).getIs_video_cover() == 1 || picList.get(position).getResource_type() == 1) {
            holder.imgPlay.setVisibility(View.VISIBLE);
        } else {
            holder.imgPlay.setVisibility(View.GONE);
        }

        GlideWrapper.display(picList.get(position).getFile_url(), holder.iv_pic,3);
        holder.iv_pic.setOnClickListener(v -> {
            if (picList.get(position).getIs_video_cover() == 1 || picList.get(position).getResource_type() == 1) {
                if (jzvdStd != null) {
                    Jzvd.SAVE_PROGRESS = false;
                    if (isMYComment) {
                        Jzvd.startFullscreen(context, MyJzvdStd.class, comment_video_url + "?uuid=" + "2222", "");
                    } else {
                        Jzvd.startFullscreen(context, MyJzvdStd.class, picList.get(position).getFile_url() + "?uuid=" + "2222", "");
                    }
                }
            } else {
                // 查看大图
                List<PicBean> photos = new ArrayList<>();
                int photoPosition = position;
                if (picList != null) {
                    for (int i = 0; i < picList.size(); i++) {
                        // Entries whose URL equals "1" are left out of photos, and each one before
                        // the tapped cell moves the index down by one. E.g. a, "1", b with b
                        // tapped gives photos a, b and index 1. Pictures past the ninth are still
                        // included.
                        if (!picList.get(i).getFile_url().equals("1")) {
                            PicBean picBean = new PicBean();
                            picBean.setPic_url((picList.get(i).getFile_url()));
                            photos.add(picBean);
                        } else if (i < position) {
                            photoPosition--;
                        }

                    }
                } else {
                    throw new NullPointerException("缺少必须的参数");
                }

                Intent intent = new Intent(context, PhotoDetailActivity.class);
                intent.putExtra("photos", (Serializable) photos);
                intent.putExtra("comment_video_url", comment_video_url);
                // photoPosition is the index of the tapped picture in photos.
                intent.putExtra("position", photoPosition);
                context.startActivity(intent);
            }

        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list; otherwise returns the list size capped at count, e.g. 12
        // pictures give 9.
        if (picList != null && picList.size() > count) {
            return count;
        } else if (picList == null) {
            return 0;
        } else {
            return picList.size();
        }

    }

    /**
     * Caches the cell's picture, play badge, overflow overlay and its count text, plus the parent
     * layout that is resized on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic,imgPlay;
        ConstraintLayout cltzz, lltparent;
        TextView tvnum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvnum = itemView.findViewById(R.id.tvnum);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            imgPlay = (ImageView) itemView.findViewById(R.id.imgPlay);
            lltparent = (ConstraintLayout) itemView.findViewById(R.id.lltparent);
            cltzz = itemView.findViewById(R.id.cltzz);
        }
    }
}
