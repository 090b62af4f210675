/*
 * Hosts PunchClockGuideFragment as the content of this screen and closes the screen when an
 * ActivatePassEvent arrives over EventBus. isEventBusOn and isDarkFont both return true, and the
 * subscriber method below does the closing.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.bratetra.basecomponet.common.eventbean.ActivatePassEvent
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockGuideBinding
import com.bratetra.narration.ui.fragment.PunchClockGuideFragment
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/PunchClockGuideActivity")
class PunchClockGuideActivity : BaseActivityEx<ActivityPunchClockGuideBinding, NarrationVIewModel>() {

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityPunchClockGuideBinding {
        return ActivityPunchClockGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(
            NarrationVIewModel::class.java
        )
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Calls the base setup first, then replaces whatever is in contentFl with a new fragment built
     * with a null argument; commit schedules the transaction rather than running it at once.
     */
    override fun initView() {
        super.initView()
        var mAudioGuideFragment: PunchClockGuideFragment? = null
        var fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        mAudioGuideFragment = PunchClockGuideFragment(null)
        fragmentTransaction.replace(R.id.contentFl, mAudioGuideFragment)
        fragmentTransaction.commit()
    }

    /**
     * With sticky set to false, only events posted while this activity is registered are
     * delivered, and an earlier event is not replayed; MAIN runs the handler on the main thread.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = false
    )
    /**
     * Any delivered event closes the screen; its content, even a null event, is never read.
     */
    fun onEventMainThread(activatePassEvent: ActivatePassEvent?) {
        try {
                finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
