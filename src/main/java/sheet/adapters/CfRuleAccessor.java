/*
 * Exposes the cfRule children of a conditional-formatting element as a Function of an Integer
 * index: operation 0 returns the child already at that position, and every other operation value
 * inserts a new child there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class CfRuleAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTConditionalFormattingImpl target;
	
	public CfRuleAccessor(CTConditionalFormattingImpl target, int operation)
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
				return this.target.getCfRuleArray( (Integer)idx );
			default:
				return this.target.insertNewCfRule( (Integer)idx );
		}
	}
}
