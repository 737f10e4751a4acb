/*
 * Describes an XML simple type whose string value is either linear or path, exposed as shared Enum
 * instances with codes 1 and 2. The nested Enum owns the lookup table of those two instances. The
 * interface's constants and INT_ codes are taken from it, so keyword, object and number stay in
 * step. Factory binds the interface to its compiled schema type, and the remaining methods restate
 * the XmlObject API for values of this type.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface STGradientType extends XmlString
{
    /**
     * Resolves the schema type from the shared type system by handle. The type field caches the
     * result when the interface is first initialized.
     */
    SimpleTypeFactory<STGradientType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stgradienttyped663type");
    SchemaType type = STGradientType.Factory.getType();

    /**
     * forString("path") returns the same table instance as PATH, and PATH.intValue() is 2,
     * matching the trailing comments.
     */
    Enum LINEAR = Enum.forString("linear");  // 1
    Enum PATH = Enum.forString("path");  // 2

    /**
     * Enum.INT_LINEAR and Enum.INT_PATH are compile-time constants. These fields therefore copy
     * their values without triggering Enum's initialization, and they can serve as switch case
     * labels.
     */
    int INT_LINEAR = Enum.INT_LINEAR;
    int INT_PATH = Enum.INT_PATH;

    /**
     * The value comes back as the base type. Compare it with LINEAR or PATH, or switch on its
     * intValue() against INT_LINEAR and INT_PATH.
     */
    StringEnumAbstractBase getEnumValue();
    void setEnumValue( StringEnumAbstractBase e );

    XmlObject changeType( SchemaType newType );
    @Override
    int compareTo( Object other );
    int compareValue( XmlObject other );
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
    XmlObject selectAttribute( javax.xml.namespace.QName name );
    XmlObject[] selectAttributes( QNameSet names );
    XmlObject[] selectChildren( String namespaceUri, String localName );
    XmlObject[] selectChildren( QNameSet names );
    XmlObject[] selectChildren( javax.xml.namespace.QName name );
    @Override
    XmlObject[] selectPath( String path );
    XmlObject[] selectPath( String path, XmlOptions options );
    @Override
    XmlObject set( XmlObject source );
    void setNil();
    void setStringValue( String value );
    XmlObject substitute( javax.xml.namespace.QName name, SchemaType newType );
    boolean validate();
    boolean validate( XmlOptions options );
    @Override
    boolean valueEquals( XmlObject other );
    @Override
    int valueHashCode();
    String xmlText();
    @Override
    String xmlText( XmlOptions options );

    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Private so that only the table below creates instances, which keeps the two keywords
         * down to one object each.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        static final int INT_LINEAR = 1;
        static final int INT_PATH = 2;

        /**
         * Built from the INT_ fields rather than literals, so the codes here and on the interface
         * come from one place. Both forInt and forString search this table, and a keyword absent
         * from it cannot be reached by either.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table(
                new Enum[]
                {
                    new Enum("linear", INT_LINEAR),
                    new Enum("path", INT_PATH),
                }
            );
        /**
         * Kept fixed so that serialized Enum values stay readable while the class's serialized
         * form is unchanged.
         */
        private static final long serialVersionUID = 1L;
        public static Enum forString(String s)
        {
            return (Enum)table.forString(s);
        }
        public static Enum forInt(int n)
        {
            return (Enum)table.forInt(n);
        }

        /**
         * Deserialization yields a fresh object. Swapping it for the table entry with the same
         * code keeps identity checks against LINEAR and PATH working after a round trip.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
