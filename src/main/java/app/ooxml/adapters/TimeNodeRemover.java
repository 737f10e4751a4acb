/*
 * Exposes one CTTimeNodeListImpl as a Consumer that removes the element at an Integer index from
 * the child array picked by kind.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeRemover implements Consumer {

	public final int kind;
	public final CTTimeNodeListImpl list;

	public TimeNodeRemover(CTTimeNodeListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final void accept(Object indexValue) {
		int index = (Integer) indexValue;
		// This switch uses colon labels, so each break is needed; without one, a single call would
		// fall through and also remove from the arrays of the following cases.
		switch (kind) {
			case 0: list.removeAnimMotion(index); break;
			case 1: list.removeAnimEffect(index); break;
			case 2: list.removeAnimScale(index); break;
			case 3: list.removeAnimRot(index); break;
			case 4: list.removeExcl(index); break;
			case 5: list.removeAnimClr(index); break;
			// Numbering is local to this class: kind 6 removes an Audio here, while TimeNodeSizer
			// reports the Par count for 6.
			case 6: list.removeAudio(index); break;
			case 7: list.removePar(index); break;
			case 8: list.removeSet(index); break;
			case 9: list.removeVideo(index); break;
			case 10: list.removeAnim(index); break;
			case 11: list.removeCmd(index); break;
			default: list.removeSeq(index);
		}
	}
}
