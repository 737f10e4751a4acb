package app.ui.agentworks;

/**
 * Which works a WorksFragment lists, chosen by its "user_design_type" argument (WorksActivity
 * builds one page with -1 and one with 4). designType is also sent as the list request's
 * user_design_type; CREATIVE works are reported as "creativity", the others as "classic".
 */
public enum SortMode {
    FAST(-1),
    CREATIVE(4);

    public final int designType;

    SortMode(int designType) {
        this.designType = designType;
    }
}
