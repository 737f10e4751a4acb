/*
 * Handles the results of conversion requests for a ConvertPresenter as the ResultObserver whose
 * onSuccess2 and onError receive each response. A successful response whose data map holds an "id"
 * hands that id to the presenter. The presenter's polling flag is cleared, the status is queried
 * once and the next poll is scheduled. Every other outcome ends in onError, which reports nothing
 * once the presenter's destroyed flag is set (stopPolling sets it). The kind field picks a switch
 * branch, but all branches in both methods run the same steps, so any int value behaves alike.
 */
package app.convert3;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.convert.ConvertActivity;

import java.util.HashMap;

import app.livedata.ResultObserver;

import kotlin.Unit;

/**
 * Observer built per request with the presenter it reports to; it holds no state beyond its two
 * final fields.
 */
public final class ConvertCallback extends ResultObserver {
    /**
     * Branch selector for both switches; since every branch is identical, kinds 0 to 4 and any
     * other value give the same result.
     */
    public final int kind;
    /**
     * Owner whose activity receives the outcome and whose destroyed and polling flags steer the
     * handling.
     */
    public final ConvertPresenter presenter;

    public ConvertCallback(ConvertPresenter convertPresenter, int i) {
        this.kind = i;
        this.presenter = convertPresenter;
    }

