/*
 * Exposes a chart series-axis XML element as typed Java accessors over the XmlBeans store that
 * holds its child elements. A static table of nineteen qualified names, all in the drawingml chart
 * namespace, fixes which child each accessor touches, by array index, from axId at 0 to extLst at
 * 18. Getters read the first matching child, isSet methods count matches, addNew methods append a
 * fresh child, unset methods remove the first match, and setters pass the value to
 * generatedSetterHelperImpl at position 0. Apart from the setters, each accessor locks on
 * monitor() and calls check_orphaned before casting get_store() to TypeStore. Four children (axId,
 * scaling, axPos and crossAx) get no isSet or unset method here.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAxPos;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBoolean;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCrosses;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDouble;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumFmt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScaling;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSkip;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTickLblPos;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTickMark;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTTitle;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * The series axis type of the chart namespace (@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is a complex type.
 */
public class CTSerAxImpl extends XmlComplexContentImpl implements CTSerAx
{
    /**
     * Serialization version marker; under standard Java serialization, changing it makes instances
     * serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The array index is the only key every accessor below uses, e.g. PROPERTY_QNAME[13] is
     * crossAx and [15] is crossesAt, so inserting or reordering an entry silently points every
     * later accessor at a different child element. All entries share one namespace URI and differ
     * only in local part. Being static and final, the table is built once and shared by all
     * instances.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "axId"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "scaling"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "delete"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "axPos"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "majorGridlines"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "minorGridlines"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "title"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "numFmt"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "majorTickMark"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "minorTickMark"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "tickLblPos"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "spPr"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "txPr"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "crossAx"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "crosses"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "crossesAt"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "tickLblSkip"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "tickMarkSkip"),
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "extLst"),
    };


    /**
     * The schema type goes straight to the base class; this class declares no instance fields, so
     * every child value read or written below lives in the base class's store, not here.
     */
    public CTSerAxImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "axId" element
     */
    @Override
    public final CTUnsignedInt getAxId()
    {
        // Locking on monitor() keeps the orphan check, the store lookup and the cast together
        // against other accessors of this object that take the same lock; the setters in this
        // class do not take it themselves before delegating.
        synchronized (monitor())
        {
            // The orphan check comes before get_store() in every locked accessor; moving it after
            // the store call would let that call run before the check.
            check_orphaned();
            CTUnsignedInt target = null;
            // Position 0 asks the store for the first axId child; find_element_user gives null
            // when there is none, and a second axId child, if one was added, is never returned by
            // this getter.
            target = (CTUnsignedInt)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], 0);
            // Both branches return the same value, so a missing axId reaches the caller as null;
            // with no isSetAxId in this class, a null check on this result is the only way a
            // caller learns the child is absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "axId" element
     */
    @Override
    public final void setAxId(CTUnsignedInt axId)
    {
        // Targets position 0 of axId, the same child getAxId reads, so a set followed by a get
        // refers to one element rather than a newly appended one; the trailing (short) 1 is passed
        // to the base helper as is, identically in every setter here.
        generatedSetterHelperImpl(axId, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "axId" element
     */
    @Override
    public final CTUnsignedInt addNewAxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTUnsignedInt target = null;
            // add_element_user appends without checking for an existing axId, so calling
            // addNewAxId twice leaves two axId children and getAxId keeps returning the first, not
            // the one just added.
            target = (CTUnsignedInt)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Gets the "scaling" element
     */
    @Override
    public final CTScaling getScaling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTScaling target = null;
            // Index 1 of the name table is scaling; like axId it has no isSet or unset companion
            // in this class, so absence shows only as a null return here.
            target = (CTScaling)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "scaling" element
     */
    @Override
    public final void setScaling(CTScaling scaling)
    {
        generatedSetterHelperImpl(scaling, PROPERTY_QNAME[1], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "scaling" element
     */
    @Override
    public final CTScaling addNewScaling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTScaling target = null;
            // The returned child is the one just placed in the store and starts empty; the caller
            // fills it in after this returns, and repeated calls add further scaling children
            // rather than replacing the first.
            target = (CTScaling)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }

    /**
     * Gets the "delete" element
     */
    @Override
    public final CTBoolean getDelete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTBoolean target = null;
            // Index 2 is delete; unlike the two children above, it can be tested with isSetDelete
            // and removed with unsetDelete.
            target = (CTBoolean)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "delete" element
     */
    @Override
    public final boolean isSetDelete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests count_elements against zero, so any number of delete children counts as
            // present: counts 0, 1 and 2 give false, true and true.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }

    /**
     * Sets the "delete" element
     */
    @Override
    public final void setDelete(CTBoolean delete)
    {
        // Writes to position 0 of delete, the child getDelete returns, so it does not append a
        // second delete child the way addNewDelete does.
        generatedSetterHelperImpl(delete, PROPERTY_QNAME[2], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "delete" element
     */
    @Override
    public final CTBoolean addNewDelete()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTBoolean target = null;
            // Appends even when a delete child already exists; after addNewDelete on an axis that
            // had one, isSetDelete stays true and getDelete still returns the older child.
            target = (CTBoolean)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[2]);
            return target;
        }
    }

    /**
     * Unsets the "delete" element
     */
    @Override
    public final void unsetDelete()
    {
        synchronized (monitor())
        {
            // remove_element at position 0 drops only the first delete child; with two present,
            // one remains, so isSetDelete still returns true and getDelete now returns the one
            // that was second.
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[2], 0);
        }
    }

    /**
     * Gets the "axPos" element
     */
    @Override
    public final CTAxPos getAxPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTAxPos target = null;
            // Index 3 is axPos; as with axId, absence shows only as null because this class offers
            // no isSet or unset for it.
            target = (CTAxPos)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "axPos" element
     */
    @Override
    public final void setAxPos(CTAxPos axPos)
    {
        // Same position-0 target as getAxPos, so setAxPos followed by getAxPos works on one child.
        generatedSetterHelperImpl(axPos, PROPERTY_QNAME[3], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "axPos" element
     */
    @Override
    public final CTAxPos addNewAxPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTAxPos target = null;
            // Appends a further axPos child; getAxPos keeps returning the first one if any existed
            // before.
            target = (CTAxPos)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[3]);
            return target;
        }
    }

