/*
 * Checks FileUtil.dispatchReadFile on each kind of file it reads. Each test builds a real file in
 * a TemporaryFolder (Word with POI, PDF with PDFBox, GB18030 text, or an XMind zip) and compares
 * the text that comes back. The cases cover an upper-case extension, a Word file under a .doc
 * name, page order, encoding detection, heading depth and the empty result for an unsupported type
 * or a null path.
 */
package com.qualeria.basemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text of an imported document, as the create screens read it through FileUtil.dispatchReadFile. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes each string as one paragraph with one run; try-with-resources closes the document and
     * the stream after write, so the file is complete before it is read.
     */
    private File docx(String name, String... paragraphs) throws Exception {
        File f = tmp.newFile(name);
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(f)) {
            for (String p : paragraphs) {
                doc.createParagraph().createRun().setText(p);
            }
            doc.write(out);
        }
        return f;
    }

    @Test
    public void readsWordDocumentText() throws Exception {
        // The upper-case extension checks that the file is still read as a Word document.
        File f = docx("Outline.DOCX", "AI in schools", "Benefits and risks");
        String text = FileUtil.INSTANCE.dispatchReadFile(f.getPath());
        assertTrue(text, text.contains("AI in schools"));
        assertTrue(text, text.contains("Benefits and risks"));
    }

    @Test
    public void docThatIsReallyDocxIsRetriedAsDocx() throws Exception {
        // The content is a real docx under a .doc name, and its text must still come back.
        File f = docx("old.doc", "renamed document");
        assertTrue(FileUtil.INSTANCE.dispatchReadFile(f.getPath()).contains("renamed document"));
    }

    @Test
    public void readsPdfPagesInOrder() throws Exception {
        File f = tmp.newFile("slides.pdf");
        try (PDDocument doc = new PDDocument()) {
            for (String line : new String[] {"first page", "second page"}) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(PDType1Font.HELVETICA, 12);
                    // Each page gets its line at the same place, 50 across and 700 up.
                    cs.newLineAtOffset(50, 700);
                    cs.showText(line);
                    cs.endText();
                }
            }
            doc.save(f);
        }
        String text = FileUtil.INSTANCE.dispatchReadFile(f.getPath());
        // Both indexOf checks together prove that both lines are present and in page order; if the
        // second page's text were missing, its index would be -1 and the check would fail.
        assertTrue(text, text.indexOf("first page") >= 0 && text.indexOf("first page") < text.indexOf("second page"));
    }

    @Test
    public void readsTextInItsDetectedEncodingLineByLine() throws Exception {
        File f = tmp.newFile("notes.txt");
        // The bytes are GB18030 with CRLF line ends; the expected result has LF ends and a
        // trailing newline, so lines are read one at a time and each gets a "\n".
        Files.write(f.toPath(), "第一行 人工智能演示文稿\r\n第二行 生成".getBytes(Charset.forName("GB18030")));
        assertEquals("第一行 人工智能演示文稿\n第二行 生成\n", FileUtil.INSTANCE.dispatchReadFile(f.getPath()));
    }

    @Test
    public void xmindMapBecomesMarkdownHeadings() throws Exception {
        File f = tmp.newFile("Mind.xmind");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            zip.putNextEntry(new ZipEntry("content.json"));
            // content.json holds an array of sheets, and each topic's subtopics sit under
            // children.attached.
            zip.write(("[{\"rootTopic\":{\"title\":\"Plan\",\"children\":{\"attached\":[{\"title\":\"Goals\","
                    + "\"children\":{\"attached\":[{\"title\":\"Ship\"}]}},{\"title\":\"Risks\"}]}}}]").getBytes("UTF-8"));
            zip.closeEntry();
        }
        // Depth sets the heading level, # for the root, ## for its children and ### below that, in
        // depth-first order, so Ship comes before its uncle Risks.
        assertEquals("# Plan\n## Goals\n### Ship\n## Risks\n", FileUtil.INSTANCE.dispatchReadFile(f.getPath()));
        // Only the xmind file remains in the folder, so reading it leaves no extracted files
        // beside it.
        assertEquals(1, tmp.getRoot().list().length);
    }

    @Test
    public void unknownExtensionOrNoPathGivesEmptyText() throws Exception {
        // An existing file with an extension that is not read, and a null path, both give an empty
        // string rather than an exception.
        assertEquals("", FileUtil.INSTANCE.dispatchReadFile(tmp.newFile("a.pptx").getPath()));
        assertEquals("", FileUtil.INSTANCE.dispatchReadFile(null));
    }
}