    @Override
    public final void onError(String error) {
        // Cases 0 to 4 share one body, and the default branch repeats it, so the error path is the
        // same for every kind.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Throws a NullPointerException for a null message before any UI call is made.
                Intrinsics.checkNotNullParameter(error, "error");
                ConvertPresenter convertPresenter = this.presenter;
                // After stopPolling has set destroyed, late errors are dropped, so the activity is
                // not touched once the presenter is torn down.
                if (convertPresenter.destroyed) {
                    return;
                }
                ConvertActivity convertActivity = convertPresenter.activity;
                // startConversion runs before onItemAction, which gets a null item and the
                // message, e.g. "Service error" from onSuccess2.
                convertActivity.startConversion();
                convertActivity.onItemAction(null, error);
                return;
            default:
                // Default branch: the same checks and calls as cases 0 to 4.
                Intrinsics.checkNotNullParameter(error, "error");
                ConvertPresenter convertPresenter2 = this.presenter;
                if (convertPresenter2.destroyed) {
                    return;
                }
                ConvertActivity convertActivity2 = convertPresenter2.activity;
                convertActivity2.startConversion();
                convertActivity2.onItemAction(null, error);
                return;
        }
    }

    @Override
    public final void onSuccess2(Object o) {
        // Every case below runs the same sequence; only the local variable names differ.
        switch (this.kind) {
            case 0:
                // A payload of another type throws ClassCastException; a null payload is allowed
                // and is reported as a service error further down.
                BaseModel baseModel = (BaseModel) o;
                ConvertPresenter convertPresenter = this.presenter;
                // Called first for every response, null and failed ones included, before the model
                // is inspected.
                convertPresenter.activity.startUpload();
                if (baseModel != null) {
                    // cleared when a successful response carries no id, so the error below is reported
                    Unit unit = Unit.INSTANCE;
                    // Three outcomes: success with an id starts polling and returns; success
                    // without a data map or id clears unit and reaches the final onError; a
                    // non-success result reports here and then returns because unit is still set.
                    // So each failure is reported exactly once.
                    if (baseModel.isSuccess()) {
                        HashMap hashMap = (HashMap) baseModel.getData();
                        if (hashMap != null) {
                            // A value under "id" that is not a String throws ClassCastException; a
                            // missing key gives null and takes the error path.
                            String str = (String) hashMap.get("id");
                            if (str != null) {
                                // Must be cleared first: queryStatus returns without a request
                                // while polling is true, and stopPolling leaves it true.
                                convertPresenter.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter, str);
                                // The status is queried right away, and the next poll is posted
                                // 60000 ms (one minute) later on the main handler.
                                ConvertPresenter.scheduleNextPoll(convertPresenter);
                            } else {
                                unit = null;
                            }
                        } else {
                            unit = null;
                        }
                    } else {
                        // unit still holds Unit.INSTANCE here, so the check below returns and this
                        // is the only report.
                        onError("Service error");
                    }
                    if (unit != null) {
                        return;
                    }
                }
                // Reached for a null model, or for a successful model that has no data map or no
                // id.
                onError("Service error");
                return;
            // Cases 1 to 4 repeat case 0 step for step, including the single error report on each
            // failure path.
            case 1:
                BaseModel baseModel2 = (BaseModel) o;
                ConvertPresenter convertPresenter2 = this.presenter;
                convertPresenter2.activity.startUpload();
                if (baseModel2 != null) {
                    Unit unit2 = Unit.INSTANCE;
                    if (baseModel2.isSuccess()) {
                        HashMap hashMap2 = (HashMap) baseModel2.getData();
                        if (hashMap2 != null) {
                            String str2 = (String) hashMap2.get("id");
                            if (str2 != null) {
                                convertPresenter2.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter2, str2);
                                ConvertPresenter.scheduleNextPoll(convertPresenter2);
                            } else {
                                unit2 = null;
                            }
                        } else {
                            unit2 = null;
                        }
                    } else {
                        onError("Service error");
                    }
                    if (unit2 != null) {
                        return;
                    }
                }
                onError("Service error");
                return;
            case 2:
                BaseModel baseModel3 = (BaseModel) o;
                ConvertPresenter convertPresenter3 = this.presenter;
                convertPresenter3.activity.startUpload();
                if (baseModel3 != null) {
                    Unit unit3 = Unit.INSTANCE;
                    if (baseModel3.isSuccess()) {
                        HashMap hashMap3 = (HashMap) baseModel3.getData();
                        if (hashMap3 != null) {
                            String str3 = (String) hashMap3.get("id");
                            if (str3 != null) {
                                convertPresenter3.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter3, str3);
                                ConvertPresenter.scheduleNextPoll(convertPresenter3);
                            } else {
                                unit3 = null;
                            }
                        } else {
                            unit3 = null;
                        }
                    } else {
                        onError("Service error");
                    }
                    if (unit3 != null) {
                        return;
                    }
                }
                onError("Service error");
                return;
            case 3:
                BaseModel baseModel4 = (BaseModel) o;
                ConvertPresenter convertPresenter4 = this.presenter;
                convertPresenter4.activity.startUpload();
                if (baseModel4 != null) {
                    Unit unit4 = Unit.INSTANCE;
                    if (baseModel4.isSuccess()) {
                        HashMap hashMap4 = (HashMap) baseModel4.getData();
                        if (hashMap4 != null) {
                            String str4 = (String) hashMap4.get("id");
                            if (str4 != null) {
                                convertPresenter4.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter4, str4);
                                ConvertPresenter.scheduleNextPoll(convertPresenter4);
                            } else {
                                unit4 = null;
                            }
                        } else {
                            unit4 = null;
                        }
                    } else {
                        onError("Service error");
                    }
                    if (unit4 != null) {
                        return;
                    }
                }
                onError("Service error");
                return;
            case 4:
                BaseModel baseModel5 = (BaseModel) o;
                ConvertPresenter convertPresenter5 = this.presenter;
                convertPresenter5.activity.startUpload();
                if (baseModel5 != null) {
                    Unit unit5 = Unit.INSTANCE;
                    if (baseModel5.isSuccess()) {
                        HashMap hashMap5 = (HashMap) baseModel5.getData();
                        if (hashMap5 != null) {
                            String str5 = (String) hashMap5.get("id");
                            if (str5 != null) {
                                convertPresenter5.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter5, str5);
                                ConvertPresenter.scheduleNextPoll(convertPresenter5);
                            } else {
                                unit5 = null;
                            }
                        } else {
                            unit5 = null;
                        }
                    } else {
                        onError("Service error");
                    }
                    if (unit5 != null) {
                        return;
                    }
                }
                onError("Service error");
                return;
            // Default branch mirrors case 0, so a kind outside 0 to 4 still starts polling when an
            // id arrives.
            default:
                BaseModel baseModel6 = (BaseModel) o;
                ConvertPresenter convertPresenter6 = this.presenter;
                convertPresenter6.activity.startUpload();
                if (baseModel6 != null) {
                    Unit unit6 = Unit.INSTANCE;
                    if (baseModel6.isSuccess()) {
                        HashMap hashMap6 = (HashMap) baseModel6.getData();
                        if (hashMap6 != null) {
                            String str6 = (String) hashMap6.get("id");
                            if (str6 != null) {
                                convertPresenter6.polling = false;
                                ConvertPresenter.queryStatus(convertPresenter6, str6);
                                ConvertPresenter.scheduleNextPoll(convertPresenter6);
                            } else {
                                unit6 = null;
                            }
                        } else {
                            unit6 = null;
                        }
                    } else {
                        onError("Service error");
                    }
                    if (unit6 != null) {
                        return;
                    }
                }
                onError("Service error");
                return;
        }
    }
}
