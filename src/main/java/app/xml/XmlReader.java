/*
 * Declares the operations of a pull-style XML reader, modeled on the javax.xml.stream types it
 * imports. Callers advance through events with next and hasNext and read the current event's name,
 * namespace, text, attributes by index, depth and position.
 */
package app.xml;

import javax.xml.stream.Location;
import javax.xml.namespace.QName;

public interface XmlReader {
    String getAttributeLocalName(int index);
    String getAttributeNamespace(int index);
    String getAttributePrefix(int index);
    String getAttributeRawValue(int index);
    String getAttributeType(int index);
    String getAttributeValue(int index);
    int getAttributeCount();
    int getColumnNumber();
    int getDepth();
    int getEventType();
    int getLineNumber();
    int next();
    QName getName();
    String getNamespace();
    String getPiTarget();
    String getPrefix();
    String getText();
    char[] getTextCharacters();
    String getVersion();
    Location getLocation();
    boolean hasNext();
    boolean isEmptyElement();
}
