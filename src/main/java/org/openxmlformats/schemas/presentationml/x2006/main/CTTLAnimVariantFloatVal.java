/*
 * Declares the typed view of an element that holds one float value, wired to the shared type
 * system through a static factory. Instances come from Factory; the value is read through getVal
 * or xgetVal and written through setVal or xsetVal. The other methods repeat the generic XmlObject
 * operations for copying, navigation, validation and serialisation.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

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
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTTLAnimVariantFloatVal extends XmlObject
{
    /**
     * Built from TypeSystemHolder.typeSystem and a type-name string. Keep it declared above type,
     * since interface fields initialise in textual order and type depends on it.
     */
    DocumentFactory<CTTLAnimVariantFloatVal> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "cttlanimvariantfloatval9e6etype");
    /**
     * Resolved from Factory once, when the interface first initialises.
     */
    SchemaType type = Factory.getType();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String s);

    XmlObject[] execQuery(String s, XmlOptions xmloptions);

    @Override
    Node getDomNode();

    /**
     * Returns the value as a primitive float, limited to single precision. xgetVal returns it
     * wrapped as an XmlFloat instead.
     */
    float getVal();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    Node newDomNode();

    Node newDomNode(XmlOptions xmloptions);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions xmloptions);

    Reader newReader();

    Reader newReader(XmlOptions xmloptions);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions xmloptions);

    void save(File file)
        throws IOException;

    void save(File file, XmlOptions xmloptions)
        throws IOException;

    void save(OutputStream outputstream)
        throws IOException;

    void save(OutputStream outputstream, XmlOptions xmloptions)
        throws IOException;

    void save(Writer writer)
        throws IOException;

    void save(Writer writer, XmlOptions xmloptions)
        throws IOException;

    /**
     * The SAX forms of save throw SAXException, while the file, stream and writer forms throw
     * IOException.
     */
    void save(ContentHandler contenthandler, LexicalHandler lexicalhandler)
        throws SAXException;

    void save(ContentHandler contenthandler, LexicalHandler lexicalhandler, XmlOptions xmloptions)
        throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String s, String s1);

    XmlObject selectAttribute(QName qname);

    XmlObject[] selectAttributes(QNameSet qnameset);

    XmlObject[] selectChildren(String s, String s1);

    XmlObject[] selectChildren(QNameSet qnameset);

    XmlObject[] selectChildren(QName qname);

    @Override
    XmlObject[] selectPath(String s);

    XmlObject[] selectPath(String s, XmlOptions xmloptions);

    @Override
    XmlObject set(XmlObject xmlobject);

    void setNil();

    /**
     * Primitive setter. Use xsetVal when the value is already an XmlFloat.
     */
    void setVal(float f);

    XmlObject substitute(QName qname, SchemaType schematype);

    boolean validate();

    boolean validate(XmlOptions xmloptions);

    /**
     * valueEquals and valueHashCode compare content, not identity, and belong together when
     * instances are used as keys.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    XmlFloat xgetVal();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmloptions);

    void xsetVal(XmlFloat r4value);
}
