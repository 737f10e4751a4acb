/*
 * Wraps a time-node list as a Function from a boxed Integer position to a child node. mode selects
 * both the child kind and whether it reads an existing element or inserts and returns a new one.
 * Modes do not alternate get and insert in a fixed pattern: audio is read by 0 but inserted by 9,
 * and seq is read by 22 but inserted by the default. The numbering also differs from
 * TimeNodeArraySetter's selector, where 0 means motion.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeArrayAccessor implements Function {

    /**
     * Reads use 0, 1, 3, 5, 7, 10, 12, 14, 16, 18, 20, 22 and 23. Inserts use 2, 4, 6, 8, 9, 11,
     * 13, 15, 17, 19, 21, 24, plus any value outside 0 through 24.
     */
    public final int mode;
    public final CTTimeNodeListImpl list;


    public TimeNodeArrayAccessor(
        final CTTimeNodeListImpl list,
        final int mode
    ) {

        this.mode = mode;
        this.list = list;
    }


    @Override
    public final Object apply(
        final Object object
    ) {

        return switch (
            this.mode
        ) {

            // Every mode above 24 or below 0 inserts a seq node at the given position and returns
            // it.
            default -> this.list.insertNewSeq(
                (int) (Integer) object
            );

            // Example: mode 0 with argument 1 returns the second audio child already in the list.
            case 0 -> this.list.getAudioArray(
                (int) (Integer) object
            );

            case 1 -> this.list.getAnimMotionArray(
                (int) (Integer) object
            );

            case 2 -> this.list.insertNewAnimMotion(
                (int) (Integer) object
            );

            case 3 -> this.list.getAnimEffectArray(
                (int) (Integer) object
            );

            case 4 -> this.list.insertNewAnimEffect(
                (int) (Integer) object
            );

            case 5 -> this.list.getAnimScaleArray(
                (int) (Integer) object
            );

            case 6 -> this.list.insertNewAnimScale(
                (int) (Integer) object
            );

            case 7 -> this.list.getAnimRotArray(
                (int) (Integer) object
            );

            case 8 -> this.list.insertNewAnimRot(
                (int) (Integer) object
            );

            // Insert counterpart of mode 0. It is placed here rather than next to it, so pairings
            // must be looked up, not inferred.
            case 9 -> this.list.insertNewAudio(
                (int) (Integer) object
            );

            case 10 -> this.list.getExclArray(
                (int) (Integer) object
            );

            case 11 -> this.list.insertNewExcl(
                (int) (Integer) object
            );

            case 12 -> this.list.getAnimClrArray(
                (int) (Integer) object
            );

            case 13 -> this.list.insertNewAnimClr(
                (int) (Integer) object
            );

            case 14 -> this.list.getParArray(
                (int) (Integer) object
            );

            case 15 -> this.list.insertNewPar(
                (int) (Integer) object
            );

            case 16 -> this.list.getSetArray(
                (int) (Integer) object
            );

            case 17 -> this.list.insertNewSet(
                (int) (Integer) object
            );

            case 18 -> this.list.getVideoArray(
                (int) (Integer) object
            );

            case 19 -> this.list.insertNewVideo(
                (int) (Integer) object
            );

            case 20 -> this.list.getAnimArray(
                (int) (Integer) object
            );

            case 21 -> this.list.insertNewAnim(
                (int) (Integer) object
            );

            // Read counterpart of the default insert branch.
            case 22 -> this.list.getSeqArray(
                (int) (Integer) object
            );

            case 23 -> this.list.getCmdArray(
                (int) (Integer) object
            );

            case 24 -> this.list.insertNewCmd(
                (int) (Integer) object
            );
        };
    }
}
