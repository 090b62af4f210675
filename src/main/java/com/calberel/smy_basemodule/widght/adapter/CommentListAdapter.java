/*
 * Binds CommentBean comments into home_item_program_recommend cards: the first attached picture,
 * the author's avatar and nickname, the content text, an optional destination label and a like
 * counter. Row taps go to the OnClickItem passed in the constructor. The like button checks login,
 * flips the item's like state and count in place, tells the BaseViewModel through setCommentLike
 * and redraws the counter with upvote. The two like icons are loaded once in the constructor and
 * shared by every row.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    Drawable no_dz;
    Drawable is_dz;
    Activity activity;
    BaseViewModel viewModel;
    private List<ImageView> imgviews;
    /**
     * Keeps the last Glide bitmap target for each ImageView, so a recycled view can have its
     * earlier request cleared before a new one starts.
     */
    private final Map<ImageView, CustomTarget<Bitmap>> imgTargets = new HashMap<>();
    private int headerSize;
    boolean isPB = false;

    private final float SCALE = 256f / 192f;

    /**
     * The callback is stored here and used by every bound row on tap, so pass a non-null listener.
     */
    public CommentListAdapter(Activity activity, BaseViewModel viewModel, OnClickItem onClickItem) {
        super(R.layout.home_item_program_recommend);
        this.activity = activity;
        this.viewModel = viewModel;
        imgviews = new ArrayList<>();
        no_dz = activity.getResources().getDrawable(R.mipmap.icon_dz);
        is_dz = activity.getResources().getDrawable(R.mipmap.icon_dest_ydz);

        this.onClickItem = onClickItem;
    }

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.getConvertView().setOnClickListener(v -> onClickItem.onClick(item));
        ImageView imageView = helper.getView(R.id.img);
        // The label is hidden when the destination title is empty, so a reused holder does not
        // keep the previous item's city.
        if (!StringUtils.isEmpty(item.getShow_destination_title())) {
            helper.setVisible(R.id.tv_city,true);
            helper.setText(R.id.tv_city, item.getShow_destination_title());
        }else{
            helper.setVisible(R.id.tv_city,false);
        }

        ImageView imgHead = helper.getView(R.id.img_head);

        helper.setVisible(R.id.imgLeft, false);

        // Both image loads read file_list entry 0, so every bound comment needs at least one file.
        GlideWrapper.loadRounddedCornersImage(item.getFile_list().get(0).getFile_url(), imageView, 3);
        // Clearing the old target stops a late result from an earlier item from resizing or
        // filling this reused view.
        CustomTarget<Bitmap> previousTarget = imgTargets.get(imageView);
        if (previousTarget != null) {
            Glide.with(mContext).clear(previousTarget);
        }
        imgTargets.put(imageView, Glide.with(mContext)
                .asBitmap()
                .load(item.getFile_list().get(0).getFile_url())
                .apply(new RequestOptions()
                        .transform(new MultiTransformation(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(3)))))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        // The view width is half the screen minus 17.5dp, and the height follows
                        // the image ratio. For example, on a 1080px screen at density 3 the width
                        // is 540 - 53 = 487. An 800x600 image gives aspectRatio 1.333 and a height of 365.
                        float aspectRatio = (float) resource.getWidth() / (float) resource.getHeight();
                        float width = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(17.5f);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = (int) width;
                        layoutParams.height = (int) (width / aspectRatio);

                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                    }
                }));

        helper.setText(R.id.tv_title, item.getContent());
        helper.setVisible(R.id.tv_clicks, false);
        GlideWrapper.loadRoundImage(item.getHead_img(), imgHead);
        helper.setText(R.id.tv_nick_name, item.getNickname());

        TextView tv_upvote = helper.getView(R.id.tv_upvote);
        upvote(tv_upvote, item);
        // Without a login, a tap only opens the login route and shows a toast; nothing on the item
        // changes.
        tv_upvote.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation();

                ToastUtil.showLongToast("未登录，请先登录...");
                return;
            }
            // An is_like of 1 means liked; any other value means not liked. The count moves with
            // it, e.g. a liked comment with 5 likes becomes unliked with 4, before setCommentLike
            // is called with the id as a string.
            if (item.getIs_like() == 1) {
                item.setIs_like(0);
            } else {
                item.setIs_like(1);
            }

            if (item.getIs_like() == 1) {
                item.setLike_count(item.getLike_count() + 1);
            } else {
                item.setLike_count(item.getLike_count() - 1);
            }

            viewModel.setCommentLike(item.getId() + "");
            // The counter is redrawn from the changed item at once, without waiting on the view
            // model.
            upvote(tv_upvote, item);
        });


    }

    OnClickItem onClickItem;

    /**
     * Writes the like count as text and puts the filled icon on the left when is_like is 1, or the
     * empty icon otherwise.
     */
    private void upvote(TextView tv_upvote, CommentBean item) {
        tv_upvote.setText(item.getLike_count() + "");
        if (item.getIs_like() == 1) {
            tv_upvote.setCompoundDrawablesWithIntrinsicBounds(is_dz, null, null, null);
        } else {
            tv_upvote.setCompoundDrawablesWithIntrinsicBounds(no_dz, null, null, null);
        }
    }

    /**
     * Callback for a tap on a whole comment row; it receives that row's item.
     */
    public interface OnClickItem {
        void onClick(CommentBean item);
    }

}
