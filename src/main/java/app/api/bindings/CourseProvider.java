package app.api.bindings;

/**
 * The binding ApiModule provides; CourseRepository is the implementation.
 */
public interface CourseProvider extends bindings.CreditTranchePaymentOrdersDs {
}
