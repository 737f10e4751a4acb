/*
 * Inflates the settings layout and resolves its fifteen child views into public final fields.
 * inflate creates the view tree, attaches it to a parent if asked, and always ends in bind, the
 * one place where lookups happen; the constructor only stores what bind found. bind stops at the
 * first child it cannot find, so a binding built through bind never has a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding of the settings screen (SettingActivity): the account header (avatar, name, user id, shown when logged in), the setting rows and the log-out button.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View aboutItem;
    public final View accountBindItem;
    public final View accountBindMailItem;
    public final View accountItem;
    public final ImageView avatarImage;
    public final TextView displayNameText;
    public final Group loggedInGroup;
    public final TextView logoutButton;
    public final View nicknameItem;
    public final TextView nicknameText;
    public final View passwordItem;
    public final View privacyPolicyItem;
    public final View pushSettingItem;
    public final View userAgreementItem;
    public final TextView userIdText;

    /**
     * Stores the arguments as given, without checks; only the bind path guarantees that none of
     * them is null.
     */
    public ActivitySettingBinding(ConstraintLayout root, View aboutItem, View accountBindItem, View accountBindMailItem, View accountItem, ImageView avatarImage, TextView displayNameText, Group loggedInGroup, TextView logoutButton, View nicknameItem, TextView nicknameText, View passwordItem, View privacyPolicyItem, View pushSettingItem, View userAgreementItem, TextView userIdText) {
        this.root = root;
        this.aboutItem = aboutItem;
        this.accountBindItem = accountBindItem;
        this.accountBindMailItem = accountBindMailItem;
        this.accountItem = accountItem;
        this.avatarImage = avatarImage;
        this.displayNameText = displayNameText;
        this.loggedInGroup = loggedInGroup;
        this.logoutButton = logoutButton;
        this.nicknameItem = nicknameItem;
        this.nicknameText = nicknameText;
        this.passwordItem = passwordItem;
        this.privacyPolicyItem = privacyPolicyItem;
        this.pushSettingItem = pushSettingItem;
        this.userAgreementItem = userAgreementItem;
        this.userIdText = userIdText;
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent, the inflater has no container
     * to build the root's layout params from.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching, when asked, happens on the next
        // lines, so parent must be non-null whenever attachToParent is true, or addView throws.
        View view = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so a layout missing a child still throws after its view
        // has already been added to the parent.
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static ActivitySettingBinding bind(View rootView) {
        // id always holds the resource id being looked up, so when a lookup fails it names that
        // view. It is declared outside the labeled block so it can still be read after a break.
        int id;
        // The labeled block stands in for fifteen nested ifs. Every failed lookup breaks out to
        // the error lines below, and only a complete set reaches the return inside.
        missingId: {
            id = R.id.aboutItem;
            View aboutItem = ViewBindings.findChildViewById(rootView, id);
            if (aboutItem == null) {
                break missingId;
            }
            id = R.id.accountBindItem;
            View accountBindItem = ViewBindings.findChildViewById(rootView, id);
            if (accountBindItem == null) {
                break missingId;
            }
            id = R.id.accountBindMailItem;
            View accountBindMailItem = ViewBindings.findChildViewById(rootView, id);
            if (accountBindMailItem == null) {
                break missingId;
            }
            id = R.id.accountItem;
            View accountItem = ViewBindings.findChildViewById(rootView, id);
            if (accountItem == null) {
                break missingId;
            }
            // Typed lookups like this one rely on a generic return. A view with this id but of
            // another class fails with ClassCastException at the assignment, before the null
            // check.
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.displayNameText;
            TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
            if (displayNameText == null) {
                break missingId;
            }
            id = R.id.loggedInGroup;
            Group loggedInGroup = ViewBindings.findChildViewById(rootView, id);
            if (loggedInGroup == null) {
                break missingId;
            }
            id = R.id.logoutButton;
            TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }
            id = R.id.nicknameItem;
            View nicknameItem = ViewBindings.findChildViewById(rootView, id);
            if (nicknameItem == null) {
                break missingId;
            }
            id = R.id.nicknameText;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }
            id = R.id.passwordItem;
            View passwordItem = ViewBindings.findChildViewById(rootView, id);
            if (passwordItem == null) {
                break missingId;
            }
            id = R.id.privacyPolicyItem;
            View privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyItem == null) {
                break missingId;
            }
            id = R.id.pushSettingItem;
            View pushSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingItem == null) {
                break missingId;
            }
            id = R.id.userAgreementItem;
            View userAgreementItem = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementItem == null) {
                break missingId;
            }
            id = R.id.userIdText;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }
            // Reached only after all fifteen checks pass. The root itself is cast to
            // ConstraintLayout, so a layout with a different root class throws ClassCastException
            // here.
            return new ActivitySettingBinding((ConstraintLayout) rootView, aboutItem, accountBindItem, accountBindMailItem, accountItem, avatarImage, displayNameText, loggedInGroup, logoutButton, nicknameItem, nicknameText, passwordItem, privacyPolicyItem, pushSettingItem, userAgreementItem, userIdText);
        }
        // Example: if aboutItem through avatarImage are found but displayNameText is not, id still
        // holds R.id.displayNameText and its full resource name goes into the message. The later
        // views are never checked, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
