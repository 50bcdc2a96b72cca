package presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.api2.ServiceTagD;
import app.base.BasePresenter;
import app.esign.key.KeyRequestType;
import app.keys.ContentItem;
import com.melrinia.mobile.R;
import pages.InstructionPageItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pages of the instruction for one key request type. Next moves to the following page; on
 * the last page its text becomes "Done" and it closes the screen.
 */
public final class InstructionsPresenter extends BasePresenter<InstructionsView, ServiceTagD> {
    private final KeyRequestType type;
    private final Context context;

    public InstructionsPresenter(ServiceTagD interactor, KeyRequestType type, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = type;
        this.context = context;
    }

    @Override
    public void attachView(InstructionsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        List<InstructionPageItem> pages = pages();
        view.showInstructions(pages);
        // The pager reports later page changes; the first page is described here.
        if (!pages.isEmpty()) {
            onInstructionSelected(pages.get(0));
        }
    }

    /** The steps of this type's instruction, numbered from 1. */
    public final List<InstructionPageItem> pages() {
        String[] steps = context.getResources().getStringArray(stepsOf(type));
        List<InstructionPageItem> pages = new ArrayList<>(steps.length);
        for (int i = 0; i < steps.length; i++) {
            pages.add(new InstructionPageItem(i + 1, steps.length, steps[i]));
        }
        return pages;
    }

    public final void onInstructionSelected(ContentItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof InstructionPageItem)) {
            return;
        }
        InstructionPageItem page = (InstructionPageItem) item;
        InstructionsView view = getView();
        if (view == null) {
            return;
        }
        view.showDescription(page.getText());
        view.setNextButtonText(page.getNumber() == page.getCount() ? R.string.help_instructions_done : R.string.help_instructions_next);
    }

    /**
     * currentPage is the pager's page, lastIndex the index of the last page (-1 with no pages).
     */
    public final void onNextClicked(int currentPage, int lastIndex) {
        InstructionsView view = getView();
        if (view == null) {
            return;
        }
        if (currentPage < lastIndex) {
            view.scrollToPage(currentPage + 1);
        } else {
            view.close();
        }
    }

    static int stepsOf(KeyRequestType type) {
        switch (type) {
            case OWNER_NEW_KEY:
                return R.array.help_instruction_steps_owner_new_key;
            case EMPLOYEES_ACCESS:
                return R.array.help_instruction_steps_employees_access;
            case EMPLOYEE_NEW_KEY:
                return R.array.help_instruction_steps_employee_new_key;
            default:
                return R.array.help_instruction_steps_employee_es_activation;
        }
    }
}
