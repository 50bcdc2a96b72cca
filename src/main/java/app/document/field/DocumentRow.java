/*
 * Marker type: a document row is a state listener for its model, with no extra members.
 */
package app.document.field;

import app.core.listener.StateListener;

public interface DocumentRow<M> extends StateListener<M> {


}
