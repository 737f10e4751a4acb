/*
 * Declares the typed XmlBeans view of a document that carries one optional connectlocs attribute
 * holding a string. Instances are parsed or created through Factory, which binds this interface to
 * its entry in the shared type system, and type is read from Factory. Callers read the attribute
 * as a plain String or as a typed XmlString, test whether it is present, write it from either
 * form, or remove it. The methods after the accessors repeat XmlObject operations for querying,
 * validating, copying and saving the same XML.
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

import org.apache.xmlbeans.XmlString;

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

public interface ConnectlocsAttribute extends XmlObject
{
    /**
     * The quoted name is the key under which this document type is looked up in
     * TypeSystemHolder.typeSystem, so it must match the name used there.
     */
    public static final DocumentFactory<ConnectlocsAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "connectlocs11d0attrtypetype");
    /**
     * Must stay declared after Factory: interface fields are initialised in textual order, so
     * swapping them would call getType on a still-null Factory during class initialisation.
     */
    public static final SchemaType type = ConnectlocsAttribute.Factory.getType();
    
    /**
     * Gives the value as a detached Java String; call isSetConnectlocs first to tell an absent
     * attribute from a present one.
     */
    String getConnectlocs();
    
    /**
     * Gives the same value as an XmlString, which keeps its schema type for validation and
     * comparison.
     */
    XmlString xgetConnectlocs();
    
    boolean isSetConnectlocs();
    
    /**
     * Adds the attribute when it is absent and replaces the old value otherwise.
     */
    void setConnectlocs(String p0);
    
    void xsetConnectlocs(XmlString p0);
    
    /**
     * Removes the attribute, so isSetConnectlocs reports false until one of the setters runs
     * again.
     */
    void unsetConnectlocs();
    
    /**
     * From here to the end, each method repeats a signature that XmlObject or its parent
     * interfaces already declare, so these lines add no behavior of their own.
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
    
     /**
      * Checks this value, attribute included, against its schema type; the XmlOptions overload
      * below can also collect the errors.
      */
     boolean validate();
    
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
      * Takes the same options as the other XmlOptions overloads above, so output settings stay
      * consistent between streaming and saving.
      */
     XMLStreamReader newXMLStreamReader(final XmlOptions p0);
}
