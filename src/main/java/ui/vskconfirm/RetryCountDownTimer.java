/*
 * Counts down a given duration and, when it finishes, re-enables both retry-send buttons that
 * startCountdown disabled and makes them clickable again.
 */
package ui.vskconfirm;

import android.os.CountDownTimer;

import app.databinding.FragmentVskDocumentConfirmBinding;

public final class RetryCountDownTimer extends CountDownTimer {
    final FragmentVskDocumentConfirmBinding binding;

    RetryCountDownTimer(FragmentVskDocumentConfirmBinding fragmentVskDocumentConfirmBinding, long j) {
        // j is the total time in milliseconds, with ticks every 1000 ms.
        super(j, 1000L);
        this.binding = fragmentVskDocumentConfirmBinding;
    }

    @Override
    public void onFinish() {
        this.binding.btnRetrySend.setEnabled(true);
        this.binding.btnRetrySend.setClickable(true);
        this.binding.btnRetrySendAdditional.setEnabled(true);
        this.binding.btnRetrySendAdditional.setClickable(true);
    }

    /**
     * Ticks need no action; only the end of the countdown matters.
     */
    @Override
    public void onTick(long j) {
    }
}
