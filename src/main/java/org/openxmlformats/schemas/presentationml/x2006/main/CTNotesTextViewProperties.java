/*
 * Gives a typed XMLBeans view of a notes text view properties element: one common view properties
 * child reached through get, set and addNew, and an extension list that can also be tested for and
 * removed. The static Factory ties the interface to its compiled schema type, and callers use that
 * factory to parse or create instances before they read or build children through these accessors.
 * The other members are the general XmlObject operations for copying, comparing, querying,
 * validating and saving the element.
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

public interface CTNotesTextViewProperties extends XmlObject {

    /**
     * Used to parse or create instances of this type; it finds the matching compiled schema type
     * in the shared type system by the internal name given here.
     */
    DocumentFactory<CTNotesTextViewProperties> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctnotestextviewproperties9c29type");
    /**
     * Interface fields are initialised in textual order, so this must stay below Factory; placed
     * above it, Factory would still be null when getType runs and initialisation would fail.
     */
    SchemaType type = Factory.getType();

    /**
     * Makes a new, empty common view properties child and returns it to be filled in, unlike
     * setCViewPr, which takes an object that has already been built.
     */
    CTCommonViewProperties addNewCViewPr();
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
    CTCommonViewProperties getCViewPr();
    @Override
    Node getDomNode();
    CTExtensionList getExtLst();
    @Override
    boolean isImmutable();
    @Override
    boolean isNil();
    /**
     * Only the extension list has isSet and unset methods, so it is the one child whose presence
     * can be tested or removed through this interface.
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
     * Takes a complete CTCommonViewProperties to store as the child; use addNewCViewPr to build
     * the child in place instead.
     */
    void setCViewPr(CTCommonViewProperties cViewPr);
    void setExtLst(CTExtensionList extLst);
    void setNil();
    XmlObject substitute(QName qName, SchemaType schemaType);
    /**
     * Removes the extension list element, after which isSetExtLst reports false until setExtLst or
     * addNewExtLst adds it again.
     */
    void unsetExtLst();
    boolean validate();
    /**
     * The XmlOptions overload can carry an error listener, which collects the reasons when
     * validation returns false.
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
