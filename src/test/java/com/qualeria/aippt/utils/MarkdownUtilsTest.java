/*
 * Checks the Markdown-to-Word export from end to end: MarkdownUtils.convert2WordAndSave2Local
 * writes through the content resolver into the MediaFiles provider registered before each test,
 * and each test reopens the saved file with POI to check paragraph text, list formats, bold runs
 * and a custom property. Callback results go into one-element arrays because anonymous classes
 * capture only effectively final locals. The assertions read those arrays right after the call
 * returns, so they need the callback to have run by then. The last two tests check that two
 * ordered lists split by a paragraph get separate numbering ids, once through RichTextBuilder's
 * static document and once through a saved answer.
 */
package com.qualeria.aippt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An AI answer in Markdown is written to a Word document in Documents/AiPPT and reads back with POI. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownUtilsTest {
    /** The device's media store (absent under Robolectric): files land at external storage / RELATIVE_PATH / DISPLAY_NAME. */
    public static final class MediaFiles extends ContentProvider {
        /**
         * The index of a file in this list is the id appended to the Uri that insert returns, and
         * openFile maps that id back to the file, so the first insert of a test gets id 0.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved under external storage, and mkdirs creates it so that
            // opening the file for writing finds its directory; a relative path of Documents/AiPPT
            // and the name 季度总结.docx give a file ending in Documents/AiPPT/季度总结.docx, as the first
            // test asserts.
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // size() - 1 is the index of the file just added, so the second insert in a test
            // returns the given Uri with /1 appended.
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // parseMode turns the mode string that the writer asks for into open flags;
                // openFile here declares no checked exception, so a missing file is rethrown
                // unchecked.
                return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Any update is reported as one row changed, and its values are not kept.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Lookups through the resolver get no cursor from this provider.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        // The provider is registered again before each test, so its file list starts empty and ids
        // restart at 0.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
    }

    @Test
    public void anAnswerIsWrittenToWordAndReadsBack() throws Exception {
        // The test keeps a one-element array for each callback outcome; a null in it means that
        // callback never fired.
        File[] written = new File[1];
        Exception[] failed = new Exception[1];
        // A heading, a paragraph with a bold word, two bullets and two numbered items, which
        // should come out as six paragraphs.
        String markdown = "# 季度总结\n\n本季度**收入**增长明显。\n\n- 市场拓展\n- 产品研发\n\n1. 第一步\n2. 第二步\n";
        // The second argument comes back as the document's custom property AIGC, as the last
        // assertion checks.
        MarkdownUtils.INSTANCE.convert2WordAndSave2Local(markdown, "{\"Label\":\"AIGC\"}", "季度总结.docx",
                new MarkdownUtils.ConvertCallback() {
                    @Override
                    public void onSuccess(File outputFile) {
                        written[0] = outputFile;
                    }

                    @Override
                    public void onFailure(Exception e) {
                        failed[0] = e;
                    }
                });

        assertEquals(null, failed[0]);
        assertNotNull(written[0]);
        assertTrue(written[0].getPath(), written[0].getPath().endsWith("Documents/AiPPT/季度总结.docx"));
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(written[0]))) {
            List<String> texts = new ArrayList<>();
            List<String> formats = new ArrayList<>();
            for (XWPFParagraph p : doc.getParagraphs()) {
                texts.add(p.getText());
                // Paragraphs without a numbering id map to an empty string, so both lists line up
                // by position with the expected values.
                formats.add(p.getNumID() == null ? "" : p.getNumFmt());
            }
            // The Markdown markers are gone from the text, and the blank lines add no paragraphs.
            assertEquals(List.of("季度总结", "本季度收入增长明显。", "市场拓展", "产品研发", "第一步", "第二步"), texts);
            assertEquals(List.of("", "", "bullet", "bullet", "decimal", "decimal"), formats);
            // The heading's first run must be bold.
            assertTrue(doc.getParagraphs().get(0).getRuns().get(0).isBold());
            assertEquals("{\"Label\":\"AIGC\"}", doc.getProperties().getCustomProperties().getProperty("AIGC").getLpwstr());
        }
    }

    @Test
    public void aNestedNumberedListIsNumberedAndBoldSpansInlineCode() throws Exception {
        File[] written = new File[1];
        // The nested item is indented three spaces under the first item, and the bold span has a
        // code span inside it.
        String markdown = "1. 第一步\n   1. 细分步骤\n\n**重点 `PPT` 说明**\n";
        MarkdownUtils.INSTANCE.convert2WordAndSave2Local(markdown, "{}", "步骤.docx", new MarkdownUtils.ConvertCallback() {
            @Override
            public void onSuccess(File outputFile) {
                written[0] = outputFile;
            }

            @Override
            public void onFailure(Exception e) {
                // Failure is turned into an AssertionError so that the test fails at the point of
                // the callback.
                throw new AssertionError(e);
            }
        });

        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(written[0]))) {
            // Index 1 is the nested item: the outer item is at 0 and the bold paragraph at 2.
            XWPFParagraph nested = doc.getParagraphs().get(1);
            assertEquals("细分步骤", nested.getText());
            assertEquals("decimal", nested.getNumFmt());
            XWPFParagraph bold = doc.getParagraphs().get(2);
            // The run holding the text after the code span is checked, so bold must carry on past
            // the inline code.
            XWPFRun after = bold.getRuns().stream().filter(r -> r.text().contains("说明")).findFirst().get();
            assertTrue(after.isBold());
        }
    }

    /** The talk's Word export: a second ordered list counts from its own start number, not on from the first. */
    @Test
    public void eachOrderedListOfATalkExportCountsFromItsOwnStart() {
        // RichTextBuilder keeps its document in static state, so the test puts in a new document,
        // then calls initNumbering, then renders the parsed Markdown, in that order.
        app.ui.RichTextBuilder.document = new XWPFDocument();
        app.ui.RichTextBuilder.initNumbering();
        app.ui.RichTextBuilder.instance.renderNode(app.ui.RichTextBuilder.getDefaultStyle().parse("1. 第一步\n2. 第二步\n\n小结\n\n3. 第三步\n"));
        List<XWPFParagraph> items = new ArrayList<>();
        // Only numbered paragraphs are kept, so items 0 and 1 are the first list, item 2 is the
        // third step, and the plain paragraph between them drops out.
        app.ui.RichTextBuilder.document.getParagraphs().stream().filter(p -> p.getNumID() != null).forEach(items::add);
        assertTrue(!items.get(0).getNumID().equals(items.get(2).getNumID()));
        // The second list has its own numbering id with a start override of 3, taken from the
        // number written in the Markdown.
        assertEquals(java.math.BigInteger.valueOf(3), items.get(2).getNumStartOverride());
    }

    /** A second ordered list of an answer counts from its own start number, not on from the first. */
    @Test
    public void eachOrderedListOfAnAnswerCountsFromItsOwnStart() throws Exception {
        File[] written = new File[1];
        MarkdownUtils.INSTANCE.convert2WordAndSave2Local("1. 第一步\n2. 第二步\n\n小结\n\n3. 第三步\n", "{}", "列表.docx", new MarkdownUtils.ConvertCallback() {
            @Override
            public void onSuccess(File outputFile) {
                written[0] = outputFile;
            }

            @Override
            public void onFailure(Exception e) {
                throw new AssertionError(e);
            }
        });

        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(written[0]))) {
            List<XWPFParagraph> items = new ArrayList<>();
            doc.getParagraphs().stream().filter(p -> p.getNumID() != null).forEach(items::add);
            // As with the talk export, the saved answer's third item must use a numbering id
            // different from the first list's.
            assertTrue(!items.get(0).getNumID().equals(items.get(2).getNumID()));
            assertEquals(java.math.BigInteger.valueOf(3), items.get(2).getNumStartOverride());
        }
    }
}
