/*
 * Builds a plain two-line screen in code from the EXTENSION, URL and FILE_SIZE extras, and hands
 * the URL to whatever app can view it.
 */
package com.elrivia.sun.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.util.ToastTips;

/**
 * 聊天里的文件：显示类型和大小，用其他应用打开
 */
public class FileDetailActivity extends BaseFragmentActivity2 {

    public static Intent makeIntent(Context context, String extension, String url, long fileSize) {
        Intent intent = new Intent(context, FileDetailActivity.class);
        intent.putExtra("EXTENSION", extension);
        intent.putExtra("URL", url);
        intent.putExtra("FILE_SIZE", fileSize);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extension = getIntent().getStringExtra("EXTENSION");
        String url = getIntent().getStringExtra("URL");
        // A missing FILE_SIZE falls back to 0, which is shown as a zero-byte size.
        long fileSize = getIntent().getLongExtra("FILE_SIZE", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView info = new TextView(this);
        // A null extension leaves just " 文件" before the size; otherwise e.g. "pdf" becomes "PDF 文件
        // ", followed by the size that Formatter scales to B, KB, MB and so on.
        info.setText((extension == null ? "" : extension.toUpperCase()) + " 文件  " + Formatter.formatFileSize(this, fileSize));
        TextView open = new TextView(this);
        open.setText("用其他应用打开");
        open.setPadding(40, 40, 40, 40);
        open.setOnClickListener(v -> {
            // The intent carries no MIME type, so apps are matched on the URI alone. A null URL
            // makes Uri.parse throw NullPointerException, and having no matching app throws
            // ActivityNotFoundException; both end in the same toast.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException | NullPointerException e) {
                ToastTips.show("没有可以打开该文件的应用");
            }
        });
        root.addView(info);
        root.addView(open);
        setContentView(root);
    }

    @Override
    public String getMidTitleString() {
        return "文件详情";
    }
}
