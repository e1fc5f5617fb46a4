/*
 * Translates typed or spoken text between the two spinner languages, using the word list loaded by
 * DictionaryActivity. translateInput trims the input and calls translate, which builds a lookup
 * map keyed by the lowercased source-language words for the chosen pair. copyTranslation puts the
 * shown result on the clipboard. Voice input starts a speech-recognition activity in the source
 * language. onActivityResult writes the first result into the input box, and the user then
 * translates it with the button.
 */
package com.evlavan.learn_bengali_language

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evlavan.learn_bengali_language.Model.DictionaryItem

/**
 * Translates between English and Bengali with the app's own word list, the one the dictionary
 * shows.
 */
class TranslationActivity : AppCompatActivity() {
    /**
     * Loaded once in onCreate; translate rebuilds its map from this on every call.
     */
    private lateinit var dictionaryList: List<DictionaryItem>
    private lateinit var sourceLanguageSpinner: Spinner
    private lateinit var targetLanguageSpinner: Spinner
    private lateinit var inputText: EditText
    private lateinit var translatedText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translation)

        dictionaryList = DictionaryActivity.loadDictionary(this)
        sourceLanguageSpinner = findViewById(R.id.sourceLanguageSpinner)
        targetLanguageSpinner = findViewById(R.id.targetLanguageSpinner)
        inputText = findViewById(R.id.inputText)
        translatedText = findViewById(R.id.translatedText)

        for (spinner in listOf(sourceLanguageSpinner, targetLanguageSpinner)) {
            // Both spinners list LANGUAGES in the same order, so position 0 is English and 1 is
            // Bengali.
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, LANGUAGES)
        }
        // The default pair is English to Bengali.
        targetLanguageSpinner.setSelection(1)

        findViewById<Button>(R.id.translateButton).setOnClickListener { translateInput() }
        findViewById<Button>(R.id.copyButton).setOnClickListener { copyTranslation() }
        findViewById<Button>(R.id.voiceButton).setOnClickListener { startVoiceInput() }
    }

    private fun translateInput() {
        val text = inputText.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(this, "Please enter text to translate", Toast.LENGTH_SHORT).show()
            return
        }
        // selectedItem is the String from LANGUAGES, which translate compares by value with
        // "English".
        translatedText.text = translate(text, sourceLanguageSpinner.selectedItem, targetLanguageSpinner.selectedItem)
    }

    /**
     * The whole text when it is an entry, else word by word; a word with no entry stays as typed.
     */
    private fun translate(text: String, from: Any, to: Any): String {
        // The same language on both sides returns the trimmed input unchanged, with no lookup.
        if (from == to) return text
        // associate keeps the last entry for a repeated key, so two entries with the same source
        // word (ignoring case) translate to the later target.
        val entries = dictionaryList.associate {
            (if (from == "English") it.english else it.bengali).lowercase() to (if (to == "English") it.english else it.bengali)
        }
        // The whole phrase is looked up first, so a phrase entry wins over its words. Otherwise
        // the text is split on runs of whitespace, each word is looked up alone and the words are
        // joined with single spaces. Punctuation stays attached, so "rice." matches only an entry
        // spelled that way.
        return entries[text.lowercase()]
            ?: text.split(Regex("\\s+")).joinToString(" ") { entries[it.lowercase()] ?: it }
    }

    private fun copyTranslation() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever the result view shows, including empty text before any translation.
        clipboard.setPrimaryClip(ClipData.newPlainText("Translation", translatedText.text))
        Toast.makeText(this, "Translation copied", Toast.LENGTH_SHORT).show()
    }

    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Any selection other than English asks the recogniser for Bengali.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, if (sourceLanguageSpinner.selectedItem == "English") "en-US" else "bn-BD")
        }
        // resolveActivity is null when no installed app handles the speech intent; starting it
        // anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, SPEECH_REQUEST_CODE)
        } else {
            Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            // Only the first result is used; a cancelled or empty result leaves the input
            // unchanged.
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { inputText.setText(it) }
        }
    }

    companion object {
        private val LANGUAGES = listOf("English", "Bengali")
        /**
         * The request code that onActivityResult checks to recognise the speech result.
         */
        private const val SPEECH_REQUEST_CODE = 1
    }
}
