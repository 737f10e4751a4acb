/*
 * Declares the typed XmlBeans view of a document whose root content is a CTVstream, read with
 * getVstream, replaced with setVstream or appended with addNewVstream. The static Factory, built
 * from the shared POI type system and a lookup name, creates and parses these documents, and type
 * holds the SchemaType it resolves. Every other member repeats the generic XmlObject contract for
 * serialization, navigation, copying and validation, typed for this document.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes;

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

public interface VstreamDocument extends XmlObject
{
    /**
     * Keep this above type: interface fields initialize in textual order and type is computed from
     * Factory, so reversing them would leave Factory null when type is read.
     */
    public static final DocumentFactory<VstreamDocument> Factory = new DocumentFactory<>( TypeSystemHolder.typeSystem, "vstream24cddoctype" );
    /**
     * Resolved once, when the interface is first initialized, so every later read returns the same
     * SchemaType object.
     */
    public static final SchemaType type = VstreamDocument.Factory.getType();

    public CTVstream getVstream();
    public void setVstream( CTVstream vstream );

    /**
     * Gives back the freshly created, empty CTVstream so the caller can fill it in place.
     */
    public CTVstream addNewVstream();

    public XmlObject changeType( SchemaType newType );

    @Override
    public int compareTo( Object obj );

    public int compareValue( XmlObject obj );

    /**
     * copy returns a detached deep copy of the document, so later changes to it leave this
     * instance untouched.
     */
    public XmlObject copy();

    public XmlObject copy( XmlOptions options );

    @Override
    public XmlDocumentProperties documentProperties();

    public void dump();

    public XmlObject[] execQuery( String query );

    public XmlObject[] execQuery( String query, XmlOptions options );

    @Override
    public Node getDomNode();

    @Override
    public boolean isImmutable();

    @Override
    public boolean isNil();

    @Override
    public Object monitor();

    @Override
    public XmlCursor newCursor();

    public Node newDomNode();

    public Node newDomNode( XmlOptions options );

    public InputStream newInputStream();

    public InputStream newInputStream( XmlOptions options );

    public Reader newReader();

    public Reader newReader( XmlOptions options );

    public XMLStreamReader newXMLStreamReader();

    public XMLStreamReader newXMLStreamReader( XmlOptions options );

    public void save( File file ) throws IOException;

    public void save( File file, XmlOptions options ) throws IOException;

    public void save( OutputStream stream ) throws IOException;

    public void save( OutputStream stream, XmlOptions options ) throws IOException;

    public void save( Writer writer ) throws IOException;

    public void save( Writer writer, XmlOptions options ) throws IOException;

    /**
     * These overloads emit the document as SAX events to the supplied handlers rather than as
     * text, and report handler failures as SAXException.
     */
    public void save( ContentHandler contentHandler, LexicalHandler lexicalHandler ) throws SAXException;

    public void save( ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options ) throws SAXException;

    @Override
    public SchemaType schemaType();

    public XmlObject selectAttribute( String namespaceUri, String localName );

    public XmlObject selectAttribute( QName attributeName );

    public XmlObject[] selectAttributes( QNameSet attributeNameSet );

    public XmlObject[] selectChildren( String namespaceUri, String localName );

    public XmlObject[] selectChildren( QNameSet elementNameSet );

    public XmlObject[] selectChildren( QName elementName );

    @Override
    public XmlObject[] selectPath( String path );

    public XmlObject[] selectPath( String path, XmlOptions options );

    @Override
    public XmlObject set( XmlObject source );

    public void setNil();

    public XmlObject substitute( QName name, SchemaType newType );

    /**
     * validate reports as a boolean whether the document conforms to its schema type; the options
     * form lets an error listener collect each problem.
     */
    public boolean validate();

    public boolean validate( XmlOptions options );

    @Override
    public boolean valueEquals( XmlObject obj );

    @Override
    public int valueHashCode();

    public String xmlText();

    @Override
    public String xmlText( XmlOptions options );
}
