/*
 * Binds a schema element that carries two optional attributes, a position and a type, on top of
 * the generic XmlObject surface. Each attribute has a plain getter and setter for its natural
 * value, an x-prefixed pair that works on the schema-typed object, and isSet and unset methods to
 * test for or drop the attribute. Instances are obtained through Factory, and CTTextFields holds
 * them as its repeated child elements.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlCursor;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CTTextField extends XmlObject
{
    /**
     * Resolves this interface's schema type from the shared type system by its internal name.
     */
    DocumentFactory<CTTextField> Factory =
        new DocumentFactory<>( TypeSystemHolder.typeSystem,"cttextfield752ctype");
    SchemaType type = Factory.getType();
    
    void dump();
    
    boolean validate();
    
    boolean validate(XmlOptions options);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions options);
    Node newDomNode();
    Node newDomNode(XmlOptions options);
    java.io.InputStream newInputStream();

    java.io.InputStream newInputStream(XmlOptions options);

    Reader newReader();

    Reader newReader(XmlOptions options);
    void save(File file)
        throws IOException;

    void save(File file, XmlOptions options)
        throws IOException;

    void save(OutputStream os)
        throws IOException;

    void save(OutputStream os, XmlOptions options)
        throws IOException;

    void save(Writer writer)
        throws IOException;

    void save(Writer writer, XmlOptions options)
        throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler)
        throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options)
        throws SAXException;
    XmlObject changeType(SchemaType type);
    @Override
    boolean isImmutable();
    XmlObject substitute(QName name, SchemaType type);
    @Override
    XmlDocumentProperties documentProperties();
    @Override
    SchemaType schemaType();
    @Override
    Object monitor();
    @Override
    XmlCursor newCursor();
    @Override
    XmlObject[] selectPath(String path);
    XmlObject[] execQuery(String query);
    XmlObject selectAttribute(String attName, String val);
    XmlObject[] selectChildren(String elName, String elValue);
    XmlObject[] selectAttributes(QNameSet attrNames);
    XmlObject[] selectChildren(QNameSet elNames);
    XmlObject selectAttribute(QName attrName);
    XmlObject[] selectChildren(QName elName);
    XmlObject[] selectPath(String path, XmlOptions options);
    XmlObject[] execQuery(String query, XmlOptions options);
    @Override
    boolean isNil();
    void setNil();
    @Override
    int valueHashCode();
    @Override
    int compareTo(Object obj);
    int compareValue(XmlObject obj);
    @Override
    Node getDomNode();
    @Override
    XmlObject set(XmlObject srcObj);
    XmlObject copy();
    XmlObject copy(XmlOptions options);
    @Override
    boolean valueEquals(XmlObject obj);
    String xmlText();
    @Override
    String xmlText(XmlOptions options);
    /**
     * The value range is that of xsd:unsignedInt, 0 to 4294967295, which is why the plain getter
     * returns a long rather than an int.
     */
    XmlUnsignedInt xgetPosition();
    
    /**
     * Tells whether the attribute is actually present, since the plain getter alone cannot tell an
     * absent attribute from one that holds a value.
     */
    boolean isSetPosition();
    
    void xsetPosition(XmlUnsignedInt position);
    
    void unsetPosition();
    
    /**
     * A long holds every unsignedInt value; for example, 4294967295 would overflow an int but fits
     * here.
     */
    long getPosition();
    
    void setPosition(long position);
    
    /**
     * Returns the type attribute as its schema simple-type object, while getType gives the same
     * value as an STExternalConnectionType.Enum constant.
     */
    STExternalConnectionType xgetType();
    
    boolean isSetType();
    
    void xsetType(STExternalConnectionType type);
    
    /**
     * Removes the attribute, after which isSetType reports false.
     */
    void unsetType();
    
    STExternalConnectionType.Enum getType();
    
    void setType(STExternalConnectionType.Enum type);
}
