/*
 * Adapts indexed writes on a KeyInfoTypeImpl to a BiConsumer of (Integer index, value), with op
 * choosing the call. Most ops replace the element at the index, while ops 5 and 8 insert a
 * MgmtData or KeyName string at it. Op 6 and the default take an XmlString through the xset form;
 * the rest take a plain String or a typed child.
 */
package xmldsig.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;

import org.w3.x2000.x09.xmldsig.KeyValueType;
import org.w3.x2000.x09.xmldsig.PGPDataType;
import org.w3.x2000.x09.xmldsig.RetrievalMethodType;
import org.w3.x2000.x09.xmldsig.SPKIDataType;
import org.w3.x2000.x09.xmldsig.X509DataType;
import org.w3.x2000.x09.xmldsig.impl.KeyInfoTypeImpl;

public final class KeyInfoArraySetter implements BiConsumer {

    public final int op;
    public final KeyInfoTypeImpl target;

    public KeyInfoArraySetter(KeyInfoTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        // The value is cast to the type each op expects, so a value of the wrong type fails with
        // ClassCastException before the target is touched.
        int i = (Integer) index;
        switch (op) {
            case 0: {
                SPKIDataType a = (SPKIDataType) value;
                target.setSPKIDataArray(i, a);
            } break;
            case 1: {
                KeyValueType a = (KeyValueType) value;
                target.setKeyValueArray(i, a);
            } break;
            case 2: {
                RetrievalMethodType a = (RetrievalMethodType) value;
                target.setRetrievalMethodArray(i, a);
            } break;
            case 3: {
                PGPDataType a = (PGPDataType) value;
                target.setPGPDataArray(i, a);
            } break;
            case 4: {
                String a = (String) value;
                target.setMgmtDataArray(i, a);
            } break;
            case 5: {
                String a = (String) value;
                target.insertMgmtData(i, a);
            } break;
            case 6: {
                XmlString a = (XmlString) value;
                target.xsetMgmtDataArray(i, a);
            } break;
            case 7: {
                String a = (String) value;
                target.setKeyNameArray(i, a);
            } break;
            case 8: {
                String a = (String) value;
                target.insertKeyName(i, a);
            } break;
            case 9: {
                X509DataType a = (X509DataType) value;
                target.setX509DataArray(i, a);
            } break;
            // Any op above 9 or below 0 lands here and sets a KeyName from an XmlString.
            default: {
                XmlString a = (XmlString) value;
                target.xsetKeyNameArray(i, a);
            } break;
        }
    }
}
