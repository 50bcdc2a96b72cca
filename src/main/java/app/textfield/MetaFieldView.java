package app.textfield;

import app.input.EditTextProvider;
import app.observable.StringObservable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import meta.FieldMeta;

/**
 * Implementations may bind the focus listener only for some field types; TextFieldView binds it
 * for "number" fields only.
 */
public interface MetaFieldView<M> extends EditTextProvider<M> {

    /**
     * Применить ограничения мета-информации поля к его представлению.
     *
     * @param observableValue наблюдаемое значение поля.
     * @param meta мета-информация поля.
     */
    void applyMeta(StringObservable observableValue, FieldMeta meta);

    void bindFocusListener(FieldMeta meta, Function1<? super FieldMeta, Unit> listener);

}
