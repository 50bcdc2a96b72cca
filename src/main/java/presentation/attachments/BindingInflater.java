/*
 * Function reference to FragmentAttachmentsBinding.inflate, kept as one shared static instance and
 * handed to the BaseFragment constructor by AttachmentListFragment.
 */
package presentation.attachments;

import android.view.LayoutInflater;

import app.databinding.FragmentAttachmentsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final BindingInflater INFLATER = new BindingInflater();

   BindingInflater() {
      super(1, FragmentAttachmentsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentAttachmentsBinding;", 0);
   }

   public final FragmentAttachmentsBinding invoke(LayoutInflater p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // Inflates the binding with no parent view, after rejecting a null inflater.
      return FragmentAttachmentsBinding.inflate(p0);
   }

   @Override
   public Object invoke(Object p0) {
      return invoke((LayoutInflater) p0);
   }
}
