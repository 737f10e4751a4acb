/*
 * Exposes a pivot-areas element as a Function of an Integer index: operation 0 returns the
 * pivotArea at that position, and every other operation value inserts a new pivotArea there and
 * returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreasImpl;

public final class PivotAreaAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTPivotAreasImpl target;
	
	public PivotAreaAccessor(CTPivotAreasImpl target, int operation)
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
				return this.target.getPivotAreaArray( (Integer)idx );
			default:
				return this.target.insertNewPivotArea( (Integer)idx );
		}
	}
}
