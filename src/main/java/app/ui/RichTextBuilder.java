/*
 * Renders a commonmark Markdown tree into paragraphs and runs of an Apache POI Word document, with
 * all working state held in static fields. A caller assigns document and calls initNumbering
 * before rendering, because list items are numbered with the ids initNumbering stores. renderNode
 * walks the tree depth first. Before a node's children it opens paragraphs, runs and list levels;
 * after them it closes emphasis spans and list levels. The paragraph field is where new runs go
 * and spacing is applied. currentRun is the run the next text fills, stateStack tracks open lists,
 * and the two depth counters track open emphasis.
 */
package app.ui;

import app.di.ProviderFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.xwpf.usermodel.XWPFAbstractNum;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTInd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPrBase;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STHighlightColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STNumberFormat;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STShd;

public final class RichTextBuilder {

    /**
     * Shared instance used to call the non-static renderNode and pushListLevel; all state lives in
     * static fields, so every caller shares one rendering at a time.
     */
    public static final RichTextBuilder instance = new RichTextBuilder();

    // Each entry holds (numbering id, nesting level) of an open list
    public static final Stack<Pair<Integer, Integer>> stateStack = new Stack<>();
    
    /**
     * Target Word document; initNumbering and the heading, paragraph, code block and list item
     * branches throw UninitializedPropertyAccessException while it is unset.
     */
    public static XWPFDocument document;

    /**
     * Paragraph that new runs and spacing changes go to; null until the first paragraph is
     * created, and renderNode never clears it, so it carries over between trees.
     */
    public static XWPFParagraph paragraph;
    /**
     * Concrete numbering ids from the latest initNumbering call, used by list items; both stay 0
     * until that call.
     */
    public static int orderedNumId;
    public static int bulletNumId;
    /**
     * The run that the next Text fills. Each Text consumes it, and a run in the style of the open
     * emphasis replaces it, so a heading's styling reaches only the first text that follows.
     */
    public static XWPFRun currentRun;

    /** How many bold and italic spans are open around the node being rendered. */
    public static int boldDepth;
    public static int italicDepth;

    /**
     * Built by the lazy initializer on the first getDefaultStyle call, not when the class loads.
     */
    public static final kotlin.Lazy defaultStyleHolder = kotlin.LazyKt.lazy(new ProviderFactory(1));

    /**
     * Stores value in the document's custom properties under the fixed name "AIGC".
     */
    public static void addAigcProperty(XWPFDocument document, String value) {
        POIXMLProperties.CustomProperties properties = document.getProperties().getCustomProperties();
        Intrinsics.checkNotNullExpressionValue(properties, "getCustomProperties(...)");

        // Throws IllegalArgumentException when a property named "AIGC" already exists
        properties.addProperty("AIGC", value);
    }

