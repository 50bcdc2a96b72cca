/*
 * Binds ClientItem rows in a list. Each row shows the client's name and a warning block chosen by
 * the item's notification code, and sends clicks on its front layout to a replaceable listener.
 * The base adapter gets ClientBindingInflater to create bindings, asks isForViewType which entries
 * belong here, and calls onBindViewWithBinding for each row it binds. The listener starts as a
 * no-op, and setOnItemClick can swap it at any time, because each click looks it up only when it
 * happens.
 */
package client.list;

import adapter2.BindingListAdapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemClientBinding;
import app.keys.ContentItem;
import app.model.client2.ClientModel;
import app.model.enums.NotificationCode;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.ResourceIdsN;

import app.clients.ClientItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientItemAdapter extends BindingListAdapter<ClientItem, ItemClientBinding> {

    /**
     * Defaults to NoOpItemClick, so a click that comes before setOnItemClick is called does
     * nothing instead of hitting a null.
     */
    private Function1<? super ClientItem, Unit> onItemClick = NoOpItemClick.INSTANCE;

    public ClientItemAdapter() {
        super(ClientBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Checks the entry at position, not the item parameter, so only ClientItem entries in the
        // list are handled by this adapter.
        return items.get(position) instanceof ClientItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, final ClientItem item, ItemClientBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        final ClientModel clientModel = item.getClient();

        binding.tvClientName.setText(clientModel.getClientName());
        NotificationCode notificationCode = item.getNotificationCode();
        // Only the three codes below make the warning block visible. With no code, or any other
        // code, the warning block stays hidden.
        ViewUtilsKt.setVisibleIf(binding.clWarningLayout, false);
        // A Java switch on a null enum throws, so this check guards it; with a null code the reset
        // above leaves the block hidden.
        if (notificationCode != null) {
            switch (notificationCode) {
                // Both blocking codes share one icon and one message.
                case BLOCK_CLIENT:
                case BLOCK_AUTHORITY:
                    ConstraintLayout constraintLayout = binding.clWarningLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "clWarningLayout");
                    ViewUtilsKt.setVisibleIf(constraintLayout, true);
                    binding.ivWarningIcon.setImageResource(ColorIds.ic_client_blocked);
                    binding.tvWarningMessage.setText(view.getResources().getString(ResourceIds.client_blocked_warning));
                    break;
                case AUTHORITY_ENDING:
                    ConstraintLayout constraintLayout2 = binding.clWarningLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clWarningLayout");
                    ViewUtilsKt.setVisibleIf(constraintLayout2, true);
                    binding.ivWarningIcon.setImageResource(ColorIds.ic_authority_ending);
                    // The days-left value is passed twice: once to choose the plural form and once
                    // as the number placed in it. That text is then put into the warning string,
                    // so with 3 days left the form for 3 is chosen and filled with 3.
                    binding.tvWarningMessage.setText(view.getResources().getString(ResourceIds.authority_ending_warning,
                                                                    view.getResources()
                                                                        .getQuantityString(ResourceIdsN.authority_ending_count,
                                                                                           clientModel.getTermOfOfficeLeftDays(),
                                                                                           clientModel.getTermOfOfficeLeftDays())));
                    break;
            }
        }

        LinearLayout linearLayout = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        // Passes a click on the item's front layout to the current listener.
        final class OpenItemAction extends Lambda implements Function0 {
            OpenItemAction() {
                super(0);
            }

            public final void onClick() {
                // Reads the listener through the getter when the click happens, so a listener set
                // after binding still receives clicks on rows that are already bound.
                ClientItemAdapter.this.getOnItemClick().invoke(item);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(linearLayout, new OpenItemAction());
    }

    /**
     * Replaces the click listener; the check rejects null.
     */
    public final void setOnItemClick(Function1<? super ClientItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final Function1<ClientItem, Unit> getOnItemClick() {
        // The unchecked cast is sound for calls, because a function that accepts a supertype of
        // ClientItem can be invoked with any ClientItem.
        return (Function1<ClientItem, Unit>) this.onItemClick;
    }

}
