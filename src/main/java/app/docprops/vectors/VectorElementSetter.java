/*
 * Pairs a vector with an operation code to form a BiConsumer that writes a value into the element
 * array of one kind at a given index. The set and xset branches replace the element already at
 * that index, while the insert branches add a new element there. The xset branches take an
 * XMLBeans typed wrapper, and the set branches take the plain Java value. The caller must pass a
 * value whose runtime class matches the cast of the chosen branch.
 */
package app.docprops.vectors;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlUnsignedByte;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlLong;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.STCy;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;

public final class VectorElementSetter implements BiConsumer<Integer, Object> {

	// Selects which set/insert operation is applied to the vector.
	public final int op;
	public final CTVectorImpl vector;

	public VectorElementSetter(CTVectorImpl vector, int op) {
		this.op = op;
		this.vector = vector;
	}

	@Override
	public final void accept(Integer index, Object value) {
		// A value of the wrong class throws ClassCastException. A null value for a boxed primitive
		// such as Float or Boolean throws NullPointerException when unboxed. Any op not in 0 to 28
		// inserts a ui2 element.
		switch (op) {
			case 0: vector.xsetUi2Array(index, (XmlUnsignedShort) value); break;
			case 1: vector.setLpwstrArray(index, (String) value); break;
			case 2: vector.insertLpwstr(index, (String) value); break;
			case 3: vector.setFiletimeArray(index, (Calendar) value); break;
			case 4: vector.insertFiletime(index, (Calendar) value); break;
			case 5: vector.xsetDateArray(index, (XmlDateTime) value); break;
			case 6: vector.setClsidArray(index, (String) value); break;
			case 7: vector.insertClsid(index, (String) value); break;
			case 8: vector.xsetClsidArray(index, (STGuid) value); break;
			case 9: vector.setR4Array(index, (Float) value); break;
			case 10: vector.xsetI2Array(index, (XmlShort) value); break;
			case 11: vector.setI2Array(index, (Short) value); break;
			case 12: vector.insertI2(index, (Short) value); break;
			case 13: vector.insertR4(index, (Float) value); break;
			case 14: vector.setBstrArray(index, (String) value); break;
			case 15: vector.insertBstr(index, (String) value); break;
			case 16: vector.xsetUi1Array(index, (XmlUnsignedByte) value); break;
			case 17: vector.setBoolArray(index, (Boolean) value); break;
			case 18: vector.insertBool(index, (Boolean) value); break;
			case 19: vector.xsetI8Array(index, (XmlLong) value); break;
			case 20: vector.setErrorArray(index, (String) value); break;
			case 21: vector.insertError(index, (String) value); break;
			case 22: vector.xsetCyArray(index, (STCy) value); break;
			case 23: vector.setDateArray(index, (Calendar) value); break;
			case 24: vector.insertDate(index, (Calendar) value); break;
			case 25: vector.xsetBoolArray(index, (XmlBoolean) value); break;
			case 26: vector.setLpstrArray(index, (String) value); break;
			case 27: vector.insertLpstr(index, (String) value); break;
			// Unsigned 16-bit values travel as Integer, so passing Short 7 with op 28 fails the
			// cast even though 7 fits the range.
			case 28: vector.setUi2Array(index, (Integer) value); break;
			default: vector.insertUi2(index, (Integer) value);
		}
	}

}
