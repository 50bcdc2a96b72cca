/*
 * Tracks user inactivity for a session. startTimer replaces any running countdown with a
 * SessionCountDownTimer for the given minutes and remembers that length. resetTimer restarts the
 * countdown with the remembered length, but only while one exists, and cancel drops it. When a
 * countdown runs out, SessionCountDownTimer shows the session message, clears timer and sets
 * expired; expireSession later shows the same message and clears the flag. startTimer, resetTimer,
 * cancel and isRunning lock on the InactivityTimer class, so these calls are serialized across
 * every instance.
 */
package app.resources;

import android.os.CountDownTimer;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

public final class InactivityTimer implements Mo.InactivityTimer {
    public static final Companion Companion = new Companion(null);
    private final SessionManager session;
    /**
     * Set only by SessionCountDownTimer.onFinish and cleared by expireSession; isExpired reports
     * it.
     */
    private boolean expired;
    /**
     * Length that resetTimer reuses; it is 60 until startTimer first runs.
     */
    private long timeoutMinutes = 60;

    /**
     * Current countdown; null before the first start, after cancel, and after the countdown
     * finishes.
     */
    private CountDownTimer timer;
    public static final int STABILITY = 8;

    public InactivityTimer(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "session");
        this.session = sessionManager;
    }

    /**
     * Static accessors that let SessionCountDownTimer reach this object's private state.
     */
    public static final SessionManager getSession(InactivityTimer inactivityTimer) {
        return inactivityTimer.session;
    }

    public static final void logFromTimer(InactivityTimer inactivityTimer, String message) {
        inactivityTimer.log(message);
    }

    public static final void setExpired(InactivityTimer inactivityTimer, boolean expired) {
        inactivityTimer.expired = expired;
    }

    public static final void setTimer(InactivityTimer inactivityTimer, CountDownTimer timer) {
        inactivityTimer.timer = timer;
    }

    @Override
    public boolean isExpired() {
        return this.expired;
    }

    @Override
    public void startTimer(long minutes) {
        // The lock is on the class, not the instance; Java monitors are reentrant, so resetTimer
        // can call this method while already holding the lock.
        synchronized (InactivityTimer.class) {
            this.timeoutMinutes = minutes;
            // Example: 15 minutes gives 900000 ms, used as both the countdown's length and its
            // interval.
            long millis = TimeUnit.MINUTES.toMillis(minutes);
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                // Cancelling first keeps two countdowns from running for the same timer.
                countDownTimer.cancel();
            }
            this.timer = new SessionCountDownTimer(millis, this);
            CountDownTimer newTimer = this.timer;
            if (newTimer != null) {
                newTimer.start();
            }
            String message = formatTimerStartMessage(minutes);
            log(message);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void resetTimer() {
        synchronized (InactivityTimer.class) {
            // When no countdown exists (never started, cancelled or already finished), reset
            // starts no new countdown.
            if (this.timer != null) {
                CountDownTimer countDownTimer = this.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                log("Сброс таймера бездействия");
                // A non-null timer means startTimer has run, so this is the last length passed to
                // it.
                startTimer(this.timeoutMinutes);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void cancel() {
        synchronized (InactivityTimer.class) {
            log("Таймер бездействия остановлен");
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Clearing the field makes resetTimer do nothing until startTimer runs again.
            this.timer = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void expireSession() {
        log("Сессия сброшена из-за превышения времени бездействия");
        // Clears the flag so the same expiry is not handled twice; the fr message is the same one
        // onFinish shows.
        this.expired = false;
        this.session.showMessage(ResourceIds.fr);
    }

    /**
     * The base activity's name for expireSession, called on resume once the timer has run out.
     */
    public void onExpired() {
        expireSession();
    }

    /**
     * Whether a countdown is on: startTimer sets one, cancel and its finish clear it.
     */
    public boolean isRunning() {
        synchronized (InactivityTimer.class) {
            return this.timer != null;
        }
    }

    /**
     * The notification entry's name for cancel: the session it opens starts its own countdown.
     */
    public void stop() {
        cancel();
    }

    /**
     * The base activity's name for resetTimer, called on every user interaction.
     */
    public void reset() {
        resetTimer();
    }

    // Intentionally does nothing.
    private void log(String message) {
    }

    private String formatTimerStartMessage(long minutes) {
        // Example: minutes 15 started at 10:00:00 gives a start stamp with the date and 10:00:00,
        // and an end time of 10:15:00.
        Calendar currentTime = Calendar.getInstance();
        currentTime.add(Calendar.MINUTE, (int) minutes);
        long expirationTimeMillis = currentTime.getTimeInMillis();
        String currentTimeFormatted = new SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        String expirationTimeFormatted = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Long.valueOf(expirationTimeMillis));
        return "Запуск таймера бездействия: " + currentTimeFormatted + " - " + expirationTimeFormatted;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
