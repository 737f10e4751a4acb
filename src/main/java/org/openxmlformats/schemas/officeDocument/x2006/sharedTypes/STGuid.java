/*
 * Models a token simple type built on the XML Schema token type. The value is read and written as
 * text, and token whitespace rules apply to it. Factory creates instances and type names the
 * schema type they carry, so values can be validated, compared and saved like any other XmlObject.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlToken;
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

public interface STGuid extends XmlToken
{
    /**
     * SimpleTypeFactory creates instances of this value type from TypeSystemHolder.typeSystem; the
     * string names the type there.
     */
    SimpleTypeFactory<STGuid> Factory = new SimpleTypeFactory<>( TypeSystemHolder.typeSystem, "stguid3883type" );
    /**
     * Must follow Factory, since interface fields initialise in textual order and Factory has to
     * exist before getType() is called.
     */
    SchemaType type = Factory.getType();
    
    XmlObject changeType( SchemaType newType );
    
    @Override
    int compareTo( Object obj );
    
    /**
     * Compares token values, so inputs differing only in collapsed whitespace compare as equal.
     */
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
    
    /**
     * Token values have whitespace collapsed: leading and trailing spaces are dropped and inner
     * runs become one space, so "  ab   cd " reads as "ab cd".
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
    
    void save( OutputStream stream ) throws IOException;
    
    void save( OutputStream stream, XmlOptions options ) throws IOException;
    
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
    
    void setNil();
    
    /**
     * The same collapsing applies to the text passed here, so two inputs differing only in spacing
     * give the same value.
     */
    void setStringValue( String value );
    
    XmlObject substitute( QName name, SchemaType newType );
    
    /**
     * Checks the collapsed value against this schema type; use the options overload to collect the
     * errors.
     */
    boolean validate();
    
    boolean validate( XmlOptions options );
    
    /**
     * Compares values after collapsing, so valueHashCode must stay consistent with it when
     * instances are used as map keys.
     */
    @Override
    boolean valueEquals( XmlObject obj );
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText( XmlOptions options );
}
