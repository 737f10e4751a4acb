/*
 * Declares the XmlBeans binding for a schema type holding a repeating list of CTSharedUser entries
 * plus an optional unsigned 32-bit count value. Instances are created and parsed through the
 * static Factory, and the rest of the methods are the generic XmlObject operations: copying,
 * querying, saving and validating.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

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
import org.apache.xmlbeans.XmlUnsignedInt;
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

public interface CTUsers extends XmlObject {
    /**
     * Factory looks up this binding's compiled schema type in the shared type system by its handle
     * string, and is the entry point for parsing and for creating instances.
     */
    public static final DocumentFactory<CTUsers> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctusersa927type");
    /**
     * Interface fields initialize in textual order, so Factory must stay above this line for
     * getType() to be called on a built factory.
     */
    public static final SchemaType type = CTUsers.Factory.getType();

    /**
     * Appends a new, empty entry after the existing ones and returns it so the caller can fill it
     * in.
     */
    CTSharedUser addNewUserInfo();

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

    /**
     * Returns the count as a primitive long, since unsigned int values run up to 4294967295 and do
     * not fit in a Java int; use isSetCount to tell an absent value apart from one that is set.
     */
    long getCount();

    @Override
    Node getDomNode();

    CTSharedUser getUserInfoArray(int i);

    CTSharedUser[] getUserInfoArray();

    List<CTSharedUser> getUserInfoList();

    /**
     * Inserts a new entry at index i; the entry previously at i and all later entries move up by
     * one.
     */
    CTSharedUser insertNewUserInfo(int i);

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    boolean isSetCount();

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
     * Removes the entry at index i; later entries move down by one, so indices held from before
     * the call go stale.
     */
    void removeUserInfo(int i);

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

    XmlObject selectAttribute(String uri, String localName);

    XmlObject selectAttribute(javax.xml.namespace.QName attributeName);

    XmlObject[] selectAttributes(QNameSet attributeNameSet);

    XmlObject[] selectChildren(String uri, String localName);

    XmlObject[] selectChildren(QNameSet elementNameSet);

    XmlObject[] selectChildren(javax.xml.namespace.QName elementName);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject srcObj);

    void setCount(long count);

    void setNil();

    void setUserInfoArray(int i, CTSharedUser userInfo);

    /**
     * Replaces every existing entry with the contents of the given array.
     */
    void setUserInfoArray(CTSharedUser[] userInfoArray);

    /**
     * Valid indices for the indexed accessors run from 0 to this size minus one; the separate
     * count value does not follow the number of entries.
     */
    int sizeOfUserInfoArray();

    XmlObject substitute(javax.xml.namespace.QName name, SchemaType newType);

    void unsetCount();

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    /**
     * Returns the count as its schema-typed value rather than a plain long.
     */
    XmlUnsignedInt xgetCount();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    void xsetCount(XmlUnsignedInt count);
}
