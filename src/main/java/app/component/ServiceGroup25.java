package app.component;

import bindings.CardInfoDs;

/**
 * Card details as the card screens see them.
 */
public interface ServiceGroup25 {
    CardInfoDs getProvider1();
}
