/*
 * Binds each order row of a list: product image, title, type, price, optional trip date, quantity
 * and order time, then a status label and a row of action buttons picked from pay_status and, for
 * paid orders, from order_travel_status. convert clears the button row and the shared tv_wait_go
 * badge first, so a recycled row never keeps the buttons or badge of its previous item. Buttons
 * and tips are inflated by addBtn and addText and appended to ll_order_btn in call order. Each
 * button forwards a click to one of the nullable listener properties, which the hosting screen
 * assigns.
 */
package com.calberel.smy_user.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class GoldSayOrderListAdapter(private val activity: Activity) : BaseQuickAdapter<GoldSayProductBean.Product, BaseViewHolder>(R.layout.item_jps_order_list) {
    /**
     * Each listener gets the row's holder and its item; while a listener is unset, its button
     * still shows but a click does nothing.
     */
    var onItemGoPayClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null
    var onItemAgainPayClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null
    var onItemTripDetailClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null
    var onItemApplyRefundClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null
    var onItemReCommentClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null
    var onItemGoCommentClicklistener: ((helper: BaseViewHolder, item: GoldSayProductBean.Product?) -> Unit)? = null


    /**
     *    PAY_NOT 0未付款
     *    PAY_COMPLETE  1 已付款
     *      @NOT_SEND = 1; 未出发
     *      @NORMAL = 2; 行程进行中
     *      @COMMENT = 3; 待评价
     *      @REDECTED = 4; 已评价
     *      @APPLY_REFUND = 5; 申请退款
     *      @REFUND_SUCCESS = 6; 退款成功
     *    PAY_CANCEL  2已取消
     *    PAY_REFUND 已退款
     */
    companion object {
        private const val PAY_NOT = "0"
        private const val PAY_COMPLETE = "1"
        private const val PAY_CANCEL = "2"
        private const val PAY_REFUND = "3"
    }

    /**
     * For a pay_status outside the four constants, no case matches, so the row ends up with no
     * buttons.
     */
    override fun convert(helper: BaseViewHolder, orderBean: GoldSayProductBean.Product) {
        val llOrderBtn = helper.getView<LinearLayout>(R.id.ll_order_btn)
        // Recycled rows still hold the buttons of the previous item until this clear.
        llOrderBtn.removeAllViews()
        GlideWrapper.loadRounddedCornersImage(orderBean.horizontal_pic, helper.getView(R.id.imgPic), 3)
        helper.setText(R.id.tvTitle, orderBean.product_name)
        helper.setText(R.id.tvProductType, orderBean.product_type)
        // A null unit_price shows "0" rather than an empty price.
        helper.setText(R.id.tvPrice,orderBean.unit_price?:"0")
        // Without a trip date the date line is hidden instead of showing a placeholder.
        if (orderBean.trip_date != null) {
            helper.setText(R.id.goTvTime, "出发日期:${orderBean.trip_date?:"无"}")
            helper.setVisible(R.id.goTvTime,true)
        } else {
            helper.setVisible(R.id.goTvTime, false)
        }
        helper.setText(R.id.numTv, "x${orderBean.order_num}")
        var tvWaitGO = helper.getView<TextView>(R.id.tv_wait_go)
        // INVISIBLE keeps the badge's space in the layout. Only the PAY_COMPLETE branch makes it
        // visible again, so every other state hides it.
        tvWaitGO.visibility = View.INVISIBLE
        helper.setText(R.id.tvOrderTime, orderBean.cdate)
        when (orderBean.pay_status) {
            PAY_NOT -> {
                helper.setText(R.id.tvPayStatus, "待付款")
                helper.setTextColor(R.id.tvPayStatus, R.color.color_E55D5D.toSmyColor(activity))
                addBtn("去支付", R.color.white, R.drawable.bg_green3, llOrderBtn) {
                    onItemGoPayClicklistener?.invoke(helper, orderBean)
                }
                addText("请在30分钟内完成支付", llOrderBtn)
            }
            PAY_COMPLETE -> {
                tvWaitGO.visiable()
                helper.setText(R.id.tvPayStatus, "已支付")
                helper.setTextColor(R.id.tvPayStatus, R.color.color_FFA300.toSmyColor(activity))
                // For example, order_travel_status 1 gives the badge text "待出发" with the green
                // icon and the buttons "行程明细" then "申请退款".
                updatePayView(helper, orderBean, llOrderBtn)
            }
            PAY_CANCEL -> {
                helper.setText(R.id.tvPayStatus, "已取消")
                helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                addBtn("再次购买", R.color.white, R.drawable.bg_green3, llOrderBtn) {
                    onItemAgainPayClicklistener?.invoke(helper, orderBean)
                }
            }
            PAY_REFUND -> {
                helper.setText(R.id.tvPayStatus, "已取消")
                helper.setTextColor(R.id.tvPayStatus, R.color.color_999999.toSmyColor(activity))
                // Passing no callback makes this a status label styled like a button: its click
                // does nothing.
                addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, llOrderBtn)
                addBtn("再次购买", R.color.white, R.drawable.bg_green3, llOrderBtn) {
                    onItemAgainPayClicklistener?.invoke(helper, orderBean)
                }
            }
        }
    }

    /**
     *  已支付订单按行程状态生成操作按钮
     */
    private fun updatePayView(holder: BaseViewHolder, product: GoldSayProductBean.Product, layout1: LinearLayout) {
        // The row is cleared again here, so the method starts from an empty row even if a caller
        // added buttons first.
        layout1.removeAllViews()
        when (product.order_travel_status) {
            // Status 7 is handled exactly like 1.
            1, 7 -> { // 未出发
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                holder.setText(R.id.tv_wait_go, "待出发")
                addBtn("申请退款", R.color.color_40C17F, R.drawable.bg_green4, layout1) {
                    onItemApplyRefundClicklistener?.invoke(holder, product)
                }
                // The badge keeps the visibility set by convert; only its text and leading icon
                // change.
                updateGoTv(holder.getView<View>(R.id.tv_wait_go) as TextView, R.mipmap.ic_smy_order_go_green)
            }
            2 -> {// 出发中
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                holder.setText(R.id.tv_wait_go, "进行中")
                updateGoTv(holder.getView<View>(R.id.tv_wait_go) as TextView, R.mipmap.ic_smy_order_ing)
            }
            3 -> {//待评价
                // Statuses 3 to 6 and 8 hide the badge that convert made visible for paid orders.
                holder.setVisible(R.id.tv_wait_go, false)
                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                addBtn("去评价", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemGoCommentClicklistener?.invoke(holder, product)
                }
            }
            4 -> {//已评价
                holder.setVisible(R.id.tv_wait_go, false)

                addBtn("行程明细", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemTripDetailClicklistener?.invoke(holder, product)
                }
                addBtn("已评价", R.color.color_40C17F, R.drawable.bg_green4, layout1) {
                    // Unlike the other status-style buttons, "已评价" has a callback, so a click
                    // re-opens commenting.
                    onItemReCommentClicklistener?.invoke(holder, product)
                }
            }
            5 -> {//申请退款
                holder.setVisible(R.id.tv_wait_go, false)
                // An empty lambda behaves the same as passing no callback.
                addBtn("退款中", R.color.color_E55D5D, R.drawable.shape_corner_e55d5d_3, layout1) {}
            }
            6 -> {//退款成功
                holder.setVisible(R.id.tv_wait_go, false)
                addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, layout1)
            }
            // Status 8 hides tv_wait_go.
            8 -> {
                // Any travel status not listed here leaves the badge visible with whatever text
                // the row last had, and adds no buttons.
                holder.setVisible(R.id.tv_wait_go, false)
                addBtn("已退款", R.color.color_40C17F, R.drawable.bg_green4, layout1)
                addBtn("再次购买", R.color.white, R.drawable.bg_green3, layout1) {
                    onItemAgainPayClicklistener?.invoke(holder, product)
                }
            }

        }
    }

    /**
     * i is a drawable resource id placed to the left of the text, with a 3 dp gap.
     */
    private fun updateGoTv(view: TextView, i: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(activity.resources.getDrawable(i), null, null, null)
        view.compoundDrawablePadding = dp(3)
    }

    /**
     * textColorRes is a color resource and backgroundRes a background resource. A value of 0 or
     * less skips that styling. Buttons are appended in call order.
     */
    private fun addBtn(text: String, textColorRes: Int, backgroundRes: Int, layout: LinearLayout, function: (() -> Unit)? = null): View? {
        // Each call inflates a new view, so buttons are never reused between rows.
        val view = R.layout.item_gold_say_order.inflate(activity)
        val textView = view!!.findViewById<TextView>(R.id.tv_order)
        textView.text = text
        // Color and background are set on the inner tv_order view, while the click listener is set
        // on the inflated root.
        if (textColorRes > 0) {
            textView.setTextColor(textColorRes.toSmyColor(activity))
        }
        if (backgroundRes > 0) {
            textView.setBackgroundResource(backgroundRes)
        }
        layout.addView(view)
        // The listener is set even when function is null, so a click on a label-only button is
        // consumed and nothing happens.
        view.setOnClickListener {
            function?.invoke()
        }
        return view
    }

    /**
     * The tip goes in at the given index, which defaults to 0. For an unpaid order it is added after the
     * pay button but still ends up first in the row.
     */
    private fun addText(text: String?, layout: LinearLayout, index: Int = 0) {
        val view = R.layout.item_gold_say_order_tip.inflate(activity)
        // A null text keeps whatever text the tip layout defines.
        val tipView = view!!.findViewById<TextView>(R.id.tvPaySta)
        if (text != null) {
            tipView.text = text
        }
        // Index 0 puts the tip before any view already in the row.
        layout.addView(view, index)
    }

}
