/*
 * Presents a controls element as a Function of an Integer index, where operation 0 fetches the
 * existing control at that position and every other operation value inserts a new control there
 * and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTControlsImpl target;
	
	public ControlAccessor(CTControlsImpl target, int operation)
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
				return this.target.getControlArray( (Integer)idx );
			default:
				return this.target.insertNewControl( (Integer)idx );
		}
	}
}
