/*
 * A finger-drawn signature board: each touch gesture builds a Path that onDraw shows live, and
 * when the finger lifts the path is drawn into an offscreen bitmap and recorded in savePath.
 * onDraw fills the panel colour and then draws that bitmap on top. undo rebuilds the bitmap by
 * redrawing the remaining recorded strokes, while redo and removeAllBitmap empty both the list and
 * the bitmap. The bitmap exists only after onSizeChanged, which must run before onDraw or touch
 * handling.
 */
package com.calberel.smy_homepage.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt

import java.io.ByteArrayOutputStream
import kotlin.math.abs

class SmySignBroadView : View {
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private var mPath: Path? = null
    private var mPaint: Paint? = null

    private var screenWidth = 0
    private var screenHeight = 0
    private var mPenSize = 18
    private var mPanelColor = 0
    private var mPenColor = Color.BLACK
    private var mContext: Context? = null
    private var mX = 0f
    private var mY = 0f

    /**
     * Stroke for the current gesture; it is created on ACTION_DOWN and read on ACTION_UP.
     */
    private var drawPath: DrawPath? = null

    private var mSignTouchUpInterface: SignTouchUpInterface? = null

    private var mBitmapPaint: Paint? = null

    /**
     * The strokes of this board, each instance with its own list.
     */
    private var savePath: MutableList<DrawPath>? = null

    private val maxSignBroadNum = 4

    constructor(context: Context) : super(context) {
        init(context)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(mContext: Context) {
        this.mContext = mContext
        mBitmapPaint = Paint(Paint.DITHER_FLAG)

        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        //默认原来为Miter
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mPenSize.toFloat()
        mPaint.color = mPenColor
        this.mPaint = mPaint

        savePath = ArrayList<DrawPath>()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        screenWidth = width
        screenHeight = height

        // Each size change replaces the bitmap, so strokes already drawn are lost from the image,
        // though savePath keeps them.
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)
        mCanvas?.drawColor(mPanelColor)
    }

    override fun onDraw(canvas: Canvas) {
        // Painting the panel colour under the bitmap keeps the background visible after redo or
        // undo leave the bitmap transparent.
        canvas.drawColor(mPanelColor)
        canvas.drawBitmap(mBitmap!!, 0f, 0f, mBitmapPaint)
        // mPath is non-null only between ACTION_DOWN and ACTION_UP, so only the stroke in progress
        // is drawn here.
        mPath?.apply {
            mPaint?.let { canvas.drawPath(this, it) }
        }
    }

    private fun touchStart(x: Float, y: Float) {
        mPath?.moveTo(x, y)
        mX = x
        mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(mY - y)

        // Moves under TOUCH_TOLERANCE on both axes are skipped without updating mX/mY, so small
        // movements add up until one reaches 4 px. Example: last point (10,10), new point (20,14):
        // dx is 10, so a curve with control point (10,10) ends at the midpoint (15,12), which
        // smooths the line through the touched points.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath?.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            mX = x
            mY = y
        }

    }

    @SuppressLint("WrongThread")
    fun addSignLists(): Boolean {

        // Only when at least one stroke is recorded does this clear the board and return true;
        // with none, nothing changes and it returns false.
        if (savePath != null) {
            if (savePath!!.isNotEmpty()) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                mBitmap?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()

                redo()
                return true
            }
        }
        return false
    }

    fun removeAllBitmap() {
        mSignTouchUpInterface?.isHasSign(false)
        redo()
    }

    fun saveAllSign(){
        if (savePathSigns.isEmpty())
            return
        // A new bitmap the size of the view receives every queued stroke in savePathSigns, and the
        // queue is emptied afterwards.
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas?.setBitmap(mBitmap)

        if (savePathSigns.isNotEmpty()){
            for (dPath in savePathSigns){
                dPath.path?.let {
                    mCanvas?.drawPath(it, dPath.paint!!)
                }
            }
            invalidate()
        }
        savePathSigns.clear()

    }

//    将各个签批添加到 bitmap 中
    private val savePathSigns = mutableListOf<DrawPath>()

    private fun touchUp() {
        // lineTo bridges the gap from the last midpoint to the final touch point.
        mPath?.lineTo(mX, mY)

        // Needs the mPath and drawPath set by ACTION_DOWN; clearing mPath after drawing it into
        // the bitmap stops onDraw from drawing it a second time.
        mCanvas?.drawPath(mPath!!, mPaint!!)
        savePath?.add(drawPath!!)
        mPath = null
    }

    fun undo() {
        // Undo works by replay: the last recorded stroke is removed and all remaining strokes are
        // redrawn in order onto a blank transparent bitmap. Each stroke holds the shared mPaint,
        // so the replay uses the current pen colour and width.
        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        mCanvas?.setBitmap(mBitmap)
        if (savePath != null && savePath!!.size > 0) {
            savePath!!.removeAt(savePath!!.size - 1)
            for (stroke in savePath!!) {
                mCanvas?.drawPath(stroke.path!!, stroke.paint!!)
            }
            invalidate()
        }
    }

//    清空签批画布后绘制传入的 bitmap
    fun setBitmapToSignBroad(bitmap: Bitmap?){
        // Null input is ignored; otherwise the board is wiped and the image is drawn at the
        // top-left, but savePath stays empty, so getBitmap still returns null.
        bitmap?:return
        redo()
        mCanvas?.drawBitmap(bitmap, 0f, 0f, mBitmapPaint)
    }

    fun redo() {
        if (savePath != null) {
            savePath!!.clear()
        }
        // CLEAR mode makes every pixel transparent instead of painting the panel colour; onDraw
        // supplies the background.
        mCanvas?.drawColor(mPanelColor, PorterDuff.Mode.CLEAR)
        invalidate()
    }


    fun getBitmap(): Bitmap? {
        // A null list and an empty list both give null.
        return if (savePath?.size ?: 0 != 0) {
            mBitmap
        } else {
            null
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPath = Path()
                drawPath = DrawPath().also {
                    it.path = mPath
                    it.paint = mPaint
                }

                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the MOVE and
        // UP events that follow.
        return true
    }

    private class DrawPath {
        var path: Path? = null
        var paint: Paint? = null
    }


    interface SignTouchUpInterface {
        fun isHasSign(b: Boolean)
    }

    fun setPenSize(size: Int) {
        // Non-positive sizes fall back to 10, so 0 gives a width of 10; the change applies at once
        // to the shared paint.
        mPenSize = if (size > 0) size else 10
        mPaint?.strokeWidth = mPenSize.toFloat()
    }

    fun setPanelColor(@ColorInt colorInt: Int) {
        // The colour is only stored here; it shows on the next onDraw and in the fill of the next
        // onSizeChanged.
        mPanelColor = colorInt
    }

    fun setPenColor(penColor: Int) {
        mPenColor = penColor
        mPaint?.color = mPenColor
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }
}
