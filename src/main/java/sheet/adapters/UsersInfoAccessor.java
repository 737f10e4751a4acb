/*
 * Gives index access to the userInfo list of a CTUsersImpl: kind 0 returns the existing entry at
 * the key index, and any other kind inserts a new entry there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTUsersImpl;

public final class UsersInfoAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTUsersImpl target;

    public UsersInfoAccessor(CTUsersImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getUserInfoArray(i);
            default: return target.insertNewUserInfo(i);
        }
    }
}
