/*
 * Value model for an empty-list item, holding one int resource id that is stored in both fields.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class EmptyModel {

    public final int text;
    /** The same string resource, as the empty item reads it. */
    public final int messageRes;

    public EmptyModel(int text) {
        this.text = text;
        this.messageRes = text;
    }

    /**
     * Only text is compared, so two models with the same id are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyModel)) {
            return false;
        }
        EmptyModel other = (EmptyModel) obj;
        if (this.text != other.text) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // For example, text 5 gives a hash of 155.
        return Integer.hashCode(this.text) * 31;
    }

    @Override
    public final String toString() {
        // The drawable part is fixed text; the class has no drawable field.
        return new StringBuilder("EmptyModel(text=").append(this.text).append(", drawable=null)").toString();
    }
}
