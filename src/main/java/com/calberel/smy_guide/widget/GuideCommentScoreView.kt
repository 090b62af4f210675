/*
 * Compound view that inflates a layout holding a RecyclerView and feeds it a list of score
 * strings. Every constructor calls initView, which attaches the layout to this view, finds rvItem,
 * adds 2.5dp spacing and installs the lazily created adapter; setCommentData then replaces that
 * adapter's list.
 */
package com.calberel.smy_guide.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.widght.SmySpacesItemDecoration
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.evaluation.GuideEvaluationScoreAdapter
import com.bratetra.ex.dp

class GuideCommentScoreView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(
            context
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these nulls are set
     * before initView fills them, not after.
     */
    var mLayoutRoot: View? = null
    var mRecyelerView: RecyclerView? = null
    val scoreAdapter: GuideEvaluationScoreAdapter by lazy {
        GuideEvaluationScoreAdapter()
    }

    private fun initView(context: Context) {
        // With this view as root, the layout is attached and inflate returns this view itself, so
        // mLayoutRoot is the FrameLayout rather than the layout's top view.
        mLayoutRoot =
            inflate(context, R.layout.layout_item_guide_comment_score, this)
        mRecyelerView = mLayoutRoot?.findViewById(R.id.rvItem)
        mRecyelerView?.apply {
            addItemDecoration(SmySpacesItemDecoration(2.5f.dp))
            adapter = scoreAdapter
        }
    }

    fun setCommentData(datas:List<String>){
        scoreAdapter.setNewData(datas)
    }
}
