/*
 * Writes one child of a time-node list by kind. The constructor fixes the list and a selector, and
 * accept(i, value) unboxes i, casts value to the kind's element type and calls the matching
 * setXxxArray. Such a generated setter replaces the existing element at position i rather than
 * appending, so the list must already hold that many children of the kind. TimeNodeArrayAccessor's
 * insert modes can add them first, but its numbering differs: here 0 is motion, there 0 reads
 * audio.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateColorBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateEffectBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateMotionBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateRotationBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLAnimateScaleBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLCommandBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeAudio;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLSetBehavior;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeExclusive;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeSequence;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeArraySetter implements BiConsumer {

    /**
     * Selector from 0 to 11 picks a child kind. Any other value, negatives included, writes seq
     * nodes through the default branch.
     */
    public final int index;
    public final CTTimeNodeListImpl list;


    public TimeNodeArraySetter(
        final CTTimeNodeListImpl list,
        final int index
    ) {

        this.index = index;
        this.list = list;
    }


    /**
     * i must be a non-null Integer, or the (int) (Integer) cast throws. A value of the wrong type
     * for the selected kind throws ClassCastException before the list is touched.
     */
    @Override
    public final void accept(
        final Object i,
        final Object value
    ) {

        switch (
            this.index
        ) {

            // Example: index 0, i = 3 replaces the fourth motion child with value. Other kinds at
            // position 3 are unaffected.
            case 0 -> this.list.setAnimMotionArray(
                (int) (Integer) i,
                (CTTLAnimateMotionBehavior) value
            );

            case 1 -> this.list.setAnimEffectArray(
                (int) (Integer) i,
                (CTTLAnimateEffectBehavior) value
            );

            // Audio is selector 2 here but mode 0 (read) and 9 (insert) in TimeNodeArrayAccessor,
            // so the two selectors cannot be shared.
            case 2 -> this.list.setAudioArray(
                (int) (Integer) i,
                (CTTLMediaNodeAudio) value
            );

            case 3 -> this.list.setAnimScaleArray(
                (int) (Integer) i,
                (CTTLAnimateScaleBehavior) value
            );

            case 4 -> this.list.setAnimRotArray(
                (int) (Integer) i,
                (CTTLAnimateRotationBehavior) value
            );

            case 5 -> this.list.setExclArray(
                (int) (Integer) i,
                (CTTLTimeNodeExclusive) value
            );

            case 6 -> this.list.setAnimClrArray(
                (int) (Integer) i,
                (CTTLAnimateColorBehavior) value
            );

            case 7 -> this.list.setParArray(
                (int) (Integer) i,
                (CTTLTimeNodeParallel) value
            );

            case 8 -> this.list.setSetArray(
                (int) (Integer) i,
                (CTTLSetBehavior) value
            );

            case 9 -> this.list.setVideoArray(
                (int) (Integer) i,
                (CTTLMediaNodeVideo) value
            );

            case 10 -> this.list.setAnimArray(
                (int) (Integer) i,
                (CTTLAnimateBehavior) value
            );

            case 11 -> this.list.setCmdArray(
                (int) (Integer) i,
                (CTTLCommandBehavior) value
            );

            // Catch-all. An out-of-range selector does not fail here; it fails only if value is
            // not a sequence node.
            default -> this.list.setSeqArray(
                (int) (Integer) i,
                (CTTLTimeNodeSequence) value
            );
        }
    }
}
