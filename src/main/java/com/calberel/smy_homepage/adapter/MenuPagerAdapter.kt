/*
 * Adapter for MenuEntityData rows on item_menu_pager_rv; convert sets nothing, so each row shows
 * the layout as inflated.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.MenuEntityData

class MenuPagerAdapter :
    BaseQuickAdapter<MenuEntityData, BaseViewHolder>(R.layout.item_menu_pager_rv) {
    override fun convert(helper: BaseViewHolder, data: MenuEntityData?) {

    }


}
