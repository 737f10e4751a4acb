/*
 * Stand-in for iText 5's com.itextpdf.text.pdf.PdfReader (not used here: AGPL). Only the members the app
 * calls; the reading is handed on to Apache PDFBox.
 */
package com.itextpdf.text.pdf;

import java.io.File;
import java.io.IOException;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfReader {
    public final PDDocument document;

    public PdfReader(String filename) throws IOException {
        document = PDDocument.load(new File(filename));
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }
}
