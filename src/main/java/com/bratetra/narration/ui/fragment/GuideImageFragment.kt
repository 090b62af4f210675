package com.bratetra.narration.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.bratetra.narration.R
import com.bratetra.narration.databinding.NarrationFragmentImageGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * Shows a single image resource, passed in as an id, in the iv view. The id is kept in the
 * arguments, so a fragment that the system re-creates shows the same image.
 */
class GuideImageFragment(var resMipmapId:Int = 0)  : BaseFragmentEx<NarrationFragmentImageGuideBinding, NarrationVIewModel>() {
    init {
        arguments = Bundle().apply { putInt("resMipmapId", resMipmapId) }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): NarrationFragmentImageGuideBinding {
        var binding= NarrationFragmentImageGuideBinding.inflate(
            layoutInflater
        )
        return binding;
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        resMipmapId = requireArguments().getInt("resMipmapId")
        // Glide is tied to the hosting activity, so this request follows the activity's lifecycle
        // rather than the fragment's.
        val requestBuilder = Glide.with(requireActivity()).load(resMipmapId)
        // view!! throws if this runs before the fragment's view exists.
        requestBuilder.into(view!!.findViewById<ImageView>(R.id.iv)!!)
        view!!.findViewById<ImageView>(R.id.iv)!!.setOnClickListener {

        }

    }

    override fun getViewModel(): NarrationVIewModel = ViewModelProvider(this, NarrationFactory.get(mContext)).get(
        NarrationVIewModel::class.java)
}
