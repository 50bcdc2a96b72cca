/*
 * Holds the answer to one transaction step as three strings and a map of extra values, read
 * through getters only.
 */
package api.response;

import java.util.HashMap;

/**
 * Result of one step of a document transaction (saving, signing).
 */
public final class TransactionResult {
    private String action;
    private String type;
    private String command;
    private HashMap<String, Object> data;

    public final String getAction() {
        return this.action;
    }

    public final String getType() {
        return this.type;
    }

    public final String getCommand() {
        return this.command;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes to it show in every later
     * read.
     */
    public final HashMap<String, Object> getData() {
        return this.data;
    }
}
