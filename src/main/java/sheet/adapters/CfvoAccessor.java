/*
 * Wraps an icon-set element as a Function of an Integer index over its cfvo children, reading the
 * existing child when operation is 0 and otherwise inserting a new one at that index and returning
 * it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class CfvoAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTIconSetImpl target;
	
	public CfvoAccessor(CTIconSetImpl target, int operation)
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
				return this.target.getCfvoArray( (Integer)idx );
			default:
				return this.target.insertNewCfvo( (Integer)idx );
		}
	}
}
