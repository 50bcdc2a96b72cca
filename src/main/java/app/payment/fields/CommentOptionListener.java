/*
 * Handles a pick from the client-comment dropdown built by CommentOptionsController. The chosen
 * index selects a string from the same options list the adapter was filled from. That text is
 * written to the client comment model, and the cursor moves to its end.
 */
package app.payment.fields;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommentOptionListener extends Lambda implements Function1 {
    final List<String> options;
    final CommentOptionsController controller;
    final EditFieldView view;

    CommentOptionListener(List<String> options, CommentOptionsController controller, EditFieldView view) {
        super(1);
        this.options = options;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        onOptionSelected(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void onOptionSelected(int index) {
        // The index must be valid for options; an out-of-range value throws from List.get.
        String selectedText = options.get(index);
        controller.getCharge().getClientCommentModel().updateAccountSilently(selectedText);
        view.getEditText().setSelection(selectedText.length());
    }
}
