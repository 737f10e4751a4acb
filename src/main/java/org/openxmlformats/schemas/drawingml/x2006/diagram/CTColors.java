/*
 * Describes, as an XMLBeans interface, one DrawingML diagram colors element: six repeatable child
 * lists, one for each color form (HSL, scheme, sRGB, scRGB, preset and system), plus two optional
 * attributes, hue direction and application method. Each list follows the same accessor pattern: a
 * whole-array getter and setter, indexed get and set, a count, insert-at-index, append,
 * remove-at-index and a List view. Instances are created through the static Factory, whose schema
 * type is also exposed as the static type field. The remaining members are redeclared XmlObject
 * operations for cursors, copying, querying, saving and validating the same XML store.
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

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public abstract interface CTColors
        extends XmlObject {
    /**
     * Factory builds, parses and casts CTColors instances against the schema type found in
     * TypeSystemHolder.typeSystem under the given handle string. It must be initialized before
     * type, which reads from it.
     */
    public static final DocumentFactory<CTColors> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctcolorsfe01type");

    /**
     * The HSL accessors set the pattern that the other five color lists repeat. The int parameters
     * are positions within this list only, and sizeOfHslClrArray gives the current count against
     * which they are checked. For example, with two entries, index 0 or 1 addresses an existing
     * entry, and insertNewHslClr(2) places a new one at the end, like addNewHslClr.
     */
    public abstract CTHslColor[] getHslClrArray();

    public abstract CTHslColor getHslClrArray(int paramInt);

    public abstract int sizeOfHslClrArray();

    public abstract void setHslClrArray(CTHslColor[] paramArrayOfCTHslColor);

    public abstract void setHslClrArray(int paramInt, CTHslColor paramCTHslColor);

    public abstract CTHslColor insertNewHslClr(int paramInt);

    public abstract CTHslColor addNewHslClr();

    public abstract void removeHslClr(int paramInt);

    public abstract List<CTHslColor> getHslClrList();

    /**
     * Each color kind is indexed separately, so no method here takes or returns a position that
     * spans entries of different kinds.
     */
    public abstract CTSchemeColor[] getSchemeClrArray();

    public abstract CTSchemeColor getSchemeClrArray(int paramInt);

    public abstract int sizeOfSchemeClrArray();

    public abstract void setSchemeClrArray(CTSchemeColor[] paramArrayOfCTSchemeColor);

    public abstract void setSchemeClrArray(int paramInt, CTSchemeColor paramCTSchemeColor);

    public abstract CTSchemeColor insertNewSchemeClr(int paramInt);

    public abstract CTSchemeColor addNewSchemeClr();

    public abstract void removeSchemeClr(int paramInt);

    public abstract List<CTSchemeColor> getSchemeClrList();

    public abstract CTSRgbColor[] getSrgbClrArray();

    public abstract CTSRgbColor getSrgbClrArray(int paramInt);

    public abstract int sizeOfSrgbClrArray();

    public abstract void setSrgbClrArray(CTSRgbColor[] paramArrayOfCTSRgbColor);

    public abstract void setSrgbClrArray(int paramInt, CTSRgbColor paramCTSRgbColor);

    public abstract CTSRgbColor insertNewSrgbClr(int paramInt);

    public abstract CTSRgbColor addNewSrgbClr();

    public abstract void removeSrgbClr(int paramInt);

    public abstract List<CTSRgbColor> getSrgbClrList();

    public abstract CTScRgbColor[] getScrgbClrArray();

    public abstract CTScRgbColor getScrgbClrArray(int paramInt);

    public abstract int sizeOfScrgbClrArray();

    public abstract void setScrgbClrArray(CTScRgbColor[] paramArrayOfCTScRgbColor);

    public abstract void setScrgbClrArray(int paramInt, CTScRgbColor paramCTScRgbColor);

    public abstract CTScRgbColor insertNewScrgbClr(int paramInt);

    public abstract CTScRgbColor addNewScrgbClr();

    public abstract void removeScrgbClr(int paramInt);

    public abstract List<CTScRgbColor> getScrgbClrList();

    public abstract CTPresetColor[] getPrstClrArray();

    public abstract CTPresetColor getPrstClrArray(int paramInt);

    public abstract int sizeOfPrstClrArray();

    public abstract void setPrstClrArray(CTPresetColor[] paramArrayOfCTPresetColor);

    public abstract void setPrstClrArray(int paramInt, CTPresetColor paramCTPresetColor);

    public abstract CTPresetColor insertNewPrstClr(int paramInt);

    public abstract CTPresetColor addNewPrstClr();

    public abstract void removePrstClr(int paramInt);

    public abstract List<CTPresetColor> getPrstClrList();

    public abstract CTSystemColor[] getSysClrArray();

    public abstract CTSystemColor getSysClrArray(int paramInt);

    public abstract int sizeOfSysClrArray();

    public abstract void setSysClrArray(CTSystemColor[] paramArrayOfCTSystemColor);

    public abstract void setSysClrArray(int paramInt, CTSystemColor paramCTSystemColor);

    public abstract CTSystemColor insertNewSysClr(int paramInt);

    public abstract CTSystemColor addNewSysClr();

    public abstract void removeSysClr(int paramInt);

    public abstract List<CTSystemColor> getSysClrList();

    /**
     * Hue direction is an optional attribute. getHueDir returns the enumerated value, while
     * xgetHueDir returns the schema-typed STHueDir wrapper. isSetHueDir reports whether the
     * attribute is present, and unsetHueDir removes it rather than storing a default.
     */
    public abstract STHueDir.Enum getHueDir();

    public abstract STHueDir xgetHueDir();

    public abstract boolean isSetHueDir();

    public abstract void setHueDir(STHueDir.Enum paramEnum);

    public abstract void xsetHueDir(STHueDir paramSTHueDir);

    public abstract void unsetHueDir();

    /**
     * The application method attribute follows the same six-method optional-attribute pattern as
     * hue direction, using STClrAppMethod for the typed form and its Enum for the plain value.
     */
    public abstract STClrAppMethod.Enum getMeth();

    public abstract STClrAppMethod xgetMeth();

    public abstract boolean isSetMeth();

    public abstract void setMeth(STClrAppMethod.Enum paramEnum);

    public abstract void xsetMeth(STClrAppMethod paramSTClrAppMethod);

    public abstract void unsetMeth();

    /**
     * changeType and both copy overloads are declared to return XmlObject, not CTColors, so
     * callers that need the color accessors must cast the result.
     */
    public abstract XmlObject changeType(SchemaType paramSchemaType);

    @Override
    public abstract int compareTo(Object paramObject);

    public abstract int compareValue(XmlObject paramXmlObject);

    public abstract XmlObject copy();

    public abstract XmlObject copy(XmlOptions paramXmlOptions);

    @Override
    public abstract XmlDocumentProperties documentProperties();

    public abstract void dump();

    /**
     * Both execQuery overloads and both selectPath overloads take a query or path string and
     * return matching XmlObject nodes. The XmlOptions variants let the caller pass options to the
     * evaluation.
     */
    public abstract XmlObject[] execQuery(String paramString);

    public abstract XmlObject[] execQuery(String paramString, XmlOptions paramXmlOptions);

    @Override
    public abstract Node getDomNode();

    @Override
    public abstract boolean isImmutable();

    @Override
    public abstract boolean isNil();

    @Override
    public abstract Object monitor();

    @Override
    public abstract XmlCursor newCursor();

    public abstract Node newDomNode();

    public abstract Node newDomNode(XmlOptions paramXmlOptions);

    public abstract InputStream newInputStream();

    public abstract InputStream newInputStream(XmlOptions paramXmlOptions);

    public abstract Reader newReader();

    public abstract Reader newReader(XmlOptions paramXmlOptions);

    public abstract XMLStreamReader newXMLStreamReader();

    public abstract XMLStreamReader newXMLStreamReader(XmlOptions paramXmlOptions);

    /**
     * Each save overload writes this element's XML to a file, byte stream, character stream or SAX
     * handler pair. The XmlOptions variants control how it is written. The stream and file forms
     * declare IOException, and the SAX forms declare SAXException.
     */
    public abstract void save(File paramFile) throws IOException;

    public abstract void save(File paramFile, XmlOptions paramXmlOptions) throws IOException;

    public abstract void save(OutputStream paramOutputStream) throws IOException;

    public abstract void save(OutputStream paramOutputStream, XmlOptions paramXmlOptions) throws IOException;

    public abstract void save(Writer paramWriter) throws IOException;

    public abstract void save(Writer paramWriter, XmlOptions paramXmlOptions) throws IOException;

    public abstract void save(ContentHandler paramContentHandler, LexicalHandler paramLexicalHandler) throws SAXException;

    public abstract void save(ContentHandler paramContentHandler, LexicalHandler paramLexicalHandler, XmlOptions paramXmlOptions) throws SAXException;

    @Override
    public abstract SchemaType schemaType();

    /**
     * selectAttribute and selectChildren look up attributes or child elements by namespace and
     * local name, by QName or by QNameSet, returning XmlObject results that the caller casts to
     * the color types if needed.
     */
    public abstract XmlObject selectAttribute(String paramString1, String paramString2);

    public abstract XmlObject selectAttribute(QName paramQName);

    public abstract XmlObject[] selectAttributes(QNameSet paramQNameSet);

    public abstract XmlObject[] selectChildren(String paramString1, String paramString2);

    public abstract XmlObject[] selectChildren(QNameSet paramQNameSet);

    public abstract XmlObject[] selectChildren(QName paramQName);

    @Override
    public abstract XmlObject[] selectPath(String paramString);

    public abstract XmlObject[] selectPath(String paramString, XmlOptions paramXmlOptions);

    @Override
    public abstract XmlObject set(XmlObject paramXmlObject);

    public abstract void setNil();

    public abstract XmlObject substitute(QName paramQName, SchemaType paramSchemaType);

    /**
     * validate checks this element against its schema type and reports the outcome as a boolean.
     * The XmlOptions overload takes options that can be used, for example, to collect the
     * individual errors.
     */
    public abstract boolean validate();

    public abstract boolean validate(XmlOptions paramXmlOptions);

    @Override
    public abstract boolean valueEquals(XmlObject paramXmlObject);

    @Override
    public abstract int valueHashCode();

    public abstract String xmlText();

    @Override
    public abstract String xmlText(XmlOptions paramXmlOptions);

    /**
     * type is declared after Factory, and an interface's static fields are initialized in textual
     * order, so Factory is already assigned when getType is called here. Moving this line above
     * Factory would read a null field during initialization.
     */
    public static final SchemaType type = Factory.getType();

}
