/*
 * Page entry of a document (id, file name, page number, URL) that sorts by page number.
 */
package com.elrivia.sun.live.bean2;

public class DocumentPage implements Comparable<DocumentPage>{
    private long document_id;
    private String file_name;
    private int page;
    private String url;

    public long getDocument_id() {
        return document_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getPage() {
        return page;
    }

    public String getUrl() {
        return url;
    }

    public void setDocument_id(long document_id) {
        this.document_id = document_id;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compareTo(DocumentPage o) {
        // Ascending by page only: pages 2 and 5 give -3, so sorting puts 2 first; document_id is
        // ignored, so equal page numbers from different documents compare as 0.
        return this.getPage() - o.getPage();
    }
}
