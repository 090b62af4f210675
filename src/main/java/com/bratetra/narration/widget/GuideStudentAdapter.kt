/*
 * Binds each student row: name, a face-to-face badge, sign-in text and color, avatar and a call
 * button. Signed-in students get their own avatar in full color; others get the default avatar
 * turned grayscale by a color filter. The call button opens the dialer with the student's
 * telephone filled in.
 */
package com.bratetra.narration.widget

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.ex.toSmyColor
import com.bratetra.narration.R

class GuideStudentAdapter(data: List<GuideMemberBean.Member.Info>?) :
    BaseQuickAdapter<GuideMemberBean.Member.Info, BaseViewHolder>(
        R.layout.item_guide_member_list_student_rv,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: GuideMemberBean.Member.Info?) {
        helper.setText(R.id.nameTv, item?.name)
        val iv = helper.getView<ImageView>(R.id.iv)
        // With a null item only the name is set, so the badge, sign-in text and filter keep
        // whatever an earlier row left on this recycled view.
        item?.let {
            // The badge shows only when is_scene is exactly 1.
            helper.setVisible(R.id.facetofaceTv, item.is_scene == 1)
            // Any is_sign value other than 1 counts as not signed in.
            if (item.is_sign == 1) {
                helper.setText(R.id.signTv, "已签到")
                helper.setTextColor(R.id.signTv, R.color.color_40C17F.toSmyColor(mContext))
                Glide.with(this.mContext).load(item.avatar_url).circleCrop().into(iv)
                val cm = ColorMatrix()
                // Saturation 1 restores full color, undoing a grayscale filter a recycled view may
                // still carry from an unsigned row.
                cm.setSaturation(1f)
                iv.colorFilter = ColorMatrixColorFilter(cm)
            } else {
                helper.setText(R.id.signTv, "未签到")
                helper.setTextColor(R.id.signTv, R.color.color_666666.toSmyColor(mContext))
                Glide.with(this.mContext)
                    .load(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(helper.getView(R.id.iv))
                val cm = ColorMatrix() // 黑白色变换
                // Saturation 0 removes all color.
                cm.setSaturation(0f)
                iv.colorFilter = ColorMatrixColorFilter(cm)
            }
        }

        // The listener captures this bind's item, so a recycled view dials the row it now shows.
        helper.getView<View>(R.id.callIv).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number; the user still has to place the
            // call.
            intent.data = Uri.parse("tel:" + item?.telephone)
            ActivityUtils.startActivity(intent)
        }

    }


}
