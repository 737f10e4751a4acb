package scanview;

import app.host.ActivityView;

/** The scan-code screens (scanner and authorisation), each the view of its ActivityPresenter. */
public interface ScanCallback extends ActivityView {
}
