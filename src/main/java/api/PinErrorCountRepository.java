package api;

import app.component.ServiceGroup3;

/**
 * The count of failed PIN entries as the attempt-limit use case and its error mapper read it
 * (getSize, getCount); ServiceGroup3 is the same repository under the name the PIN login gives it.
 */
public interface PinErrorCountRepository extends ServiceGroup3 {
    int getCount();
}
