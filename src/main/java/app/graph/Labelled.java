package app.graph;

/**
 * Something that exposes a label.
 */
public interface Labelled {
    String getLabel();
}
