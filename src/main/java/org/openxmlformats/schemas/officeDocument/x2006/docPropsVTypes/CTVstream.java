/*
 * Models a schema type whose element text is base64-encoded binary and which carries an optional
 * version attribute typed as STGuid. Factory binds the interface to the compiled type system, and
 * type exposes the resulting SchemaType. Content is read and written either as decoded bytes or as
 * base64 text. The version attribute has paired plain-String and typed-STGuid accessors, along
 * with presence tests. The remaining members restate XmlObject operations.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface CTVstream extends XmlBase64Binary
{
    // Looked up by name in the compiled schema type system
    DocumentFactory<CTVstream> Factory = new DocumentFactory<>( TypeSystemHolder.typeSystem, "ctvstream1579type" );
    /**
     * Interface fields initialise in declaration order, so this must follow Factory. Otherwise
     * getType would be invoked on a null reference.
     */
    SchemaType type = CTVstream.Factory.getType();

    XmlObject changeType( SchemaType type );

    @Override
    int compareTo( Object obj );

    int compareValue( XmlObject obj );

    XmlObject copy();

    XmlObject copy( XmlOptions options );

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery( String query );

    XmlObject[] execQuery( String query, XmlOptions options );

    /**
     * Returns the decoded bytes of the element text. getStringValue gives the same content in its
     * base64 text form.
     */
    @Override
    byte[] getByteArrayValue();

    @Override
    Node getDomNode();

    @Override
    String getStringValue();

    /**
     * Plain-String view of the version attribute. xgetVersion gives the same attribute as an
     * STGuid, which is the form validate checks.
     */
    String getVersion();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    /**
     * Tells an absent version attribute apart from a present one, which the String getter alone
     * cannot do.
     */
    boolean isSetVersion();

    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    Node newDomNode();

    Node newDomNode( XmlOptions options );

    InputStream newInputStream();

    InputStream newInputStream( XmlOptions options );

    Reader newReader();

    Reader newReader( XmlOptions options );

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader( XmlOptions options );

    void save( File file ) throws IOException;

    void save( File file, XmlOptions options ) throws IOException;

    void save( OutputStream out ) throws IOException;

    void save( OutputStream out, XmlOptions options ) throws IOException;

    void save( Writer writer ) throws IOException;

    void save( Writer writer, XmlOptions options ) throws IOException;

    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler ) throws SAXException;

    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options ) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute( String namespaceUri, String localName );

    XmlObject selectAttribute( QName name );

    XmlObject[] selectAttributes( QNameSet names );

    XmlObject[] selectChildren( String namespaceUri, String localName );

    XmlObject[] selectChildren( QNameSet names );

    XmlObject[] selectChildren( QName name );

    @Override
    XmlObject[] selectPath( String path );

    XmlObject[] selectPath( String path, XmlOptions options );

    @Override
    XmlObject set( XmlObject source );

    /**
     * Writes the content from raw bytes. setStringValue writes it from base64 text instead, and
     * both replace the same element value.
     */
    void setByteArrayValue( byte[] value );

    void setNil();

    void setStringValue( String value );

    /**
     * Sets the attribute from a plain String. xsetVersion takes an STGuid value for the same
     * attribute.
     */
    void setVersion( String version );

    XmlObject substitute( QName name, SchemaType type );

    /**
     * Removes the version attribute, after which isSetVersion returns false.
     */
    void unsetVersion();

    boolean validate();

    boolean validate( XmlOptions options );

    @Override
    boolean valueEquals( XmlObject obj );

    @Override
    int valueHashCode();

    /**
     * Returns the attribute as its schema-typed object rather than as converted text.
     */
    STGuid xgetVersion();

    String xmlText();

    @Override
    String xmlText( XmlOptions options );

    void xsetVersion( STGuid version );
}
