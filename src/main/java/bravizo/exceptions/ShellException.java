/*
 * Checked exception pairing a message with a StatusWord, which getShell returns unchanged.
 */
package bravizo.exceptions;

import com.melrinia.mobile.bravizo.shell.StatusWord;

public class ShellException extends Exception {
    private StatusWord shell;

    public ShellException(StatusWord shell, String message) {
        super(message);
        this.shell = shell;
    }

    public StatusWord getShell() {
        return shell;
    }
}
