/*
 * Kotlin function reference to ItemStdNotificationBinding.inflate, which NotificationAdapter
 * passes to BindingListAdapter as its row binding factory. invoke casts the three untyped
 * arguments and delegates.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemStdNotificationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

   ItemBindingInflater() {
      // Arity 3, owner class, name and JVM signature describe the referenced method for Kotlin
      // reflection and for reference equality.
      super(3, ItemStdNotificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemStdNotificationBinding;", 0);
   }

   public final ItemStdNotificationBinding inflate6(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ItemStdNotificationBinding.inflate(inflater, parent, attachToParent);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      return this.inflate6((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }
}
