/*
 * Stand-in for cn.asus.push.DataBuffer (ASUS id-service parcel inside the MSA OAID SDK, not served
 * by any registry): a string and a bundle passed over Binder. The project's own
 * MultiTypeParcelCreator reads it back in the same order.
 */
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataBuffer implements Parcelable {
    public String a;
    public Bundle b;

    public DataBuffer() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeBundle(b);
    }
}
