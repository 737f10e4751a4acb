package app.startup;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where an exhaustive choice meets a value with no branch (Kotlin's
 * NoWhenBranchMatchedException), e.g. EditorFragment's selectSubType and onTemplateH5Event.
 */
public final class IllegalStateBranch extends NoWhenBranchMatchedException {
    public IllegalStateBranch(int kind) {
        super();
    }
}
