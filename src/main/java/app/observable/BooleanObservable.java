package app.observable;

/**
 * Класс BooleanObservable расширяет ObservableValue и используется для представления значения Boolean.
 * Предоставляет обертку для значения типа Boolean.
 *
 * @param value Начальное значение типа Boolean для обертываемой переменной.
 */
public final class BooleanObservable extends ObservableValue<Boolean> {
    /**
     * A null value reads as false through getValue; this field is never reassigned.
     */
    private boolean defaultValue = false;

    public BooleanObservable(Boolean value) {
        super(value);
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }
}
