package scenario;

/**
 * Names a scenario (use case) for messages: the simple name of its class, or "null" for none.
 */
public final class ScenarioDescriber {

    private ScenarioDescriber() {
    }

    public static String describe(Object scenario) {
        if (scenario == null) {
            return "null";
        }
        String name = scenario.getClass().getSimpleName();
        // anonymous and local classes have no simple name
        return name.isEmpty() ? scenario.getClass().getName() : name;
    }
}
