/*
 * Wraps a formulas element as a Function of an Integer position: index 0 returns the f child at
 * that position, and any other index inserts a new f child there and returns it.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.Function;

public final class FormulasElementFunction implements Function {

	public final CTFormulasImpl impl;
	public final int index;

	public FormulasElementFunction(CTFormulasImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object apply(Object t) {
		int id = (int) t;
		switch (index) {
		case 0:
			return impl.getFArray(id);
		default:
			return impl.insertNewF(id);
		}
	}

}
