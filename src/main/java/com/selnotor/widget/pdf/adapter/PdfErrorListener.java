package com.selnotor.widget.pdf.adapter;

import es.voghdev.pdfviewpager.library.adapter.c;

/**
 * Every PDF error is dropped with no log and no callback.
 */
class PdfErrorListener implements c {
    @Override
    public void onPdfError(Throwable e) {
        // errors are ignored
    }
}
