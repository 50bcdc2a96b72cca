package app.base.field;

/**
 * A view that shows form fields; the hooks a field controller calls have defaults where they are
 * declared.
 */
public interface BaseFieldController {
}
