/*
 * Declares the typed XmlBeans view of a document whose root holds a SignatureProperties child,
 * bound to the shared OOXML schema type system through a static factory. Instances come from
 * Factory, and the child is handled through getSignatureProperties, setSignatureProperties, or
 * addNewSignatureProperties for building one in place. The other members restate the XmlObject
 * contract for navigation, comparison, copying, validation and output. The interface owns no data;
 * the implementing object holds the XML tree.
 */
package org.w3.x2000.x09.xmldsig;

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

public interface SignaturePropertiesDocument extends XmlObject {
    /**
     * Created once at interface initialization from TypeSystemHolder.typeSystem; the string is the
     * key for this document type in that system and has to stay exactly as it is.
     */
    DocumentFactory<SignaturePropertiesDocument> Factory = new DocumentFactory<>(
            TypeSystemHolder.typeSystem, "signatureproperties8af6doctype");
    /**
     * Works only because Factory is declared first: interface fields initialize top to bottom, so
     * swapping the two would leave Factory null here.
     */
    SchemaType type = Factory.getType();

    /**
     * Creates the SignatureProperties child and returns it so its contents can be built directly
     * inside the document.
     */
    SignaturePropertiesType addNewSignatureProperties();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject xmlobject);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String queryExpr);

    XmlObject[] execQuery(String queryExpr, XmlOptions xmlOptions);

    @Override
    Node getDomNode();

    SignaturePropertiesType getSignatureProperties();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    Node newDomNode();

    Node newDomNode(XmlOptions xmlOptions);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions xmlOptions);

    Reader newReader();

    Reader newReader(XmlOptions xmlOptions);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions xmlOptions);

    /**
     * All save overloads serialize the whole document; the variants differ only in target and in
     * whether XmlOptions shape the output.
     */
    void save(File file) throws IOException;

    void save(File file, XmlOptions xmlOptions) throws IOException;

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, XmlOptions xmlOptions) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions xmlOptions) throws IOException;

    void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, XmlOptions xmlOptions) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String uri, String name);

    XmlObject selectAttribute(javax.xml.namespace.QName attrName);

    XmlObject[] selectAttributes(QNameSet attrNameSet);

    XmlObject[] selectChildren(String uri, String name);

    XmlObject[] selectChildren(QNameSet elementNameSet);

    XmlObject[] selectChildren(javax.xml.namespace.QName elementName);

    @Override
    XmlObject[] selectPath(String xPath);

    XmlObject[] selectPath(String xPath, XmlOptions xmlOptions);

    @Override
    XmlObject set(XmlObject srcObj);

    void setNil();

    /**
     * Replaces the SignatureProperties child that getSignatureProperties reads.
     */
    void setSignatureProperties(SignaturePropertiesType signatureProperties);

    XmlObject substitute(javax.xml.namespace.QName substitutionGroup, SchemaType type);

    /**
     * Tells whether the document conforms to its schema type; use the XmlOptions overload to
     * capture the individual errors.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
