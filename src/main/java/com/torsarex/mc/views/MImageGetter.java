/*
 * Supplies images for Html.fromHtml: getDrawable returns an empty LevelListDrawable at once and
 * starts a new thread for each image that downloads and decodes the URL. The result is posted to
 * the UI thread, added as level 1 and sized, and the container's text is set again so the TextView
 * lays out the image in place of the empty placeholder. When the download or decode fails, the
 * placeholder stays empty.
 */
package com.torsarex.mc.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.ViewUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Html.ImageGetter可以把text中的图标显示出来
 */
public class MImageGetter implements Html.ImageGetter {
    private Context c;
    private TextView container;
    /**
     * Target size; when either stays 0, as with the two-argument constructor, each image is shown
     * at half its pixel size.
     */
    private int w;
    private int h;

    public MImageGetter(TextView text, Context c) {
        this.c = c;
        this.container = text;
    }

    public MImageGetter(TextView text, Context c, int w, int h) {
        this.c = c;
        this.container = text;
        this.w = w;
        this.h = h;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        new Thread(new Runnable() {

            @Override
            public void run() {

                // The stream is closed by try-with-resources after decoding; a bad URL or read
                // error is only printed.
                try (InputStream in = new URL(source).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                Drawable d = new BitmapDrawable(bitmap);
                                // Level 1 is the only level added, so the drawable shows nothing
                                // until setLevel(1) below.
                                drawable.addLevel(1, 1, d);
                                if (w != 0 && h != 0){
                                    drawable.setBounds(0, 0, w, h);
                                }else {
                                    // E.g. a 400×200 bitmap gets bounds of 200×100.
                                    drawable.setBounds(0, 0, bitmap.getWidth()/2, bitmap.getHeight()/2);
                                }

                                drawable.setLevel(1);
                                container.invalidate();
                                // Setting the same text again makes the TextView lay the spans out
                                // again with the new bounds; invalidate alone only redraws at the
                                // old size.
                                container.setText(container.getText());
                            }
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return drawable;
    }
}
