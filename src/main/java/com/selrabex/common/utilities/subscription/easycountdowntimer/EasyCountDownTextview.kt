/*
 * Shows a countdown to an absolute end time as HH:MM:SS, refreshed every second, and runs done
 * when it ends. startTimer cancels any earlier timer first, so at most one runs per view.
 */
package com.selrabex.common.utilities.subscription.easycountdowntimer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

class EasyCountDownTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null

    fun startTimer(endTime: Long, done: () -> Unit) {
        stopTimer()
        timer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000
                // With 3725 s left this shows 01:02:05. Hours are not wrapped at 24.
                text = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
            }

            override fun onFinish() {
                done()
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
