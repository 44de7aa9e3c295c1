package com.yc.imagepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideEngine implements ld.a_2 {
    @Override

    public boolean b() {
        return true;
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        uri.toString();
        // Same request as c, except c inserts x() before the uri. Both use HIGH priority at
        // resizeX by resizeY.
        Glide.E(context).b(uri).v0(resizeX, resizeY).y0(Priority.HIGH).B().n1(imageView);
    }

    @Override
    public void c(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        uri.toString();
        Glide.E(context).x().b(uri).v0(resizeX, resizeY).y0(Priority.HIGH).n1(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        uri.toString();
        // d and e are identical: placeholder, a square resize by resize target, then i().
        Glide.E(context).b(uri).x0(placeholder).v0(resize, resize).i().n1(imageView);
    }

    @Override
    public void e(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        uri.toString();
        Glide.E(context).b(uri).x0(placeholder).v0(resize, resize).i().n1(imageView);
    }
}
