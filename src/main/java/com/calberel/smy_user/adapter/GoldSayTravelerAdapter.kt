/*
 * Lists the travelers of a product, labeling each 出行人 with its position and showing name, phone
 * and identity.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayTravelerAdapter() : BaseQuickAdapter<GoldSayProductBean.Product.TravelUserInfo, BaseViewHolder>(R.layout.adapter_gold_say_detail_go) {
    override fun convert(helper: BaseViewHolder, info: GoldSayProductBean.Product.TravelUserInfo?) {
        // adapterPosition starts at 0, so the first traveler reads 出行人1:.
        helper.setText(R.id.nameTv, "出行人${helper.adapterPosition+1}:")
        // A null info or field shows an empty string.
        helper.setText(R.id.nameDesTv, "${info?.name?:""}")
        helper.setText(R.id.phoneDesTv, "${info?.phone?:""}")
        helper.setText(R.id.cardDesTv, "${info?.identity?:""}")

    }


}
