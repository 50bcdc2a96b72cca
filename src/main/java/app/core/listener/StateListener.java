package app.core.listener;

/**
 * Listener for screens that render a model of type M and can clear their progress indicator and
 * state.
 */
public interface StateListener<M>
{
    void show(M model);

    void hideProgress();

    void reset();

    /** Shows the field's row again; the listeners are the form's row views. */
    default void makeVisible() {
        if (this instanceof android.view.View) {
            ((android.view.View) this).setVisibility(android.view.View.VISIBLE);
        }
    }

    /** Hides the field's row; a hidden row takes no room. */
    default void makeGone() {
        if (this instanceof android.view.View) {
            ((android.view.View) this).setVisibility(android.view.View.GONE);
        }
    }
}
