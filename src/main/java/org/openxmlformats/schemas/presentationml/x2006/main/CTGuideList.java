/*
 * Binds a list element whose only children are repeated guide elements, exposing them by index
 * through paired get, set, insert, add and remove accessors alongside the generic XmlObject
 * operations. Callers obtain instances through the static Factory, which is tied to the shared
 * TypeSystemHolder type system, and read the bound schema type from type. Index-based calls
 * address guides in document order, so sizeOfGuideArray bounds loops over them. For example, with
 * three guides, insertNewGuide(1) puts the new guide at index 1 and shifts the old indexes 1 and 2
 * to 2 and 3, while addNewGuide would have placed it at index 3.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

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
import javax.xml.namespace.QName;

/**
 * <p>Complex type for CT_GuideList</p>
 */
public interface CTGuideList extends XmlObject {
    /**
     * Implicitly public static final. It must precede type because interface fields initialize in
     * textual order and type is read from it.
     */
    static DocumentFactory<CTGuideList> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,"ctguidelist1f95type");
    /**
     * The schema type every instance made by Factory reports, usable with changeType and
     * substitute.
     */
    SchemaType type = CTGuideList.Factory.getType();

    /**
     * Gets array of all "guide" elements
     */
    CTGuide[] getGuideArray();

    /**
     * Gets ith "guide" element
     */
    CTGuide getGuideArray(int i);

    /**
     * Gets a list of all "guide" elements
     */
    List<CTGuide> getGuideList();

    /**
     * Returns number of "guide" element
     */
    int sizeOfGuideArray();

    /**
     * Sets array of all "guide" element
     */
    void setGuideArray(CTGuide[] guideArray);

    /**
     * Sets ith "guide" element
     */
    void setGuideArray(int i, CTGuide guide);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "guide" element
     */
    CTGuide insertNewGuide(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "guide" element
     */
    CTGuide addNewGuide();

    /**
     * Removes the ith "guide" element
     */
    void removeGuide(int i);

    /**
     * Only the object returned here carries the new type. The guide accessors belong to this
     * interface, not to an arbitrary new type.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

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

    void save(File file) throws IOException;

    void save(File file, XmlOptions options) throws IOException;

    void save(OutputStream out) throws IOException;

    void save(OutputStream out, XmlOptions options) throws IOException;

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

    /**
     * Marking the list nil is distinct from removing every guide with removeGuide, which leaves an
     * empty element that is not nil.
     */
    void setNil();

    XmlObject substitute(QName name, SchemaType schemaType);

    /**
     * Validation covers the guide children as well as this element, so guides added empty through
     * insertNewGuide or addNewGuide are checked too.
     */
    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    /**
     * Serializes this element with all its current guide children in index order.
     */
    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
