/*
 * Declares the XML-bound view of a math element whose one named child is an optional ctrlPr of
 * type CTCtrlPr, on top of the full XmlObject contract. Instances come from the static Factory,
 * which is tied to the shared TypeSystemHolder.typeSystem under a fixed type name, and the type
 * constant is read back from that factory. The five ctrlPr methods work as a set: isSetCtrlPr
 * tests presence, getCtrlPr reads, setCtrlPr replaces, addNewCtrlPr creates an empty child to fill
 * in, and unsetCtrlPr removes it. The remaining members restate XmlObject operations so they
 * appear directly on this type.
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

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTSPrePr extends XmlObject {
    // Factory bound to this schema type in the generated type system
    DocumentFactory<CTSPrePr> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctspreprd160type");
    /**
     * Interface fields are initialized in the order written, so this line must stay below Factory;
     * placed above it, Factory would still be null here and initializing the interface would fail.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the ctrlPr element
     */
    CTCtrlPr getCtrlPr();

    /**
     * True if has ctrlPr element
     */
    boolean isSetCtrlPr();

    /**
     * Sets the ctrlPr element
     */
    void setCtrlPr(CTCtrlPr ctrlPr);

    /**
     * Appends and returns a new empty ctrlPr element
     */
    CTCtrlPr addNewCtrlPr();

    /**
     * Unsets the ctrlPr element
     */
    void unsetCtrlPr();

    /**
     * Returns a plain XmlObject rather than CTSPrePr, so the result must be cast, after checking
     * schemaType, before the ctrlPr accessors can be used on it.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

    /**
     * Both copy overloads are typed as XmlObject, so a cast back to CTSPrePr is needed to reach
     * getCtrlPr on the copy.
     */
    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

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

    /**
     * The save overloads come in pairs, one of each taking XmlOptions; file, stream and writer
     * targets report failures as IOException, while the SAX handler targets below report
     * SAXException.
     */
    void save(File file) throws IOException;

    void save(File file, XmlOptions options) throws IOException;

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName name);

    XmlObject[] selectAttributes(QNameSet names);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet names);

    XmlObject[] selectChildren(QName name);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject source);

    void setNil();

    XmlObject substitute(QName name, SchemaType newType);

    /**
     * validate reports validity only as a boolean; the overload taking XmlOptions is the one that
     * can carry settings such as an error listener for the details.
     */
    boolean validate();

    boolean validate(XmlOptions options);

    /**
     * valueEquals and valueHashCode belong together: code that keys collections on XML value
     * rather than object identity should use both, so that equal values give equal hashes.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
