/*
 * PDF page adapter that loads a document through its base class and, on each bind, attaches a tap
 * handler to the page image that forwards to pageClickListener.
 */
package com.selnotor.widget.pdf.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tendcloud.dot.DotOnclickListener;

import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler;
import es.voghdev.pdfviewpager.library.adapter.PdfScale;

public class PDFPagerAdapter2 extends BasePDFPagerAdapter2 {
    private static final float DEFAULT_SCALE = 1.0f;

    PdfScale scale = new PdfScale();

    public PDFPagerAdapter2(Context context, String pdfUrl) {
        super(context, pdfUrl);
    }

    public PDFPagerAdapter2(Context context, String pdfUrl, PdfErrorHandler listener){
        super(context,pdfUrl,listener);
    }

    /**
     * Starts loading another document into this same adapter through the base class's loadPdf.
     */
    public void setPDFurl(String pdfUrl){
        loadPdf(pdfUrl);
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Package-visible so code in this package can replace it, and the library listener set here is
     * used until then.
     */
    View.OnClickListener pageClickListener = new es.voghdev.pdfviewpager.library.util.EmptyClickListener();

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            // The handler reads pageClickListener when tapped, not when bound, so replacing the
            // field also changes pages already on screen.
            holder.mImageView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageClickListener.onClick(v);
                }
            }));
        }
    }
}
