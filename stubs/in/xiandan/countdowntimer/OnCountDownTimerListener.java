// Stand-in for CountDownTimer (in.xiandan.countdowntimer), not the library: only what this app calls.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
