/*
 * Holds one action: an integer code and an input text, both printed by toString.
 */
package app.feedback;

public class Action {

    private int actionCode;

    private String input;

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public String toString() {
        return "Action{" +
                "actionCode=" + actionCode +
                ", input='" + input + '\'' +
                '}';
    }
}