    /**
     * Registers a five-level bullet definition and a five-level decimal definition, each with its
     * own concrete numbering. Each call adds another pair and overwrites the stored ids.
     */
    public static void initNumbering() {
        // Reads the static document rather than a parameter, so it must be assigned first.
        XWPFDocument document = RichTextBuilder.document;
        if (document == null) {
            Intrinsics.throwUninitializedPropertyAccessException("document");
            throw null;
        }

        // A numbering part is created only when absent, so definitions already in the document are
        // kept and the new ones are added beside them.
        if (document.getNumbering() == null) {
            document.createNumbering();
        }

        XWPFNumbering numbering3 = document.getNumbering();
        if (numbering3 == null) {
            return;
        }

        // Bullet definition with abstract id 0; it gets one level per marker character below.
        CTAbstractNum addNewNumbering2 = (CTAbstractNum) CTAbstractNum.Factory.newInstance();
        addNewNumbering2.setAbstractNumId(BigInteger.valueOf(0L));
        // Five markers give levels 0 to 4; the last three levels share the same marker.
        List markerChars = CollectionsKt.listOf(new String[]{"\u25cf", "\u25cb", "\u25a0", "\u25a0", "\u25a0"});

        int level = 0;
        for (int size = markerChars.size(); level < size; size = size) {
            CTLvl addNewLvl = addNewNumbering2.addNewLvl();
            BigInteger valueOf = BigInteger.valueOf(level);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
            addNewLvl.setIlvl(valueOf);
            addNewLvl.addNewNumFmt().setVal(STNumberFormat.BULLET);
            addNewLvl.addNewLvlText().setVal((String) markerChars.get(level));
            addNewLvl.addNewStart().setVal(BigInteger.ONE);
            CTFonts addNewRFonts = addNewLvl.addNewRPr().addNewRFonts();
            addNewRFonts.setAscii("宋体");
            addNewRFonts.setHAnsi("宋体");
            addNewRFonts.setEastAsia("宋体");
            CTInd addNewInd = addNewLvl.addNewPPr().addNewInd();
            // Left indent in twentieths of a point grows 500 per level: level 0 is 1000, level 2
            // is 2000, level 4 is 3000. The hanging 360 pulls the marker back into that indent.
            BigInteger valueOf2 = BigInteger.valueOf(1000 + (level * 500));
            Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
            addNewInd.setLeft(valueOf2);
            BigInteger valueOf3 = BigInteger.valueOf(360L);
            Intrinsics.checkNotNullExpressionValue(valueOf3, "valueOf(...)");
            addNewInd.setHanging(valueOf3);
            level++;
        }

        // addAbstractNum registers the definition and returns its id; addNum then creates the
        // concrete numbering that refers to it, and that concrete id is what paragraphs reference.
        BigInteger registerAbstractNum = numbering3.addAbstractNum(new XWPFAbstractNum(addNewNumbering2));

        BigInteger num = numbering3.addNum(registerAbstractNum);

        bulletNumId = num.intValue();

        // Decimal definition with abstract id 1, built level by level like the bullet one.
        CTAbstractNum addNewNumbering3 = (CTAbstractNum) CTAbstractNum.Factory.newInstance();
        addNewNumbering3.setAbstractNumId(BigInteger.valueOf(1L));

        for (int lvl = 0; lvl < markerChars.size(); lvl++) {
            CTLvl addNewLvl2 = addNewNumbering3.addNewLvl();
            addNewLvl2.setIlvl(BigInteger.valueOf(lvl));
            addNewLvl2.addNewNumFmt().setVal(STNumberFormat.DECIMAL);
            // Each level prints its own counter followed by a dot; "%1." at level 0 gives, for
            // example, "3.".
            addNewLvl2.addNewLvlText().setVal("%" + (lvl + 1) + ".");
            addNewLvl2.addNewStart().setVal(BigInteger.ONE);
            CTFonts addNewRFonts2 = addNewLvl2.addNewRPr().addNewRFonts();
            addNewRFonts2.setAscii("宋体");
            addNewRFonts2.setHAnsi("宋体");
            addNewRFonts2.setEastAsia("宋体");
            CTInd addNewInd2 = addNewLvl2.addNewPPr().addNewInd();
            // Indent steps 720 per level: level 0 is 720, level 1 is 1440, level 4 is 3600.
            BigInteger valueOf4 = BigInteger.valueOf(720L * (lvl + 1));
            Intrinsics.checkNotNullExpressionValue(valueOf4, "valueOf(...)");
            addNewInd2.setLeft(valueOf4);
            BigInteger valueOf5 = BigInteger.valueOf(360L);
            Intrinsics.checkNotNullExpressionValue(valueOf5, "valueOf(...)");
            addNewInd2.setHanging(valueOf5);
        }

        BigInteger registerAbstractNum2 = numbering3.addAbstractNum(new XWPFAbstractNum(addNewNumbering3));

        BigInteger num2 = numbering3.addNum(registerAbstractNum2);

        orderedNumId = num2.intValue();
    }

    /**
     * The level recorded is the stack size before the push, so an outermost list is level 0 and a
     * list nested inside one open list is level 1. When the id equals 2, the paragraph written
     * before the list gets 0 before and 300 after.
     */
    public final void pushListLevel(int numberingId) {
        if (numberingId == 2) {
            setParagraphSpacing(this, 0, 300, 1);
        }
        stateStack.push(new Pair<>(numberingId, stateStack.size()));
    }

    /**
     * Starts a run in the style of the open emphasis so that the next text does not inherit code
     * or heading styling.
     */
    public static void resetCurrentRun() {
        XWPFParagraph renderer = paragraph;
        XWPFRun run = null;
        if (renderer != null) {
            XWPFRun run2 = renderer.createRun();
            run2.setBold(boldDepth > 0);
            run2.setItalic(italicDepth > 0);
            run2.setFontSize(12);
            run2.setFontFamily("宋体");
            run = run2;
        }
        currentRun = run;
    }

