package app.construction.model

import construction.presenter.ComponentType
import model.FieldData

/** The field with the given document field name in any component of the form, or null. */
fun findField(document: DocumentData, key: String): FieldData? =
    document.components.asSequence()
        .flatMap { it.errors.values.asSequence() }
        .firstOrNull { it.name == key }

/** Every field of the form by its document field name, with its current value ("" when empty). */
fun DocumentData.formData(): Map<String, Any> {
    val data = LinkedHashMap<String, Any>()
    components.forEach { component ->
        component.errors.values.forEach { field ->
            data[field.name] = field.observable?.resolvedValue ?: ""
        }
    }
    return data
}

fun DocumentData.formType(): String = docType

/** Writes value into the field with role key of the components of that type and name. */
fun DocumentData.setFieldValue(type: ComponentType, componentName: String, key: String, value: String) {
    components
        .filter { it.componentType == type && it.id == componentName }
        .forEach { it.setFieldValue(key, value) }
}

/** Shows each error (by document field name) on the component field that holds that field. */
fun DocumentData.setError(errors: Map<String, String>) {
    components.forEach { component ->
        component.errors.forEach { (role, field) ->
            errors[field.name]?.let { component.setFieldError(role, it) }
        }
    }
}
