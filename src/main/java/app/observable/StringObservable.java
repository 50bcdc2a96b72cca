package app.observable;

/**
 * Класс StringObservable расширяет ObservableValue и используется для представления значения String.
 * Предоставляет обертку для значения типа String.
 *
 * @param value Начальное значение типа String для обертываемой переменной.
 */
public final class StringObservable extends ObservableValue<String> {
    /**
     * A null value reads as this default through getValue; the field is never reassigned.
     */
    private String defaultValue = "";

    /**
     * The text, never null: an unset value reads as the default.
     */
    public final String getText() {
        return getResolvedValue();
    }

    public StringObservable(String value) {
        super(value);
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }
}
