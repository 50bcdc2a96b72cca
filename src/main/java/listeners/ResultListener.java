/*
 * Callback that receives a card-block step fragment, plus a factory that creates such listeners.
 */
package listeners;

import corporate.card.block.CardBlockStepFragment;

public interface ResultListener {

    void onResult(CardBlockStepFragment cardBlockStepFragment);

    public interface ListenerFactory {

        ResultListener create();
    }

}
