package com.jalsator.wzzyy.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (a URL or a resource id) into an ImageView through Glide.
 */
public class ImageLoader {
    public static void loadImage(Context context, Object source, ImageView view) {
        Glide.with(context).load(source).into(view);
    }

    /** The same, with a grey placeholder until the image is there. */
    public static void loadImageWithPlaceholder(Context context, Object source, ImageView view) {
        Glide.with(context).load(source).placeholder(new ColorDrawable(Color.LTGRAY)).into(view);
    }
}
