package com.jalsator.wzzyy.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalsator.wzzyy.constant.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders a view to a picture file.
 */
public class SelectPicUtil {

    /** Draws the view into a PNG under Constants.GENERATE_IMG_PATH; the path, or null when it fails. */
    public static String loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(Constants.GENERATE_IMG_PATH);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
