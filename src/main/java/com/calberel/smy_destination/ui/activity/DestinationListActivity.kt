/*
 * Shows a DestinationListFragment in the framenlayout container as a standalone screen opened
 * through an ARouter route, and closes once a destination is chosen. initView sets up the toolbar
 * and then calls initFragment. Because isEventBusOn returns true, the activity listens on the
 * event bus and finishes when a DestinationSelectEvent is posted.
 */
package com.calberel.smy_destination.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestActivityDestinationListBinding
import com.calberel.smy_destination.ui.fragment.DestinationListFragment
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dest/path/DestinationListActivity")
class DestinationListActivity: BaseActivityEx<DestActivityDestinationListBinding, DestViewModel>() {
    private var mDestinationListFragment: DestinationListFragment? = null
    private var mFragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    override fun getBinding(): DestActivityDestinationListBinding =
        DestActivityDestinationListBinding.inflate(layoutInflater)

    override fun getViewModel(): DestViewModel =
        ViewModelProvider(this, DestFactory.get(mContext)).get(
            DestViewModel::class.java)

    override fun initVariableId(): Int = 0
    override fun isEventBusOn(): Boolean = true
    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        initFragment()
    }
    fun initFragment() {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager?.beginTransaction()
        // Reuses a fragment already in the container, such as one the FragmentManager restored
        // after recreation, so a second copy is not stacked on top of it.
        mDestinationListFragment = mFragmentManager?.findFragmentById(R.id.framenlayout) as? DestinationListFragment
        if (mDestinationListFragment  == null) {
            mDestinationListFragment = DestinationListFragment(null)
            // Only a newly created fragment gets needBack set here; a fragment found by the lookup
            // above keeps whatever value it already has.
            mDestinationListFragment?.needBack = true
            fragmentTransaction?.add(R.id.framenlayout, mDestinationListFragment!!)
        }
        // Commits even when nothing was added; in that case the transaction is empty.
        fragmentTransaction?.commit()
    }

    /**
     * Runs on the main thread for each DestinationSelectEvent posted while the activity is
     * registered. Because sticky is false, events posted before registration are not delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: DestinationSelectEvent) {
        finish()
    }
}
