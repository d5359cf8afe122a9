/*
 * Holds a native ad's image URLs, its self-rendered view and its render type; all are set once, in
 * the constructor.
 */
package com.brilavan.ad.nat;

import android.view.View;

import java.util.List;

/**
 * A native ad's data: its image URLs, the view it renders itself, and its render type ("model"
 * for one that the network draws without images).
 */
public class NativeData {
    private final List<String> imageUrls;
    private final View renderView;
    private final String renderType;

    /**
     * The list is kept as passed, so later changes by the caller show through getImageUrls.
     */
    public NativeData(List<String> imageUrls, View renderView, String renderType) {
        this.imageUrls = imageUrls;
        this.renderView = renderView;
        this.renderType = renderType;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public View getRenderView() {
        return renderView;
    }

    public String getRenderType() {
        return renderType;
    }
}
