/*
 * Models one XML element as a typed XmlBeans object carrying an optional val attribute whose
 * values come from the STJc enumeration, alongside the redeclared general XmlObject operations.
 * Instances come from the Factory constant, keyed to a schema type by its string name. The
 * attribute can be handled in two forms: as a plain STJc.Enum constant through getVal and setVal,
 * or as a schema-typed STJc object through xgetVal and xsetVal. isSetVal and unsetVal test for and
 * remove the attribute. The type constant is derived from Factory and therefore has to be declared
 * after it.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CTOMathJc extends XmlObject
{
    @Override
    XmlDocumentProperties documentProperties();
    
    @Override
    SchemaType schemaType();
    
    @Override
    XmlObject set(XmlObject source);
    
    @Override
    Object monitor();
    
    XmlObject changeType(SchemaType newType);
    
    @Override
    int compareTo(Object obj);
    
    int compareValue(XmlObject obj);
    
    XmlObject copy();
    
    XmlObject copy(XmlOptions options);
    
    void dump();
    
    XmlObject[] execQuery(String query);
    
    XmlObject[] execQuery(String query, XmlOptions options);
    
    @Override
    Node getDomNode();
    
    @Override
    boolean isImmutable();
    
    @Override
    boolean isNil();
    
    @Override
    XmlCursor newCursor();
    
    Node newDomNode();
    
    Node newDomNode(XmlOptions options);
    
    InputStream newInputStream();
    
    InputStream newInputStream(XmlOptions options);
    
    Reader newReader();
    
    Reader newReader(XmlOptions options);
    
    XMLStreamReader newXMLStreamReader();
    
    XMLStreamReader newXMLStreamReader(XmlOptions options);
    
    void save(File file) throws IOException;
    
    void save(File file, XmlOptions options) throws IOException;
    
    void save(OutputStream stream) throws IOException;
    
    void save(OutputStream stream, XmlOptions options) throws IOException;
    
    void save(Writer writer) throws IOException;
    
    void save(Writer writer, XmlOptions options) throws IOException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;
    
    XmlObject selectAttribute(String namespaceUri, String localName);
    
    XmlObject selectAttribute(javax.xml.namespace.QName attributeName);
    
    XmlObject[] selectAttributes(QNameSet attributeNames);
    
    XmlObject[] selectChildren(String namespaceUri, String localName);
    
    XmlObject[] selectChildren(QNameSet elementNames);
    
    XmlObject[] selectChildren(javax.xml.namespace.QName elementName);
    
    @Override
    XmlObject[] selectPath(String path);
    
    XmlObject[] selectPath(String path, XmlOptions options);
    
    void setNil();
    
    XmlObject substitute(javax.xml.namespace.QName name, SchemaType newType);
    
    boolean validate();
    
    boolean validate(XmlOptions options);
    
    @Override
    boolean valueEquals(XmlObject obj);
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(XmlOptions options);
    
    /**
     * Gives the attribute as an STJc.Enum constant, which suits switch statements and equality
     * checks; use isSetVal to learn whether the attribute is actually present.
     */
    STJc.Enum getVal();
    
    /**
     * Gives the attribute as an STJc XmlObject rather than a bare enum, so it can be validated,
     * copied or compared like any other node.
     */
    STJc xgetVal();
    
    boolean isSetVal();
    
    /**
     * Stores an enum constant directly, which is the usual way to change the value when no STJc
     * object is at hand.
     */
    void setVal(STJc.Enum val);
    
    /**
     * Counterpart of xgetVal: takes a schema-typed STJc object, for example one read from another
     * element.
     */
    void xsetVal(STJc val);
    
    /**
     * Drops the attribute entirely rather than setting an empty value, so isSetVal reports false
     * afterwards.
     */
    void unsetVal();
    
    // Factory bound to this element's schema type in the generated type system
    DocumentFactory<CTOMathJc> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctomathjcfeactype");
    /**
     * Depends on Factory being initialized first, because interface fields are initialized in
     * textual order.
     */
    SchemaType type = CTOMathJc.Factory.getType();
}
