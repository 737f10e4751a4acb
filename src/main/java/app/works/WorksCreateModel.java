/*
 * Immutable value describing one create option: a type plus three int resource ids for the icon,
 * title and description. Equality, hash and the text form all use all four fields.
 */
package app.works;

import app.text.StringUtils;

public final class WorksCreateModel {
    public final int description;
    public final int icon;
    public final int title;
    public final WorksCreateType type;

    public WorksCreateModel(WorksCreateType worksCreateType, int i10, int i11, int i12) {
        this.type = worksCreateType;
        this.icon = i10;
        this.title = i11;
        this.description = i12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorksCreateModel)) {
            return false;
        }
        WorksCreateModel worksCreateModel = (WorksCreateModel) obj;
        WorksCreateType worksCreateType = worksCreateModel.type;
        WorksCreateType worksCreateType2 = this.type;
        // type is compared by reference, and the three ids by value.
        if (worksCreateType2 != worksCreateType || this.icon != worksCreateModel.icon || this.title != worksCreateModel.title || this.description != worksCreateModel.description) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31. With type hash h, icon 1, title 2 and
        // description 3, the result is ((h*31+1)*31+2)*31+3. A null type would throw here.
        return Integer.hashCode(this.description) + ((this.type.hashCode() * 31 + this.icon) * 31 + this.title) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WorksCreateModel(type=");
        sb2.append(this.type);
        sb2.append(", icon=");
        sb2.append(this.icon);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", description=");
        // The description is appended last, followed by the closing parenthesis.
        return StringUtils.concat(sb2, String.valueOf(this.description), ")");
    }
}
