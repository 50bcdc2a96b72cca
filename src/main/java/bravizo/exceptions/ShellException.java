package bravizo.exceptions;

import com.melrinia.mobile.bravizo.shell.Shell;

/**
 * Checked exception that also keeps the Shell it relates to.
 */
public class ShellException extends Exception {
    private Shell shell;

    public ShellException(Shell shell, String message) {
        super(message);
        this.shell = shell;
    }

    public Shell getShell() {
        return shell;
    }
}
