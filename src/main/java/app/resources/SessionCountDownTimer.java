/*
 * Countdown behind InactivityTimer. The interval equals the total length, and onTick is empty, so
 * only onFinish does work. It shows the session message, clears the owner's timer so resetTimer
 * stops restarting it, and marks the owner as expired.
 */
package app.resources;

import android.os.CountDownTimer;

public final class SessionCountDownTimer extends CountDownTimer {
    final InactivityTimer inactivityTimer;

    SessionCountDownTimer(long timeMillis, InactivityTimer inactivityTimer) {
        super(timeMillis, timeMillis);
        this.inactivityTimer = inactivityTimer;
    }

    @Override
    public void onFinish() {
        InactivityTimer.logFromTimer(inactivityTimer, "Сессия сброшена из-за превышения времени бездействия");
        InactivityTimer.getSession(inactivityTimer).showMessage(ResourceIds.fr);
        InactivityTimer.setTimer(inactivityTimer, null);
        InactivityTimer.setExpired(inactivityTimer, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
