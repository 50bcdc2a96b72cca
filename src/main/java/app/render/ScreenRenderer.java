/*
 * Declares a renderer that draws into an attachment list fragment, and a fluent builder that
 * collects an id, a title and attachment items before build returns the renderer.
 */
package app.render;

import app.attachment.AttachmentItemModel;

import java.util.List;

import presentation.attachments.AttachmentListFragment;

public interface ScreenRenderer {

    interface ScreenRendererBuilder {
        ScreenRendererBuilder withId(long id);
        ScreenRendererBuilder withTitle(String title);
        ScreenRendererBuilder withItems(List<AttachmentItemModel> items);

        ScreenRenderer build();
    }

    void render(AttachmentListFragment fragment);
}
