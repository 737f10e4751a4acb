/*
 * Adapts a parameters element to a Function of an Integer index, returning the parameter at that
 * position when operation is 0 and otherwise inserting a new parameter there and returning it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTParametersImpl;

public final class ParameterAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTParametersImpl target;
	
	public ParameterAccessor(CTParametersImpl target, int operation)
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
				return this.target.getParameterArray( (Integer)idx );
			default:
				return this.target.insertNewParameter( (Integer)idx );
		}
	}
}
