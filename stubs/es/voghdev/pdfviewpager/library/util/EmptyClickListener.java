// Stand-in for PdfViewPager's default page click listener (PdfViewPager): a tap on a page does nothing.
package es.voghdev.pdfviewpager.library.util;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
