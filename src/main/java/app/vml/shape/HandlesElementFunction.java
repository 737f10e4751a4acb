/*
 * Wraps a handles element as a Function of an Integer position: index 0 returns the h child at
 * that position, and any other index inserts a new h child there and returns it.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Function;

public final class HandlesElementFunction implements Function {

	public final CTHandlesImpl impl;
	public final int index;

	public HandlesElementFunction(CTHandlesImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object apply(Object t) {
		int id = (int) t;
		switch (index) {
		case 0:
			return impl.getHArray(id);
		default:
			return impl.insertNewH(id);
		}
	}

}
