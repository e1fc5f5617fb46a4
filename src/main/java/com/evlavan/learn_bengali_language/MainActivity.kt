package com.evlavan.learn_bengali_language

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity() {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var navView: NavigationView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initialize the toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Hides the default action-bar title on the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Initialize the drawer and navigation view
        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)

        toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener keeps the hamburger icon in step while the
        // drawer slides.
        drawerLayout.addDrawerListener(toggle)
        // This matches the icon to the drawer's current open or closed state.
        toggle.syncState()

        // Handle navigation item clicks
        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Handle Alphabet Table click
                R.id.nav_alpha -> openHtmlFromAssets("alphabet_table.html", "Alphabet Table")

                R.id.nav_rate -> rateUs()
                R.id.nav_contactUs -> contactUs()
                R.id.nav_share -> shareApp()
                R.id.nav_feedback -> feedback()
                R.id.nav_update -> checkUpdate()
            }
            // The drawer closes after any item, including ids not listed above. Returning true
            // marks the item as selected.
            drawerLayout.closeDrawers()
            true
        }

        // View find
        val lessonCard: CardView = findViewById(R.id.lesson_cv)
        val vocabularyCard: CardView = findViewById(R.id.vocab_cv)
        val phrasebookCard: CardView = findViewById(R.id.phrasebook_cv)
        val quizCard: CardView = findViewById(R.id.quiz_cv)
        val dictionaryCard: CardView = findViewById(R.id.dictionary_cv)
        val translationCard: CardView = findViewById(R.id.translation_cv)


        // Handle card clicks
        lessonCard.setOnClickListener {
            val intent = Intent(this, LessonActivity::class.java)
            startActivity(intent)
        }

        vocabularyCard.setOnClickListener {
            val intent = Intent(this, VocabularyActivity::class.java)
            startActivity(intent)
        }

        phrasebookCard.setOnClickListener {
            val intent = Intent(this, PhrasebookActivity::class.java)
            startActivity(intent)
        }

        quizCard.setOnClickListener {
            val intent = Intent(this, QuizActivity::class.java)
            startActivity(intent)
        }

        dictionaryCard.setOnClickListener {
            val intent = Intent(this, DictionaryActivity::class.java)
            startActivity(intent)
        }

        translationCard.setOnClickListener {
            val intent = Intent(this, TranslationActivity::class.java)
            startActivity(intent)
        }
    }

    // Checking new update
    private fun checkUpdate() {
        val uri = "market://details?id=${packageName}".toUri()
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)

        // Unlike rateUs, this checks for the store package up front and shows a toast instead of a
        // web fallback.
        if (isPlayStoreInstalled()) {
            startActivity(myAppLinkToMarket)
        } else {
            Toast.makeText(this, "Google Play Store is not installed.", Toast.LENGTH_SHORT).show()
        }
    }

    // Helper function to check if Play Store is installed
    private fun isPlayStoreInstalled(): Boolean {
        return try {
            // This throws NameNotFoundException when the package is absent; flag 0 asks for no
            // extra package details.
            packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Contact us through Email
    private fun contactUs() {
        // Create an intent for email
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // Set the email address
            data = "mailto:".toUri() // Only email apps handle this
            // ACTION_SENDTO with a bare mailto: limits the choice to email apps; EXTRA_EMAIL must
            // be an array of addresses.
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("support@learnapp.example")
            )
            putExtra(Intent.EXTRA_SUBJECT, "Contact Us") // Set the subject
            putExtra(
                Intent.EXTRA_TEXT,
                "Hello,\n\nI would like to..."
            ) // Set the default email content
        }

        // Check if there's an email app to handle the intent
        if (emailIntent.resolveActivity(packageManager) != null) {
            // When no email app resolves, contactUs does nothing, while feedback shows a toast.
            startActivity(emailIntent) // Open the email app
        }
    }

    private fun openHtmlFromAssets(htmlFileName: String, title: String) {
        // Create an intent to start the DetailsActivity
        val intent =
            Intent(this@MainActivity, DetailsActivity::class.java).apply {
                // Pass the HTML file name and title (as an alias) as extras
                putExtra("LESSON_HTML_FILE", htmlFileName) // HTML file name
                // The title goes under PAGE_TITLE here, while LessonActivity sends LESSON_TITLE.
                // DetailsActivity therefore receives a different title key depending on who opened
                // it.
                putExtra("PAGE_TITLE", title) // Use the alias (title) for the title bar
            }

        // Start DetailsActivity
        startActivity(intent)
    }

    // Share Us Through Anywhere
    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Bengali Learning App")
            putExtra(
                Intent.EXTRA_TEXT,
                "Check out this amazing Bengali Learning App! \nLink: https://play.google.com/store/apps/details?id=com.evlavan.learn_bengali_language\n"
            )
        }
        // The chooser shows the app picker every time instead of reusing a default share target.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    // Rate Us To Play Store
    private fun rateUs() {
        val uri = "market://details?id=${packageName}".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        try {
            // startActivity throws when no app handles the market scheme; the catch then opens the
            // same store page over http in a browser.
            startActivity(goToMarket) // Try to open in Play Store if it's installed

        } catch (e: Exception) {
            // If Play Store is not installed, open the app's Play Store page in a browser
            val webUri =
                "http://play.google.com/store/apps/details?id=${packageName}".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }

    // Feed Back Us Through Email
    private fun feedback() {
        // Create the intent for email
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // Set recipient, subject, and content (optional)
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@learnapp.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback for Bengali App")
            putExtra(Intent.EXTRA_TEXT, "Enter your feedback here...")
        }

        // Check if there's an app available to handle the intent
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        } else {
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    // Handles menu items
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the toolbar's drawer-icon click before other menu handling.
        return if (toggle.onOptionsItemSelected(item)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back never leaves this screen directly; the activity finishes only when Yes is chosen in the
     * dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit the application?")
        builder.setPositiveButton("Yes") { dialog, which ->
            // Exit the app
            finish()
        }
        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss() // DISMISS THE DIALOG
        }
        val dialog = builder.create()
        dialog.show()
    }
}
