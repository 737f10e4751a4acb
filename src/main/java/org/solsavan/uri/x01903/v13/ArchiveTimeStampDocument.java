/*
 * Declares an XmlBeans document type whose root holds one XAdESTimeStampType child, read by
 * getArchiveTimeStamp, replaced by the setter and created by addNew. Factory links the interface
 * to the shared TypeSystemHolder type system and supplies the SchemaType kept in type. Every other
 * member restates the XmlObject contract, so code holding this type can query, lock, validate and
 * save it the same way as any XmlBeans object.
 */
package org.solsavan.uri.x01903.v13;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface ArchiveTimeStampDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Produces new and parsed instances; the handle string picks this document's schema type out
     * of the TypeSystemHolder type system.
     */
    org.apache.xmlbeans.impl.schema.DocumentFactory<org.solsavan.uri.x01903.v13.ArchiveTimeStampDocument> Factory =
            new org.apache.xmlbeans.impl.schema.DocumentFactory<>(
                    org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder.typeSystem, "archivetimestamp9318doctype");

    /**
     * Taken from Factory during interface initialization, so moving it above Factory would break
     * the build with an illegal forward reference.
     */
    org.apache.xmlbeans.SchemaType type = Factory.getType();

    org.etsi.uri.x01903.v13.XAdESTimeStampType getArchiveTimeStamp();

    /**
     * Replaces the root's XAdESTimeStampType child with the given value; addNewArchiveTimeStamp is
     * the way to build the child directly inside the document instead.
     */
    void setArchiveTimeStamp(org.etsi.uri.x01903.v13.XAdESTimeStampType archiveTimeStamp);

    org.etsi.uri.x01903.v13.XAdESTimeStampType addNewArchiveTimeStamp();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    /**
     * Runs an XQuery expression with this object as context and returns the matching objects as an
     * array, which is empty when nothing matches.
     */
    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

    @Override
    Node getDomNode();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    /**
     * Returns the object XmlBeans locks on; synchronizing on it lets several calls on this
     * document run as one step against other threads.
     */
    @Override
    Object monitor();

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

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, XmlOptions options) throws IOException;

    void save(Writer w) throws IOException;

    void save(Writer w, XmlOptions options) throws IOException;

    void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName attributeName);

    XmlObject[] selectAttributes(QNameSet attributeSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet elementSet);

    XmlObject[] selectChildren(QName elementName);

    @Override
    XmlObject[] selectPath(String path);

    /**
     * XPath selection relative to this object, with options such as namespace handling passed
     * through; results are returned as an array.
     */
    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject srcObj);

    void setNil();

    XmlObject substitute(QName name, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
