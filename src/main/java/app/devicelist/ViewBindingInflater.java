package app.devicelist;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentDeviceListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        // The name and JVM signature strings must keep matching the inflate call in invoke() if the
        // target changes.
        super(1, FragmentDeviceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentDeviceListBinding;", 0);
    }

    public final FragmentDeviceListBinding invoke(LayoutInflater inflater) {
        return FragmentDeviceListBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
