/*
 * Defines the closed set of panel actions as nested subclasses of one abstract base, each fixing a
 * title string resource, an icon drawable and an order number through the private base
 * constructor. Parameterless actions are singletons reached through INSTANCE and, without their
 * own equals, compare by identity; OpenScreen, DocumentLink, Attachments and More hold a non-null
 * value and compare and hash by it. As a ContentItem every action returns itself as content and
 * its simple class name as id, which OpenScreen and DocumentLink extend with their value so that
 * instances with different values get different ids.
 */
package app.actions;

import android.content.Intent;

import app.keys.ContentItem;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action offered in a bottom action panel or sheet: its title, its icon and its place in the panel
 * (lower order first). Most actions are objects; the ones that carry data are classes.
 */
public abstract class BottomAction implements ContentItem {
    /**
     * String resource id of the title; like iconRes and order, it is fixed per subclass by its
     * constructor call and never changes afterwards.
     */
    private final int titleRes;
    private final int iconRes;
    /**
     * Sort key among actions; values can repeat (Documents and DocumentsWithRights both use 8), so
     * order alone does not separate every pair of actions.
     */
    private final int order;

    /**
     * Private, so only the nested classes here can extend BottomAction and no other code can add
     * an action type.
     */
    private BottomAction(int titleRes, int iconRes, int order) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.order = order;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getOrder() {
        return this.order;
    }

    /**
     * Default id is the simple class name, e.g. "Star" for Star.INSTANCE; Attachments and More do
     * not override it, so any two instances of either class share one id.
     */
    @Override // app.keys.ContentItem
    public Object id() {
        return getClass().getSimpleName();
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this;
    }

    public static final class Star extends BottomAction {
        /**
         * The only instance, since the constructor is private; the same holds for every
         * parameterless action below, so comparing them by identity is enough.
         */
        public static final Star INSTANCE = new Star();

        private Star() {
            super(R.string.action_star, R.drawable.ic_action_star, 10);
        }
    }

    public static final class Unstar extends BottomAction {
        public static final Unstar INSTANCE = new Unstar();

        private Unstar() {
            super(R.string.action_unstar, R.drawable.ic_action_unstar, 11);
        }
    }

    public static final class Share extends BottomAction {
        public static final Share INSTANCE = new Share();

        private Share() {
            super(R.string.action_share, R.drawable.ic_action_share, 20);
        }
    }

    public static final class Download extends BottomAction {
        public static final Download INSTANCE = new Download();

        private Download() {
            super(R.string.action_download, R.drawable.ic_action_download, 21);
        }
    }

    public static final class Export extends BottomAction {
        public static final Export INSTANCE = new Export();

        private Export() {
            super(R.string.action_export, R.drawable.ic_action_export, 22);
        }
    }

    public static final class Sign extends BottomAction {
        public static final Sign INSTANCE = new Sign();

        private Sign() {
            super(R.string.action_sign, R.drawable.ic_action_sign, 1);
        }
    }

