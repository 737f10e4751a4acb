/*
 * Declares the typed XmlBeans view of a document with one optional connectortype attribute whose
 * value is restricted to the STConnectorType enumeration. Factory links the interface to its entry
 * in the shared type system and supplies type. The attribute can be read as an
 * STConnectorType.Enum constant or as an STConnectorType object, tested for presence, written from
 * either form, or removed. The rest of the methods repeat XmlObject operations for navigation,
 * validation, copying and serialisation.
 */
package com.microsoft.schemas.office.office;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface ConnectortypeAttribute extends XmlObject
{
    /**
     * The quoted string is the lookup key for this type in TypeSystemHolder.typeSystem and has to
     * match the name stored there.
     */
    public static final DocumentFactory<ConnectortypeAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "connectortype127aattrtypetype");
    /**
     * Reads Factory during static initialisation, so it must stay below Factory; with the order
     * reversed Factory would still be null here.
     */
    public static final SchemaType type = ConnectortypeAttribute.Factory.getType();
    
    /**
     * Returns one of the STConnectorType.Enum constants, so callers compare against those
     * constants rather than parsing text; check isSetConnectortype first when the attribute may be
     * missing.
     */
    STConnectorType.Enum getConnectortype();
    
    /**
     * Returns the value as an STConnectorType object, which carries its schema type and can be
     * passed to xsetConnectortype on another instance.
     */
    STConnectorType xgetConnectortype();
    
    boolean isSetConnectortype();
    
    /**
     * Only STConnectorType.Enum constants fit this parameter, so text outside the enumeration
     * cannot be written through this setter.
     */
    void setConnectortype(STConnectorType.Enum p0);
    
    void xsetConnectortype(STConnectorType p0);
    
    /**
     * Drops the attribute entirely; afterwards isSetConnectortype returns false.
     */
    void unsetConnectortype();
    
    /**
     * This and every later declaration repeat a signature inherited from XmlObject or its parent
     * interfaces, so they add no new behavior.
     */
    @Override
    SchemaType schemaType();
    
    @Override
    XmlObject[] selectPath(String p0);
    
    XmlObject[] execQuery(String p0);
    
     XmlObject selectAttribute(final QName p0);
    
    XmlObject[] selectChildren(final QName p0);
    
    @Override
     XmlDocumentProperties documentProperties();
    
     XmlObject[] selectPath(final String p0, final XmlOptions p1);
    
     XmlObject[] execQuery(final String p0, final XmlOptions p1);
    
     XmlObject selectAttribute(final String p0, final String p1);
    
     XmlObject[] selectAttributes(final QNameSet p0);
    
     XmlObject[] selectChildren(final QNameSet p0);
    
     XmlObject[] selectChildren(final String p0, final String p1);
    
    @Override
     XmlCursor newCursor();
    
     XmlObject substitute(final QName p0, final SchemaType p1);
    
     boolean validate();
    
     /**
      * The XmlOptions form can gather validation errors instead of only returning false.
      */
     boolean validate(final XmlOptions p0);
    
    @Override
     Object monitor();
    
     void dump();
    
     XmlObject changeType(final SchemaType p0);
    
     XmlObject copy();
    
    @Override
     int valueHashCode();
    
    @Override
     boolean isNil();
    
     void setNil();
    
    @Override
     boolean valueEquals(final XmlObject p0);
    
     InputStream newInputStream();
    
    @Override
     int compareTo(final Object p0);
    
     void save(final OutputStream p0) throws IOException;
    
     String xmlText();
    
     XmlObject copy(final XmlOptions p0);
    
    @Override
     Node getDomNode();
    
    @Override
     boolean isImmutable();
    
     void save(final File p0) throws IOException;
    
     Node newDomNode();
    
     InputStream newInputStream(final XmlOptions p0);
    
     Reader newReader();
    
    @Override
     XmlObject set(final XmlObject p0);
    
     int compareValue(final XmlObject p0);
    
     void save(final OutputStream p0, final XmlOptions p1) throws IOException;
    
     void save(final Writer p0, final XmlOptions p1) throws IOException;
    
    @Override
     String xmlText(final XmlOptions p0);
    
     Reader newReader(final XmlOptions p0);
    
     Node newDomNode(final XmlOptions p0);
    
     void save(final File p0, final XmlOptions p1) throws IOException;
    
     void save(final ContentHandler p0, final LexicalHandler p1) throws SAXException;
    
     void save(final ContentHandler p0, final LexicalHandler p1, final XmlOptions p2) throws SAXException;
    
     XMLStreamReader newXMLStreamReader();
    
     void save(final Writer p0) throws IOException;
    
     /**
      * Uses the same XmlOptions settings as the save and xmlText overloads above.
      */
     XMLStreamReader newXMLStreamReader(final XmlOptions p0);
}
