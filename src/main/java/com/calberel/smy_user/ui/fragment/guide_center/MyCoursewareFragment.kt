/*
 * Shows the user's courseware list and a download control for course resources. initView sets up
 * the adapter, click handlers and LiveData observers once, and onResume asks the view model for
 * download resources and route courses every time the fragment resumes. A route result refills the
 * adapter, and a delete result removes the row stored in deletePosition. Download progress arrives
 * through three callbacks set on the shared DownloadUtils object, which onDestroyView swaps for
 * empty lambdas. initRecyclerView must run before initOnClickListener, because the listeners
 * attach to mAdapter and emptyView.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.dto.GuiderLineRouteBean
import com.calberel.smy_basemodule.dto.GuiderLineRouteData
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_basemodule.widght.downloadanimation.SmyLoadingView
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyCoursewareAdapter
import com.calberel.smy_user.databinding.FragmentMyCoursewareBinding
import com.calberel.smy_user.ui.wight.dialog.MyCoursewareEditDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.startDownloadCourseFile
import com.bratetra.ex.toJson
import kotlinx.android.synthetic.main.fragment_my_courseware.*
import org.greenrobot.eventbus.EventBus

class MyCoursewareFragment : BaseFragmentEx<FragmentMyCoursewareBinding, UserViewModel>() {
    var mAdapter: MyCoursewareAdapter? = null
    lateinit var emptyView: View
    private var mLineRouteBean: GuiderLineRouteBean? = null
    /**
     * Row index picked in the delete confirmation; the del_course observer removes this row, so it
     * has to be set before the request is sent.
     */
    var deletePosition = 0
    /**
     * Page opened by both add buttons; it stays null until the first successful route response.
     */
    var addCourseUrl: String? = null
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(
            mContext
        )).get(
            UserViewModel::class.java
        )
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyCoursewareBinding {
        return FragmentMyCoursewareBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: emptyView and mAdapter are created here first, and the click handlers in
     * initOnClickListener attach to them.
     */
    override fun initView() {
        initRecyclerView()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        viewModel.mLineRouteBean.observe(this, Observer {
            // Only SUCCESS results are applied; any other status leaves the list as it was.
            if (it.status == Resource.Status.SUCCESS) {
                mLineRouteBean = it.data
                addCourseUrl = it.data.create_route_course_url
                updateCoursewareData(it.data?.items)
            }
        })

        viewModel.del_course.observe(this, Observer {
            // Only a response code of 1 removes the row; any other code leaves the list unchanged.
            if (it.code == 1) {
                ThreadUtils.runOnUiThread {
                    mAdapter?.remove(deletePosition)
                    // After the last row is removed, passing null makes updateCoursewareData show
                    // the empty header instead of a blank list.
                    if (mAdapter?.data.isNullOrEmpty()) {
                        updateCoursewareData(null)
                    }
                }
            }
        })

        viewModel.mGoldSayLocalDto.observe(this) {
            XLog.i("GuideCenterActivity", "DownloadUtils result=" + it?.data?.toJson())
            // Re-enables the view that onPermissionGranted disabled, whether or not data came
            // back.
            mSmyLoadingView?.isEnabled = true
            if (it?.data != null) {
                // The loading view's visibility follows whether the returned list is empty, and
                // the list is then handed to the download routine.
                mSmyLoadingView.gone(it.data!!.list.isNullOrEmpty())
                startDownloadCourseFile(requireActivity(), it.data!!.list)
            }
        }

        // These lambdas live on a shared object and capture this fragment's views, so
        // onDestroyView has to replace them.
        DownloadUtils.onCompele = {
            XLog.i("GuideCenterActivity", "DownloadUtils onCompele")
            mSmyLoadingView?.setUpdateStatusGray()
        }
        DownloadUtils.onHaxUpdate = {
            XLog.i("GuideCenterActivity", "DownloadUtils onHaxUpdate")
            if (it) {
                mSmyLoadingView?.setUpdateStatusGreen()
            }
        }
        DownloadUtils.onCurrentProgress = {
            mSmyLoadingView?.setCurrentProgress(it)
            XLog.i("GuideCenterActivity", "DownloadUtils 下载progress=$it")
        }
    }



    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the list and download state reload whenever the
        // fragment becomes visible again.
        viewModel.getGoldSayDownloadResources()
        viewModel.getRouteCourse()
    }


    override fun initData() {
        super.initData()
        mSmyLoadingView.setNormal()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so that later download events cannot reach the views
        // being destroyed.
        DownloadUtils.onCompele = {}
        DownloadUtils.onHaxUpdate = {}
        DownloadUtils.onCurrentProgress = {}
        super.onDestroyView()
    }

    private fun initOnClickListener() {
        mSmyLoadingView.setOnClickListener {
            // In the COMPETE status the tap only shows a toast; in any other status it asks for
            // storage permission and then fetches the resources again.
            when(mSmyLoadingView.currentStatus) {
                SmyLoadingView.SmyLoadingEnum.COMPETE -> {
                    showToast("已是最新课件，暂无更新")
                }
                else -> {
                    XPermission.requestPermissions(requireActivity(), 100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : XPermission.OnPermissionListener {
                        override fun onPermissionGranted() {
                            // Disabled on grant until the answer arrives, so repeated taps cannot
                            // start another fetch.
                            mSmyLoadingView.isEnabled = false
                            viewModel.getGoldSayDownloadResources()
                        }

                        // A denial does nothing, and the view stays enabled.
                        override fun onPermissionDenied() {
                        }

                    })
                }
            }
        }
        addTv.setOnClickListener {
            EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                param2 = addCourseUrl
            })
        }
        // The button inside the empty header opens the same page as addTv, because addTv is hidden
        // when the list is empty.
        emptyView.findViewById<View>(R.id.statusAddTv).setOnClickListener {
            EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                param2 = addCourseUrl
            })
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.data?.get(position)?.let {
                AppRouter.getInstance()
                    .build("/narration/path/ScenicGuideActivity")
                    .withString("id", it.scenic_id.toString())
                    .withString("card_id", it.id.toString())
                    .withString("room_id", it.room_id.toString())
                    .withString("owner_id", it.owner_id.toString())
                    .withInt("source_type", 2)
                    .withString("courseware_id", it.courseware_id.toString())
                    .withBoolean("fromGuideCenter", true)
                    .navigation()
            }
        }

        // A tap on a child view of a row opens the edit or delete menu for that row's position.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            MyCoursewareEditDialog(requireActivity()).apply {
                onDialogItemClickListener = object : MyCoursewareEditDialog.OnDialogItemClickListener{
                    override fun onEdit() {
                        EventBus.getDefault().post(ActivityEvent("open", "WebActivity").apply {
                            param2 = mAdapter?.data?.get(position)?.edit_url
                        })
                    }

                    override fun onDelete() {
                        CommonSimpleDialog(requireContext()).apply {
                            setMsgText("", "是否确定删除？", "取消", "确定")
                            onItemClickListener = (object : CommonSimpleDialog.OnItemClickListener{
                                override fun onYes() {
                                    // The position is stored only on confirmation, so cancelling
                                    // leaves deletePosition unchanged.
                                    deletePosition = position
                                    viewModel.del_course("${mAdapter?.data?.get(position)?.id}")
                                }

                                override fun onNo() {
                                }
                            })
                            XPopup.Builder(getActivity()).asCustom(this).show()
                        }
                    }
                }
                // The menu dialog is shown only after its listener is assigned, and the delete
                // confirmation is shown the same way.
                XPopup.Builder(getActivity()).asCustom(this).show()
            }
        }
    }

    private fun initRecyclerView() {
        // Inflated with no parent and kept for reuse, so the same view is added as a header each
        // time the list turns empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.status_empty_guide_center, null)
        mAdapter = MyCoursewareAdapter().also { rv.adapter = it }
    }

    fun updateCoursewareData(items: List<GuiderLineRouteData>?) {
        // Clearing the headers after setting the data keeps at most one empty header. For example,
        // an empty list hides addTv and the loading view and adds the header, while a list of
        // three items shows the rows with no header.
        mAdapter?.setNewData(items)
        mAdapter?.removeAllHeaderView()
        addTv.gone(items.isNullOrEmpty())
        if (items.isNullOrEmpty()) {
            mAdapter?.addHeaderView(emptyView)
            mSmyLoadingView.gone()
        }
    }
}
