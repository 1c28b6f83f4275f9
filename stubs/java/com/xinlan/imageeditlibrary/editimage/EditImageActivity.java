// Stand-in for the ImageEditor library's editing screen: it makes no edit, writes the picture
// unchanged to the output path and returns RESULT_OK.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EditImageActivity extends Activity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs and finishes inside onCreate, so no editing screen ever shows, whereas the library's
     * activity stays open until the user saves or leaves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String out = getIntent().getStringExtra(EXTRA_OUTPUT);
        try (InputStream in = new FileInputStream(getIntent().getStringExtra(FILE_PATH));
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, out));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
