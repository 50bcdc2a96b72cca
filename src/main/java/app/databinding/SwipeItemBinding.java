/*
 * Holds typed references to the views of a swipeable list item whose root is a SwipeLayout.
 * inflate builds the view tree under a required parent and passes it to bind. bind looks up each
 * child by id in a fixed order and either returns a binding or throws, naming the first id it
 * could not find. The root also serves as swipeContent, so getRoot() and the swipeContent field
 * return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.swipe.SwipeLayout;

import app.resources.IdIds;
import app.resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final LinearLayout leftActions;

    @NonNull
    public final LinearLayout rightActions;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final SwipeLayout swipeContent;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * bind passes the root as both the first and the ninth argument. The button parameters run
     * delete, edit, share, unlike the field order, and the call in bind must keep this order.
     */
    private SwipeItemBinding(
    @NonNull SwipeLayout rootView,
    @NonNull ImageButton deleteButton,
    @NonNull ImageButton editButton,
    @NonNull ImageButton shareButton,
    @NonNull ImageView iconOne,
    @NonNull ImageView iconTwo,
    @NonNull LinearLayout leftActions,
    @NonNull LinearLayout rightActions,
    @NonNull SwipeLayout swipeContent,
    @NonNull TextView subtitleText,
    @NonNull TextView titleText
    ) {
        this.rootView=rootView;
        this.deleteButton=deleteButton;
        this.editButton=editButton;
        this.shareButton=shareButton;
        this.iconOne=iconOne;
        this.iconTwo=iconTwo;
        this.leftActions=leftActions;
        this.rightActions=rightActions;
        this.swipeContent=swipeContent;
        this.subtitleText=subtitleText;
        this.titleText=titleText;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike ListScreenBinding.inflate, parent is required here, because the root is always
     * inflated against it, even when it is not attached.
     */
    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
    @NonNull ViewGroup parent,
    boolean attachToParent) {
        // With attachToRoot false, the parent still supplies the root's layout params, and inflate
        // returns the item view instead of the parent; attaching is then done by hand.
        View
        root=inflater.inflate(IdIds.swipe_item,parent,false);

        if(attachToParent){
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id holds the missing one
        // and the message below names it.
        missingId: {
            id=IdRes.delete_button;
            ImageButton deleteButton=(ImageButton)ViewBindings.findChildViewById(rootView,id);

            if(deleteButton==null)
            break missingId;

            id=IdRes.edit_button;
            ImageButton editButton=(ImageButton)ViewBindings.findChildViewById(rootView,id);

            if(editButton==null)
            break missingId;

            id=IdRes.share_button;
            ImageButton shareButton=(ImageButton)ViewBindings.findChildViewById(rootView,id);

            if(shareButton==null)
            break missingId;

            id=IdRes.icon_one;
            ImageView iconOne=(ImageView)ViewBindings.findChildViewById(rootView,id);

            if(iconOne==null)
            break missingId;

            id=IdRes.icon_two;
            ImageView iconTwo=(ImageView)ViewBindings.findChildViewById(rootView,id);

            if(iconTwo==null)
            break missingId;

            id=IdRes.left_actions;
            LinearLayout leftActions=(LinearLayout)ViewBindings.findChildViewById(rootView,id);

            if(leftActions==null)
            break missingId;

            id=IdRes.right_actions;
            LinearLayout rightActions=(LinearLayout)ViewBindings.findChildViewById(rootView,id);

            if(rightActions==null)
            break missingId;

            // The root is cast, not looked up; a root that is not a SwipeLayout throws
            // ClassCastException here instead of the NullPointerException below.
            SwipeLayout swipeContent=(SwipeLayout)rootView;

            id=IdRes.subtitle_text;
            TextView subtitleText=(TextView)ViewBindings.findChildViewById(rootView,id);

            if(subtitleText==null)
            break missingId;

            id=IdRes.title_text;
            TextView titleText=(TextView)ViewBindings.findChildViewById(rootView,id);

            if(titleText==null)
            break missingId;

            return new SwipeItemBinding(swipeContent,deleteButton,editButton,shareButton,iconOne,iconTwo,leftActions,rightActions,swipeContent,subtitleText,titleText);
        }

        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId=rootView.getResources().getResourceName(id);

        // A missing view always ends in this exception; bind never returns a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
