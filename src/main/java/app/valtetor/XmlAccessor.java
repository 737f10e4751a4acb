/*
 * Function adapter over an XmlBeans target chosen by kind. Kinds 0 and 1 take an Integer index and
 * read or insert a choice of an AlternateContentImpl. Any other kind converts the input into a
 * value of the target schema type, after a whitespace check for some builtin types.
 */
package app.valtetor;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.schema.SchemaTypeImpl;
import org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException;

public final class XmlAccessor implements Function {
    public final int kind;
    /**
     * An AlternateContentImpl for kinds 0 and 1 and a SchemaTypeImpl otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public XmlAccessor(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((AlternateContentDocumentImpl.AlternateContentImpl) target).getChoiceArray(((Integer) input).intValue());
            case 1:
                return ((AlternateContentDocumentImpl.AlternateContentImpl) target).insertNewChoice(((Integer) input).intValue());
            default:
                // Plain Java values skip the whitespace check and go straight to newValue.
                if (!(input instanceof XmlObject)) {
                    return ((SchemaTypeImpl) ((SchemaType) target)).newValue(input, false);
                }
                // An XmlObject input must also be a SimpleValue; its builtin type code is read
                // from the primitive type of its instance type.
                int code = ((SchemaTypeImpl) ((SchemaTypeImpl) ((SimpleValue) ((XmlObject) input)).instanceType()).getPrimitiveType()).getBuiltinTypeCode();
                // values of these types must not contain whitespace characters
                if (code == 1 || code == 2 || code == 6 || code == 12) {
                    String text = input.toString();
                    // Checks for space, tab, line feed and carriage return: "a b" of a listed type
                    // throws, while "ab" is converted.
                    if (text.indexOf(32) >= 0 || text.indexOf(9) >= 0 || text.indexOf(10) >= 0 || text.indexOf(13) >= 0) {
                        throw new XmlValueOutOfRangeException();
                    }
                }
                return ((SchemaTypeImpl) ((SchemaType) target)).newValue(input, false);
        }
    }
}
