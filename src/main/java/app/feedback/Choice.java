/*
 * One selectable choice: its label, its action code, a main flag and a flag for whether it takes
 * input.
 */
package app.feedback;

public class Choice {

    private String name;

    private int actionCode;

    private boolean main;

    private boolean withInput;

    public int getActionCode() {
        return actionCode;
    }

    public String getName() {
        return name;
    }

    public boolean isMain() {
        return main;
    }

    @Override
    public String toString() {
        return "Choice{" +
                "name='" + name + '\'' +
                ", actionCode=" + actionCode +
                ", main=" + main +
                ", withInput=" + withInput +
                '}';
    }
}
