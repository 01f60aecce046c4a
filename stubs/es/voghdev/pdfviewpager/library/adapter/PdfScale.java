// Stand-in for es.voghdev.pdfviewpager.library.adapter.PdfScale (PdfViewPager): the zoom of rendered pages.
package es.voghdev.pdfviewpager.library.adapter;

public class PdfScale {
    private float scale = 1.0f;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
