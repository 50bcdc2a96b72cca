package issue;

import app.certificate.model.IssueResult;

/**
 * A status line of a key or key order without an extra message: its text, status code and colour.
 */
public final class PlainIssueResult extends IssueResult {

    public PlainIssueResult(String name, Integer code, int color) {
        super(name, code, color);
    }
}
