/*
 * Declares the XMLBeans view of a diagram definition header element, read and written through
 * typed getters and setters. It has an optional catLst child, repeated desc and title children, an
 * optional extLst child, a uniqueId value with no presence test, and minVer, defStyle and resId
 * values that can each be tested and removed. Instances come from the static Factory, whose
 * SchemaType is also exposed as type. Every value has a plain accessor and an x-prefixed accessor
 * that works on the XMLBeans wrapper object instead.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInt;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTDiagramDefinitionHeader extends XmlObject {
    /**
     * Binds this interface to a schema type in the shared type system by its internal type name;
     * the parse and newInstance calls on this factory produce objects of this interface.
     */
    DocumentFactory<CTDiagramDefinitionHeader> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctdiagramdefinitionheader3508type");
    /**
     * Interface fields initialize in textual order, so this field must stay below Factory; moved
     * above it, Factory would still be null when getType() runs.
     */
    SchemaType type = Factory.getType();

    /**
     * catLst is a single optional child; isSetCatLst tells whether it is present, addNewCatLst
     * creates and attaches one, and unsetCatLst removes it.
     */
    org.openxmlformats.schemas.drawingml.x2006.diagram.CTCategories getCatLst();

    boolean isSetCatLst();

    void setCatLst(org.openxmlformats.schemas.drawingml.x2006.diagram.CTCategories catLst);

    org.openxmlformats.schemas.drawingml.x2006.diagram.CTCategories addNewCatLst();

    void unsetCatLst();

    /**
     * desc can repeat; the indexed methods take positions from 0 to sizeOfDescArray() minus one,
     * insertNewDesc places a new element at the given position and addNewDesc appends one after
     * the last.
     */
    List<CTDescription> getDescList();

    CTDescription[] getDescArray();

    void setDescArray(CTDescription[] descArray);

    CTDescription getDescArray(int index);

    int sizeOfDescArray();

    void setDescArray(int index, CTDescription desc);

    CTDescription insertNewDesc(int index);

    CTDescription addNewDesc();

    void removeDesc(int index);

    CTOfficeArtExtensionList getExtLst();

    boolean isSetExtLst();

    void setExtLst(CTOfficeArtExtensionList extLst);

    CTOfficeArtExtensionList addNewExtLst();

    void unsetExtLst();

    /**
     * title repeats with the same indexed pattern as desc, using sizeOfTitleArray() for the bound.
     */
    List<CTName> getTitleList();

    CTName[] getTitleArray();

    void setTitleArray(CTName[] titleArray);

    CTName getTitleArray(int index);

    int sizeOfTitleArray();

    void setTitleArray(int index, CTName title);

    CTName insertNewTitle(int index);

    CTName addNewTitle();

    void removeTitle(int index);

    /**
     * Unlike minVer, defStyle and resId, uniqueId has no isSet or unset method, so it can be read
     * and replaced but not removed through this interface.
     */
    String getUniqueId();

    XmlString xgetUniqueId();

    void setUniqueId(String uniqueId);

    void xsetUniqueId(XmlString uniqueId);

    /**
     * minVer is optional: check isSetMinVer before relying on the value, and unsetMinVer removes
     * it entirely.
     */
    String getMinVer();

    XmlString xgetMinVer();

    boolean isSetMinVer();

    void setMinVer(String minVer);

    void xsetMinVer(XmlString minVer);

    void unsetMinVer();

    String getDefStyle();

    XmlString xgetDefStyle();

    boolean isSetDefStyle();

    void setDefStyle(String defStyle);

    void xsetDefStyle(XmlString defStyle);

    void unsetDefStyle();

    /**
     * resId is read as a Java int by getResId and as an XmlInt wrapper by xgetResId; isSetResId
     * tells an absent value from a present one.
     */
    int getResId();

    XmlInt xgetResId();

    boolean isSetResId();

    void setResId(int resId);

    void xsetResId(XmlInt resId);

    void unsetResId();

    /**
     * The remaining methods restate XmlObject members on this type, so their behavior follows the
     * XmlObject contract.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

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

    Node newDomNode(XmlOptions options);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions options);

    Reader newReader();

    Reader newReader(XmlOptions options);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions options);

    void save(File file) throws IOException;

    void save(File file, XmlOptions options) throws IOException;

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName name);

    XmlObject[] selectAttributes(QNameSet nameSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet nameSet);

    XmlObject[] selectChildren(QName name);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject source);

    void setNil();

    XmlObject substitute(QName name, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
