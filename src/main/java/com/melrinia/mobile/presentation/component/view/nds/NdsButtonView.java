/*
 * Shows NDS choices as two radio groups, rgNdsNum and rgNdsService, that together act as one
 * exclusive choice. Each group's change listener clears the other group and publishes the checked
 * button's text and id to the subject inherited from BaseNdsView. getAllowedValues collects the
 * button texts of both groups. setSelectedNds uses that list to pick a button to check, falling
 * back to a default string resource, and the check then fires the same listeners. The binding is
 * inflated in the constructor and must exist before the listeners are attached.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import app.databinding.NdsButtonBinding;
import app.payment.form.ViewGroupKt;
import app.resources.IdIds;
import app.resources.ResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class NdsButtonView extends BaseNdsView {
   private NdsButtonBinding binding;

   public NdsButtonView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
   }

   // Applies the default arguments selected by the mask
   public NdsButtonView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public NdsButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      // attachToRoot is true, so the inflated layout becomes this view's child; the binding is
      // assigned before setupListeners because the handlers read it.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, IdIds.view_nds_button, this, true);
      this.binding = (NdsButtonBinding)inflated;
      this.setupListeners();
   }

   private final void setupListeners() {
      // The lambdas capture this and forward to static handlers, which reach the other group
      // through view.binding.
      this.binding.rgNdsNum.setOnCheckedChangeListener((group, checkedId) -> onNdsNumChecked(this, group, checkedId));
      this.binding.rgNdsService.setOnCheckedChangeListener((group, checkedId) -> onNdsServiceChecked(this, group, checkedId));
   }

   // A checked service option clears the number group and publishes the checked service option
   private static final void onNdsServiceChecked(NdsButtonView view, RadioGroup radioGroup, int checkedId) {
      Iterable<View> children = (Iterable<View>)ViewGroupKt.getChildViews(radioGroup);
      List<RadioButton> radioButtons = new ArrayList<>();
      for (View child : children) {
         if (child instanceof RadioButton) {
            radioButtons.add((RadioButton)child);
         }
      }

      // A checked id of -1 means the group was cleared, which is what the number handler's
      // clearCheck on this group reports, so returning here keeps the two handlers from clearing
      // and publishing in a loop.
      if (checkedId != -1 && !radioButtons.isEmpty()) {
         for (RadioButton radioButton : radioButtons) {
            if (radioButton.isChecked()) {
               // Clearing the number group calls its listener with -1, which onNdsNumChecked
               // ignores, so only this handler publishes.
               view.binding.rgNdsNum.clearCheck();
               // radioGroup is rgNdsService here, so this search walks the same buttons as the
               // loop above to find the one to publish.
               Iterable<View> serviceChildren = (Iterable<View>)ViewGroupKt.getChildViews(view.binding.rgNdsService);
               List<RadioButton> serviceButtons = new ArrayList<>();
               for (View child : serviceChildren) {
                  if (child instanceof RadioButton) {
                     serviceButtons.add((RadioButton)child);
                  }
               }

               for (RadioButton serviceButton : serviceButtons) {
                  if (serviceButton.isChecked()) {
                     view.getNdsSelectSubject().onNext(new Pair<>(serviceButton.getText().toString(), serviceButton.getId()));
                     return;
                  }
               }

               // Reached only if no service button is checked at this point.
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
         }
      }
   }

   // A checked number option clears the service group and publishes the checked number option
   private static final void onNdsNumChecked(NdsButtonView view, RadioGroup radioGroup, int checkedId) {
      Iterable<View> children = (Iterable<View>)ViewGroupKt.getChildViews(radioGroup);
      List<RadioButton> radioButtons = new ArrayList<>();
      for (View child : children) {
         if (child instanceof RadioButton) {
            radioButtons.add((RadioButton)child);
         }
      }

      // This mirrors the service handler: the -1 that arrives when the service handler clears this
      // group is ignored.
      if (checkedId != -1 && !radioButtons.isEmpty()) {
         for (RadioButton radioButton : radioButtons) {
            if (radioButton.isChecked()) {
               view.binding.rgNdsService.clearCheck();
               Iterable<View> numChildren = (Iterable<View>)ViewGroupKt.getChildViews(view.binding.rgNdsNum);
               List<RadioButton> numButtons = new ArrayList<>();
               for (View child : numChildren) {
                  if (child instanceof RadioButton) {
                     numButtons.add((RadioButton)child);
                  }
               }

               for (RadioButton numButton : numButtons) {
                  if (numButton.isChecked()) {
                     // onNext hands the pair to current subscribers during this call; the first
                     // element is the button's label and the second its view id.
                     view.getNdsSelectSubject().onNext(new Pair<>(numButton.getText().toString(), numButton.getId()));
                     return;
                  }
               }

               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
         }
      }
   }

   @Override
   public List<String> getAllowedValues() {
      // Number texts come first, then service texts, each in child order; duplicates are kept.
      Iterable<View> numChildren = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNdsNum);
      List<RadioButton> numButtons = new ArrayList<>();
      for (View child : numChildren) {
         if (child instanceof RadioButton) {
            numButtons.add((RadioButton)child);
         }
      }

      // These are the texts of the number buttons. The service texts are built the same way, and
      // both lists go to CollectionsKt.plus.
      Collection<String> ndsNumText = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numButtons, 10));
      for (RadioButton radioButton : numButtons) {
         ndsNumText.add(radioButton.getText().toString());
      }

      Iterable<View> serviceChildren = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNdsService);
      List<RadioButton> serviceButtons = new ArrayList<>();
      for (View child : serviceChildren) {
         if (child instanceof RadioButton) {
            serviceButtons.add((RadioButton)child);
         }
      }

      Collection<String> ndsServiceText = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceButtons, 10));
      for (RadioButton radioButton : serviceButtons) {
         ndsServiceText.add(radioButton.getText().toString());
      }

      // For example, number buttons A and B and service button C give [A, B, C], and plus returns
      // a new list.
      return CollectionsKt.plus(ndsNumText, ndsServiceText);
   }

   @Override
   public void setSelectedNds(String selectedText) {
      String text = null;
      // Only an exact match with an allowed text is kept; Objects.equals lets a null selectedText
      // match nothing without throwing.
      for (String value : this.getAllowedValues()) {
         if (Objects.equals(value, selectedText)) {
            text = value;
            break;
         }
      }

      if (text == null) {
         // An unknown or null selectedText falls back to the nds_default string, which is then
         // looked for in both groups.
         text = this.getContext().getString(ResourceIds.nds_default);
      }

      Iterable<View> numChildren = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNdsNum);
      List<RadioButton> numButtons = new ArrayList<>();
      for (View child : numChildren) {
         if (child instanceof RadioButton) {
            numButtons.add((RadioButton)child);
         }
      }

      RadioButton numButton = null;
      for (RadioButton radioButton : numButtons) {
         if (Objects.equals(radioButton.getText(), text)) {
            numButton = radioButton;
            break;
         }
      }

      // If no number button has that text, the number group is left as it is. Checking a button
      // that is not yet checked fires the group listener, which clears the service group and
      // publishes. An already checked button fires nothing.
      if (numButton != null) {
         numButton.setChecked(true);
      }

      Iterable<View> serviceChildren = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNdsService);
      List<RadioButton> serviceButtons = new ArrayList<>();
      for (View child : serviceChildren) {
         if (child instanceof RadioButton) {
            serviceButtons.add((RadioButton)child);
         }
      }

      RadioButton serviceButton = null;
      for (RadioButton radioButton : serviceButtons) {
         if (Objects.equals(radioButton.getText(), text)) {
            serviceButton = radioButton;
            break;
         }
      }

      // This runs after the number group, so if both groups held the same text the service button
      // ends up checked and its listener clears the number one.
      if (serviceButton != null) {
         serviceButton.setChecked(true);
      }
   }

   @Override
   public void setServiceNds(String text) {
      // Only sets the label's text; the options, the selection and what is published are
      // unchanged.
      this.binding.tvServiceNds.setText(text);
   }
}
