package budget;

/**
 * One of the types that the component's accessor interface component.BudgetProvider hands out. No member
 * of it is called in the app, so it declares none.
 */
public interface BaseFieldController {
}
