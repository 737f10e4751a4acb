/*
 * Binds one oval shape and a numeric code. Each apply either returns the child element already at
 * position i (the get cases) or creates one at position i and returns it (the insertNew cases),
 * always typed as Object.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalArrayAccessor implements Function<Integer, Object>
{
	public final CTOvalImpl oval;
	public final int index;

	public OvalArrayAccessor(CTOvalImpl oval, int index)
	{
		this.index = index;
		this.oval = oval;
	}

	@Override
	public Object apply(Integer i)
	{
		switch (index)
		{
			case 0:
				return oval.insertNewTextdata(i);
			case 1:
				return oval.getImagedataArray(i);
			case 2:
				return oval.insertNewImagedata(i);
			case 3:
				return oval.getClientDataArray(i);
			case 4:
				return oval.insertNewClientData(i);
			case 5:
				return oval.getLockArray(i);
			case 6:
				return oval.insertNewLock(i);
			case 7:
				return oval.insertNewWrap(i);
			case 8:
				return oval.getPathArray(i);
			case 9:
				return oval.insertNewPath(i);
			case 10:
				return oval.getHandlesArray(i);
			case 11:
				return oval.insertNewHandles(i);
			case 12:
				return oval.getFillArray(i);
			case 13:
				return oval.insertNewFill(i);
			case 14:
				return oval.getFormulasArray(i);
			// Any code not matched above, including negative codes and codes of 15 and higher,
			// lands here and inserts a new formulas element instead of failing.
			default:
				return oval.insertNewFormulas(i);
		}
	}
}
