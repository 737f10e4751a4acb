package app.works;

/**
 * One share-method entry of the share sheet: label is the string resource shown under the icon
 * and also identifies the method when it is clicked; iconRes is the drawable above the label.
 */
public final class ShareMethod {
    public final int label;
    public final int iconRes;

    public ShareMethod(int label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareMethod)) {
            return false;
        }
        ShareMethod other = (ShareMethod) obj;
        return label == other.label && iconRes == other.iconRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(label) * 31 + Integer.hashCode(iconRes);
    }

    @Override
    public String toString() {
        return "ShareMethod(label=" + label + ", iconRes=" + iconRes + ")";
    }
}