    /**
     * Gets the "majorGridlines" element
     */
    @Override
    public final CTChartLines getMajorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTChartLines target = null;
            // majorGridlines at index 4 and minorGridlines at index 5 share the CTChartLines type,
            // so only the table index tells their accessors apart; a block copied from one to the
            // other must have every index changed as well.
            target = (CTChartLines)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[4], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "majorGridlines" element
     */
    @Override
    public final boolean isSetMajorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means present, so this stays true after one unsetMajorGridlines
            // call when two majorGridlines children had been added.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[4]) != 0;
        }
    }

    /**
     * Sets the "majorGridlines" element
     */
    @Override
    public final void setMajorGridlines(CTChartLines majorGridlines)
    {
        // Writes to the first majorGridlines child, the one getMajorGridlines and
        // unsetMajorGridlines also act on.
        generatedSetterHelperImpl(majorGridlines, PROPERTY_QNAME[4], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "majorGridlines" element
     */
    @Override
    public final CTChartLines addNewMajorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTChartLines target = null;
            // The new CTChartLines child is appended under the majorGridlines name from index 4,
            // not under minorGridlines, even though both share the type.
            target = (CTChartLines)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[4]);
            return target;
        }
    }

    /**
     * Unsets the "majorGridlines" element
     */
    @Override
    public final void unsetMajorGridlines()
    {
        synchronized (monitor())
        {
            // Removes only the first majorGridlines child; the minorGridlines children at index 5
            // are untouched.
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[4], 0);
        }
    }

    /**
     * Gets the "minorGridlines" element
     */
    @Override
    public final CTChartLines getMinorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTChartLines target = null;
            // Index 5 selects minorGridlines; everything here mirrors getMajorGridlines except the
            // name looked up.
            target = (CTChartLines)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[5], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "minorGridlines" element
     */
    @Override
    public final boolean isSetMinorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts minorGridlines children only, so this is independent of whether
            // majorGridlines is present.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[5]) != 0;
        }
    }

    /**
     * Sets the "minorGridlines" element
     */
    @Override
    public final void setMinorGridlines(CTChartLines minorGridlines)
    {
        generatedSetterHelperImpl(minorGridlines, PROPERTY_QNAME[5], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "minorGridlines" element
     */
    @Override
    public final CTChartLines addNewMinorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTChartLines target = null;
            // Appends a minorGridlines child; calling this and addNewMajorGridlines gives two
            // separate CTChartLines children with different element names.
            target = (CTChartLines)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[5]);
            return target;
        }
    }

    /**
     * Unsets the "minorGridlines" element
     */
    @Override
    public final void unsetMinorGridlines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[5], 0);
        }
    }

    /**
     * Gets the "title" element
     */
    @Override
    public final CTTitle getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTitle target = null;
            // Index 6 is title. Worked example: after two addNewTitle calls, getTitle returns the
            // first; unsetTitle then removes that first one, after which isSetTitle is still true
            // and getTitle returns the one that was second.
            target = (CTTitle)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[6], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "title" element
     */
    @Override
    public final boolean isSetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[6]) != 0;
        }
    }

    /**
     * Sets the "title" element
     */
    @Override
    public final void setTitle(CTTitle title)
    {
        // Writes to the first title child, the one getTitle returns, rather than appending a new
        // one.
        generatedSetterHelperImpl(title, PROPERTY_QNAME[6], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "title" element
     */
    @Override
    public final CTTitle addNewTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTitle target = null;
            // The returned title starts empty, and each call adds one more title child to the
            // store.
            target = (CTTitle)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[6]);
            return target;
        }
    }

    /**
     * Unsets the "title" element
     */
    @Override
    public final void unsetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[6], 0);
        }
    }

    /**
     * Gets the "numFmt" element
     */
    @Override
    public final CTNumFmt getNumFmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTNumFmt target = null;
            // Index 7 is numFmt; null means no numFmt child is present at all.
            target = (CTNumFmt)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[7], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "numFmt" element
     */
    @Override
    public final boolean isSetNumFmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more numFmt children, the same zero test every isSet method in this
            // class uses.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[7]) != 0;
        }
    }

    /**
     * Sets the "numFmt" element
     */
    @Override
    public final void setNumFmt(CTNumFmt numFmt)
    {
        generatedSetterHelperImpl(numFmt, PROPERTY_QNAME[7], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "numFmt" element
     */
    @Override
    public final CTNumFmt addNewNumFmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTNumFmt target = null;
            // Appends a numFmt child without removing an existing one; getNumFmt still returns the
            // first.
            target = (CTNumFmt)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[7]);
            return target;
        }
    }

    /**
     * Unsets the "numFmt" element
     */
    @Override
    public final void unsetNumFmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[7], 0);
        }
    }

    /**
     * Gets the "majorTickMark" element
     */
    @Override
    public final CTTickMark getMajorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickMark target = null;
            // majorTickMark at index 8 and minorTickMark at index 9 share the CTTickMark type, so
            // the index alone decides which element is read.
            target = (CTTickMark)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[8], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "majorTickMark" element
     */
    @Override
    public final boolean isSetMajorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[8]) != 0;
        }
    }

    /**
     * Sets the "majorTickMark" element
     */
    @Override
    public final void setMajorTickMark(CTTickMark majorTickMark)
    {
        // Writes to the first majorTickMark child; minorTickMark at index 9 is not affected.
        generatedSetterHelperImpl(majorTickMark, PROPERTY_QNAME[8], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "majorTickMark" element
     */
    @Override
    public final CTTickMark addNewMajorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickMark target = null;
            target = (CTTickMark)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[8]);
            return target;
        }
    }

    /**
     * Unsets the "majorTickMark" element
     */
    @Override
    public final void unsetMajorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[8], 0);
        }
    }

    /**
     * Gets the "minorTickMark" element
     */
    @Override
    public final CTTickMark getMinorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickMark target = null;
            // Index 9 selects minorTickMark; null here says nothing about majorTickMark.
            target = (CTTickMark)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[9], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "minorTickMark" element
     */
    @Override
    public final boolean isSetMinorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[9]) != 0;
        }
    }

    /**
     * Sets the "minorTickMark" element
     */
    @Override
    public final void setMinorTickMark(CTTickMark minorTickMark)
    {
        // Writes to position 0 under the minorTickMark name from index 9.
        generatedSetterHelperImpl(minorTickMark, PROPERTY_QNAME[9], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "minorTickMark" element
     */
    @Override
    public final CTTickMark addNewMinorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickMark target = null;
            target = (CTTickMark)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[9]);
            return target;
        }
    }

    /**
     * Unsets the "minorTickMark" element
     */
    @Override
    public final void unsetMinorTickMark()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[9], 0);
        }
    }

    /**
     * Gets the "tickLblPos" element
     */
    @Override
    public final CTTickLblPos getTickLblPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickLblPos target = null;
            // Index 10 is tickLblPos; like the other optional children, absence gives null and
            // isSetTickLblPos reports false.
            target = (CTTickLblPos)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[10], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "tickLblPos" element
     */
    @Override
    public final boolean isSetTickLblPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only tickLblPos children; a value of true means at least one exists, not
            // exactly one.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[10]) != 0;
        }
    }

    /**
     * Sets the "tickLblPos" element
     */
    @Override
    public final void setTickLblPos(CTTickLblPos tickLblPos)
    {
        generatedSetterHelperImpl(tickLblPos, PROPERTY_QNAME[10], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "tickLblPos" element
     */
    @Override
    public final CTTickLblPos addNewTickLblPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTickLblPos target = null;
            // Appends a tickLblPos child; repeated calls add more rather than replacing the first.
            target = (CTTickLblPos)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[10]);
            return target;
        }
    }

    /**
     * Unsets the "tickLblPos" element
     */
    @Override
    public final void unsetTickLblPos()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[10], 0);
        }
    }

    /**
     * Gets the "spPr" element
     */
    @Override
    public final CTShapeProperties getSpPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTShapeProperties target = null;
            // CTShapeProperties comes from the drawingml main package, but the element name looked
            // up is spPr in the chart namespace, index 11, so the type and the element name come
            // from different packages.
            target = (CTShapeProperties)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[11], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "spPr" element
     */
    @Override
    public final boolean isSetSpPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The zero test on count_elements means any number of spPr children reports true.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[11]) != 0;
        }
    }

    /**
     * Sets the "spPr" element
     */
    @Override
    public final void setSpPr(CTShapeProperties spPr)
    {
        generatedSetterHelperImpl(spPr, PROPERTY_QNAME[11], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "spPr" element
     */
    @Override
    public final CTShapeProperties addNewSpPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTShapeProperties target = null;
            // Appends an empty spPr child; getSpPr still returns the first if one existed.
            target = (CTShapeProperties)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[11]);
            return target;
        }
    }

    /**
     * Unsets the "spPr" element
     */
    @Override
    public final void unsetSpPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[11], 0);
        }
    }

    /**
     * Gets the "txPr" element
     */
    @Override
    public final CTTextBody getTxPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTextBody target = null;
            // Index 12 is txPr, typed as CTTextBody from the drawingml main package while its name
            // sits in the chart namespace like every other entry in the table.
            target = (CTTextBody)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[12], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "txPr" element
     */
    @Override
    public final boolean isSetTxPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[12]) != 0;
        }
    }

    /**
     * Sets the "txPr" element
     */
    @Override
    public final void setTxPr(CTTextBody txPr)
    {
        // Writes to the first txPr child, the same one getTxPr returns and unsetTxPr removes.
        generatedSetterHelperImpl(txPr, PROPERTY_QNAME[12], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "txPr" element
     */
    @Override
    public final CTTextBody addNewTxPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTTextBody target = null;
            // Appends a txPr child; repeated calls leave several, of which only the first is
            // reached by getTxPr.
            target = (CTTextBody)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[12]);
            return target;
        }
    }

    /**
     * Unsets the "txPr" element
     */
    @Override
    public final void unsetTxPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[12], 0);
        }
    }

    /**
     * Gets the "crossAx" element
     */
    @Override
    public final CTUnsignedInt getCrossAx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTUnsignedInt target = null;
            // Index 13 is crossAx, which shares the CTUnsignedInt type with axId at index 0;
            // swapping the two indices would compile and still swap the elements read. As with
            // axId, no isSet or unset exists here, so null is the only signal of absence.
            target = (CTUnsignedInt)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[13], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "crossAx" element
     */
    @Override
    public final void setCrossAx(CTUnsignedInt crossAx)
    {
        // Writes to the first crossAx child; axId at index 0 is not touched even though the types
        // match.
        generatedSetterHelperImpl(crossAx, PROPERTY_QNAME[13], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "crossAx" element
     */
    @Override
    public final CTUnsignedInt addNewCrossAx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTUnsignedInt target = null;
            // Appends a crossAx child without removing an existing one; getCrossAx keeps returning
            // the first.
            target = (CTUnsignedInt)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[13]);
            return target;
        }
    }

    /**
     * Gets the "crosses" element
     */
    @Override
    public final CTCrosses getCrosses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTCrosses target = null;
            // Index 14 is crosses; it and crossesAt at index 15 are separate children, and nothing
            // in this class keeps only one of them present.
            target = (CTCrosses)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[14], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "crosses" element
     */
    @Override
    public final boolean isSetCrosses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts crosses only; it can be true while isSetCrossesAt is also true.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[14]) != 0;
        }
    }

    /**
     * Sets the "crosses" element
     */
    @Override
    public final void setCrosses(CTCrosses crosses)
    {
        // Setting crosses leaves any existing crossesAt child in place, since only the index 14
        // name is targeted.
        generatedSetterHelperImpl(crosses, PROPERTY_QNAME[14], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "crosses" element
     */
    @Override
    public final CTCrosses addNewCrosses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTCrosses target = null;
            target = (CTCrosses)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[14]);
            return target;
        }
    }

    /**
     * Unsets the "crosses" element
     */
    @Override
    public final void unsetCrosses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[14], 0);
        }
    }

    /**
     * Gets the "crossesAt" element
     */
    @Override
    public final CTDouble getCrossesAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTDouble target = null;
            // Index 15 is crossesAt, a CTDouble child; null means none is present, whatever the
            // state of crosses.
            target = (CTDouble)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[15], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "crossesAt" element
     */
    @Override
    public final boolean isSetCrossesAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[15]) != 0;
        }
    }

    /**
     * Sets the "crossesAt" element
     */
    @Override
    public final void setCrossesAt(CTDouble crossesAt)
    {
        // Writes to the first crossesAt child only; a crosses child at index 14 stays as it was.
        generatedSetterHelperImpl(crossesAt, PROPERTY_QNAME[15], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "crossesAt" element
     */
    @Override
    public final CTDouble addNewCrossesAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTDouble target = null;
            // Appends a crossesAt child; together with addNewCrosses this can leave both children
            // present at once.
            target = (CTDouble)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[15]);
            return target;
        }
    }

    /**
     * Unsets the "crossesAt" element
     */
    @Override
    public final void unsetCrossesAt()
    {
        synchronized (monitor())
        {
            // Removes the first crossesAt child only; crosses is left untouched.
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[15], 0);
        }
    }

    /**
     * Gets the "tickLblSkip" element
     */
    @Override
    public final CTSkip getTickLblSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTSkip target = null;
            // tickLblSkip at index 16 and tickMarkSkip at index 17 share the CTSkip type, so only
            // the index picks which element is read.
            target = (CTSkip)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[16], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "tickLblSkip" element
     */
    @Override
    public final boolean isSetTickLblSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more tickLblSkip children exist, independent of tickMarkSkip.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[16]) != 0;
        }
    }

    /**
     * Sets the "tickLblSkip" element
     */
    @Override
    public final void setTickLblSkip(CTSkip tickLblSkip)
    {
        generatedSetterHelperImpl(tickLblSkip, PROPERTY_QNAME[16], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "tickLblSkip" element
     */
    @Override
    public final CTSkip addNewTickLblSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTSkip target = null;
            // Appends a tickLblSkip child under the index 16 name, never under tickMarkSkip
            // despite the shared type.
            target = (CTSkip)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[16]);
            return target;
        }
    }

    /**
     * Unsets the "tickLblSkip" element
     */
    @Override
    public final void unsetTickLblSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[16], 0);
        }
    }

    /**
     * Gets the "tickMarkSkip" element
     */
    @Override
    public final CTSkip getTickMarkSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTSkip target = null;
            // Index 17 selects tickMarkSkip; a null result says nothing about tickLblSkip.
            target = (CTSkip)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[17], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "tickMarkSkip" element
     */
    @Override
    public final boolean isSetTickMarkSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[17]) != 0;
        }
    }

    /**
     * Sets the "tickMarkSkip" element
     */
    @Override
    public final void setTickMarkSkip(CTSkip tickMarkSkip)
    {
        // Writes to position 0 under the tickMarkSkip name from index 17.
        generatedSetterHelperImpl(tickMarkSkip, PROPERTY_QNAME[17], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "tickMarkSkip" element
     */
    @Override
    public final CTSkip addNewTickMarkSkip()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTSkip target = null;
            target = (CTSkip)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[17]);
            return target;
        }
    }

    /**
     * Unsets the "tickMarkSkip" element
     */
    @Override
    public final void unsetTickMarkSkip()
    {
        synchronized (monitor())
        {
            // Removes the first tickMarkSkip child only; tickLblSkip children are unaffected.
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[17], 0);
        }
    }

    /**
     * Gets the "extLst" element
     */
    @Override
    public final CTExtensionList getExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTExtensionList target = null;
            // Index 18 is extLst, the last table entry; a new entry added after it would need a
            // new index here and in every extLst accessor below only if it were inserted ahead of
            // it.
            target = (CTExtensionList)((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[18], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "extLst" element
     */
    @Override
    public final boolean isSetExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports true, including after a single unsetExtLst when two
            // extLst children had been added.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[18]) != 0;
        }
    }

    /**
     * Sets the "extLst" element
     */
    @Override
    public final void setExtLst(CTExtensionList extLst)
    {
        generatedSetterHelperImpl(extLst, PROPERTY_QNAME[18], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "extLst" element
     */
    @Override
    public final CTExtensionList addNewExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTExtensionList target = null;
            // Appends an empty extLst child; getExtLst returns the first one if one already
            // existed.
            target = (CTExtensionList)((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[18]);
            return target;
        }
    }

    /**
     * Unsets the "extLst" element
     */
    @Override
    public final void unsetExtLst()
    {
        synchronized (monitor())
        {
            // Drops only the first extLst child, so with two present one remains and isSetExtLst
            // stays true.
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[18], 0);
        }
    }
}
