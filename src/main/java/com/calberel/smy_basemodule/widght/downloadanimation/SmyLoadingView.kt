/*
 * A FrameLayout download button that lays a text label over a progress bar and switches between
 * idle, downloading, update-available and downloaded looks. Callers use setCurrentProgress during
 * a transfer, and updateDownloadStatus or the three setters for the resting states. Each state
 * method records currentStatus, then rewrites progress, drawable, label text, colour and left
 * icon, and sets whether the view is enabled. All of them read the Context saved by init, which
 * every constructor runs first.
 */
package com.calberel.smy_basemodule.widght.downloadanimation

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.calberel.smy_basemodule.R
import com.bratetra.ex.dp

class SmyLoadingView :
        FrameLayout {

    /**
     * COMPETE is the state recorded by setUpdateStatusGray, the downloaded look.
     */
    enum class SmyLoadingEnum {
       NORMAL, LOADING,UPDATE,COMPETE
    }

    private var mProgressBar: ProgressBar? = null
    private var mTextView: TextView? = null
    /**
     * Kept from construction; the setters read it with !! to load colours and drawables.
     */
    private var mC: Context? = null


    /**
     * Updated by each state method; assigning it directly changes nothing on screen.
     */
    var currentStatus = SmyLoadingEnum.NORMAL

    constructor(context:Context):super(context){
        init(context)
    }

    constructor(context:Context, attrs: AttributeSet?):super(context, attrs){
        init(context)
    }

    constructor(context:Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        init(context)
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context, attrs, defStyleAttr, defStyleRes){
        init(context)
    }

    /**
     * Inflates the layout into this view and looks up both children. A max of 100 makes progress a
     * percentage.
     */
    private fun init(context:Context){
        mC = context
        val  view = inflate(context,R.layout.smy_loading_view_layout,this)
        mProgressBar = view.findViewById(R.id.progressbar)
        mTextView = view.findViewById(R.id.tv_content)
        mProgressBar?.setMax(100)
    }

    /**
     * Expects 0 to 100 because the max is 100; for example, 37 fills 37 of 100 and the label ends
     * in "37%". Removes the icon and disables the view so it ignores clicks until a resting state
     * enables it again.
     */
    fun setCurrentProgress(progress: Int){
        currentStatus = SmyLoadingEnum.LOADING
        mProgressBar?.setProgress(progress)
        mTextView?.text = "下载中 ${progress}%"
        mTextView?.setTextColor(ContextCompat.getColor(mC!!,R.color.color_40C17F))
        mTextView?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        isEnabled = false
    }

    fun updateDownloadStatus(loadingEnum: SmyLoadingEnum) {
        when (loadingEnum) {
            SmyLoadingEnum.NORMAL -> {
                setNormal()
            }

            // The loading state is entered only through setCurrentProgress, so this branch leaves
            // both the view and currentStatus unchanged.
            SmyLoadingEnum.LOADING -> {

            }
            SmyLoadingEnum.UPDATE -> {
                 setUpdateStatusGreen()
            }
            SmyLoadingEnum.COMPETE -> {
                 setUpdateStatusGray()
            }
        }

    }

    /**
     * Idle look. Resetting progress to 0 clears any fill left from a download. It shares the green
     * drawable and colour with the update state and differs only in label and icon.
     */
    fun setNormal(){
        currentStatus = SmyLoadingEnum.NORMAL
        mProgressBar?.setProgress(0)
        mProgressBar?.setProgressDrawable(ContextCompat.getDrawable(mC!!, R.drawable.smy_loading_bg))
        mTextView?.text = "下载课件"
        mTextView?.setTextColor(ContextCompat.getColor(mC!!,R.color.color_40C17F))
        val img = ContextCompat.getDrawable(mC!!,R.mipmap.icon_smy_download_green)
        mTextView?.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null)
        mTextView?.setCompoundDrawablePadding(1f.dp)
        isEnabled = true
    }

    fun setUpdateStatusGreen(){
        currentStatus = SmyLoadingEnum.UPDATE
        mProgressBar?.setProgress(0)
        mProgressBar?.setProgressDrawable(ContextCompat.getDrawable(mC!!, R.drawable.smy_loading_bg))
        mTextView?.text = "更新课件"
        mTextView?.setTextColor(ContextCompat.getColor(mC!!,R.color.color_40C17F))
        val img = ContextCompat.getDrawable(mC!!,R.mipmap.icon_smy_update_green)
        mTextView?.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null)
        mTextView?.setCompoundDrawablePadding(1f.dp)
        isEnabled = true
    }

    /**
     * Downloaded look with the gray drawable and gray text colour. The view stays enabled, as in
     * the other resting states.
     */
    fun setUpdateStatusGray(){
        currentStatus = SmyLoadingEnum.COMPETE
        mProgressBar?.setProgress(0)
        mProgressBar?.setProgressDrawable(ContextCompat.getDrawable(mC!!, R.drawable.smy_loading_bg_gray))
        mTextView?.text = "已下载"
        mTextView?.setTextColor(ContextCompat.getColor(mC!!,R.color.color_999999))

        val img = resources.getDrawable(R.mipmap.icon_smy_download_ok)
        mTextView?.setCompoundDrawablesWithIntrinsicBounds(img,null,null,null)
        mTextView?.setCompoundDrawablePadding(1f.dp)
        isEnabled = true
    }
}
