/*
 * Reports the preview's pixel size to a two-argument listener after each layout change. Zero-sized
 * layouts are not reported.
 */
package com.evdedor.watertest.ui.pool;

import android.view.View;

import androidx.camera.view.PreviewView;

import callbacks.NameAndPhoneSubmitter;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;
    public final NameAndPhoneSubmitter listener;
    public PreviewLayoutListener(PreviewView previewView, NameAndPhoneSubmitter listener) {
        this.previewView = previewView;
        this.listener = listener;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The size is read from previewView, not from the callback's bounds, so the reported
        // values are the preview's own even if another view triggered the call.
        int width = previewView.getWidth();
        int height = previewView.getHeight();
        // A layout with zero width or height is ignored. Old and new bounds are not compared, so
        // an unchanged size is reported again on each pass.
        if (width > 0 && height > 0) {
            Integer integer = width;
            Integer integer1 = height;
            listener.invoke(integer, integer1);
        }
    }
}
