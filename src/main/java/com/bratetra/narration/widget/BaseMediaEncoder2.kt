/*
 * Records video drawn onto an encoder input surface, together with PCM audio, into one MPEG-4
 * file. It runs two MediaCodec encoders that feed a single shared MediaMuxer. initMediaEncoder
 * must run first: it configures both encoders, exposes the video input surface as mSurface and
 * opens the muxer. startRecord then launches one drain thread per encoder. Each thread adds its
 * track when its encoder reports an output format change, and the thread that finds both track
 * indexes set starts the muxer. Audio arrives through putPCMData, which timestamps each chunk from
 * its byte count. stopRecord only raises exit flags: the first thread to exit stops and releases
 * the muxer and calls onComplete, and the shared lock orders those muxer steps.
 */
package com.bratetra.narration.widget

import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import android.view.Surface
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLContext

abstract class BaseMediaEncoder2 {
    private var width = 0
    private var height = 0
    /**
     * Kept so getAudioPts can turn PCM byte counts into microseconds.
     */
    private var sampleRate:Int = 0
    private var channelCount:Int = 0
    private var audioEncoder: MediaCodec? = null
    /**
     * Running audio timestamp in microseconds; startRecord resets it to 0 and each queued PCM
     * chunk advances it.
     */
    private var audioPts:Long = 0
    /**
     * Set by initVideoEncoder; while it is null, startRecord returns without starting anything.
     */
    var mSurface: Surface? = null
    private var videoEncoder: MediaCodec? = null
    private var mVideoEncoderThread:VideoEncoderThread? = null
    private var mAudioEncoderThread:AudioEncoderThread? = null
    /**
     * Held by both encoder threads and by putPCMData around muxer track setup, start, writes and
     * teardown, and around audio input queueing.
     */
    private val lock = Any()

    /**
     * Set once by whichever thread starts the muxer; the drain loops read it without the lock
     * before writing samples.
     */
    @Volatile
    private var muxerStarted = false
    private var muxer: MediaMuxer? = null
    companion object {
        const val RENDERMODE_WHEN_DIRTY: Int = 0
        const val RENDERMODE_CONTINUOUSLY: Int = 1
    }

    private var mEGlContext: EGLContext? = null
    private var mRenderMode = RENDERMODE_CONTINUOUSLY

