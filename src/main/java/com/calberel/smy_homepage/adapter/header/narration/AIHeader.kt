/*
 * Builds the AI narration header for one museum: getView inflates the layout, and setData shows
 * the museum name, shows or hides the code tag and wires the click handlers. getView must run
 * before setData, setTitle or setSubTitle, because those only act on an inflated headerView. A tap
 * on the item goes to onARBtnClick, which picks how to open AiActivity from the bean's
 * availability flags. These flags are strings compared with "0" or "1". The "see all" text opens
 * AiActivity by router path instead.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.VRBean
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.narration.ui.activity.AiActivity

class AIHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    /**
     * The cast throws ClassCastException unless the context is an Activity. That Activity inflates
     * the layout and starts AiActivity.
     */
    var activity: Activity = context as Activity
    /**
     * Construction throws NullPointerException when the view model passed is null.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var list: List<VRBean>? = null
    var pro_id = 0

    /**
     * 获取头部View
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(
            R.layout.home_ai_header,
            recyclerView,
            false
        )
        return headerView!!
    }

    /**
     * 设置数据
     */
    fun setData(bean: MuseumBean) {
        headerView?.findViewById<View>(R.id.ai_item)
            ?.findViewById<TextView>(R.id.tv_name)?.text = bean.name

        // Only the exact string "1" shows the code tag. INVISIBLE hides it but keeps its space, so
        // the item's layout does not shift.
        if (bean.is_ocr_code_available == "1") {
            headerView?.findViewById<View>(R.id.ai_item)
                ?.findViewById<TextView>(R.id.tv_tag_code)
                ?.visibility = View.VISIBLE
        } else {
            headerView?.findViewById<View>(R.id.ai_item)
                ?.findViewById<TextView>(R.id.tv_tag_code)
                ?.visibility = View.INVISIBLE
        }
        // The click listener captures this bean, so each call to setData replaces the listener
        // with one for the new museum.
        headerView?.findViewById<View>(R.id.ai_item)
            ?.setOnClickListener { onARBtnClick(bean) }

        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/AiActivity").navigation(context)
        }

    }


    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(subtitle: String?) {
        if (subtitle.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subtitle
        }
    }

    private fun onARBtnClick(bean: MuseumBean) {
        // Only a kudan flag of exactly "0" enters the flag checks, and there the code-OCR flag
        // wins over the plain OCR flag. For example, kudan "0", code "0" and OCR "1" gives where
        // 5. Kudan "0" with both other flags not "1" shows a toast. Any other kudan value, null
        // included, goes to the else branch with where 0.
        if (bean.is_kudan_available == "0") {
            when {
                bean.is_ocr_code_available == "1" -> {
                    // No new AiActivity is started while Constants.isInAIActiivty is true.
                    if (!Constants.isInAIActiivty) {
                        // Every branch sends scenic_id "0", an empty scenic_name, the chosen where
                        // number and the whole bean. For putExtra to accept the bean, it must be
                        // Serializable or Parcelable.
                        val intent = Intent(activity, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", bean)
                        activity.startActivity(intent)
                    }
                }
                bean.is_ocr_available == "1" -> {
                    if (!Constants.isInAIActiivty) {
                        val intent = Intent(activity, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", bean)
                        activity.startActivity(intent)
                    }
                }
                else -> Toast.makeText(
                    activity,
                    com.bratetra.narration.R.string.txt_museum_no_ar,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            if (bean != null && !Constants.isInAIActiivty) {
                val intent = Intent(activity, AiActivity::class.java)
                intent.putExtra("scenic_id", "0")
                intent.putExtra("scenic_name", "")
                intent.putExtra("where", 0)
                intent.putExtra("bean", bean)
                activity.startActivity(intent)
            }
        }
    }
}
