package app.component;

/**
 * Count of failed PIN entries.
 */
public interface ServiceGroup3 {
    int getSize();

    void reset();
}
