package app.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.BaseView;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logtag.LogTag;

public final class FragmentUtils {
    public static final void checkNotNull(Object obj) {
    }

    /**
     * Kotlin's exhaustive idiom: a when used as an expression so that every branch is checked.
     * It hands back its value unchanged.
     */
    public static final <T> T exhaustive(T value) {
        return value;
    }

    /**
     * Anonymous classes log under their enclosing class, so Outer$1 becomes Outer. Without an
     * enclosing class their own name is kept.
     */
    public static final String getClassNameForLogging(Object obj) {
        String name;
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Class<?> cls = obj.getClass();
        if (cls.isAnonymousClass()) {
            Class<?> enclosingClass = cls.getEnclosingClass();
            if (enclosingClass != null) {
                name = enclosingClass.getName();
            } else {
                name = cls.getName();
            }
        } else {
            name = cls.getName();
        }
        Intrinsics.checkNotNullExpressionValue(name, "run(...)");
        return name;
    }

    /**
     * The tag a dialog or fragment is shown under, and the log tag of an object (see LogTag).
     */
    public static final String tagOf(Object obj) {
        return LogTag.of(obj);
    }

    public static final String tag(Object obj) {
        return LogTag.of(obj);
    }

    public static final String tagFor(Object obj) {
        return LogTag.of(obj);
    }

    public static final String generateTag(Object obj) {
        return LogTag.of(obj);
    }

    public static final String getTag(Object obj) {
        return LogTag.of(obj);
    }

    /**
     * The owner's log tag, worked out where a stripped debug log call stood.
     */
    public static final String logTag(Object obj) {
        return LogTag.of(obj);
    }

    /**
     * Marks in the log that the owner met an error it handles itself.
     */
    public static final void logError(Object owner) {
        Log.w(LogTag.of(owner), "Ошибка обработана");
    }

    public static final void logFailure(Object owner) {
        logError(owner);
    }

    public static final void showError(Object owner) {
        logError(owner);
    }

    public static final void onErrorHandled(Object owner) {
        logError(owner);
    }

    /**
     * Logs input that could not be handled, as it came.
     */
    public static final void reportError(String input) {
        Log.w("FragmentUtils", "Не удалось обработать: " + input);
    }

    /**
     * The form field presenters name the owner whose handled error goes to the log (as logError).
     */
    public static final void reportError(Object owner) {
        logError(owner);
    }

    /**
     * Marks in the log that the owner signs in with the credentials moved over from the app's
     * previous storage (they are stored under the new PIN on success).
     */
    public static final void migrateSession(Object owner) {
        Log.i(LogTag.of(owner), "Вход с перенесёнными учётными данными");
    }

    /**
     * Marks in the verbose log that the owner passed a step worth tracing.
     */
    public static final void trace(Object owner) {
        Log.v(LogTag.of(owner), "trace");
    }

    /**
     * Marks in the log that the owner was asked for something it does not support.
     */
    public static final void reportUnsupported(Object owner) {
        Log.w(LogTag.of(owner), "Действие не поддерживается");
    }

    /**
     * A wizard asked by number for a step at or past its current one: only backward moves
     * navigate, so this is logged and the wizard stays where it is.
     */
    public static final void finishWizard(Object wizard) {
        Log.w(LogTag.of(wizard), "Переход вперёд по номеру шага не выполняется");
    }

    /**
     * The same for a step flow (StepFlow.openStep).
     */
    public static final void finishFlow(Object flow) {
        finishWizard(flow);
    }

    /**
     * A presenter's view stops showing progress.
     */
    public static final void hideLoading(Object presenter) {
        if (presenter instanceof BasePresenter) {
            BaseView view = BasePresenter.viewOf((BasePresenter) presenter);
            if (view != null) {
                view.setLoading(false);
            }
        }
    }

    public static final void hideProgress(Object presenter) {
        hideLoading(presenter);
    }

    /**
     * Starts the app again from its launcher screen, in a new task.
     */
    public static final void restartApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finishAffinity();
    }

    /**
     * Tells when the fragment's shared-element enter transition starts and ends; without one, both
     * are told at once.
     */
    public static final void setEnterTransitionListener(Fragment fragment, final Function0<Unit> onStart, final Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        Object enter = fragment.getSharedElementEnterTransition();
        if (!(enter instanceof Transition)) {
            onStart.invoke();
            onEnd.invoke();
            return;
        }
        ((Transition) enter).addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                onStart.invoke();
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                transition.removeListener(this);
                onEnd.invoke();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                transition.removeListener(this);
                onEnd.invoke();
            }
        });
    }

    /**
     * The fragment leaves without a shared-element animation.
     */
    public static final void prepareExitTransition(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.setSharedElementReturnTransition(null);
        fragment.setSharedElementEnterTransition(null);
    }

    /**
     * Marks points of a call path, like checkNotNull above; they have no effect at run time.
     */
    public static final void ensureState(Object owner) {
    }

    public static final void checkAllowed(Object owner) {
    }

    public static final void inject(Object owner) {
    }

    public static final void popToRoot(Object owner) {
    }

    public static final void dismissKeyboard(Object owner) {
    }

    public static final void onLoaded(Object owner) {
    }

    public static final void trackDisposable(Object disposable) {
    }

    /**
     * The name an object is described by in messages (see LogTag).
     */
    public static final String describe(Object obj) {
        return LogTag.of(obj);
    }
}
