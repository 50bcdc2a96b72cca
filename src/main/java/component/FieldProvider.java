/*
 * Declares two accessors from the fields package, returning BaseFieldController and
 * CurrencySource.
 */
package component;

import fields.BaseFieldController;
import fields.CurrencySource;

public interface FieldProvider {
    BaseFieldController baseFieldController();
    CurrencySource currencySource();
}
