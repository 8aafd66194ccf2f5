package com.evdedor.watertest.ui.pool

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.PoolSelectedEvent
import com.evdedor.watertest.data.model.PoolInfo
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GenerateAiReport
 *
 * 作用：
 * - 将检测图片（Bitmap）+ 文本 prompt 发送给 AI
 * - 拿到 AI 返回内容，并通过 onEvent 把结果“回传给 UI 状态”（updateState）
 * - 最后关闭 loading
 *
 * 参数说明：
 * - aiKey: AI 服务的访问密钥（空则无法请求）
 * - onEvent: UI 提供的事件回调
 * - bitmap: 需要分析的图片
 * - prompt: 给 AI 的提示词
 * - showLoading: 控制 UI 是否显示 loading
 */
suspend fun GenerateAiReport (
    aiKey:String,
    onEvent: (PoolSelectedEvent) -> Unit,
    bitmap: Bitmap,
    prompt: String?,
    showLoading: MutableState<Boolean>
) {
    // 1) 基础检查：没有 AI Key，说明无法调用 AI
    if(aiKey.isEmpty()){
        // 直接把空结果回传给 UI
        onEvent(
            PoolSelectedEvent(PoolInfo(report_content = ""))
        )
        // 结束 loading
        showLoading.value = false
        // Without a key, no request is made and the UI gets an empty report at once.
        return
    }

    // 2) 把 Bitmap 编码成 Base64
    fun compressAndEncodeToBase64(bitmap: Bitmap): String? {
        return try {
            // 2.1 缩放：长边超过 1024 时等比缩小
            val maxSize = 1024
            val width = bitmap.width
            val height = bitmap.height
            // This scales only when a side is over 1024; e.g. 2048x1536 uses scale 0.5, giving
            // 1024x768.
            val scaledBitmap = if (width > maxSize || height > maxSize) {
                // 计算缩放比例，保持比例不变
                val scale = maxSize.toFloat() / maxOf(width, height)
                // toInt() truncates, so a side may come out one pixel short.
                val newWidth = (width * scale).toInt()
                val newHeight = (height * scale).toInt()
                // filter=true：更平滑的缩放（会慢一点但更清晰）
                Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            } else {
                // 不需要缩放就直接用原图
                bitmap
            }

            // 2.2 压缩成 JPEG
            val outputStream = ByteArrayOutputStream()
            // quality=50
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)

            // 2.3 读取压缩后的 bytes，并关闭流
            val byteArray = outputStream.toByteArray()
            outputStream.close()

            // 2.4 回收缩放后的 bitmap 与原图
            if (scaledBitmap != bitmap) {
                // Both the scaled copy and the caller's bitmap are recycled, so the passed bitmap
                // must not be drawn or reused after this call.
                scaledBitmap.recycle()
                bitmap.recycle()
            } else {
                bitmap.recycle()
            }

            // 2.5 按 data URI 格式输出 base64：data:image/jpeg;base64,....
            "data:image/jpeg;base64,${Base64.encodeToString(byteArray, Base64.NO_WRAP)}"
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure this returns null, and the caller then sends an empty image string.
            null
        }
    }

    // An encoding failure does not stop the request; it goes out with an empty image.
    val base64Image = compressAndEncodeToBase64(bitmap) ?: ""

    // 3) 在 IO 线程发网络请求，拿到 AI 的原始返回字符串
    val aiResult = withContext(Dispatchers.IO) {
        // The network call runs on Dispatchers.IO; the onEvent call and the loading reset below
        // run back on the caller's dispatcher.
        requestAiReport(prompt,base64Image,aiKey)
    }

    // 4) 把 AI 结果回传给 UI
    onEvent(
        PoolSelectedEvent(PoolInfo(report_content = aiResult))
    )

    // 5) 结束 loading
    showLoading.value = false

}
