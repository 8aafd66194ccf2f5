package com.evdedor.watertest.ui.pool

import android.content.Context
import androidx.camera.view.PreviewView

// Every kind hands back the same preview view.
class PreviewViewFactory(
    private val previewView: PreviewView,
    private val kind: Int
) : (Context) -> PreviewView {
    /**
     * The context is ignored, so every call returns the same view instance.
     */
    override fun invoke(it: Context): PreviewView {
        return previewView
    }
}
