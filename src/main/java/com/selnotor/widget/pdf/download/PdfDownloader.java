/*
 * Process-wide PDF fetcher: each public getPDF call builds a fresh downloader that saves the file
 * into the app cache directory under a name taken from the URL and reports to the given listener.
 */
package com.selnotor.widget.pdf.download;

import android.content.Context;
import android.os.Handler;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

import java.io.File;

public class PdfDownloader {

    private static PdfDownloader instance;
    protected DownloadFile downloadFile;
    protected DownloadFile.Listener mListener;

    private Context mContext;

    private PdfDownloader(Context context) {
        this.mContext = context;
    }

    /**
     * The first call's context is kept for the life of the singleton, and contexts passed later
     * are ignored.
     */
    public static PdfDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (PdfDownloader.class) {
                if (instance == null) {
                    instance = new PdfDownloader(context);
                }
            }
        }
        return instance;
    }

    private void setDownloadFile(DownloadFile downloadFile) {
        this.downloadFile = downloadFile;
    }

    public void getPDF(String fileUrl, DownloadFile.Listener listener) {
        mListener = listener;

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        getPDF(new DownloadFileUrlConnectionImpl(mContext, new Handler(), listener), fileUrl);
    }

    private void getPDF(DownloadFile downloader, String fileUrl) {
        setDownloadFile(downloader);

        String filePath = new File(mContext.getCacheDir(),
                es.voghdev.pdfviewpager.library.util.FileUtil.extractFileNameFromURL(fileUrl)).getAbsolutePath();
        downloader.download(fileUrl, filePath);
    }
}
