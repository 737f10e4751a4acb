/*
 * Exposes one CTTimeNodeListImpl as a Supplier of the length of the child array picked by kind,
 * with the int count boxed as an Integer.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeSizer implements Supplier {

	public final int kind;
	public final CTTimeNodeListImpl list;

	public TimeNodeSizer(CTTimeNodeListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object get() {
		// Kind 12 and every other value outside 0 to 11 report the Seq count; kinds 6 to 9 run
		// Par, Set, Audio, Video, which differs from TimeNodeRemover's order.
		return switch (kind) {
			case 0 -> list.sizeOfAnimMotionArray();
			case 1 -> list.sizeOfAnimEffectArray();
			case 2 -> list.sizeOfAnimScaleArray();
			case 3 -> list.sizeOfAnimRotArray();
			case 4 -> list.sizeOfExclArray();
			case 5 -> list.sizeOfAnimClrArray();
			case 6 -> list.sizeOfParArray();
			case 7 -> list.sizeOfSetArray();
			case 8 -> list.sizeOfAudioArray();
			case 9 -> list.sizeOfVideoArray();
			case 10 -> list.sizeOfAnimArray();
			case 11 -> list.sizeOfCmdArray();
			default -> list.sizeOfSeqArray();
		};
	}
}
