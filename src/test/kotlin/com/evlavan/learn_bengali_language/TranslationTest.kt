/*
 * Tests the translator opened from its home card. It covers whole-phrase and word-by-word lookup
 * in both directions, the same-language and blank-input cases, copying, and voice input with and
 * without a recogniser. Each test gets a fresh screen, since JUnit builds a new instance per test
 * and the field starts the activity.
 */
package com.evlavan.learn_bengali_language

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    private val translator: Activity = openFromHome(R.id.translation_cv)
    private val input: EditText = translator.findViewById(R.id.inputText)

    /**
     * Spinner positions follow the app's language list, 0 English and 1 Bengali; the default pair
     * is English to Bengali.
     */
    private fun translate(text: String, from: Int = 0, to: Int = 1): String {
        translator.findViewById<Spinner>(R.id.sourceLanguageSpinner).setSelection(from)
        translator.findViewById<Spinner>(R.id.targetLanguageSpinner).setSelection(to)
        input.setText(text)
        translator.findViewById<TextView>(R.id.translateButton).performClick()
        return translator.findViewById<TextView>(R.id.translatedText).text.toString()
    }

    @Test
    fun translatesWholeEntriesElseWordByWord() {
        // Lookup ignores the case of the input.
        assertEquals("জল", translate("Water"))
        // The whole phrase, question mark included, is one entry, so it is not split.
        assertEquals("কেমন আছেন?", translate("how are you?"))
        // There is no entry for the phrase, so each word is looked up alone, and "quickly", which
        // has no entry, stays as typed.
        assertEquals("আমি খাই ভাত quickly", translate("I eat rice quickly"))
        assertEquals("thank you", translate("ধন্যবাদ", 1, 0))
        assertEquals("my friend", translate("আমার বন্ধু", 1, 0))
        // The same language on both sides returns the text unchanged.
        assertEquals("I eat rice", translate("I eat rice", 0, 0))
        // Blank input only shows a toast, so the previous result stays on screen.
        assertEquals("I eat rice", translate("  ", 0, 1))
        assertEquals("Please enter text to translate", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyPutsTheTranslationOnTheClipboard() {
        translate("water")
        translator.findViewById<TextView>(R.id.copyButton).performClick()
        val clipboard = translator.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("জল", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Translation copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speechFillsTheInputWhenARecogniserIsInstalled() {
        val voice = translator.findViewById<TextView>(R.id.voiceButton)
        voice.performClick()
        // No app handles speech yet, so only the toast appears.
        assertEquals("Speech recognition is not available", ShadowToast.getTextOfLatestToast())

        installHandler(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        voice.performClick()
        val request = shadowOf(translator).nextStartedActivityForResult
        // The source spinner is still English, so the recogniser is asked for "en-US".
        assertEquals("en-US", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning"))
        // receiveResult delivers the fake recogniser's answer to onActivityResult with the
        // request's code.
        shadowOf(translator).receiveResult(request.intent, Activity.RESULT_OK, heard)
        assertEquals("good morning", input.text.toString())
    }
}
