package sdk;

import android.content.Context;

/** The context an SDK helper was created with. */
public class SdkContext {
    public Context context;
}
