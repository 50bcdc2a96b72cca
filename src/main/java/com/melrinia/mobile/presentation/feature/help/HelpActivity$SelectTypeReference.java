/*
 * Click callback bound to a ChooseTypePresenter receiver and passed to the help screen. The
 * generic invoke casts its argument to KeyRequestType, which throws ClassCastException otherwise.
 * It rejects null, calls onOpenInstructionClick on the stored receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.help;

import choosetype.ChooseTypePresenter;

import app.esign.key.KeyRequestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HelpActivity$SelectTypeReference extends FunctionReferenceImpl implements Function1 {
   HelpActivity$SelectTypeReference(Object receiver) {
      super(1, receiver, ChooseTypePresenter.class, "onOpenInstructionClick", "onOpenInstructionClick(Lcom/melrinia/mobile/presentation/feature/help/instructions/model/InstructionType;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((KeyRequestType)value);
      return Unit.INSTANCE;
   }

   public final void invoke(KeyRequestType p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((ChooseTypePresenter)this.receiver).onOpenInstructionClick(p0);
   }
}
