/*
 * Models a schema type derived from STPercentage. Each member here carries @Override, so the
 * interface only redeclares what it inherits, and any signature change must stay compatible with
 * STPercentage. The value is handled as text through getStringValue and setStringValue. Factory
 * creates instances of this type and type names it.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface STFixedPercentage extends STPercentage
{
    /**
     * SimpleTypeFactory creates instances of this value type from TypeSystemHolder.typeSystem;
     * instances made here carry this type, not the supertype.
     */
    SimpleTypeFactory<STFixedPercentage> Factory = new SimpleTypeFactory<>( TypeSystemHolder.typeSystem, "stfixedpercentage67detype" );
    /**
     * Interface fields are static and chosen by the declared type of the reference; ask an
     * instance for schemaType() to learn its actual type. It must also follow Factory, since
     * interface fields initialise in textual order.
     */
    SchemaType type = Factory.getType();
    
    @Override
    XmlObject changeType( SchemaType newType );
    
    @Override
    int compareTo( Object obj );
    
    /**
     * Compares typed values rather than raw text.
     */
    @Override
    int compareValue( XmlObject obj );
    
    @Override
    XmlObject copy();
    
    @Override
    XmlObject copy( XmlOptions options );
    
    @Override
    XmlDocumentProperties documentProperties();
    
    @Override
    void dump();
    
    @Override
    XmlObject[] execQuery( String query );
    
    @Override
    XmlObject[] execQuery( String query, XmlOptions options );
    
    @Override
    Node getDomNode();
    
    /**
     * The only value reader declared here, so callers read this value as text.
     */
    @Override
    String getStringValue();
    
    @Override
    boolean isImmutable();
    
    @Override
    boolean isNil();
    
    @Override
    Object monitor();
    
    @Override
    XmlCursor newCursor();
    
    @Override
    Node newDomNode();
    
    @Override
    Node newDomNode( XmlOptions options );
    
    @Override
    InputStream newInputStream();
    
    @Override
    InputStream newInputStream( XmlOptions options );
    
    @Override
    Reader newReader();
    
    @Override
    Reader newReader( XmlOptions options );
    
    @Override
    XMLStreamReader newXMLStreamReader();
    
    @Override
    XMLStreamReader newXMLStreamReader( XmlOptions options );
    
    @Override
    void save( File file ) throws IOException;
    
    @Override
    void save( File file, XmlOptions options ) throws IOException;
    
    @Override
    void save( OutputStream stream ) throws IOException;
    
    @Override
    void save( OutputStream stream, XmlOptions options ) throws IOException;
    
    @Override
    void save( Writer writer ) throws IOException;
    
    @Override
    void save( Writer writer, XmlOptions options ) throws IOException;
    
    @Override
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler ) throws SAXException;
    
    @Override
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options ) throws SAXException;
    
    /**
     * Returns the runtime type, so an STPercentage-typed variable holding an instance made by this
     * Factory still reports this type.
     */
    @Override
    SchemaType schemaType();
    
    @Override
    XmlObject selectAttribute( String namespaceUri, String localName );
    
    @Override
    XmlObject selectAttribute( QName name );
    
    @Override
    XmlObject[] selectAttributes( QNameSet names );
    
    @Override
    XmlObject[] selectChildren( String namespaceUri, String localName );
    
    @Override
    XmlObject[] selectChildren( QNameSet names );
    
    @Override
    XmlObject[] selectChildren( QName name );
    
    @Override
    XmlObject[] selectPath( String path );
    
    @Override
    XmlObject[] selectPath( String path, XmlOptions options );
    
    /**
     * Copies the source value into this object and returns the result; keep using the returned
     * object.
     */
    @Override
    XmlObject set( XmlObject source );
    
    @Override
    void setNil();
    
    /**
     * Stores the text as given; validate is how a caller learns whether this type accepts it.
     */
    @Override
    void setStringValue( String value );
    
    @Override
    XmlObject substitute( QName name, SchemaType newType );
    
    /**
     * Checks the value against this type rather than against STPercentage.
     */
    @Override
    boolean validate();
    
    @Override
    boolean validate( XmlOptions options );
    
    /**
     * Compares values, so valueHashCode must stay consistent with it when instances are used as
     * map keys.
     */
    @Override
    boolean valueEquals( XmlObject obj );
    
    @Override
    int valueHashCode();
    
    @Override
    String xmlText();
    
    @Override
    String xmlText( XmlOptions options );
}
