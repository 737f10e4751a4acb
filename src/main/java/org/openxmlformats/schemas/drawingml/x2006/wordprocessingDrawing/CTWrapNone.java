/*
 * Binds an XML element of a complex schema type to XMLBeans so it can be parsed, created, queried,
 * validated and saved. The interface declares no content accessors beyond the XmlObject ones.
 * Children and attributes are reached only through generic lookups such as cursors, selectChildren
 * and selectAttribute. Instances come from Factory, which ties them to the shared type system, and
 * type exposes the matching SchemaType for checks and conversions.
 */
package org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing;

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
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTWrapNone extends XmlObject
{
    /**
     * Unlike the simple-type factories beside it, this is a DocumentFactory, so it can parse
     * documents as well as create new instances; the string names the type inside
     * TypeSystemHolder.typeSystem.
     */
    DocumentFactory<CTWrapNone> Factory = new DocumentFactory<>( TypeSystemHolder.typeSystem, "ctwrapnonec43dtype" );
    /**
     * Must stay below Factory: interface fields initialise in textual order, and moving this line
     * above would be an illegal forward reference.
     */
    SchemaType type = Factory.getType();
    
    /**
     * Keep using the returned object rather than this one, since the result is the instance bound
     * to the new type.
     */
    XmlObject changeType( SchemaType newType );
    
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
    
    void save( OutputStream stream ) throws IOException;
    
    void save( OutputStream stream, XmlOptions options ) throws IOException;
    
    void save( Writer writer ) throws IOException;
    
    void save( Writer writer, XmlOptions options ) throws IOException;
    
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler ) throws SAXException;
    
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options ) throws SAXException;
    
    @Override
    SchemaType schemaType();
    
    /**
     * With no typed attribute getters on this interface, a named lookup like this is how a caller
     * reads an attribute; it returns null when the attribute is absent.
     */
    XmlObject selectAttribute( String namespaceUri, String localName );
    
    XmlObject selectAttribute( QName name );
    
    XmlObject[] selectAttributes( QNameSet names );
    
    /**
     * With no typed child getters, a caller reaches child elements through these lookups.
     */
    XmlObject[] selectChildren( String namespaceUri, String localName );
    
    XmlObject[] selectChildren( QNameSet names );
    
    XmlObject[] selectChildren( QName name );
    
    @Override
    XmlObject[] selectPath( String path );
    
    XmlObject[] selectPath( String path, XmlOptions options );
    
    @Override
    XmlObject set( XmlObject source );
    
    void setNil();
    
    XmlObject substitute( QName name, SchemaType newType );
    
    /**
     * Only reports pass or fail; use the options overload to collect the individual errors.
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
