/*
 * Contract for an EditText-providing view that can also be configured from a FieldMeta.
 */
package app.form.view;

import meta.FieldMeta;

import app.input.EditTextProvider;

public interface FieldMetaView<M> extends EditTextProvider<M> {
    void setFieldMeta(FieldMeta fieldMeta);
}
