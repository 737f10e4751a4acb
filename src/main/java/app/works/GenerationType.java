/*
 * Holds one generation-mode option as an id, two icon resources and a changeable selected flag,
 * compared by value over all four fields.
 */
package app.works;

/**
 * One generation-mode option of the generation-type sheet: id is the app sub-type id (1 full, 2
 * compact, 3 immersive), and the icon shown is selectedIconRes while selected, else
 * unselectedIconRes.
 */
public final class GenerationType {
    public final int id;
    public final int selectedIconRes;
    public final int unselectedIconRes;
    /**
     * The only field that can change after construction; equals and hashCode both include it, so
     * flipping it changes the option's equality and hash.
     */
    public boolean selected;

    public GenerationType(int id, int selectedIconRes, int unselectedIconRes, boolean selected) {
        this.id = id;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationType)) {
            return false;
        }
        GenerationType other = (GenerationType) obj;
        // The same option selected and unselected compares unequal.
        return id == other.id && selectedIconRes == other.selectedIconRes
                && unselectedIconRes == other.unselectedIconRes && selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so options that are equal
        // under equals share a hash.
        return ((Integer.hashCode(id) * 31 + Integer.hashCode(selectedIconRes)) * 31
                + Integer.hashCode(unselectedIconRes)) * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "GenerationType(id=" + id + ", selectedIconRes=" + selectedIconRes + ", unselectedIconRes="
                + unselectedIconRes + ", selected=" + selected + ")";
    }
}
