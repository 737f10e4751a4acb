package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import java.io.File;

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
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

/**
 * Typed view of a document whose root content is a CTRecipients, reached through the get, set and
 * addNew accessors below. The other members repeat the XmlObject contract with the same
 * signatures.
 */
public interface RecipientsDocument extends XmlObject {
    /**
     * Interface fields are implicitly public, static and final. This one instance is created when
     * the interface initializes and is shared by every caller. The name string is passed as it
     * stands.
     */
    static DocumentFactory<RecipientsDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem,"recipients6a1adoctype");
    /**
     * Must stay below Factory. Interface fields initialize in textual order, so this line placed
     * above would read Factory while it is still null and fail during initialization.
     */
    static SchemaType type = Factory.getType();


    CTRecipients getRecipients();

    /**
     * Takes a value the caller built, unlike addNewRecipients, which hands back a new one.
     */
    void setRecipients(CTRecipients ctRecipients);

    /**
     * Returns a newly created child instead of taking one from the caller.
     */
    CTRecipients addNewRecipients();

    @Override
    XmlDocumentProperties documentProperties();

    @Override
    SchemaType schemaType();

    XmlObject substitute(QName name, SchemaType type);

    XmlObject changeType(SchemaType newType);

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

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
     * Returns a string representation of the object.
     */
    String xmlText();

    /**
     * Returns a string representation of the object
     * using the given options.
     */
    @Override
    String xmlText(XmlOptions options);
    
    /**
     * Reports the outcome as a boolean. The overload below runs the same check with options.
     */
    boolean validate();

    boolean validate(XmlOptions options);
    /**
     * Returns a copy of this node.
     */
    XmlObject copy();

    /**
     * Returns a copy of this node, made with the given options.
     */
    XmlObject copy(XmlOptions options);

    /**
     * Compares by value through the XmlObject type rather than through equals(Object).
     * valueHashCode is its hashing counterpart.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();
    /**
     * Compares this node's value with another.
     */
    @Override
    int compareTo(Object o);

    /**
     * Compares this node's value with another.
     */
    int compareValue(XmlObject obj);
    /**
     * Returns a new cursor on this node.
     */
    @Override
    XmlCursor newCursor();

    /**
     * Returns a stream reader over this node.
     */
    XMLStreamReader newXMLStreamReader();

    /**
     * Returns a stream reader over this node, using the given options.
     */
    XMLStreamReader newXMLStreamReader(XmlOptions options);

    /**
     * Returns a W3C DOM Node associated with this
     * object.
     */
    @Override
    Node getDomNode();

    /**
     * Returns a new W3C Node copied from this object.
     */
    Node newDomNode();

    /**
     * Returns a new W3C Node copied from this object.
     */
    Node newDomNode(XmlOptions options);

    /**
     * Returns a new InputStream that scans over this XmlObject's
     * characters.
     */
    java.io.InputStream newInputStream();

    /**
     * Returns a new InputStream that scans over this XmlObject's
     * characters, using the given options.
     */
    java.io.InputStream newInputStream(XmlOptions options);

    /**
     * Returns a new Reader that scans over this XmlObject's
     * characters.
     */
    java.io.Reader newReader();

    /**
     * Returns a new Reader that scans over this XmlObject's
     * characters, using the given options.
     */
    java.io.Reader newReader(XmlOptions options);

    /**
     * Returns whether this node is immutable.
     */
    @Override
    boolean isImmutable();

    @Override
    Object monitor();

    /**
     * Returns true if this node is nil.
     * @see #setNil()
     */
    @Override
    boolean isNil();
    /**
     * Nills this node.
     * @see #isNil()
     */
    void setNil();

    /**
     * Writes the contents of this node to a file on disk
     * using the default options.
     */
    void save(File file) throws java.io.IOException;

    /**
     * Writes the contents of this node to a file on disk using
     * the specified options.
     */
    void save(File file, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to an output stream
     * using the default options.
     */
    void save(java.io.OutputStream os) throws java.io.IOException;

    /**
     * Writes the contents of this node to an output stream
     * using the specified options.
     */
    void save(java.io.OutputStream os, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to a writer
     * using the default options.
     */
    void save(java.io.Writer w) throws java.io.IOException;

    /**
     * Writes the contents of this node to a writer
     * using the specified options.
     */
    void save(java.io.Writer w, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to a SAX ContentHandler
     * using the default options.
     */
    void save(ContentHandler ch, LexicalHandler lh) throws org.xml.sax.SAXException;

    /**
     * Writes the contents of this node to a SAX ContentHandler
     * using the specified options.
     */
    void save(ContentHandler ch, LexicalHandler lh, XmlOptions options) throws org.xml.sax.SAXException;

    /**
     * Dumps the current state.
     */
    void dump();
    
}
