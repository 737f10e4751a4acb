/*
 * Stand-in for iText 5's PdfReader (com.itextpdf:itextpdf, AGPL, not to be used here), on Apache
 * PDFBox 2.0.30: opening a PDF reads its page count and the text of every page (PDFTextStripper),
 * then closes the document, so nothing stays open; PdfTextExtractor hands the text of a page on.
 */
package com.itextpdf.text.pdf;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    private final String[] pageTexts;

    public PdfReader(String filename) throws IOException {
        try (PDDocument document = PDDocument.load(new File(filename), MemoryUsageSetting.setupMainMemoryOnly())) {
            int pages = document.getNumberOfPages();
            pageTexts = new String[pages];
            PDFTextStripper stripper = new PDFTextStripper();
            for (int page = 1; page <= pages; page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                pageTexts[page - 1] = stripper.getText(document);
            }
        }
    }

    public int getNumberOfPages() {
        return pageTexts.length;
    }

    /** Text of a page, numbered from 1 as in iText; what PdfTextExtractor hands on. */
    public String getPageText(int page) throws IOException {
        if (page < 1 || page > pageTexts.length) {
            throw new IOException("Page " + page + " is not in a document of " + pageTexts.length + " pages");
        }
        return pageTexts[page - 1];
    }

    /** The document was closed once read; nothing is left open. */
    public void close() {
    }
}
