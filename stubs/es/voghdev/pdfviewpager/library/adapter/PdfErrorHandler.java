// Stand-in for es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler (PdfViewPager): told when a PDF cannot be opened.
package es.voghdev.pdfviewpager.library.adapter;

public interface PdfErrorHandler {
    void onPdfError(Throwable e);
}
