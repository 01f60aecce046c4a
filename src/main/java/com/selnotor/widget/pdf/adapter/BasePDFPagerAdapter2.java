/*
 * Feeds a PDF to a RecyclerView-based pager. loadPdf opens the file read-only into a descriptor
 * and a PdfRenderer, getItemCount reports the page count, and each bind renders one page into a
 * fresh bitmap. The descriptor and renderer are the shared state. close releases both and resets
 * them to null, and loadPdf calls it first, so a reload replaces the previous document. When
 * opening fails, the error handler is told and the adapter shows zero pages.
 */
package com.selnotor.widget.pdf.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.adapter.PdfErrorHandler;

/**
 * ViewPager2 的 PDF 适配器：每页一个 item，用 PdfRenderer 渲染；相对路径取应用缓存目录下的文件
 */
public class BasePDFPagerAdapter2 extends RecyclerView.Adapter<BasePDFPagerAdapter2.ItemViewHolder> {
    protected final Context context;
    protected PdfErrorHandler errorHandler;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public BasePDFPagerAdapter2(Context context, String pdfPath) {
        // Uses a new PdfErrorListener as the default error handler.
        this(context, pdfPath, new PdfErrorListener());
    }

    public BasePDFPagerAdapter2(Context context, String pdfPath, PdfErrorHandler errorHandler) {
        this.context = context;
        this.errorHandler = errorHandler;
        loadPdf(pdfPath);
    }

    /**
     * A relative path such as docs/a.pdf resolves to docs/a.pdf under the cache directory, while
     * an absolute path is used as given.
     */
    protected void loadPdf(String pdfPath) {
        close();
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            close();
            if (errorHandler != null) {
                errorHandler.onPdfError(e);
            }
        }
        // Notifies even after a failure, so a previously shown document drops to zero pages.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ItemViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (renderer == null) {
            return;
        }
        // A PdfRenderer allows only one open page at a time, so the page is closed right after
        // rendering.
        PdfRenderer.Page page = renderer.openPage(position);
        // Renders at twice the page size in points, so a 595 × 842 page gives a 1190 × 1684
        // bitmap; max(1, …) keeps a zero-sized page from making createBitmap fail.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth() * 2), Math.max(1, page.getHeight() * 2),
                Bitmap.Config.ARGB_8888);
        // New bitmaps are transparent and render only draws the page content, so white is filled
        // first as a paper background.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        holder.mImageView.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    /**
     * Can be called repeatedly: fields that are already null are skipped, and an IOException from
     * closing the descriptor is ignored.
     */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;

        public ItemViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
