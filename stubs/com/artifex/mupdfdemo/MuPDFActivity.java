package com.artifex.mupdfdemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

/**
 * Stand-in for the outside PDF viewer activity: a PDF renderer is not rebuilt here. It takes the
 * file path from the intent's data (a bare path, which may hold spaces) and shows on one line
 * which file it opened and on the next whether that file exists.
 */
public class MuPDFActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String path = data == null ? "" : data.getScheme() == null ? data.toString() : data.getPath();
        TextView view = new TextView(this);
        view.setText(path + "\n" + (new File(path).isFile() ? "exists" : "not found"));
        setContentView(view);
    }
}