    /**
     * Set by the first encoder thread to exit, so the muxer is stopped and released once and later
     * writes are skipped.
     */
    @Volatile
    private var muxerStoped: Boolean = false
    /**
     * Both thread constructors read audioEncoder, muxer and onEncoderListener from this object
     * through non-null assertions, so initMediaEncoder and any listener must be set before this
     * call.
     */
    fun startRecord(){
        audioPts = 0
        muxerStarted = false
        muxerStoped = false
        if(mSurface == null){
            return
        }
        mVideoEncoderThread = VideoEncoderThread(WeakReference(this))
        mAudioEncoderThread = AudioEncoderThread(WeakReference<BaseMediaEncoder2>(this))

        mAudioEncoderThread!!.start()
        mVideoEncoderThread!!.start()

    }
    /**
     * Returns at once; each thread stops and releases its own encoder on its next loop pass.
     * Clearing mAudioEncoderThread also makes putPCMData drop further audio.
     */
    fun stopRecord(){
        mVideoEncoderThread?.exit()
        mAudioEncoderThread?.exit()

        mVideoEncoderThread = null
        mAudioEncoderThread = null
    }
    /**
     * Encoders are configured here but not started; each thread starts its own encoder in run.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun initMediaEncoder(
        width: Int,
        height: Int,
        videoMimeType: String,
        outputPath: String,
        audioMimeType: String,
        audioSampleRate: Int,
        channelCount: Int,
    ) {
        LogUtils.i("path:$outputPath")
        this.width = width
        this.height = height
        initVideoEncoder(videoMimeType, width, height)
        initAudioEncoder(audioMimeType, audioSampleRate, channelCount)
        initMediaMuxer(outputPath)
    }

    /**
     * @param audioMimeType audio mime type
     */
    private fun initAudioEncoder(
        audioMimeType: String,
        sampleRate: Int,
        channelCount: Int
    ) {
        this.channelCount = channelCount
        this.sampleRate = sampleRate
        val outputAudioFormat =
            MediaFormat.createAudioFormat(audioMimeType, sampleRate, channelCount)
        // AAC LC at 96000 bit/s, with input buffers sized for chunks of at most 4096 bytes.
        outputAudioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000)
        outputAudioFormat.setInteger(
            MediaFormat.KEY_AAC_PROFILE,
            MediaCodecInfo.CodecProfileLevel.AACObjectLC
        )
        outputAudioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4 * 1024)
        audioEncoder = MediaCodec.createEncoderByType(audioMimeType)
        audioEncoder!!.configure(outputAudioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun initMediaMuxer(outputPath: String) {
        muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun initVideoEncoder(videoMimeType: String,width: Int, height: Int){
        // COLOR_FormatSurface means frames come from the input Surface rather than from queued
        // byte buffers.
        val videoFormat: MediaFormat = MediaFormat.createVideoFormat(videoMimeType, width, height)
        videoFormat.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        // Bit rate is 4 bits per pixel per second, e.g. 720 x 1280 gives 3,686,400 bit/s.
        videoFormat.setInteger(
            MediaFormat.KEY_BIT_RATE,
            width * height * 4
        )
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        // With 30 frames per second and an interval of 1, a key frame is requested every second.
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        videoEncoder = MediaCodec.createEncoderByType(videoMimeType)
        videoEncoder!!.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // MediaCodec allows createInputSurface only after configure and before start, which is why
        // it is called here.
        mSurface = videoEncoder!!.createInputSurface()
    }

    /**
     * Audio is dropped unless the muxer has started and the audio thread is still running. The
     * input dequeue does not wait (timeout 0), so a chunk that finds no free buffer is lost and
     * the timestamp does not advance.
     */
    fun putPCMData(buffer: ByteArray, size: Int) {
        synchronized(lock) {
        if (muxerStarted && mAudioEncoderThread != null && !mAudioEncoderThread!!.isExit) {
            if (size > 0) {
                val inputBufferIndex = audioEncoder!!.dequeueInputBuffer(0)
                if (inputBufferIndex >= 0) {
                    val inputBuffer = audioEncoder!!.inputBuffers[inputBufferIndex]
                    inputBuffer.clear()
                    inputBuffer.put(buffer)
                    audioEncoder!!.queueInputBuffer(
                        inputBufferIndex, 0, size,
                        getAudioPts(size, sampleRate, channelCount), 0
                    )
                }
            }
        }
        }
    }

    // Advances the audio timestamp by the duration of the given byte count (16-bit samples assumed)
    private fun getAudioPts(size:Int, sampleRate:Int, channelCount:Int):Long{
        // For example, 4096 bytes at 44100 Hz in stereo adds 4096 / 176400 * 1,000,000 ≈ 23,219 µs.
        audioPts += (1.0 * size / (sampleRate * 2 * channelCount) * 1000000).toLong()
        return audioPts
    }

    /**
     * Drains encoded audio into the shared muxer. The encoder, muxer and listener are captured
     * when the thread is constructed.
     */
    class AudioEncoderThread(var weakEncoder: WeakReference<BaseMediaEncoder2>) : Thread() {
        var onEncoderListener:OnEncoderListener?
        @Volatile
        var isExit = false
        private val audioEncoder: MediaCodec
        private val muxer: MediaMuxer
        private var bufferInfo: BufferInfo
        var audioTrackIndex:Int = -1
        private var pts: Long = 0

        init {
            audioEncoder= weakEncoder.get()!!.audioEncoder!!
            muxer = weakEncoder.get()!!.muxer!!
            bufferInfo = BufferInfo()
            audioTrackIndex = -1
            onEncoderListener = weakEncoder.get()!!.onEncoderListener
        }

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        override fun run() {
            super.run()
            audioEncoder.start()
            while (true) {
                if (isExit) {
                    // Teardown runs under the lock, so the other thread cannot write to the muxer
                    // while it is being stopped and released.
                    synchronized(weakEncoder.get()!!.lock) {
                    audioEncoder.stop()
                    audioEncoder.release()
                    // Whichever thread exits first stops (if started) and releases the shared muxer
                    // and calls onComplete. The other thread skips this step.
                    if (!weakEncoder.get()!!.muxerStoped){
                        weakEncoder.get()!!.muxerStoped = true
                        LogUtils.i("audio  muxer.stop()")
                        if (weakEncoder.get()!!.muxerStarted) muxer.stop()
                        muxer.release()
                        if (onEncoderListener != null){
                            onEncoderListener!!.onComplete()
                        }
                    }
                    }
                    LogUtils.i("audio录制完成")
                    break
                }
                // A zero timeout returns a negative code such as INFO_TRY_AGAIN_LATER when nothing
                // is ready; the outer loop then polls again.
                var index: Int = audioEncoder.dequeueOutputBuffer(bufferInfo, 0)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    synchronized(weakEncoder.get()!!.lock) {
                    // MediaMuxer accepts addTrack only before start, so the muxer is started only
                    // after both tracks exist. The video thread object is always assigned in
                    // startRecord before either thread runs.
                    audioTrackIndex = muxer.addTrack(audioEncoder.outputFormat)
                    LogUtils.i("add audioTrackIndex")
                    if (weakEncoder.get()!!.mVideoEncoderThread!!.videoTrackIndex != -1 && !weakEncoder.get()!!.muxerStarted){
                        LogUtils.i("audio thread 开始录制 muxer.start()")
                        muxer.start()
                        weakEncoder.get()!!.muxerStarted = true
                    }
                    }
                } else {
                    // Drains every ready output buffer. Buffers that arrive before the muxer
                    // starts are released without being written.
                    while (index >= 0) {
                        if (weakEncoder.get()!!.muxerStarted) {
                            val outputBuffer: ByteBuffer = audioEncoder.outputBuffers[index]
                            outputBuffer.position(bufferInfo.offset)
                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                            // The first written timestamp becomes the offset, so the track starts
                            // at 0, e.g. 23219 becomes 0 and 46438 becomes 23219.
                            if (pts == 0L) {
                                pts = bufferInfo.presentationTimeUs
                            }
                            bufferInfo.presentationTimeUs = bufferInfo.presentationTimeUs - pts
                            LogUtils.i("audio录制时间: " + bufferInfo.presentationTimeUs / 1000000)
                            try {
                                synchronized(weakEncoder.get()!!.lock) {
                                    // Rechecked under the lock because the other thread may
                                    // already have released the muxer.
                                    if (!weakEncoder.get()!!.muxerStoped) muxer.writeSampleData(audioTrackIndex, outputBuffer, bufferInfo)
                                }
                            } catch (e: Exception) {
                                // A failed write is only logged; the buffer is still released
                                // below.
                                e.printStackTrace()
                            }
                        }
                        // Hands the buffer back to the codec; nothing is rendered.
                        audioEncoder.releaseOutputBuffer(index, false)
                        index = audioEncoder.dequeueOutputBuffer(bufferInfo, 0)
                    }
                }
            }
        }

        fun exit() {
            isExit = true
        }

    }

    /**
     * Same drain and teardown cycle as the audio thread. Its input comes from mSurface, so this
     * thread only reads the encoder output.
     */
    class VideoEncoderThread(var weakEncoder: WeakReference<BaseMediaEncoder2> ) : Thread() {
        var onEncoderListener:OnEncoderListener?
        private var isExit = false
        private val videoEncoder: MediaCodec
        private val muxer: MediaMuxer
        private var bufferInfo: BufferInfo
        var videoTrackIndex:Int = -1
        private var pts: Long = 0

        init {
            videoEncoder= weakEncoder.get()!!.videoEncoder!!
            muxer = weakEncoder.get()!!.muxer!!
            bufferInfo = BufferInfo()
            videoTrackIndex = -1
            onEncoderListener = weakEncoder.get()!!.onEncoderListener
        }

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        override fun run() {
            super.run()
            videoEncoder.start()
            while (true) {
                if (isExit) {
                    synchronized(weakEncoder.get()!!.lock) {
                    videoEncoder.stop()
                    videoEncoder.release()
                    if (!weakEncoder.get()!!.muxerStoped){
                        weakEncoder.get()!!.muxerStoped = true
                        LogUtils.i("video  muxer.stop()")
                        if (weakEncoder.get()!!.muxerStarted) muxer.stop()
                        muxer.release()
                        if (onEncoderListener != null){
                            onEncoderListener!!.onComplete()
                        }
                    }
                    }
                    LogUtils.i("video录制完成")
                    break
                }
                var index: Int = videoEncoder.dequeueOutputBuffer(bufferInfo, 0)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    synchronized(weakEncoder.get()!!.lock) {
                    videoTrackIndex = muxer.addTrack(videoEncoder.outputFormat)
                    LogUtils.i("add videoTrackIndex")
                    // Relies on mAudioEncoderThread, which startRecord assigns before launching
                    // either thread.
                    if (weakEncoder.get()!!.mAudioEncoderThread!!.audioTrackIndex != -1 && !weakEncoder.get()!!.muxerStarted){
                        LogUtils.i("video 开始录制 muxer.start()")
                        muxer.start()
                        weakEncoder.get()!!.muxerStarted = true
                    }
                    }
                } else {
                    while (index >= 0) {
                        if (weakEncoder.get()!!.muxerStarted) {
                            val outputBuffer = videoEncoder.outputBuffers[index]
                            outputBuffer.position(bufferInfo.offset)
                            outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                            // Video uses its own offset, so each track starts at 0 from its own
                            // first written sample.
                            if (pts == 0L) {
                                pts = bufferInfo.presentationTimeUs
                            }
                            bufferInfo.presentationTimeUs = bufferInfo.presentationTimeUs - pts
                            LogUtils.i("video 录制时间: " + bufferInfo.presentationTimeUs / 1000000)
                            try {
                                synchronized(weakEncoder.get()!!.lock) {
                                    if (!weakEncoder.get()!!.muxerStoped) muxer.writeSampleData(videoTrackIndex, outputBuffer, bufferInfo)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        videoEncoder.releaseOutputBuffer(index, false)
                        index = videoEncoder.dequeueOutputBuffer(bufferInfo, 0)
                    }
                }

            }
        }

        fun exit() {
            isExit = true
        }

    }
    /**
     * Copied by each encoder thread when it is constructed; changing it after startRecord does not
     * affect the running threads.
     */
    var onEncoderListener: OnEncoderListener? = null
    interface OnEncoderListener{
        /**
         * Called once per recording, on whichever encoder thread released the muxer.
         */
        fun onComplete()
    }
}
