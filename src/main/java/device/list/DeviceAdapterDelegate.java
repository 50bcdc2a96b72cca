/*
 * Binds device rows in a list: for each DeviceInfoItemModel it picks an icon from the device type,
 * builds a title from the model and OS version, shows either a current-device label or the last
 * login time, dims blocked devices and wires row clicks to a replaceable callback.
 * DeviceBindingInflater is handed to the base adapter as the way to create ItemDeviceBinding rows,
 * and isForViewType decides which list entries this delegate takes. The click callback starts as a
 * no-op and can be swapped at any time with setOnItemClick, because bound rows look it up when
 * clicked, not when bound.
 */
package device.list;

import adapter2.BindingListAdapter;

import app.databinding.ItemDeviceBinding;
import app.keys.ContentItem;
import app.model.enums.DeviceStatus;
import app.payment.form.AuthInteractor;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.StringExtKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import session.device.DeviceInfoItemModel;

import kotlin.text.StringsKt;

public final class DeviceAdapterDelegate extends BindingListAdapter<DeviceInfoItemModel, ItemDeviceBinding> {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Defaults to NoOpItemClick, so a click that comes before setOnItemClick is called does
     * nothing instead of failing on null.
     */
    private Function1<? super DeviceInfoItemModel, Unit> onItemClick = NoOpItemClick.INSTANCE;

    public DeviceAdapterDelegate() {
        super(DeviceBindingInflater.INSTANCE);
    }

    public final Function1<DeviceInfoItemModel, Unit> getOnItemClick() {
        return (Function1<DeviceInfoItemModel, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super DeviceInfoItemModel, Unit> function1) {
        // A null handler is rejected here; to stop reacting to clicks, pass a function that does
        // nothing.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the entry at position in items, not by item, so position must be a valid
        // index into items.
        return items.get(position) instanceof DeviceInfoItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, final DeviceInfoItemModel item, ItemDeviceBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView imageView = binding.ivDevice;
        int iconRes;
        // Each of the three handled device types maps to its own icon; any other value reaches
        // default and throws NoWhenBranchMatchedException, so a new type must be added here before
        // it can be shown.
        switch (item.getDeviceType()) {
            case TABLET:
                iconRes = ColorIds.icDeviceTablet;
                break;
            case SMART_PHONE:
                iconRes = ColorIds.icDeviceSmartPhone;
                break;
            case WATCH:
                iconRes = ColorIds.icDeviceWatch;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(iconRes);
        // When StringsKt.isBlank reports true for the OS version, only the model is shown. Otherwise
        // both go through the deviceNameWithOs format string.
        binding.tvDeviceName.setText(StringsKt.isBlank(item.getOsVersion()) ? item.getDeviceModel() : view.getContext().getString(ResourceIds.deviceNameWithOs, item.getDeviceModel(), item.getOsVersion()));
        // The status line takes one of three forms, checked in this order: the current device gets
        // a fixed label and colour, otherwise a known login time is formatted with the view's
        // context, otherwise the text becomes empty.
        if (item.isCurrent()) {
            binding.tvDeviceStatus.setText(ResourceIds.currentDevice);
            binding.tvDeviceStatus.setTextColor(view.getResources().getColor(StringIds.currentDeviceText, view.getContext().getTheme()));
        } else if (item.getLoginTime() != null) {
            TextView textView = binding.tvDeviceStatus;
            Date loginTime = item.getLoginTime();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(AuthInteractor.formatDate(loginTime, context));
            binding.tvDeviceStatus.setTextColor(view.getResources().getColor(StringIds.lastLoginText, view.getContext().getTheme()));
        } else {
            binding.tvDeviceStatus.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        // Blocked devices are drawn at 60% opacity; every other status sets alpha back to 1.0, so
        // a value left from an earlier BLOCKED item does not stay on a view that is bound again.
        binding.lnDevice.setAlpha(item.getStatus() == DeviceStatus.BLOCKED ? 0.6f : 1.0f);
        LinearLayout linearLayout = binding.lnDevice;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDevice");
        // Calls getOnItemClick() when the click happens rather than capturing the handler at bind
        // time, so a handler set after binding is still used; the item reported is the one passed
        // to this bind.
        final class ItemClickAction extends Lambda implements Function0 {
            ItemClickAction() {
                super(0);
            }
            public final void perform() {
                DeviceAdapterDelegate.this.getOnItemClick().invoke(item);
            }
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(linearLayout, new ItemClickAction());
    }

    /**
     * Function reference of arity 3 to ItemDeviceBinding.inflate; invoke unpacks the inflater, the
     * parent and the attach flag, and the third argument must be a Boolean or the cast fails.
     */
    static final class DeviceBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final DeviceBindingInflater INSTANCE = new DeviceBindingInflater();

        DeviceBindingInflater() {
            super(3, ItemDeviceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDeviceBinding;", 0);
        }

        public final ItemDeviceBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ItemDeviceBinding.inflate(layoutInflater, viewGroup, attachToParent);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
        }
    }

    /**
     * Default click handler: it requires a non-null item and does nothing with it.
     */
    static final class NoOpItemClick extends Lambda implements Function1 {
        public static final NoOpItemClick INSTANCE = new NoOpItemClick();

        NoOpItemClick() {
            super(1);
        }

        public final void handleClick(DeviceInfoItemModel it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((DeviceInfoItemModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds no members; the DefaultConstructorMarker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
