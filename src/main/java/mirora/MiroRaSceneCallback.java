/*
 * Two-argument callback that receives an index and a name and stores them as the activity's
 * sourceId and sessionId. It then passes the name to the content controller's
 * updateAssistantScene. Both kind values run identical steps.
 */
package mirora;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.qualeria.aippt.modules.talk.TalkActivity;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import kotlin.Unit;

public final class MiroRaSceneCallback implements Function2
{
    public final int kind;
    public final MiroRaActivity activity;

    public MiroRaSceneCallback(final MiroRaActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;

        // The fields written below are reached through TalkActivity, the type the MiroRaActivity
        // is viewed as here.
        final TalkActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final int intValue = (int)o;
                final String s = (String)o2;
                final int modeDefault = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null name fails here, before any field changes.
                Intrinsics.checkNotNullParameter(s, "name");
                // The ids are stored first, so anything the controller reads from the activity
                // during updateAssistantScene already holds the new values.
                activity.sourceId = intValue;
                activity.sessionId = s;
                activity.getContentController().updateAssistantScene(s);
                return unit;
            }

            default: {
                final int intValue2 = (int)o;
                final String s2 = (String)o2;
                final int modeDefault2 = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(s2, "name");
                activity.sourceId = intValue2;
                activity.sessionId = s2;
                activity.getContentController().updateAssistantScene(s2);
                return unit;
            }
        }
    }
}
