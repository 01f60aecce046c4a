// Stand-in for es.voghdev.pdfviewpager.library.RemotePDFViewPager (PdfViewPager): a ViewPager that first downloads
// the PDF at a URL into the app's cache folder and tells the listener, which then sets the page adapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        String path = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl)).getAbsolutePath();
        new DownloadFileUrlConnectionImpl(context, new Handler(Looper.getMainLooper()), listener).download(pdfUrl, path);
    }
}
