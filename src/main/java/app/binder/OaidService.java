package app.binder;

import android.os.IInterface;

/** The vendor OAID service (com.hihonor.cloudservice.oaid.IOAIDService) as a binder interface. */
public interface OaidService extends IInterface {
}
