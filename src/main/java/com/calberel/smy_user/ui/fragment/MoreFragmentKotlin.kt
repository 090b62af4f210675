/*
 * A fragment that shows the UserFragmentMyBinding layout as it is, with no view model and an empty
 * initView, so it loads no data and handles no clicks.
 */
package com.calberel.smy_user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_user.databinding.UserFragmentMyBinding

class MoreFragmentKotlin : BaseFragmentEx<UserFragmentMyBinding, BaseViewModel>() {
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): UserFragmentMyBinding {
        return UserFragmentMyBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): BaseViewModel? {
        // A null view model here means nothing in this fragment fetches or observes data.
        return null
    }

    override fun initView() {

    }

}
