package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

import o9.F0_2;
import o9.F_2;
import o9.H0;
import o9.U0_2;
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
 * Typed view of an element holding an optional count attribute and a repeated userInfo child of
 * CTSharedUser.
 */
public interface CTUsers extends F0_2 {
    /**
     * Factory must stay above type, because interface fields initialize in textual order and type
     * reads Factory.a.
     */
    public static final c_2 Factory = new c_2(TypeSystemHolder.typeSystem, "ctusersa927type");
    public static final F_2 type = CTUsers.Factory.a;

    CTSharedUser addNewUserInfo();

    F0_2 changeType(F_2 newType);

    @Override
    int compareTo(Object obj);

    int compareValue(F0_2 obj);

    F0_2 copy();

    F0_2 copy(H0 options);

    @Override
    a0_2 documentProperties();

    void dump();

    F0_2[] execQuery(String query);

    F0_2[] execQuery(String query, H0 options);

    /**
     * The count attribute is optional, so check isSetCount before relying on this value; setCount
     * and unsetCount change it separately from the userInfo list.
     */
    long getCount();

    @Override
    Node getDomNode();

    /**
     * The int-indexed userInfo methods take a position in the list whose length
     * sizeOfUserInfoArray reports.
     */
    CTSharedUser getUserInfoArray(int i);

    CTSharedUser[] getUserInfoArray();

    List<CTSharedUser> getUserInfoList();

    CTSharedUser insertNewUserInfo(int i);

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    boolean isSetCount();

    @Override
    Object monitor();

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

    void removeUserInfo(int i);

    void save(File file) throws IOException;

    void save(File file, H0 options) throws IOException;

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, H0 options) throws IOException;

    void save(Writer w) throws IOException;

    void save(Writer w, H0 options) throws IOException;

    void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, H0 options) throws SAXException;

    @Override
    F_2 schemaType();

    F0_2 selectAttribute(String uri, String localName);

    F0_2 selectAttribute(w7.a_2 attributeName);

    F0_2[] selectAttributes(j_2 attributeNameSet);

    F0_2[] selectChildren(String uri, String localName);

    F0_2[] selectChildren(j_2 elementNameSet);

    F0_2[] selectChildren(w7.a_2 elementName);

    @Override
    F0_2[] selectPath(String path);

    F0_2[] selectPath(String path, H0 options);

    @Override
    F0_2 set(F0_2 srcObj);

    void setCount(long count);

    void setNil();

    void setUserInfoArray(int i, CTSharedUser userInfo);

    void setUserInfoArray(CTSharedUser[] userInfoArray);

    int sizeOfUserInfoArray();

    F0_2 substitute(w7.a_2 name, F_2 newType);

    void unsetCount();

    boolean validate();

    boolean validate(H0 options);

    @Override
    boolean valueEquals(F0_2 obj);

    @Override
    int valueHashCode();

    /**
     * The x-prefixed accessors pass count as a typed value rather than a plain long.
     */
    U0_2 xgetCount();

    String xmlText();

    @Override
    String xmlText(H0 options);

    void xsetCount(U0_2 count);
}
