/*
 * Wraps the home menu's category list in one object; the list may be null.
 */
package com.calberel.smy_homepage.adapter.bean

import com.calberel.smy_basemodule.entity.CourseCateBean

/**
 * 首页菜单数据
 */
class MenuEntityData {
    var menuList: List<CourseCateBean>? = null


    constructor(menuList: List<CourseCateBean>?) {
        this.menuList = menuList
    }

}
