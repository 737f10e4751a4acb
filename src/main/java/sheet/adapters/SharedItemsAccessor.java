/*
 * Adapts a shared-items element to a Function of an Integer index, where the operation code
 * selects one of its six child arrays (n, m, s, b, e, d) and decides whether to read the existing
 * child at that index or insert a new one there and return it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function<Object, Object>
{
	public final int operation;
	public final CTSharedItemsImpl target;
	
	public SharedItemsAccessor(CTSharedItemsImpl target, int operation)
	{
		this.operation = operation;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object idx)
	{
		// The codes do not come in tidy get/insert pairs: reading n is 0 but inserting n is 9, and
		// every code from 11 upward, as well as any negative code, inserts a d child.
		switch (this.operation)
		{
			case 0:
				return this.target.getNArray( (Integer)idx );
			case 1:
				return this.target.getMArray( (Integer)idx );
			case 2:
				return this.target.insertNewM( (Integer)idx );
			case 3:
				return this.target.getSArray( (Integer)idx );
			case 4:
				return this.target.insertNewS( (Integer)idx );
			case 5:
				return this.target.getBArray( (Integer)idx );
			case 6:
				return this.target.insertNewB( (Integer)idx );
			case 7:
				return this.target.getEArray( (Integer)idx );
			case 8:
				return this.target.insertNewE( (Integer)idx );
			case 9:
				return this.target.insertNewN( (Integer)idx );
			case 10:
				return this.target.getDArray( (Integer)idx );
			default:
				return this.target.insertNewD( (Integer)idx );
		}
	}
}
