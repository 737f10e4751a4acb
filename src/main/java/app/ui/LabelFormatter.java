/*
 * Turns a list of VIP roles into one display label. The first role's type decides both how each
 * role's level maps to a localized name and which string template wraps those names, which are
 * joined with a slash. A null or empty list gives an empty string, as does a first type other than
 * 1, 2, 3, 4 or 6; type 3 returns the education-member text without looking at levels.
 */
package app.ui;

import com.qualeria.aippt.R;
import android.content.Context;

import com.qualeria.aippt.model.ExchangeGroupModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import vip.VipTemplateIds;

public abstract class LabelFormatter {
   public static String buildLabel(Context context, List vipRoles) {
      Collection roleCollection = (Collection) vipRoles;
      String label = "";
      if (roleCollection != null && !roleCollection.isEmpty()) {
         // Only the first role's type is read; roles of other types in the same list are still
         // named by this type's table.
         int vipType = ((ExchangeGroupModel.VipRole) CollectionsKt.first(vipRoles)).getVipType();
         if (vipType == 3) {
            return context.getString(R.string.education_member);
         }

         ArrayList levelNames = new ArrayList<>();
         // Levels with no entry in the current type's table map to an empty name and are dropped
         // below, so they never reach the joined text.
         for (ExchangeGroupModel.VipRole role : (Iterable<ExchangeGroupModel.VipRole>) vipRoles) {
            int vipLevel = role.getVipLevel();
            String name;
            if (vipType == 1 || vipType == 2) {
               if (vipLevel == 1) {
                  name = context.getString(R.string.lite);
               } else if (vipLevel == 2) {
                  name = context.getString(R.string.standard);
               } else if (vipLevel == 3) {
                  name = context.getString(R.string.pro);
               } else if (vipLevel == 16) {
                  name = context.getString(R.string.plus);
               } else if (vipLevel == 17) {
                  name = context.getString(R.string.super_04ae);
               } else {
                  name = "";
               }
            } else if (vipType == 4) {
               if (vipLevel == 1) {
                  name = context.getString(R.string.lite);
               } else if (vipLevel == 2) {
                  name = context.getString(R.string.standard);
               } else if (vipLevel == 3) {
                  name = context.getString(R.string.pro);
               } else {
                  name = "";
               }
            } else if (vipType == 6) {
               if (vipLevel == 1) {
                  name = context.getString(R.string.lite);
               } else if (vipLevel == 2) {
                  name = context.getString(R.string.standard);
               } else if (vipLevel == 3) {
                  name = context.getString(R.string.pro);
               } else if (vipLevel == 34) {
                  name = context.getString(R.string.plus);
               } else if (vipLevel == 35) {
                  name = context.getString(R.string.super_04ae);
               } else if (vipLevel == 40) {
                  name = context.getString(R.string.annual);
               } else if (vipLevel == 42) {
                  name = context.getString(R.string.team);
               } else if (vipLevel == 43) {
                  name = context.getString(R.string.lifetime);
               } else if (vipLevel == 44) {
                  name = context.getString(R.string.enterprise);
               } else if (vipLevel == 45) {
                  name = context.getString(R.string.education);
               } else {
                  name = "";
               }
            } else {
               name = "";
            }

            if (name.length() <= 0) {
               name = null;
            }
            if (name != null) {
               levelNames.add(name);
            }
         }

         // Joins with a slash, with no prefix, suffix or limit; for type 4 with levels 1, 5 and 3
         // this gives the lite and pro names, since level 5 has no name.
         String joined = CollectionsKt.joinToString(levelNames, "/", "", "", -1, "...", null);
         if (vipType != 1 && vipType != 2) {
            if (vipType == 4) {
               // An empty join, where no level had a name, falls back to the all-plans text.
               label = joined.length() > 0 ? context.getString(R.string.for_listed_plans, joined) : context.getString(R.string.for_all_plans);
               Intrinsics.checkNotNull(label);
            } else if (vipType == 6) {
               if (joined.length() == 0) {
                  label = context.getString(R.string.all_members);
               } else if (VipTemplateIds.ids.contains(((ExchangeGroupModel.VipRole) CollectionsKt.first(vipRoles)).getVipLevel())) {
                  label = context.getString(R.string.member_exclusive, joined);
               } else {
                  label = context.getString(R.string.available_for, joined);
               }
               Intrinsics.checkNotNull(label);
            }
         } else {
            // a role with a level other than 4 picks the detailed text
            roleCheck: {
               // If every role has level 4 the loop ends and the all-memberships text is used.
               // Example: levels 4 and 2 reach the detailed text with the standard name; levels 4
               // and 5 also do, but 5 has no name, so the plain membership text is used.
               for (ExchangeGroupModel.VipRole role : (Iterable<ExchangeGroupModel.VipRole>) vipRoles) {
                  if (role.getVipLevel() == 4) {
                     continue;
                  }
                  label = joined.length() > 0 ? context.getString(R.string.for_levels_membership, joined) : context.getString(R.string.membership);
                  break roleCheck;
               }
               label = context.getString(R.string.for_all_memberships);
            }
            Intrinsics.checkNotNull(label);
         }
      }

      // Stays empty for null or empty input and for types not handled above.
      return label;
   }
}
