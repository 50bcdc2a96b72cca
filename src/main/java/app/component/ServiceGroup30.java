package app.component;

import bindings.DateTimeDs;

/**
 * The server's date and time as the document and key screens see them.
 */
public interface ServiceGroup30 {
    DateTimeDs getProvider1();
}
