package app.observable;

import androidx.databinding.BaseObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class ObservableValue<T> extends BaseObservable {
    private T value;
    private final List<Function2<T, Boolean, Unit>> listeners = new ArrayList<>();

    /**
     * Класс ObservableValue реализует паттерн Наблюдатель для значения типа T.
     * Используется как обертка для значения и позволяет слушателям реагировать на его изменения.
     *
     * @param value Начальное значение типа T для обертываемой переменной.
     */
    public ObservableValue(T value) {
        this.value = value;
    }

    /**
     * Устанавливает новое значение и оповещает всех слушателей, что значение изменилось.
     *
     * @param newValue Новое значение для обновления.
     */
    public final void setValueAndNotify(T newValue) {
        // Compares against the resolved value, so a null field counts as the default: setting the
        // default over null does nothing and no listener runs.
        if (Intrinsics.areEqual(newValue, resolveValue())) return;
        assignValue(newValue);
        // Listeners run after the field is assigned, so getValue inside a listener already returns
        // newValue.
        notifyListeners(newValue, true);
    }

    /**
     * setValueAndNotify under the name the form presenters use.
     */
    public final void set(T newValue) {
        setValueAndNotify(newValue);
    }

    /**
     * Обновляет значение и оповещает слушателей с флагом false.
     *
     * @param newValue Новое значение для обновления.
     */
    public final void setValueSilently(T newValue) {
        // Listeners still run here; the only difference from setValueAndNotify is the false flag
        // they receive.
        if (Intrinsics.areEqual(newValue, resolveValue())) return;
        assignValue(newValue);
        notifyListeners(newValue, false);
    }

    /**
     * Добавляет слушателя для отслеживания изменений значения.
     *
     * @param listener Слушатель, который будет реагировать на изменение значения.
     */
    public final void addListener(Function2<? super T, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates are kept, so a listener added twice runs twice per change.
        listeners.add((Function2<T, Boolean, Unit>) listener);
    }

    /**
     * Удаляет слушателя.
     *
     * @param callback Слушатель, который нужно удалить.
     */
    public final void removeListener(Function2<? super T, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Matches by equals and removes one occurrence, so pass the same instance that was added.
        listeners.remove(callback);
    }

    /**
     * Получает текущее значение или возвращает значение по умолчанию, если текущее значение отсутствует.
     *
     * @return Текущее значение или значение по умолчанию.
     */
    public final T getValue() {
        T res = resolveValue();
        return res == null ? getDefaultValue() : res;
    }

    /**
     * Возвращает значение по умолчанию.
     *
     * @return Значение по умолчанию для типа T.
     */
    public abstract T getDefaultValue();

    /**
     * Возвращает текущее значение или значение по умолчанию, если текущее значение отсутствует.
     *
     * @return Значение или значение по умолчанию.
     */
    public final T getResolvedValue() {
        T res = resolveValue();
        return res == null ? getDefaultValue() : res;
    }

    /**
     * Возвращает текущее значение или значение по умолчанию, если текущее значение отсутствует.
     *
     * @return Значение или значение по умолчанию.
     */
    private T resolveValue() {
        // A null field reads as the default, while the field itself stays null.
        return value == null ? getDefaultValue() : value;
    }

    /**
     * Присваивает новое значение и уведомляет об изменении.
     *
     * @param value Новое значение.
     */
    private void assignValue(T value) {
        // Compares the raw field, so data binding is signalled only when the stored reference
        // actually changes.
        if (Intrinsics.areEqual(this.value, value)) return;
        this.value = value;
        // идентификатор свойства для data binding
        notifyPropertyChanged(7);
    }

    /**
     * Уведомляет слушателей об изменении значения.
     *
     * @param value  Новое значение.
     * @param notify Флаг, передаваемый слушателям.
     */
    private void notifyListeners(T value, boolean notify) {
        // Iterates the live list; adding or removing a listener from inside a callback throws
        // ConcurrentModificationException.
        for (Function2<T, Boolean, Unit> l : listeners) {
            l.invoke(value, notify);
        }
    }
}
