/*
 * Immutable value pairing a design id with one of three modes; equals compares both fields,
 * checking the mode by identity, which is enough for enum constants.
 */
package com.qualeria.aippt.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

public final class ClassicShareDialogModel {
    private final int designId;

    private final Mode mode;

    /**
     * Three display modes; getEntries exposes them as a list built once.
     */
    public enum Mode {
        STANDARD,
        CREATIVE,
        OLD_DRAWING;
        private static final EnumEntries<Mode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Mode> getEntries() {
            return entries;
        }
    }

    public ClassicShareDialogModel(int designId, Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.designId = designId;
        this.mode = mode;
    }

    public final int getDesignId() {
        return this.designId;
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final int hashCode() {
        // designId times 31 plus the mode's hash, e.g. designId 5 gives 155 plus that hash; an
        // enum's hash is its identity hash, so the result can differ between runs but stays
        // consistent with equals within one run.
        return this.mode.hashCode() + (Integer.hashCode(this.designId) * 31);
    }

    public final String toString() {
        return "ClassicShareDialogModel(designId=" + this.designId + ", mode=" + this.mode + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassicShareDialogModel)) {
            return false;
        }
        ClassicShareDialogModel classicShareDialogModel = (ClassicShareDialogModel) obj;
        if (this.designId != classicShareDialogModel.designId) {
            return false;
        }
        return this.mode == classicShareDialogModel.mode;
    }
}
