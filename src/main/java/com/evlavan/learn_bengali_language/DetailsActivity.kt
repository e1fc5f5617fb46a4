package com.evlavan.learn_bengali_language

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Shows one HTML page from the assets. Each caller sends the title and the file under its own
 * keys, so every key is read and the one that is present wins.
 */
class DetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)

        val title = listOf("LESSON_TITLE", "PAGE_TITLE", "VOCAB_TITLE", "PHRASEBOOK_TITLE")
            .firstNotNullOfOrNull { intent.getStringExtra(it) }
        val htmlFileName = listOf("LESSON_HTML_FILE", "VOCAB_HTML_FILE", "PHRASEBOOK_HTML_FILE")
            .firstNotNullOfOrNull { intent.getStringExtra(it) }

        val toolbar: Toolbar = findViewById(R.id.detailsToolbar)
        toolbar.title = title
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val webView: WebView = findViewById(R.id.lesson_webview)
        webView.loadUrl("file:///android_asset/$htmlFileName")
    }
}
