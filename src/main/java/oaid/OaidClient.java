package oaid;

import callback.IdCallback;
import callback.TrackingCallback;

/** A request to the vendor OAID service: the two callbacks its replies go to. */
public class OaidClient {
    public IdCallback idCallback;
    public TrackingCallback trackingCallback;
}
