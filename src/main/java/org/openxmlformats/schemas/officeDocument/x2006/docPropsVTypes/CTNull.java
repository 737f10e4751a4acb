/*
 * Gives typed XmlBeans access to a single schema type in the compiled type system and declares no
 * accessors of its own. Factory parses or creates instances, and type exposes the SchemaType they
 * share, which is what validate checks against and what changeType or substitute can move away
 * from. The remaining declarations mirror XmlObject operations, and their behaviour comes from the
 * generated implementation.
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

public interface CTNull extends XmlObject
{
    // Looked up by name in the compiled schema type system
    DocumentFactory<CTNull> Factory = new DocumentFactory<>( TypeSystemHolder.typeSystem, "ctnullbcdetype" );
    /**
     * Depends on Factory already being set. Interface fields initialise top to bottom, so
     * reordering these two lines would make getType run on null during class initialisation.
     */
    SchemaType type = CTNull.Factory.getType();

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

    /**
     * Serialises as SAX events, so failures surface as SAXException rather than the IOException
     * used by the other save overloads.
     */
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
     * After this call, isNil reports true for the element.
     */
    void setNil();

    XmlObject substitute( QName name, SchemaType type );

    /**
     * A boolean result means invalid content is not an exception here. The XmlOptions overload can
     * carry an error listener that collects the failures.
     */
    boolean validate();

    boolean validate( XmlOptions options );

    @Override
    boolean valueEquals( XmlObject obj );

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText( XmlOptions options );
}