    public static final class Confirm extends BottomAction {
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
            super(R.string.action_confirm, R.drawable.ic_action_confirm, 2);
        }
    }

    public static final class Recall extends BottomAction {
        public static final Recall INSTANCE = new Recall();

        private Recall() {
            super(R.string.action_recall, R.drawable.ic_action_recall, 3);
        }
    }

    public static final class Reply extends BottomAction {
        public static final Reply INSTANCE = new Reply();

        private Reply() {
            super(R.string.action_reply, R.drawable.ic_action_reply, 4);
        }
    }

    public static final class Repeat extends BottomAction {
        public static final Repeat INSTANCE = new Repeat();

        private Repeat() {
            super(R.string.action_repeat, R.drawable.ic_action_repeat, 5);
        }
    }

    public static final class Receipt extends BottomAction {
        public static final Receipt INSTANCE = new Receipt();

        private Receipt() {
            super(R.string.action_receipt, R.drawable.ic_action_receipt, 6);
        }
    }

    public static final class Requisites extends BottomAction {
        public static final Requisites INSTANCE = new Requisites();

        private Requisites() {
            super(R.string.action_requisites, R.drawable.ic_action_requisites, 7);
        }
    }

    public static final class Documents extends BottomAction {
        public static final Documents INSTANCE = new Documents();

        private Documents() {
            super(R.string.action_documents, R.drawable.ic_action_documents, 8);
        }
    }

    /**
     * Same title, icon and order 8 as Documents; only the class tells them apart, which gives them
     * the distinct ids "DocumentsWithRights" and "Documents".
     */
    public static final class DocumentsWithRights extends BottomAction {
        public static final DocumentsWithRights INSTANCE = new DocumentsWithRights();

        private DocumentsWithRights() {
            super(R.string.action_documents, R.drawable.ic_action_documents, 8);
        }
    }

    public static final class Move extends BottomAction {
        public static final Move INSTANCE = new Move();

        private Move() {
            super(R.string.action_move, R.drawable.ic_action_move, 12);
        }
    }

    public static final class OpenLetter extends BottomAction {
        public static final OpenLetter INSTANCE = new OpenLetter();

        private OpenLetter() {
            super(R.string.action_open_letter, R.drawable.ic_action_open_letter, 13);
        }
    }

    public static final class Details extends BottomAction {
        public static final Details INSTANCE = new Details();

        private Details() {
            super(R.string.action_details, R.drawable.ic_action_details, 14);
        }
    }

    public static final class Delete extends BottomAction {
        public static final Delete INSTANCE = new Delete();

        private Delete() {
            super(R.string.action_delete, R.drawable.ic_action_delete, 30);
        }
    }

    public static final class ClearSelection extends BottomAction {
        public static final ClearSelection INSTANCE = new ClearSelection();

        private ClearSelection() {
            // Order 0 is the lowest of all actions here.
            super(R.string.action_clear_selection, R.drawable.ic_action_clear_selection, 0);
        }
    }

    public static final class OpenScreen extends BottomAction {
        private final Intent payload;

        public OpenScreen(Intent payload) {
            super(R.string.action_open_screen, R.drawable.ic_action_open_screen, 15);
            // Throws at construction on a null payload, which lets id, equals and hashCode use
            // payload without null checks.
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        public final Intent getPayload() {
            return this.payload;
        }

        @Override // app.keys.ContentItem
        public Object id() {
            // Appends the intent's URI form built with no flags, so the id reads "OpenScreen:"
            // followed by that URI and differs for intents with different URI forms.
            return getClass().getSimpleName() + ":" + this.payload.toUri(0);
        }

        @Override
        public boolean equals(Object other) {
            // Equal when the other is an OpenScreen whose payload is equal under Intent.equals;
            // the title, icon and order are the same for all OpenScreen actions, so only the
            // payload matters.
            return this == other || (other instanceof OpenScreen && Intrinsics.areEqual(this.payload, ((OpenScreen) other).payload));
        }

        @Override
        public int hashCode() {
            // Hash of the payload alone, consistent with equals.
            return this.payload.hashCode();
        }
    }

    public static final class DocumentLink extends BottomAction {
        private final String link;

        public DocumentLink(String link) {
            super(R.string.action_document_link, R.drawable.ic_action_document_link, 9);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        @Override // app.keys.ContentItem
        public Object id() {
            // Example: a link "docs/7" gives the id "DocumentLink:docs/7".
            return getClass().getSimpleName() + ":" + this.link;
        }

        @Override
        public boolean equals(Object other) {
            // Two links are equal exactly when their strings are equal, which keeps equals
            // consistent with both id and hashCode.
            return this == other || (other instanceof DocumentLink && Intrinsics.areEqual(this.link, ((DocumentLink) other).link));
        }

        @Override
        public int hashCode() {
            return this.link.hashCode();
        }
    }

    public static final class Attachments extends BottomAction {
        private final List<? extends BottomAction> attachments;

        public Attachments(List<? extends BottomAction> attachments) {
            super(R.string.action_attachments, R.drawable.ic_action_attachments, 16);
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            // The list reference is stored as passed; equals and hashCode read its current
            // elements on every call.
            this.attachments = attachments;
        }

        public final List<? extends BottomAction> getAttachments() {
            return this.attachments;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when both lists are equal element by element under List.equals, each element
            // using its own action's equals.
            return this == other || (other instanceof Attachments && Intrinsics.areEqual(this.attachments, ((Attachments) other).attachments));
        }

        @Override
        public int hashCode() {
            return this.attachments.hashCode();
        }
    }

    public static final class More extends BottomAction {
        private final List<? extends BottomAction> actions;

        public More(List<? extends BottomAction> actions) {
            // Order 100 is the highest here, so More sorts after every other action.
            super(R.string.action_more, R.drawable.ic_action_more, 100);
            Intrinsics.checkNotNullParameter(actions, "actions");
            this.actions = actions;
        }

        public final List<? extends BottomAction> getActions() {
            return this.actions;
        }

        @Override
        public boolean equals(Object other) {
            // Same element-wise rule as Attachments; a More nested in the list compares through
            // its own list in turn.
            return this == other || (other instanceof More && Intrinsics.areEqual(this.actions, ((More) other).actions));
        }

        @Override
        public int hashCode() {
            return this.actions.hashCode();
        }
    }
}
