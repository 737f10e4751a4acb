/*
 * Gives a typed XMLBeans view of a notes view properties element, built around one common slide
 * view properties child and an extension list that can be tested for and removed. Callers get
 * instances from the static Factory, which is tied to the compiled schema type, and then use the
 * get, set and addNew accessors to read or build the children. The other members repeat the
 * general XmlObject operations for copying, querying, validating and saving, so callers can use
 * them without casting.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTNotesViewProperties extends XmlObject {

    /**
     * Factory used to parse and create notes view properties; it finds its compiled schema type by
     * name in the type system that the shared holder provides.
     */
    DocumentFactory<CTNotesViewProperties> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctnotesviewproperties48d6type");
    /**
     * Interface fields are set up in textual order, so this must follow Factory; if it came first,
     * Factory would still be null here.
     */
    SchemaType type = Factory.getType();

    /**
     * Adds a new common slide view properties child and returns it empty, ready for the caller to
     * fill in.
     */
    CTCommonSlideViewProperties addNewCSldViewPr();
    CTExtensionList addNewExtLst();
    XmlObject changeType(SchemaType schemaType);
    @Override
    int compareTo(Object object);
    int compareValue(XmlObject xmlObject);
    XmlObject copy();
    XmlObject copy(XmlOptions xmlOptions);
    @Override
    XmlDocumentProperties documentProperties();
    void dump();
    XmlObject[] execQuery(String query);
    XmlObject[] execQuery(String query, XmlOptions xmlOptions);
    /**
     * Reads the common slide view properties child; no isSet method is declared for it, unlike the
     * extension list.
     */
    CTCommonSlideViewProperties getCSldViewPr();
    @Override
    Node getDomNode();
    CTExtensionList getExtLst();
    @Override
    boolean isImmutable();
    @Override
    boolean isNil();
    /**
     * Tells whether the extension list element is present; it pairs with unsetExtLst, which
     * removes that element.
     */
    boolean isSetExtLst();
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
    void save(File file) throws IOException;
    void save(File file, XmlOptions xmlOptions) throws IOException;
    void save(OutputStream outputStream) throws IOException;
    void save(OutputStream outputStream, XmlOptions xmlOptions) throws IOException;
    void save(Writer writer) throws IOException;
    void save(Writer writer, XmlOptions xmlOptions) throws IOException;
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions xmlOptions) throws SAXException;
    @Override
    SchemaType schemaType();
    XmlObject selectAttribute(String namespaceUri, String localName);
    XmlObject selectAttribute(QName qName);
    XmlObject[] selectAttributes(QNameSet qNameSet);
    XmlObject[] selectChildren(String namespaceUri, String localName);
    XmlObject[] selectChildren(QNameSet qNameSet);
    XmlObject[] selectChildren(QName qName);
    @Override
    XmlObject[] selectPath(String path);
    XmlObject[] selectPath(String path, XmlOptions xmlOptions);
    @Override
    XmlObject set(XmlObject xmlObject);
    /**
     * Replaces the child with the contents of a CTCommonSlideViewProperties that the caller has
     * already built.
     */
    void setCSldViewPr(CTCommonSlideViewProperties cSldViewPr);
    void setExtLst(CTExtensionList extLst);
    void setNil();
    XmlObject substitute(QName qName, SchemaType schemaType);
    void unsetExtLst();
    boolean validate();
    /**
     * Passing XmlOptions with an error listener collects the reasons when this returns false.
     */
    boolean validate(XmlOptions xmlOptions);
    @Override
    boolean valueEquals(XmlObject xmlObject);
    @Override
    int valueHashCode();
    String xmlText();
    @Override
    String xmlText(XmlOptions xmlOptions);
}
