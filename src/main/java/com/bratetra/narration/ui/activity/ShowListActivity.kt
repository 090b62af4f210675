/*
 * Shows a list screen whose city filter comes from the "city_id" intent extra, written into the
 * static ExhibitionFragmentNew.city_id field. That field outlives this activity, so it is set in
 * initView and cleared in onDestroy, which ties its value to this activity's lifetime. A search
 * icon opens SearchCountryActivity tagged with from=exhibition. AudioEvents posted to EventBus are
 * passed to dealAudioEvent on the main thread.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_basemodule.ui.fragment.ExhibitionFragmentNew
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityShowListBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ShowListActivity")
class ShowListActivity: BaseActivityEx<ActivityShowListBinding, NarrationVIewModel>() {

    override fun getBinding(): ActivityShowListBinding = ActivityShowListBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =  ViewModelProvider(this, NarrationFactory.get(mContext))
        .get(NarrationVIewModel::class.java)

    override fun initVariableId(): Int  = 0

    override fun isEventBusOn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here because initView only writes the field when the extra is present; without
        // this, a later open with no extra would still see the previous city.
        ExhibitionFragmentNew.city_id = null
    }

    override fun initView() {
        var city_id = intent.getStringExtra("city_id")
        if (city_id != null) {
            ExhibitionFragmentNew.city_id = city_id
        }
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar),true)
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            val intent = Intent(this, SearchCountryActivity::class.java)
            intent.putExtra("from", "exhibition")
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        dealAudioEvent(audioEvent)
    }
}
