package callbacks;

import io.reactivex.rxjava3.functions.Action;

/**
 * The completion callback of a use case run without one: completion needs no reaction.
 */
public final class DefaultAction implements Action {
    @Override
    public void run() {
    }
}
