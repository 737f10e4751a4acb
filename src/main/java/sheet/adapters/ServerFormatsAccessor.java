/*
 * Adapts a server-formats element to a Function of an Integer index, reading the serverFormat at
 * that position when operation is 0 and otherwise inserting a new serverFormat there and returning
 * it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTServerFormatsImpl;

public final class ServerFormatsAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTServerFormatsImpl target;
	
	public ServerFormatsAccessor(CTServerFormatsImpl target, int operation)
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
				return this.target.getServerFormatArray( (Integer)idx );
			default:
				return this.target.insertNewServerFormat( (Integer)idx );
		}
	}
}
