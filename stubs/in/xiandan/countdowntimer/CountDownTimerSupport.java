// Stand-in for CountDownTimer (in.xiandan.countdowntimer), not the library: only what this app calls.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private OnCountDownTimerListener listener;
    private CountDownTimer timer;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts counting down again from the full time, cancelling a count that is still running. */
    public void start() {
        if (timer != null) {
            timer.cancel();
            if (listener != null) listener.onCancel();
        }
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    /** Cancels a count that is still running. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (listener != null) listener.onCancel();
        }
    }
}
