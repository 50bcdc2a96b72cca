package tasks;

import io.reactivex.rxjava3.core.CompletableSource;

/**
 * A pending upload of a saved document's parts (details, items) that the screen starts for a
 * document id; the presenter merges these and goes on when all of them complete.
 */
public interface LoadTask extends CompletableSource {
}
