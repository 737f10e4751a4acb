/*
 * Declares the typed XmlBeans view of an XML document whose root is a single webSettings element,
 * tied to the schema type system held by TypeSystemHolder. The static Factory parses existing XML
 * into this type or creates a new empty document. The root's CTWebSettings bean is then read,
 * replaced or created through the three webSettings accessors. The rest of the interface repeats
 * the XmlObject contract for serialization, navigation, querying, comparison and schema
 * validation, with XmlOptions overloads that adjust each operation.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import javax.xml.namespace.QName;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

/**
 * A document containing one webSettings element.
 */
public interface WebSettingsDocument extends XmlObject {
	/**
	 * Binds the factory to the shared type system and picks the document type by its handle
	 * string, which has to name an existing entry there.
	 */
	public static final DocumentFactory<WebSettingsDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "websettings0b2fdoctype");

    /**
     * Obtained from Factory as the interface initializes; this works only because Factory sits
     * above it in the source, since static fields are set up in textual order.
     */
    SchemaType type = (Factory.getType());

    /**
     * Gets the "WebSettings" element
     */
    CTWebSettings getWebSettings();

    /**
     * Sets the "WebSettings" element
     */
    void setWebSettings(CTWebSettings webSettings);

    /**
     * Appends and returns a new empty "WebSettings" element
     */
    CTWebSettings addNewWebSettings();

    /**
     * Gives the lock object that threads sharing this document should synchronize on.
     */
    @Override
    java.lang.Object monitor();

    @Override
    org.apache.xmlbeans.XmlDocumentProperties documentProperties();

    /**
     * Serializes the entire document to the file, and an I/O failure is raised as IOException.
     */
    void save( java.io.File file ) throws java.io.IOException;
    
    void save( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws java.io.IOException;

    java.io.InputStream newInputStream();

    java.io.InputStream newInputStream( org.apache.xmlbeans.XmlOptions options );

    void save( java.io.OutputStream os ) throws java.io.IOException;
    
    void save( java.io.OutputStream os, org.apache.xmlbeans.XmlOptions options ) throws java.io.IOException;

    void save( java.io.Writer w ) throws java.io.IOException;
    
    void save( java.io.Writer w, org.apache.xmlbeans.XmlOptions options ) throws java.io.IOException;

    void save( org.xml.sax.ContentHandler ch, org.xml.sax.ext.LexicalHandler lh )
        throws org.xml.sax.SAXException;
        
    /**
     * Emits the document as SAX events rather than characters, and a failure in either handler is
     * raised as SAXException.
     */
    void save( org.xml.sax.ContentHandler ch, org.xml.sax.ext.LexicalHandler lh, org.apache.xmlbeans.XmlOptions options )
        throws org.xml.sax.SAXException;

    java.io.Reader newReader();

    java.io.Reader newReader( org.apache.xmlbeans.XmlOptions options );

    javax.xml.stream.XMLStreamReader newXMLStreamReader();

    javax.xml.stream.XMLStreamReader newXMLStreamReader(org.apache.xmlbeans.XmlOptions options);

    java.lang.String xmlText();

    @Override
    java.lang.String xmlText( org.apache.xmlbeans.XmlOptions options );

    @Override
    org.w3c.dom.Node getDomNode();

    org.w3c.dom.Node newDomNode(); 
    
    org.w3c.dom.Node newDomNode( org.apache.xmlbeans.XmlOptions options );

    /**
     * Opens a cursor at this document for moving through and editing its XML tokens.
     */
    @Override
    XmlCursor newCursor();

    @Override
    org.apache.xmlbeans.SchemaType schemaType();
    
    @Override
    org.apache.xmlbeans.XmlObject[] selectPath( java.lang.String path );
    
    /**
     * Runs the path expression with this document as context and returns every match, or an empty
     * array if there is none.
     */
    org.apache.xmlbeans.XmlObject[] selectPath( java.lang.String path, org.apache.xmlbeans.XmlOptions options );
    
    org.apache.xmlbeans.XmlObject[] execQuery( java.lang.String query );

    org.apache.xmlbeans.XmlObject[] execQuery( java.lang.String query, org.apache.xmlbeans.XmlOptions options );

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName attributeName);

    XmlObject[] selectAttributes(QNameSet attributeNames);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet elementNames);

    XmlObject[] selectChildren(QName elementName);

    org.apache.xmlbeans.XmlObject changeType( org.apache.xmlbeans.SchemaType sType );

    XmlObject substitute(QName name, SchemaType schemaType);

    @Override
    XmlObject set(XmlObject source);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    int compareTo(Object other);

    int compareValue(XmlObject other);

    @Override
    boolean valueEquals(XmlObject other);

    @Override
    int valueHashCode();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    void setNil();

    /**
     * Returns true only when the document conforms to its schema type; pass an error listener in
     * the options to gather each validation error.
     */
    boolean validate();

    boolean validate( org.apache.xmlbeans.XmlOptions options );

    void dump();
}
