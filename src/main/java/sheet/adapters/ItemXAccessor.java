/*
 * Wraps an i element as a Function of an Integer index over its x children: operation 0 reads the
 * existing x at that position, and any other operation value inserts a new one there and returns
 * it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIImpl;

public final class ItemXAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTIImpl target;
	
	public ItemXAccessor(CTIImpl target, int operation)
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
