/*
 * Wraps a chartsheet's custom-views container as a Function of an Integer index over its
 * customSheetView children; operation 0 reads the child at that position, and any other operation
 * value inserts a new child there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomChartsheetViewsImpl;

public final class CustomSheetViewAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTCustomChartsheetViewsImpl target;
	
	public CustomSheetViewAccessor(CTCustomChartsheetViewsImpl target, int operation)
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
				return this.target.getCustomSheetViewArray( (Integer)idx );
			default:
				return this.target.insertNewCustomSheetView( (Integer)idx );
		}
	}
}
