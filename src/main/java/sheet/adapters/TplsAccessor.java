/*
 * Exposes a set element as a Function of an Integer index over its tpls children: operation 0
 * reads the child at that position, and any other operation value inserts a new one there and
 * returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetImpl;

public final class TplsAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTSetImpl target;
	
	public TplsAccessor(CTSetImpl target, int operation)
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
				return this.target.getTplsArray( (Integer)idx );
			default:
				return this.target.insertNewTpls( (Integer)idx );
		}
	}
}
