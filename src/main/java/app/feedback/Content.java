package app.feedback;

import java.util.List;

/**
 * The body is a list of rows, each one a list of strings; getBody returns it as stored.
 */
public class Content {

    private String header;

    private List<List<String>> body;

    private String image;

    public List<List<String>> getBody() {
        return body;
    }

    public String getHeader() {
        return header;
    }

    /**
     * The header under the name the notification screens show it by: the title above the table.
     */
    public String getTitle() {
        return header;
    }

    /**
     * The same header under the name the notification list's rows set it by (the text above the
     * table).
     */
    public String getText() {
        return header;
    }

    @Override
    public String toString() {
        return "Content{" +
                "header='" + header + '\'' +
                ", body=" + body +
                ", image='" + image + '\'' +
                '}';
    }
}
