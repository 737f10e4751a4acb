/*
 * Turns a single pivot-area reference into a Function of an Integer index over its x children;
 * operation 0 returns the existing child at that position, and any other operation value inserts a
 * new one there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;

public final class PivotAreaReferenceXAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTPivotAreaReferenceImpl target;
	
	public PivotAreaReferenceXAccessor(CTPivotAreaReferenceImpl target, int operation)
	{
		this.operation = operation;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object idx)
	{
		switch (this.operation)
		{
			case 0:
				return this.target.getXArray( (Integer)idx );
			default:
				return this.target.insertNewX( (Integer)idx );
		}
	}
}
