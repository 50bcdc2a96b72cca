/*
 * Abstract base for LinearLayout views that offer a choice of NDS values. Subclasses inflate their
 * own buttons, report which texts are allowed, check a button by its text and show a service text.
 * Each selection they report goes into one PublishSubject as a pair of the chosen text and the
 * button's view id. Subclasses write to it through getNdsSelectSubject, and outside code
 * subscribes through getNdsWatcher.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import io.reactivex.rxjava3.subjects.PublishSubject;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public abstract class BaseNdsView extends LinearLayout {
   private final PublishSubject<Pair<String, Integer>> ndsSelectSubject;

   public BaseNdsView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
   }

   // Applies the default arguments selected by the mask
   public BaseNdsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // For example, the two-argument constructor passes mask 4, so bit 4 replaces defStyleAttr
      // with 0 while bit 2 is clear and attributeSet is kept.
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public BaseNdsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      // A PublishSubject keeps no history, so a subscriber only receives selections made after it
      // subscribes.
      PublishSubject<Pair<String, Integer>> subject = PublishSubject.create();
      this.ndsSelectSubject = subject;
   }

   public abstract List<String> getAllowedValues();

   protected final PublishSubject<Pair<String, Integer>> getNdsSelectSubject() {
      return this.ndsSelectSubject;
   }

   /**
    * This is the same object as getNdsSelectSubject, typed as Observable for callers outside the view.
    */
   public final Observable<Pair<String, Integer>> getNdsWatcher() {
      return this.ndsSelectSubject;
   }

   public abstract void setSelectedNds(String selectedText);

   public abstract void setServiceNds(String text);
}
