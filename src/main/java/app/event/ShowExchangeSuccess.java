/*
 * Event value that holds a fragment manager, an exchange group model and two click callbacks in
 * final fields, and extends ResultCreator. equals compares all four fields in declaration order
 * and stops at the first mismatch. hashCode folds the same four fields, and toString prints them
 * all.
 */
package app.event;

import androidx.fragment.app.FragmentManager;
import app.event.ResultCreator;
import kotlin.jvm.functions.Function0;
import com.qualeria.aippt.model.ExchangeGroupModel;

/**
 * Every field is dereferenced in equals and hashCode, so none may be null.
 */
public final class ShowExchangeSuccess extends ResultCreator {
    public final FragmentManager fragmentManager;
    public final ExchangeGroupModel model;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public ShowExchangeSuccess(FragmentManager fragmentManager, ExchangeGroupModel model, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.fragmentManager = fragmentManager;
        this.model = model;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other fails this instanceof test, so equals(null) returns false without touching
        // any field.
        if (!(other instanceof ShowExchangeSuccess)) {
            return false;
        }
        ShowExchangeSuccess showExchangeSuccess = (ShowExchangeSuccess) other;
        // The click handlers are compared with equals, so two events match only if they carry
        // equal handler objects.
        return this.fragmentManager.equals(showExchangeSuccess.fragmentManager) && this.model.equals(showExchangeSuccess.model) && this.onPrimaryClick.equals(showExchangeSuccess.onPrimaryClick) && this.onSecondaryClick.equals(showExchangeSuccess.onSecondaryClick);
    }

    /**
     * For example, if all four field hashes were 1, the result is ((31 + 1) * 31 + 1) * 31 + 1 =
     * 30784.
     */
    public int hashCode() {
        // Computed as ((fragmentManager * 31 + model) * 31 + onPrimaryClick) * 31 +
        // onSecondaryClick.
        return this.onSecondaryClick.hashCode() + ((this.onPrimaryClick.hashCode() + ((this.model.hashCode() + (this.fragmentManager.hashCode() * 31)) * 31)) * 31);
    }

    /**
     * Each field is rendered through string concatenation, so a null field prints as null here
     * instead of throwing.
     */
    public String toString() {
        return "ShowExchangeSuccess(fragmentManager=" + this.fragmentManager + ", model=" + this.model + ", onPrimaryClick=" + this.onPrimaryClick + ", onSecondaryClick=" + this.onSecondaryClick + ")";
    }
}
