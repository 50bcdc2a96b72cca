/*
 * Declares a count query, a size query, and a reset that takes no arguments.
 */
package component;

public interface Counter {
    int getCount();
    void reset();
    int getSize();
}
