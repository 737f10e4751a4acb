/*
 * Adapts a custom-filters element to a Function of an Integer index: operation 0 returns the
 * customFilter already at that position, and any other operation value inserts a new customFilter
 * there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomFiltersImpl;

public final class CustomFilterAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTCustomFiltersImpl target;
	
	public CustomFilterAccessor(CTCustomFiltersImpl target, int operation)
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
				return this.target.getCustomFilterArray( (Integer)idx );
			default:
				return this.target.insertNewCustomFilter( (Integer)idx );
		}
	}
}
