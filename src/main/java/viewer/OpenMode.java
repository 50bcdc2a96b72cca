package viewer;

/**
 * How a filed document is opened (FilingView.openDocument). No code in the app names a mode yet,
 * so none is declared here.
 */
public enum OpenMode {
}
