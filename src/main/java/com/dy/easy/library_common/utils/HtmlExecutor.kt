/*
 * Wraps an HTML fragment in a fixed document with a UTF-8 charset, a device-width viewport and an
 * image-width style. It then shows the result either as Spanned text in a TextView or as a page in
 * a WebView. On the TextView path, each img source is loaded by the getter itself.
 */
package com.dy.easy.library_common.utils

import android.graphics.drawable.Drawable
import android.os.NetworkOnMainThreadException
import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/**
 * 解析html文本,若有需要请自行增加相关方法
 */
object HtmlExecutor {

    const val mimeType = "text/html"
    const val encoding = "utf-8"

    /**
     * 在TextView中显示html
     */
    fun showHtml(html: String, textView: TextView) {
        val sourceText =
            "<!DOCTYPE HTML><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1'></head><div style='font-size:100%;word-wrap: break-word;'><style>img{height:auto; width:auto/9; width:100%}</style>$html</div></html>"
        textView.text = Html.fromHtml(sourceText, { source ->
            var drawable: Drawable? = null
            // Images are fetched synchronously inside the getter. On the main thread the platform
            // throws NetworkOnMainThreadException, which is caught, so the image resolves to null
            // instead of crashing.
            try {
                val url = URL(source)
                drawable = url.openStream().use { Drawable.createFromStream(it, null) }
                // Setting the bounds to the intrinsic size gives the image span its dimensions.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NetworkOnMainThreadException) {
                e.printStackTrace()
            }
            drawable
        }, null)

    }


    /**
     * 在WebView中显示html
     */
    fun showHtml(html: String, webView: WebView) {
        val sourceText =
            "<!DOCTYPE HTML><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1'></head><div style='font-size:100%;word-wrap: break-word;'><style>img{height:auto; width:auto/9; width:100%}</style>$html</div></html>"
        webView.loadDataWithBaseURL(null, sourceText, mimeType, encoding, null)
    }
}
