/*
 * Stand-in for iText 5's PdfTextExtractor (com.itextpdf:itextpdf, AGPL, not to be used here): the
 * text of one page of a PdfReader, extracted with Apache PDFBox (see PdfReader).
 */
package com.itextpdf.text.pdf.parser;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;

public final class PdfTextExtractor {
    private PdfTextExtractor() {
    }

    public static String getTextFromPage(PdfReader reader, int pageNumber) throws IOException {
        return reader.getPageText(pageNumber);
    }
}
