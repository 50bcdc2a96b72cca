package app.devicelist;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentDeviceListBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentDeviceListBinding> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        // The name and JVM signature strings must keep matching the inflate call in i() if the
        // target changes.
        super(1, FragmentDeviceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentDeviceListBinding;", 0);
    }

    @Override
    public final FragmentDeviceListBinding i(LayoutInflater inflater) {
        return FragmentDeviceListBinding.inflate(inflater);
    }
}
