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
}
