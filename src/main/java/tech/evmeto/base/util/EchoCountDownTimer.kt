/*
 * Adds pause and resume to Android's CountDownTimer. Each tick stores the remaining milliseconds
 * in leftTime, and resume builds a fresh timer from that value. start clears leftTime so it always
 * runs the full millisInFuture.
 */
package tech.evmeto.base.util

import android.os.CountDownTimer

class EchoCountDownTimer(
    var millisInFuture: Long = 3_000,
    val countDownInterval: Long = 1_000,
    var tick: (Long) -> Unit = {},
    var finish: () -> Unit = {}
) {
    var countDownTimer: CountDownTimer? = null
    var leftTime: Long? = null
    fun start() {
        countDownTimer?.cancel()
        // Cleared so that a resume before the first tick starts over from millisInFuture.
        leftTime = null
        countDownTimer = newCountDownTimer(millisInFuture)
        countDownTimer?.start()
    }

    private fun newCountDownTimer(millisInFuture: Long) =
        object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                leftTime = millisUntilFinished
                tick(millisUntilFinished)
            }

            override fun onFinish() {
                finish()
            }
        }

    fun resume() {
        countDownTimer?.cancel()
        // continue from the remaining time, or from the beginning if none is known
        countDownTimer = newCountDownTimer(leftTime ?: millisInFuture)
        countDownTimer?.start()
    }

    fun cancel() = runCatching {
        countDownTimer?.cancel()
    }

    fun pause() {
        // leftTime is kept, so resume continues from the last tick, and that value is only as
        // precise as countDownInterval.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
