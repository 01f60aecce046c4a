/*
 * Error handler that swallows every PDF error and reports nothing to callers.
 */
package com.selnotor.widget.pdf.adapter;

import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler;

class PdfErrorListener implements PdfErrorHandler {
    @Override
    public void onPdfError(Throwable e) {
        // errors are ignored
    }
}
