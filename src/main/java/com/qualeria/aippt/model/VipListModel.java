/*
 * Mutable @Keep Gson holder for a list of ListModel entries; the list stays null until it is set
 * or parsed.
 */
package com.qualeria.aippt.model;

import androidx.annotation.Keep;
import java.util.ArrayList;

@Keep
public final class VipListModel {

    private ArrayList<ListModel> list;

    public final ArrayList<ListModel> getList() {
        return this.list;
    }

    public final void setList(ArrayList<ListModel> list) {
        this.list = list;
    }
}
