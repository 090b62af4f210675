/*
 * Binds the thumbnails of one album date group and handles both browsing and selecting. When
 * choiceStatus is off, a tap opens AlbumPhotoDetailActivity for that one picture, unless its
 * status is 2, and a long press selects it and asks the parent MyAlbumAdapter to turn choice mode
 * on for every group. When choiceStatus is on, a tap flips the picture's selected flag, redraws
 * its icon in place, posts UpdateSelectPicture, and tells the parent through
 * OnPictureSelectListener whether the whole group is now selected.
 */
package com.calberel.smy_user.adapter.holder

import android.content.Intent
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyAlbumAdapter
import com.calberel.smy_user.dto.MyAlbumBean
import com.calberel.smy_user.dto.UpdateSelectPicture
import com.calberel.smy_user.ui.activity.mine.AlbumPhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import org.greenrobot.eventbus.EventBus

class AlbumPictureAdapter(list: MutableList<MyAlbumBean.Picture.Info>?, var myAlbumAdapter: MyAlbumAdapter) :
    BaseQuickAdapter<MyAlbumBean.Picture.Info, BaseViewHolder>(
        R.layout.item_my_album_rv_picture_iv, list
    ) {

    /**
     * The parent sets this once, right after it builds this adapter and before it attaches it.
     */
    var choiceStatus=false

    override fun convert(helper: BaseViewHolder, info: MyAlbumBean.Picture.Info?) {
        Glide.with(mContext)
            .load(info?.thumbnail_url)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(),RoundedCorners(ConvertUtils.dp2px(4f)))))
            .into(helper.getView<ImageView>(R.id.iv))

        // setGone hides these views when the condition is false, so the two overlays show only for
        // status 2.
        helper.setGone(R.id.notPassView,info?.status==2)
        helper.setGone(R.id.whiteView,info?.status==2)

        if (choiceStatus){
            helper.setVisible(R.id.selectStatusIv,true)
            if (info?.selected==true){
                helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_my_album_selected)
            }else{
                helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_my_album_unselect)
            }
        }else{
            helper.setVisible(R.id.selectStatusIv,false)
        }

        // A long press switches the whole album into choice mode
        helper.setOnLongClickListener(R.id.iv){
            if (!choiceStatus){
                // The pressed picture is marked selected before the parent rebinds, so it already
                // appears checked when choice mode starts.
                info?.selected=true
                myAlbumAdapter.notifyChoiceStatus(true)
            }
            // Returning true consumes the long press, so the normal click handler does not also
            // run for it.
            true
        }

        helper.setOnClickListener(R.id.iv){
            if (choiceStatus){
                if (info!=null){
                    info.selected=!info.selected
                    if (info.selected){
                        // The icon is changed on this holder directly instead of rebinding, so the
                        // grid is not refreshed.
                        helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_my_album_selected)
                    }else{
                        helper.setImageResource(R.id.selectStatusIv,R.mipmap.ic_my_album_unselect)
                    }
                    EventBus.getDefault().post(UpdateSelectPicture())
                    // Checks the whole group, not just this picture: the first unselected item
                    // reports not-all and stops; if every item is selected, onSelectedAll fires.
                    for (datum in data) {
                        if (!datum.selected) {
                            onPictureSelectListener?.onNotSelectedAll()
                            return@setOnClickListener
                        }
                    }
                    onPictureSelectListener?.onSelectedAll()
                }
            }else{
              // Pictures with status 2 only show a toast and never open the detail screen.
              if (info?.status==2){
                  ToastUtils.showShort("该图片涉嫌违规，不予展示")
                  return@setOnClickListener
              }
                ActivityUtils.startActivity(
                    Intent(mContext,AlbumPhotoDetailActivity::class.java)
                        .apply {
                            // The detail screen always gets a one-item list holding the full url,
                            // so position is always 0.
                            val list=ArrayList<PicBean>()
                            val picture=PicBean()
                            picture.pic_url=info?.url
                            list.add(picture)
                            this.putExtra("photos",list)
                            this.putExtra("position",0)
                            this.putExtra("fromAlbum",true)
                            this.putExtra("photo_id",info?.photo_id)
                            this.putExtra("download_url",info?.url)
                            this.putExtra("warning",info!=null&&info.status==2)
                        }
                )
            }
        }
    }

    /**
     * The parent implements this to switch its row's toggle label between the select-all and
     * deselect-all text.
     */
    interface OnPictureSelectListener{
        fun onSelectedAll()
        fun onNotSelectedAll()
    }

    var onPictureSelectListener:OnPictureSelectListener?=null

}
