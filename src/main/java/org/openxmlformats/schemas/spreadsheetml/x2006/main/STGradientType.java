package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import o9.F0_2;
import o9.F_2;
import o9.H0;
import o9.K_2;
import o9.L_2;
import o9.P0;
import o9.W_2;
import o9.a0_2;
import o9.j_2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.E_2;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import app.xml.a_2;

public interface STGradientType extends P0
{
    E_2 Factory = new E_2(TypeSystemHolder.typeSystem, "stgradienttyped663type");
    /**
     * Factory must stay declared above this line; interface fields initialize in textual order.
     */
    F_2 type = STGradientType.Factory.a;

    /**
     * The trailing numbers are the ints these entries carry in Enum.table.
     */
    Enum LINEAR = Enum.forString("linear");  // 1
    Enum PATH = Enum.forString("path");  // 2

    /**
     * These are taken from Enum rather than repeated as literals, so they cannot drift from the
     * numbers stored in table.
     */
    int INT_LINEAR = Enum.INT_LINEAR;
    int INT_PATH = Enum.INT_PATH;

    L_2 getEnumValue();
    void setEnumValue( L_2 e );

    F0_2 changeType( F_2 newType );
    @Override
    int compareTo( Object other );
    int compareValue( F0_2 other );
    F0_2 copy();
    F0_2 copy( H0 options );
    @Override
    a0_2 documentProperties();
    void dump();
    F0_2[] execQuery( String query );
    F0_2[] execQuery( String query, H0 options );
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
    W_2 newCursor();
    Node newDomNode();
    Node newDomNode( H0 options );
    InputStream newInputStream();
    InputStream newInputStream( H0 options );
    Reader newReader();
    Reader newReader( H0 options );
    a_2 newXMLStreamReader();
    a_2 newXMLStreamReader( H0 options );
    void save( File file ) throws IOException;
    void save( File file, H0 options ) throws IOException;
    void save( OutputStream stream ) throws IOException;
    void save( OutputStream stream, H0 options ) throws IOException;
    void save( Writer writer ) throws IOException;
    void save( Writer writer, H0 options ) throws IOException;
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler ) throws SAXException;
    void save( ContentHandler contentHandler, LexicalHandler lexicalHandler, H0 options ) throws SAXException;
    @Override
    F_2 schemaType();
    F0_2 selectAttribute( String namespaceUri, String localName );
    F0_2 selectAttribute( w7.a_2 name );
    F0_2[] selectAttributes( j_2 names );
    F0_2[] selectChildren( String namespaceUri, String localName );
    F0_2[] selectChildren( j_2 names );
    F0_2[] selectChildren( w7.a_2 name );
    @Override
    F0_2[] selectPath( String path );
    F0_2[] selectPath( String path, H0 options );
    @Override
    F0_2 set( F0_2 source );
    void setNil();
    void setStringValue( String value );
    F0_2 substitute( w7.a_2 name, F_2 newType );
    boolean validate();
    boolean validate( H0 options );
    @Override
    boolean valueEquals( F0_2 other );
    @Override
    int valueHashCode();
    String xmlText();
    @Override
    String xmlText( H0 options );

    /**
     * There are only two values. No other int or string has an entry in table.
     */
    final class Enum extends L_2
    {
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * These are compile-time constants, so table's initializer below sees 1 and 2 even though
         * both fields are static.
         */
        static final int INT_LINEAR = 1;
        static final int INT_PATH = 2;

        public static final K_2 table =
            new K_2(
                new Enum[]
                {
                    new Enum("linear", INT_LINEAR),
                    new Enum("path", INT_PATH),
                }
            );
        /**
         * Changing this stops Enum values serialized earlier from deserializing.
         */
        private static final long serialVersionUID = 1L;
        public static Enum forString(String s)
        {
            return (Enum)table.b(s);
        }
        public static Enum forInt(int n)
        {
            return (Enum)table.a(n);
        }

        /**
         * Java replaces a deserialized Enum with the object returned here. A value read back is
         * swapped for forInt's result for its number, so it matches LINEAR or PATH by ==.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }
}
