/*
 * Builds the attachment list screen inside the fragment's themed Compose content. It reads the
 * fragment's current screen state, creates four callback references once per composition slot, and
 * passes the state and the callbacks to AttachmentListScreen. Delete is routed to the fragment, so
 * the list is changed locally. Click, cancel and add go straight to the presenter.
 */
package presentation.attachments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.attachment.AttachmentsListScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

final class AttachmentListContent extends Lambda implements Function2 {
   final AttachmentListFragment fragment;

   AttachmentListContent(AttachmentListFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void render(Composer composer, int changed) {
      // When the change flags (changed & 11) equal 2 and the composer allows skipping, the else
      // branch reuses the previous output; otherwise the body recomposes.
      if (((changed & 11) != 2) || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-363390399, changed, -1, "com.melrinia.mobile.presentation.feature.attachments.AttachmentListFragment.onViewCreated.<anonymous>.<anonymous> (AttachmentListFragment.kt:122)");
         }

         // State is read from the fragment's snapshot MutableState, so a later setState on the
         // fragment makes this block recompose.
         AttachmentsListScreenState state = AttachmentListFragment.stateOf(fragment);
         composer.startReplaceableGroup(619679206);
         AttachmentListFragment deleteOwner = this.fragment;
         // On the first composition of this group, rememberedValue returns Empty, so the reference
         // is created and stored once; later recompositions get the same object back and
         // AttachmentListScreen receives stable callbacks. The four groups must keep this order,
         // because each stored slot is read back by position.
         Object deleteRef = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (deleteRef == composerCompanion.getEmpty()) {
            deleteRef = new DeleteAttachClickRef(deleteOwner);
            composer.updateRememberedValue(deleteRef);
         }

         KFunction onDeleteClick = (KFunction) deleteRef;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(619679286);
         AttachmentListFragment cancelOwner = this.fragment;
         Object cancelRef = composer.rememberedValue();
         if (cancelRef == composerCompanion.getEmpty()) {
            // The presenter is read through getPresenter only when the reference is first created,
            // and that instance is kept afterwards; getPresenter throws if injection has not
            // happened yet.
            cancelRef = new DownloadCancelClickRef(cancelOwner.getPresenter());
            composer.updateRememberedValue(cancelRef);
         }

         KFunction onCancelClick = (KFunction) cancelRef;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(619679373);
         AttachmentListFragment clickOwner = this.fragment;
         Object clickRef = composer.rememberedValue();
         if (clickRef == composerCompanion.getEmpty()) {
            clickRef = new AttachmentClickRef(clickOwner.getPresenter());
            composer.updateRememberedValue(clickRef);
         }

         KFunction onAttachmentClick = (KFunction) clickRef;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(619679459);
         AttachmentListFragment addOwner = this.fragment;
         Object addRef = composer.rememberedValue();
         if (addRef == composerCompanion.getEmpty()) {
            addRef = new AddAttachmentClickRef(addOwner.getPresenter());
            composer.updateRememberedValue(addRef);
         }

         KFunction onAddClick = (KFunction) addRef;
         composer.endReplaceableGroup();
         // The add callback is the only no-argument one, hence the Function0 cast; the other three
         // take the affected item.
         AttachmentListScreenKt.AttachmentListScreen(state, (Function0) onAddClick, (Function1) onDeleteClick, (Function1) onAttachmentClick, (Function1) onCancelClick, composer, 28080);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.render((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }
}
