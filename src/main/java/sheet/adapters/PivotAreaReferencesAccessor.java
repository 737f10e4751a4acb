/*
 * Presents a pivot-area references container as a Function of an Integer index: operation 0
 * returns the reference already at that position, and any other operation value inserts a new
 * reference there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;

public final class PivotAreaReferencesAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTPivotAreaReferencesImpl target;
	
	public PivotAreaReferencesAccessor(CTPivotAreaReferencesImpl target, int operation)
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
				return this.target.getReferenceArray( (Integer)idx );
			default:
				return this.target.insertNewReference( (Integer)idx );
		}
	}
}
