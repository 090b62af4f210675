/*
 * A picker screen that shows template categories on top and their words below, and returns the
 * word the user taps to the screen that opened it. initView builds both adapters, then attaches an
 * observer to the view model's artTemplateBean. initData requests words for the current cateId.
 * Tapping a category marks it selected, stores its id and requests again, and the observer then
 * replaces only the word list. Tapping a word puts its content in the result and closes the
 * screen.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityPunchClockWordTemplateBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ArtTemplateTypeAdapter
import com.bratetra.narration.widget.ArtTemplateWordAdapter
import com.bratetra.narration.widget.UnderlineDecoration

@Route(path = "/narration/path/PunchClockWordTemplateActivity")
class PunchClockWordTemplateActivity : BaseActivityEx<ActivityPunchClockWordTemplateBinding, NarrationVIewModel>() {

    var mTypeAdapter: ArtTemplateTypeAdapter? = null
    var mWordAdapter: ArtTemplateWordAdapter? = null
    /**
     * Starts as an empty string, so the first request is sent with it; a category tap later
     * replaces it with that category's id.
     */
    var cateId: String? = ""

    override fun getBinding(): ActivityPunchClockWordTemplateBinding {
        return ActivityPunchClockWordTemplateBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // The adapters are created before the observer is attached, because the observer writes
        // into them through null-safe calls and would drop data if they did not exist yet.
        initListener()
        initObserver()
    }

    private fun initObserver() {
        getViewModel().artTemplateBean.observe(this@PunchClockWordTemplateActivity, { response ->
            when (response.status){
                Resource.Status.SUCCESS -> {
                    val bean = response.data
                    val newTypes = bean.items
                    val types = mTypeAdapter?.data
                    // The type list is filled only once; later responses just refresh the words
                    if (types == null || types.isEmpty()) {
                        if (newTypes != null && newTypes.isNotEmpty()) {
                            // On the first load only the first category is marked selected; for
                            // example, with three items only items[0] gets selected = true.
                            newTypes[0].selected = true
                        }
                        mTypeAdapter?.setNewData(bean.items)
                    }
                    mWordAdapter?.setNewData(bean.list)
                }
                Resource.Status.ERROR -> {
                    // An error only shows a toast, so both lists keep whatever they were showing.
                    ToastUtils.showShort(response.message)
                }
                else -> {}
            }
        })
    }

    override fun initData() {
        super.initData()
        getViewModel().getClockPaperWork(cateId)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        mTypeAdapter = ArtTemplateTypeAdapter(R.layout.item_punch_clock_word_template_type_rv)
        findViewById<RecyclerView>(R.id.typeRv).adapter = mTypeAdapter
        mTypeAdapter?.setOnItemClickListener { _, _, position ->
            val types = mTypeAdapter?.data!!
            for (i in types.indices) {
                val type = types[i]
                // Selection is exclusive: tapping position 2 of four leaves only index 2 selected.
                type.selected = i == position
            }
            mTypeAdapter?.notifyDataSetChanged()
            cateId = types[position].id
            // The category list is already filled, so the response to this request only refreshes
            // the word list.
            initData()
        }

        mWordAdapter = ArtTemplateWordAdapter(R.layout.item_punch_clock_word_template_word_rv)
        findViewById<RecyclerView>(R.id.wordRv).adapter = mWordAdapter

        findViewById<RecyclerView>(R.id.wordRv).addItemDecoration(UnderlineDecoration(ColorUtils.getColor(R.color.mood_word_under_line), ConvertUtils.dp2px(0.5f), 0f, 0f))

        mWordAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The caller receives the tapped word's content under "mood_word" with RESULT_OK, and
            // finish closes the screen so that result is delivered.
            intent.putExtra("mood_word", mWordAdapter?.data!![position].content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<ImageView>(R.id.backIv).setOnClickListener { finish() }
    }


}
