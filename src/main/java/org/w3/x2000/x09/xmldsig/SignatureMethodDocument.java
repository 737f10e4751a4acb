package org.w3.x2000.x09.xmldsig;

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

public interface SignatureMethodDocument extends F0_2 {
    c_2 Factory = new c_2(
            TypeSystemHolder.typeSystem, "signaturemethode108doctype");

    F_2 type = Factory.a;

    SignatureMethodType addNewSignatureMethod();

    F0_2 changeType(F_2 newType);

    @Override
    int compareTo(Object obj);

    int compareValue(F0_2 xmlobject);

    F0_2 copy();

    F0_2 copy(H0 xmlOptions);

    @Override
    a0_2 documentProperties();

    void dump();

    F0_2[] execQuery(String queryExpr);

    F0_2[] execQuery(String queryExpr, H0 xmlOptions);

    @Override
    Node getDomNode();

    SignatureMethodType getSignatureMethod();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    @Override
    Object monitor();

    @Override
    W_2 newCursor();

    Node newDomNode();

    Node newDomNode(H0 xmlOptions);

    InputStream newInputStream();

    InputStream newInputStream(H0 xmlOptions);

    Reader newReader();

    Reader newReader(H0 xmlOptions);

    a_2 newXMLStreamReader();

    a_2 newXMLStreamReader(H0 xmlOptions);

    void save(File file) throws IOException;

    void save(File file, H0 xmlOptions) throws IOException;

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, H0 xmlOptions) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, H0 xmlOptions) throws IOException;

    void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, H0 xmlOptions) throws SAXException;

    @Override
    F_2 schemaType();

    F0_2 selectAttribute(String uri, String name);

    F0_2 selectAttribute(w7.a_2 attrName);

    F0_2[] selectAttributes(j_2 attrNameSet);

    F0_2[] selectChildren(String uri, String name);

    F0_2[] selectChildren(j_2 elementNameSet);

    F0_2[] selectChildren(w7.a_2 elementName);

    @Override
    F0_2[] selectPath(String xPath);

    F0_2[] selectPath(String xPath, H0 xmlOptions);

    @Override
    F0_2 set(F0_2 srcObj);

    void setNil();

    void setSignatureMethod(SignatureMethodType signatureMethod);

    F0_2 substitute(w7.a_2 substitutionGroup, F_2 type);

    boolean validate();

    boolean validate(H0 xmlOptions);

    @Override
    boolean valueEquals(F0_2 obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(H0 xmlOptions);
}
