/*
 * Lists MenuBean rows in the layout resource passed by the caller, and each row stays as that
 * layout inflates it.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.bean.MenuBean

class MenuAdapter(layoutRes: Int) : BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutRes) {
    override fun convert(helper: BaseViewHolder, bean: MenuBean?) {
    }
}
