/*
 * Turns a connections element into a Function of an Integer index: with operation 0 it returns the
 * connection at that position, and with any other operation value it inserts a new connection
 * there and returns that.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConnectionsImpl;

public final class ConnectionAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTConnectionsImpl target;
	
	public ConnectionAccessor(CTConnectionsImpl target, int operation)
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
				return this.target.getConnectionArray( (Integer)idx );
			default:
				return this.target.insertNewConnection( (Integer)idx );
		}
	}
}
