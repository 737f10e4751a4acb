/*
 * Models an integer simple type built on the XML Schema integer type, which has no fixed size. Its
 * value can be read and written as BigInteger, BigDecimal, int or text, and each form reflects the
 * same stored value. Factory creates instances and type names the schema type they carry, so
 * values can be validated, compared and saved like any other XmlObject.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlInteger;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface STInteger255 extends XmlInteger
{
    /**
     * SimpleTypeFactory creates instances of this value type from TypeSystemHolder.typeSystem; the
     * string names the type there.
     */
    SimpleTypeFactory<STInteger255> Factory = new SimpleTypeFactory<>( TypeSystemHolder.typeSystem, "stinteger2550f8etype" );
    /**
     * Must follow Factory, since interface fields initialise in textual order and Factory has to
     * exist before getType() is called.
     */
    SchemaType type = Factory.getType();
    
    XmlObject changeType( SchemaType newType );
    
    @Override
    int compareTo( Object obj );
    
    /**
     * Compares numeric values, so 10 against 9 compares as greater even though the text "10" sorts
     * before "9".
     */
    int compareValue( XmlObject obj );
    
    XmlObject copy();
    
    XmlObject copy( XmlOptions options );
    
    @Override
    XmlDocumentProperties documentProperties();
    
    void dump();
    
    XmlObject[] execQuery( String query );
    
    XmlObject[] execQuery( String query, XmlOptions options );
    
    BigDecimal getBigDecimalValue();
    
    /**
     * The exact form for an unbounded integer base; prefer it whenever a value might exceed what
     * an int can hold.
     */
    BigInteger getBigIntegerValue();
    
    @Override
    Node getDomNode();
    
    /**
     * An int holds only 32 bits, while the integer base type has no such limit, so this view fits
     * only values inside int range.
     */
    int getIntValue();
    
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
    
    /**
     * An integer type has no fractional part, so a value such as 2.5 does not belong to it.
     */
    void setBigDecimalValue( BigDecimal value );
    
    void setBigIntegerValue( BigInteger value );
    
    /**
     * After setIntValue(7), getBigIntegerValue returns 7 and getStringValue returns "7".
     */
    void setIntValue( int value );
    
    void setNil();
    
    void setStringValue( String value );
    
    XmlObject substitute( QName name, SchemaType newType );
    
    /**
     * Checks the value against this schema type rather than only against integer syntax.
     */
    boolean validate();
    
    boolean validate( XmlOptions options );
    
    /**
     * Compares values, so valueHashCode must stay consistent with it when instances are used as
     * map keys.
     */
    @Override
    boolean valueEquals( XmlObject obj );
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText( XmlOptions options );
}
