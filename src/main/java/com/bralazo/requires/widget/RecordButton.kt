/*
 * Turns a press-and-hold on the button into a microphone recording. onTouchEvent starts it on
 * down, switches between recording and cancel mode as the finger moves above the button, and on up
 * either finishes or cancels it. startRecord sets recorder, file and startTime only after the
 * recorder has started. The release, the cancel paths and the sixty-second timer all end the
 * recording through stopRecorder, which clears recorder first so that any later end call returns
 * early.
 */
package com.bralazo.requires.widget

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import java.io.File

/**
 * The hold-to-talk button of the chat input: pressing starts recording from the microphone into
 * a new .m4a file, releasing stops and hands the file and its length in whole seconds to the
 * listener. Sliding the finger up off the button and releasing there cancels; a recording under
 * one second is dropped; one reaching sixty seconds ends by itself.
 */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = android.R.attr.buttonStyle)
    : AppCompatButton(context, attrs, defStyleAttr) {

    fun interface OnFinishedRecordListener {
        fun onFinishedRecord(audioPath: String?, time: Int)
    }

    private var listener: OnFinishedRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private var canceled = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted when a recording starts and removed in stopRecorder, so it fires only for a recording
     * still running after MAX_MILLIS, which finishRecord then delivers like a release.
     */
    private val maxTimeReached = Runnable { finishRecord() }
    /**
     * 50dp in pixels; a release cancels only when the finger is more than this far above the
     * button's top edge, where event.y is negative.
     */
    private val cancelDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics)

    init {
        text = TEXT_NORMAL
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                startRecord()
            }
            // The flag and the label change only when the finger crosses that line: with
            // cancelDistance 150px, y = -200 enters cancel mode and y = -100 leaves it again.
            MotionEvent.ACTION_MOVE -> if (recorder != null) {
                val cancel = event.y < -cancelDistance
                if (cancel != canceled) {
                    canceled = cancel
                    text = if (cancel) TEXT_CANCEL else TEXT_RECORDING
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (canceled) cancelRecord() else finishRecord()
                performClick()
            }
            // A gesture taken away by a parent or by the system discards the recording instead of
            // sending it.
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                cancelRecord()
            }
        }
        return true
    }

    private fun startRecord() {
        // Falls back to internal storage when external app storage is unavailable; each file is
        // named by the current time in milliseconds.
        val dir = context.getExternalFilesDir("audio") ?: File(context.filesDir, "audio")
        dir.mkdirs()
        val output = File(dir, "${System.currentTimeMillis()}.m4a")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        try {
            output.createNewFile()
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(output.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder.release()
            output.delete()
            Toast.makeText(context, "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show()
            return
        }
        // Set only after start() succeeded, so a non-null recorder means a recording is running.
        recorder = mediaRecorder
        file = output
        startTime = SystemClock.elapsedRealtime()
        canceled = false
        text = TEXT_RECORDING
        handler.postDelayed(maxTimeReached, MAX_MILLIS)
    }

    /**
     * Stops and frees the recorder; false when nothing usable was recorded.
     */
    private fun stopRecorder(): Boolean {
        val mediaRecorder = recorder ?: return false
        recorder = null
        handler.removeCallbacks(maxTimeReached)
        text = TEXT_NORMAL
        canceled = false
        var stopped = true
        try {
            mediaRecorder.stop()
        } catch (e: RuntimeException) {
            // stop() throws when no audio was captured yet
            stopped = false
        }
        mediaRecorder.release()
        return stopped
    }

    private fun finishRecord() {
        if (recorder == null) return
        // Measured before stopping and truncated: 1999 ms gives 1 and is sent, while 999 ms gives
        // 0 and is dropped.
        val seconds = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        val stopped = stopRecorder()
        val output = file ?: return
        file = null
        if (!stopped || seconds < 1) {
            output.delete()
            Toast.makeText(context, "说话时间太短", Toast.LENGTH_SHORT).show()
            return
        }
        // Nothing here deletes a delivered file; what happens to it afterwards is up to the
        // listener.
        listener?.onFinishedRecord(output.absolutePath, seconds)
    }

    private fun cancelRecord() {
        // Returns early when nothing is recording, so a second end call does nothing.
        if (recorder == null) return
        stopRecorder()
        file?.delete()
        file = null
    }

    override fun onDetachedFromWindow() {
        cancelRecord()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TEXT_NORMAL = "按住 说话"
        private const val TEXT_RECORDING = "松开 结束"
        private const val TEXT_CANCEL = "松开手指，取消发送"
        private const val MAX_MILLIS = 60_000L
    }
}
