package org.openxmlformats.schemas.officeDocument.x2006.math;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import o9.F0_2;
import o9.F_2;
import o9.H0;
import o9.W_2;
import o9.a0_2;
import o9.j_2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.c_2;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import app.xml.a_2;

/**
 * Properties of a math paragraph. It inherits the generic XML operations from F0_2, and only the
 * optional jc child, a CTOMathJc, is specific to it.
 */
public interface CTOMathParaPr extends F0_2
{
    @Override
    a0_2 documentProperties();
    
    @Override
    F_2 schemaType();
    
    @Override
    F0_2 set(F0_2 source);
    
    @Override
    Object monitor();
    
    F0_2 changeType(F_2 newType);
    
    @Override
    int compareTo(Object obj);
    
    int compareValue(F0_2 obj);
    
    F0_2 copy();
    
    F0_2 copy(H0 options);
    
    void dump();
    
    F0_2[] execQuery(String query);
    
    F0_2[] execQuery(String query, H0 options);
    
    @Override
    Node getDomNode();
    
    @Override
    boolean isImmutable();
    
    @Override
    boolean isNil();
    
    @Override
    W_2 newCursor();
    
    Node newDomNode();
    
    Node newDomNode(H0 options);
    
    InputStream newInputStream();
    
    InputStream newInputStream(H0 options);
    
    Reader newReader();
    
    Reader newReader(H0 options);
    
    a_2 newXMLStreamReader();
    
    a_2 newXMLStreamReader(H0 options);
    
    void save(File file) throws IOException;
    
    void save(File file, H0 options) throws IOException;
    
    void save(OutputStream stream) throws IOException;
    
    void save(OutputStream stream, H0 options) throws IOException;
    
    void save(Writer writer) throws IOException;
    
    void save(Writer writer, H0 options) throws IOException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, H0 options) throws SAXException;
    
    F0_2 selectAttribute(String namespaceUri, String localName);
    
    F0_2 selectAttribute(w7.a_2 attributeName);
    
    F0_2[] selectAttributes(j_2 attributeNames);
    
    F0_2[] selectChildren(String namespaceUri, String localName);
    
    F0_2[] selectChildren(j_2 elementNames);
    
    F0_2[] selectChildren(w7.a_2 elementName);
    
    @Override
    F0_2[] selectPath(String path);
    
    F0_2[] selectPath(String path, H0 options);
    
    void setNil();
    
    F0_2 substitute(w7.a_2 name, F_2 newType);
    
    boolean validate();
    
    boolean validate(H0 options);
    
    @Override
    boolean valueEquals(F0_2 obj);
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(H0 options);
    
    /**
     * jc is optional, so check isSetJc before using the value returned here.
     */
    CTOMathJc getJc();
    
    boolean isSetJc();
    
    /**
     * Assigns a complete CTOMathJc. Use addNewJc instead to create the child and then set its val
     * in place.
     */
    void setJc(CTOMathJc jc);
    
    /**
     * Creates the jc child and returns it for editing. Call unsetJc to drop it again.
     */
    CTOMathJc addNewJc();
    
    void unsetJc();
    
    // Factory bound to this element's schema type in the generated type system
    c_2 Factory = new c_2(TypeSystemHolder.typeSystem, "ctomathparapr8d43type");
    /**
     * Interface fields are initialized in declaration order, and this one reads Factory, so it
     * must stay below Factory.
     */
    F_2 type = CTOMathParaPr.Factory.a;
}
