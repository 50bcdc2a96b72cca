/*
 * Set of choices together with a type string; only the choices can be read.
 */
package app.feedback;

import java.util.List;

public class Actions {

    private String type;

    private List<Choice> choices;

    public List<Choice> getChoices() {
        return choices;
    }

    @Override
    public String toString() {
        return "Actions{" +
                "type='" + type + '\'' +
                ", choices=" + choices +
                '}';
    }
}
