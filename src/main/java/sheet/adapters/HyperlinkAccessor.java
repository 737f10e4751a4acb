/*
 * Presents a hyperlinks element as a Function of an Integer index, returning the hyperlink at that
 * position when operation is 0 and otherwise inserting a new hyperlink there and returning it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinkAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTHyperlinksImpl target;
	
	public HyperlinkAccessor(CTHyperlinksImpl target, int operation)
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
				return this.target.getHyperlinkArray( (Integer)idx );
			default:
				return this.target.insertNewHyperlink( (Integer)idx );
		}
	}
}
