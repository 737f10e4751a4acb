package vip;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The levels of the professional membership (vip type 6) that the app knows by name — the ones
 * app.ui.LabelFormatter names: lite 1, standard 2, pro 3, plus 34, super 35, annual 40, team 42,
 * lifetime 43, enterprise 44, education 45. A type-6 level outside this set is shown as not listed.
 */
public final class VipTemplateIds {
    public static final Set<Integer> ids = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(1, 2, 3, 34, 35, 40, 42, 43, 44, 45)));

    /** The same levels, as the exchange list reads them (a listed type-6 level gets the points card). */
    public static final Set<Integer> PRO_VIP_IDS = ids;

    private VipTemplateIds() {
    }
}