    // Bit 1 of the mask resets the space before, bit 2 the space after, to 0
    public static void setParagraphSpacing(RichTextBuilder instance2, int before, int after, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            before = 0;
        }
        if ((defaultsMask & 2) != 0) {
            after = 0;
        }
        XWPFParagraph renderer = paragraph;
        if (renderer != null) {
            CTP ctParagraph = renderer.getCTP();
            // Existing paragraph properties and spacing are reused so other settings survive, but
            // both before and after are overwritten. Units are twentieths of a point, so 300 is 15
            // pt.
            CTPPrBase cTPPr = ctParagraph.isSetPPr() ? ctParagraph.getPPr() : ctParagraph.addNewPPr();

            CTSpacing addNewSpacing = cTPPr.isSetSpacing() ? cTPPr.getSpacing() : cTPPr.addNewSpacing();

            BigInteger valueOf = BigInteger.valueOf(before);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
            addNewSpacing.setBefore(valueOf);

            BigInteger valueOf2 = BigInteger.valueOf(after);
            Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
            addNewSpacing.setAfter(valueOf2);
        }
    }

    // Bit 1 of the mask resets bold, bit 2 resets italic, to false
    public static void setRunStyle(RichTextBuilder instance2, boolean bold, boolean italic, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            bold = false;
        }
        if ((defaultsMask & 2) != 0) {
            italic = false;
        }
        // Like resetCurrentRun, but with explicit bold and italic flags; currentRun becomes null
        // when no paragraph exists yet.
        XWPFParagraph renderer = paragraph;
        XWPFRun run = null;
        if (renderer != null) {
            XWPFRun run2 = renderer.createRun();
            run2.setBold(bold);
            run2.setItalic(italic);
            run2.setFontSize(12);
            run2.setFontFamily("宋体");
            run = run2;
        }
        currentRun = run;
    }

    public static io.noties.markwon.Markwon getDefaultStyle() {
        // The first call runs the initializer; later calls return the same object.
        Object value = defaultStyleHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (io.noties.markwon.Markwon) value;
    }

    public final void renderNode(Node node) {
        if (node instanceof Document) {
            // A new tree starts with no emphasis open.
            boldDepth = 0;
            italicDepth = 0;
        } else if (node instanceof Heading) {
            Heading heading = (Heading) node;
            XWPFDocument document = RichTextBuilder.document;
            if (document == null) {
                Intrinsics.throwUninitializedPropertyAccessException("document");
                throw null;
            }

            paragraph = document.createParagraph();
            setParagraphSpacing(this, 0, 300, 1);
            XWPFRun run = null;
            XWPFParagraph renderer = paragraph;
            if (renderer != null) {
                XWPFRun newRun = renderer.createRun();
                newRun.setBold(true);
                // Size drops 2 points per heading level with a floor of 10: level 1 gives 24,
                // level 3 gives 20, level 6 gives 14.
                int levelSize = 24 - ((heading.getLevel() - 1) * 2);
                int fontSize = 10;
                if (levelSize >= 10) {
                    fontSize = levelSize;
                }
                newRun.setFontSize(fontSize);
                newRun.setFontFamily("宋体");
                run = newRun;
            }
            currentRun = run;
        } else if (node instanceof Paragraph) {
            Paragraph text = (Paragraph) node;
            // A paragraph directly inside a list item reuses the item's paragraph and run, so its
            // text follows the item's number or marker. Any other paragraph starts a new Word
            // paragraph with a run in the open emphasis style.
            if (!(text.getParent() instanceof ListItem) || paragraph == null) {
                XWPFDocument document2 = RichTextBuilder.document;
                if (document2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("document");
                    throw null;
                }
                paragraph = document2.createParagraph();
                resetCurrentRun();
            }
        } else if (node instanceof Text) {
            String str = ((Text) node).getLiteral();
            // A null literal counts as empty. Empty text writes nothing and keeps the current run.
            if (((str == null ? "" : str).length()) != 0) {
                if (paragraph == null) {
                    XWPFDocument document3 = RichTextBuilder.document;
                    if (document3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("document");
                        throw null;
                    }
                    paragraph = document3.createParagraph();
                }
                XWPFRun run2 = currentRun;
                if (run2 != null) {
                    run2.setText(str);
                }
                // A fresh run in the current style replaces the one just filled.
                resetCurrentRun();
            }
        } else if (node instanceof StrongEmphasis) {
            // The span stays italic inside an open italic span, and the other way round.
            boldDepth++;
            setRunStyle(this, true, italicDepth > 0, 0);
        } else if (node instanceof Emphasis) {
            italicDepth++;
            // Mirrors the strong branch: italic is on, and bold stays on only inside an open bold
            // span.
            setRunStyle(this, boldDepth > 0, true, 0);
        } else if (node instanceof Code) {
            // Inline code goes into its own monospace, highlighted run. The text that follows goes
            // into the run created by resetCurrentRun.
            Code code = (Code) node;
            XWPFParagraph renderer2 = paragraph;
            XWPFRun run3 = null;
            if (renderer2 != null) {
                XWPFRun newRun2 = renderer2.createRun();
                newRun2.setFontFamily("Courier New");
                newRun2.setFontSize(10);
                // The highlight is set from the string form of the enum value.
                String stringValue = STHighlightColor.LIGHT_GRAY.toString();
                newRun2.setTextHighlightColor(stringValue);
                newRun2.setText(code.getLiteral());
                run3 = newRun2;
            }
            currentRun = run3;
            resetCurrentRun();
        } else if (node instanceof FencedCodeBlock) {
            FencedCodeBlock fencedCodeBlock = (FencedCodeBlock) node;
            // This spacing goes to the paragraph before the code block, because the block's own
            // paragraph is created only afterwards.
            setParagraphSpacing(this, 0, 300, 1);
            XWPFDocument document4 = RichTextBuilder.document;
            if (document4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("document");
                throw null;
            }

            XWPFParagraph newParagraph = document4.createParagraph();

            CTP ctParagraph = newParagraph.getCTP();

            CTPPrBase pPr = ctParagraph.getPPr();
            if (pPr == null) {
                pPr = ctParagraph.addNewPPr();
            }
            Intrinsics.checkNotNullExpressionValue(pPr, "getCTPPr(...)");

            CTShd cTShd = pPr.isSetShd() ? pPr.getShd() : pPr.addNewShd();

            Intrinsics.checkNotNull(cTShd);

            // Grey fill with the CLEAR pattern so the fill shows as a plain background behind the
            // code.
            cTShd.setFill("E8E8E8");
            cTShd.setVal(STShd.CLEAR);

            paragraph = newParagraph;
            CharSequence lines = fencedCodeBlock.getLiteral();
            if (lines != null) {
                // Splits on LF or CRLF and keeps empty pieces: "a\r\nb\n" gives "a", "b" and "".
                Pattern compile = Pattern.compile("\r?\n");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                StringsKt.requireNonNegativeLimit(0);

                Matcher matcher = compile.matcher(lines);

                List<String> split;
                // A literal without line breaks becomes a single piece holding the whole text.
                if (!matcher.find()) {
                    split = CollectionsKt.listOf(lines.toString());
                } else {
                    ArrayList<String> parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(lines.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(lines.subSequence(start, lines.length()).toString());
                    split = parts;
                }
                
                // Mask 2 forces the after value to 0, so the code paragraph gets 300 before and 0
                // after.
                setParagraphSpacing(this, 300, 0, 2);
                XWPFRun run4 = null;
                XWPFParagraph renderer3 = paragraph;
                if (renderer3 != null) {
                    XWPFRun newRun3 = renderer3.createRun();
                    newRun3.setFontFamily("Courier New");
                    newRun3.setFontSize(10);
                    run4 = newRun3;
                }
                currentRun = run4;
                XWPFRun run5 = currentRun;
                if (run5 != null) {
                    // The empty piece after a final newline is not written.
                    if (split.size() > 1 && split.get(split.size() - 1).isEmpty()) {
                        split = split.subList(0, split.size() - 1);
                    }
                    int lineIndex = 0;
                    for (int size2 = split.size(); lineIndex < size2; size2 = size2) {
                        // All lines go into the one monospace run as separate text elements, with
                        // a break between them but none after the last. The pieces "a" and "b"
                        // become a, break, b.
                        run5.setText(split.get(lineIndex));
                        if (lineIndex != CollectionsKt.getLastIndex(split)) {
                            run5.getCTR().addNewBr();
                        }
                        lineIndex++;
                    }
                }
            }
        } else if (node instanceof BulletList) {
            // Every bullet list uses the one bullet numbering instance.
            pushListLevel(bulletNumId);
        } else if (node instanceof OrderedList) {
            pushListLevel(orderedNumId);
            // Each ordered list counts on its own numbering instance, from its own start number at
            // its level, so a second list starts again instead of going on from the first.
            XWPFNumbering numbering = RichTextBuilder.document.getNumbering();
            // getAbstractNumID maps the stored concrete id back to the decimal definition, and
            // addNum creates a new concrete instance of it.
            BigInteger listNumId = numbering.addNum(numbering.getAbstractNumID(BigInteger.valueOf(orderedNumId)));
            // Level assigned by pushListLevel just above.
            int level = stateStack.peek().getSecond();
            CTNumLvl startAt = numbering.getNum(listNumId).getCTNum().addNewLvlOverride();
            startAt.setIlvl(BigInteger.valueOf(level));
            startAt.addNewStartOverride().setVal(BigInteger.valueOf(((OrderedList) node).getStartNumber()));
            // The top entry now carries the new instance id with the same level, so this list's
            // items use it.
            stateStack.set(stateStack.size() - 1, new Pair<>(listNumId.intValue(), level));
        } else if (node instanceof ListItem) {
            XWPFDocument document5 = RichTextBuilder.document;
            if (document5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("document");
                throw null;
            }

            // Each item gets its own paragraph, numbered with the id and level of the innermost
            // open list. Stack.peek throws EmptyStackException when no list is open.
            paragraph = document5.createParagraph();
            Pair<Integer, Integer> peek = stateStack.peek();
            int intValue = peek.getFirst().intValue();
            int intValue2 = peek.getSecond().intValue();
            
            CTP cTParagraph = paragraph != null ? paragraph.getCTP() : null;
            
            // Existing paragraph and numbering properties are reused when present; otherwise they
            // are added.
            CTPPrBase cTPPr2 = (cTParagraph == null || !cTParagraph.isSetPPr()) ? (cTParagraph != null ? cTParagraph.addNewPPr() : null) : cTParagraph.getPPr();
            
            CTNumPr ctNumPr = (cTPPr2 == null || !cTPPr2.isSetNumPr()) ? (cTPPr2 != null ? cTPPr2.addNewNumPr() : null) : cTPPr2.getNumPr();
            
            if (ctNumPr != null) {
                CTDecimalNumber addNewNumId = ctNumPr.addNewNumId();

                if (addNewNumId != null) {
                    BigInteger valueOf = BigInteger.valueOf(intValue);
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                    addNewNumId.setVal(valueOf);
                }
            }

            if (ctNumPr != null) {
                CTDecimalNumber addNewIlvl = ctNumPr.addNewIlvl();

                if (addNewIlvl != null) {
                    BigInteger valueOf2 = BigInteger.valueOf(intValue2);
                    Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
                    addNewIlvl.setVal(valueOf2);
                }
            }
            XWPFParagraph renderer5 = paragraph;
            XWPFRun run6 = null;
            if (renderer5 != null) {
                // The item's run is plain 12 point, whatever emphasis depth is recorded.
                XWPFRun newRun4 = renderer5.createRun();
                newRun4.setFontSize(12);
                newRun4.setFontFamily("宋体");
                run6 = newRun4;
            }
            currentRun = run6;
        } else if (node instanceof SoftLineBreak) {
            // Because each Text replaces the run it filled, the break goes into the fresh run
            // ahead of the next text.
            XWPFRun run7 = currentRun;
            if (run7 != null) {
                run7.getCTR().addNewBr();
            }
        } else if (node instanceof HardLineBreak) {
            XWPFRun run8 = currentRun;
            if (run8 != null) {
                // A hard break adds a carriage return. Then, only if the paragraph already has a
                // spacing element, its after value drops to 100, which is 5 pt.
                run8.getCTR().addNewCr();
            }
            if (currentRun != null) {
                XWPFParagraph renderer6 = paragraph;
                if (renderer6 != null) {
                    CTP cTParagraph2 = renderer6.getCTP();
                    if (cTParagraph2 != null) {
                        CTPPrBase pPr2 = cTParagraph2.getPPr();
                        if (pPr2 != null) {
                            CTSpacing spacing = pPr2.getSpacing();
                            if (spacing != null) {
                                spacing.setAfter(BigInteger.valueOf(100L));
                            }
                        }
                    }
                }
            }
        }
        
        // Children are rendered in document order, recursively, before the closing steps below.
        Node walker = node.getFirstChild();
        while (walker != null) {
            renderNode(walker);
            walker = walker.getNext();
        }
        
        // An emphasis span is closed after its children, and the text that follows gets the outer
        // style.
        if (node instanceof StrongEmphasis) {
            boldDepth--;
            resetCurrentRun();
        } else if (node instanceof Emphasis) {
            italicDepth--;
            resetCurrentRun();
        }

        boolean z = node instanceof BulletList;
        // A list level is popped only after all its items are rendered. When the outermost list
        // closes, the last paragraph written gets 0 before and 300 after.
        if ((z || (node instanceof OrderedList)) && !stateStack.isEmpty()) {
            stateStack.pop();
            if (stateStack.isEmpty()) {
                setParagraphSpacing(this, 0, 300, 1);
            }
        }
    }
}
