/*
 * Deferred builder for the wizard's dependency component: it captures the launch parameters that
 * WizardActivity.injectComponent reads from the intent and, when invoked, passes each one to its
 * matching setter on component.builder() and returns the built WizardComponent. WizardActivity
 * hands it to createComponentViewModel, which decides when invoke runs.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import app.di.AppComponent;
import di.WizardComponent;
import app.document.model.EditMode;
import nj.TransferType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class WizardComponentFactory extends Lambda<WizardComponent> implements Function0<WizardComponent> {
    final AppComponent component;
    final TransferType wizardType;
    final String docId;
    final HashMap<String, String> content;
    final HashMap<String, String> extContent;
    final boolean navigateHomeAfterSave;
    final boolean useAdditionalServices;
    final EditMode actionType;
    final String docType;

    WizardComponentFactory(AppComponent component, TransferType wizardType, String docId, HashMap<String, String> content,
            HashMap<String, String> extContent, boolean navigateHomeAfterSave, boolean useAdditionalServices,
            EditMode actionType, String docType) {
        super(0);
        this.component = component;
        this.wizardType = wizardType;
        this.docId = docId;
        this.content = content;
        this.extContent = extContent;
        this.navigateHomeAfterSave = navigateHomeAfterSave;
        this.useAdditionalServices = useAdditionalServices;
        this.actionType = actionType;
        this.docType = docType;
    }

    /**
     * Null docId, content, extContent and actionType are passed through unchanged; docType is
     * never null here because injectComponent defaults it to "payment".
     */
    @Override
    public final WizardComponent invoke() {
        return this.component.builder().setWizardType(this.wizardType).setDocId(this.docId).setContent(this.content)
                .setExtContent(this.extContent).setNavigateHomeAfterSave(this.navigateHomeAfterSave)
                .setUseAdditionalServices(this.useAdditionalServices).setActionType(this.actionType)
                .setDocType(this.docType).build();
    }
}
