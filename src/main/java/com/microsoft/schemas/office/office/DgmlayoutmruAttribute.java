/*
 * Declares the typed XmlBeans view of a document with one optional dgmlayoutmru attribute whose
 * schema type is STDiagramLayout, exposed in Java as a BigInteger. Factory ties the interface to
 * its entry in the shared type system, and type is taken from Factory. The attribute is read as a
 * BigInteger or as an STDiagramLayout object, checked for presence, set from either form, or
 * removed. The methods after the accessors repeat inherited XmlObject operations for querying,
 * validating, copying and saving.
 */
package com.microsoft.schemas.office.office;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;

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

public interface DgmlayoutmruAttribute extends XmlObject
{
    /**
     * The string names this document type inside TypeSystemHolder.typeSystem and must equal the
     * name registered there.
     */
    public static final DocumentFactory<DgmlayoutmruAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "dgmlayoutmru9765attrtypetype");
    /**
     * Valid only because Factory is declared first; reversing the two fields would make getType
     * run on a null Factory.
     */
    public static final SchemaType type = DgmlayoutmruAttribute.Factory.getType();
    
    /**
     * Returns the value as a BigInteger, which cannot overflow; the allowed values are set by
     * STDiagramLayout. Call isSetDgmlayoutmru first if the attribute may be missing.
     */
    BigInteger getDgmlayoutmru();
    
    /**
     * Returns an STDiagramLayout object carrying the schema type, which can be passed to
     * xsetDgmlayoutmru on another instance.
     */
    STDiagramLayout xgetDgmlayoutmru();
    
    boolean isSetDgmlayoutmru();
    
    /**
     * Writes the BigInteger as given, adding the attribute when absent; whether it fits
     * STDiagramLayout shows up through validate.
     */
    void setDgmlayoutmru(BigInteger p0);
    
    void xsetDgmlayoutmru(STDiagramLayout p0);
    
    /**
     * Drops the attribute, leaving isSetDgmlayoutmru false.
     */
    void unsetDgmlayoutmru();
    
    /**
     * Each method from here on repeats a declaration already inherited from XmlObject or its
     * parent interfaces, with no added behavior.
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
      * The XmlOptions form can gather errors, for example a value that STDiagramLayout rejects.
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
      * Shares its XmlOptions settings with the other option-taking overloads above.
      */
     XMLStreamReader newXMLStreamReader(final XmlOptions p0);
}
