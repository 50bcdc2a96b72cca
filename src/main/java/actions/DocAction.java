package actions;

/**
 * What a constructor document form is opened for: a new document, editing or copying a saved one,
 * or showing it read-only.
 */
public enum DocAction {
    NEW,
    EDIT,
    COPY,
    SHOW
}
