/*
 * Exposes a groups element as a Function of an Integer index: operation 0 returns the existing
 * group at that position, and every other operation value inserts a new group there and returns
 * it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupsImpl;

public final class GroupAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTGroupsImpl target;
	
	public GroupAccessor(CTGroupsImpl target, int operation)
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
				return this.target.getGroupArray( (Integer)idx );
			default:
				return this.target.insertNewGroup( (Integer)idx );
		}
	}
}
