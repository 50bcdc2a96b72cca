/*
 * Wraps ActivityComposeTypeThirdBinding.inflate as a one-argument Kotlin function object, so a
 * caller holding only a LayoutInflater gets the inflated binding. The activity passes the shared
 * INSTANCE to its base class constructor.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import android.view.LayoutInflater;

import app.databinding.ActivityComposeTypeThirdBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
  public static final BindingInflater INSTANCE = new BindingInflater();
  
  BindingInflater() {
    super(1, ActivityComposeTypeThirdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
  }
  
  public final ActivityComposeTypeThirdBinding invoke(LayoutInflater p0) {
    // A null inflater fails here, before inflate is reached.
    Intrinsics.checkNotNullParameter(p0, "p0");
    return ActivityComposeTypeThirdBinding.inflate(p0);
  }

  @Override
  public Object invoke(Object p0) {
    // An argument that is not a LayoutInflater throws ClassCastException at this cast.
    return invoke((LayoutInflater) p0);
  }
}
