/*
 * Single-method contract for objects whose held state can be emptied.
 */
package app.cache;

public interface Clearable {
    void clear();
}
