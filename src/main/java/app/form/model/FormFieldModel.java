/*
 * Form-field contract exposing label, required flag, errors keyed by string, and observable
 * visibility.
 */
package app.form.model;

import model.FieldData;

import app.observable.BooleanObservable;

import java.util.Map;

public interface FormFieldModel {
    Map<String, FieldData> getErrors();

    String getLabel();

    boolean isRequired();

    BooleanObservable isVisible();
}
