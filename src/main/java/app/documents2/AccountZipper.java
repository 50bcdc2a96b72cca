/*
 * Combiner handed to Single.zip in DocumentAccountsGateway.getRange. It casts the first value to
 * EvraTorModel and the second to a bank account, then returns the pair cast to R.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.BiFunction;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

// Pairs the investment with its account when both singles complete.
public final class AccountZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
   @Override
   public final R apply(T1 t, T2 u) {
      // A null value fails here, before either cast.
      Intrinsics.checkParameterIsNotNull(t, "t");
      Intrinsics.checkParameterIsNotNull(u, "u");
      ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) u;
      EvraTorModel investment = (EvraTorModel) t;
      // The investment goes first and the account second, matching the order of the zip sources.
      return (R) new Pair<>(investment, account);
   }
}
