/*
 * Fetches a URL on a cached thread pool, decodes the stream into a Bitmap and posts the outcome to
 * the main looper. The listener is therefore always called on the main thread, with exactly one of
 * onLoadSuccess or onLoadFail per request. The URL is passed back so a listener can tell its
 * requests apart.
 */
package com.brilavan.core.common.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from http and file URLs off the main thread and answers on the main thread.
 */
public class PictureLoader {
    private static final PictureLoader instance = new PictureLoader();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PictureLoader getInstance() {
        return instance;
    }

    public void loadPicture(Context context, final String url, final PictureBitmapListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // This text is kept when decodeStream returns null without throwing, as for data
                // that isn't an image; any exception replaces it with the exception's text.
                String error = "Picture could not be decoded";
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e.toString();
                }
                // Copied to final locals because the posted Runnable can capture only final
                // values.
                final Bitmap result = bitmap;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onLoadSuccess(url, result);
                        } else {
                            listener.onLoadFail(url, message);
                        }
                    }
                });
            }
        });
    }

    public interface PictureBitmapListener {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String message);
    }
}
