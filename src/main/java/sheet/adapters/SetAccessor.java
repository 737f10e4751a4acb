/*
 * Wraps a sets element as a Function of an Integer index: operation 0 returns the set at that
 * position, and every other operation value inserts a new set there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetsImpl;

public final class SetAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTSetsImpl target;
	
	public SetAccessor(CTSetsImpl target, int operation)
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
				return this.target.getSetArray( (Integer)idx );
			default:
				return this.target.insertNewSet( (Integer)idx );
		}
	}
}
