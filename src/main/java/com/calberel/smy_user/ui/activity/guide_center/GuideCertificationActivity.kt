/*
 * Shows a two-column grid of certificate pictures that arrive as a JSON array in the "pics" intent
 * extra, titled "资质证书". It builds on a refreshable list screen but turns off refresh and
 * load-more, and getRequestApi returns null, so no request is made. initData parses the extra
 * once, keeps the result in mPicLists and hands it to the adapter. A tap on a picture opens
 * PhotoDetailActivity with that same list and the tapped position.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseListRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.adapter.GuideCertificationAdapter
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.ex.dp
import io.reactivex.Flowable
import java.io.Serializable

@Route(path = "/User/path/GuideCertificationActivity")
class GuideCertificationActivity :
    BaseListRefreshActivity<PicBean, PicBean>(){

    /**
     * Read from the intent only on first access; expected to be a JSON array of PicBean, or null
     * or empty when there is nothing to show.
     */
    private val picLists : String ? by lazy { intent.getStringExtra("pics") }
    /**
     * Parsed form of picLists; assigned only in initData when the extra is non-empty, and passed
     * to the photo viewer on item click.
     */
    private var mPicLists:List<PicBean>? = null

    override fun getViewModel(): BaseRefreshViewModel<PicBean> {
        return BaseRefreshViewModel(this)
    }

    override fun initAdapter(): GuideCertificationAdapter {
        return GuideCertificationAdapter()
    }

    override fun initData() {
        super.initData()
        // Pull-to-refresh is off because the data comes from the intent, not from a request.
        binding.mRefreshLayout.isEnabled = false
        // The same 5dp value pads the grid's left and right edges and offsets each item on all
        // four sides.
        val space = 5.dp()
        binding.mRecyclerView.setPadding(space, 0, space, 0)
        binding.mRecyclerView
            .layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.mRecyclerView.addItemDecoration(GuideCertificationActivity.SpacesItemDecorationCert(space))
        setToolbarTitle("资质证书")
        // A missing or empty extra gives an empty list via setList(null); otherwise the TypeToken
        // lets Gson build a List of PicBean rather than untyped maps.
        if(picLists.isNullOrEmpty() ) setList(null) else {
            mPicLists = GsonUtil.fromJson(
                picLists, object : TypeToken<List<PicBean>>() {}.type
            )
            setList(mPicLists)
        }

    }

    /**
     * Returns null, so nothing is loaded from the network; it only logs the page number.
     */
    override fun getRequestApi(): Flowable<Resource<PicBean>>? {
        XLog.i("GuideCertificationActivity", "mPage=${mPage}")
        return null
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    override fun resultLoadData(data: PicBean?) {

    }

    override fun onClickItemView(
        viewId: Int,
        position: Int
    ) {
        val intent = Intent(this@GuideCertificationActivity, PhotoDetailActivity::class.java)
        // The viewer gets the full list plus the tapped index so it can open at that picture and
        // page through the others.
        intent.putExtra("photos", mPicLists as Serializable)
        intent.putExtra("position", position)
        startActivity(intent)
    }

    /**
     * Gives every item the same offset on each side, so two neighbouring items end up 2 × space
     * apart, for example 10dp with the 5dp used here.
     */
    class SpacesItemDecorationCert(
        private val space: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space
        }

    }

    override fun showToolbar(): Boolean {
        return true
    }

}
