/*
 * Lets the user pick the app language from four rows and restarts the main screen in that
 * language. The stored LanguageSettings index decides which row shows the check icon.
 * initLanguageViews reads it once on creation, and onClick compares it with the tapped row, so
 * tapping the language already in use does nothing. A new choice goes through applyLanguage, which
 * writes the language tag, the auto-language flag and the index, and updates the icons. It then
 * passes the Language value to openMainActivity, which clears the task, starts MainActivity and
 * finishes this screen.
 */
package activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.LanguageSettings
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ActivityLanguageBinding
import utils.AppUtils
import utils.Language
import utils.LocaleUtils

/**
 * Für die App-Sprachauswahl zuständig.
 * Zeigt die Sprachen ZH-CN / EN / TC sowie die Standard-Option ("de").
 * Implementiert View.OnClickListener fuer die Sprach-Optionen.
 *
 * @see utils.Language Enum mit Sprach-Konstanten.
 */
class LanguageActivity : BaseActivity<ActivityLanguageBinding>(), View.OnClickListener {


    /**
     * Views are wired and their check icons set once here; after that the icons change only inside
     * applyLanguage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_language)
        initLanguageViews()
    }


    /**
     * Initialisiert alle Ansichten unter [ActivityLanguageBinding].
     * Zeigt die aktuelle Sprache mit einem Icon an.
     */
    private fun initLanguageViews() {
        // The back icon in the shared header closes the screen without touching any language
        // setting.
        bindingView.includedHeader.titleText.text = AppUtils.getString2(this, R.string.title_language)
        bindingView.includedHeader.iconImage.setOnClickListener { finish() }

        // All four rows share this activity as their click listener, and onClick tells them apart
        // by view id.
        bindingView.rowEn.setOnClickListener(this)
        bindingView.rowTc.setOnClickListener(this)
        bindingView.rowZhCn.setOnClickListener(this)
        bindingView.rowDe.setOnClickListener(this)

        // Index values map to rows as 0 default (de), 1 simplified Chinese and 2 English. The
        // value 3, and any other value, falls into else and checks TC, so an index of 5 also shows
        // the TC row checked. Every branch checks exactly one icon.
        when (LanguageSettings.getLanguageIndex()) {
            0 -> {
                bindingView.iconDe.setImageResource(R.mipmap.icon_check)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
            }
            1 -> {
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_check)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
            }
            2 -> {
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_check)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
            }
            else -> {
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_check)
            }
        }
    }


    /**
     * Onclick-Handler fuer alle Sprach-Optionen.
     */
    override fun onClick(v: View) {
        // Each option branch returns early when the stored index already matches it. For example,
        // tapping the English option while the index is 2 leaves the settings and the task
        // unchanged.
        when (v.id) {
            R.id.back -> finish()
            R.id.rlOption2 -> {
                if (LanguageSettings.getLanguageIndex() == 3) return
                applyLanguage("tc")

            }
            R.id.rlOption3 -> {
                if (LanguageSettings.getLanguageIndex() == 2) return
                applyLanguage("en")

            }
            R.id.rlOption4 -> {
                if (LanguageSettings.getLanguageIndex() == 0) return
                applyLanguage("de")
            }
            R.id.rlOption1 -> {
                if (LanguageSettings.getLanguageIndex() == 1) return
                applyLanguage("zh-CN")


            }
        }
    }


    /**
     * Wendet eine neue Sprache an, speichert sie und oeffnet MainActivity.
     */
    private fun applyLanguage(languageCode: String) {

        // Each known code writes its settings before openMainActivity runs. A code that matches no
        // branch changes nothing.
        when (languageCode) {
            "tc" -> {
                //  选择繁体
                LanguageSettings.setLanguageTag("tc")
                // Choosing an explicit language turns automatic language off; only the default
                // option turns it back on.
                LanguageSettings.setAutoLanguage(false)
                LanguageSettings.setLanguageIndex(3)
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_check)
                openMainActivity(Language.TC.value)
            }
            "en" -> {
                //选择英文
                LanguageSettings.setLanguageTag("en")
                LanguageSettings.setAutoLanguage(false)
                LanguageSettings.setLanguageIndex(2)
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_check)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
                openMainActivity(Language.ENGLISH.value)
            }
            "de" -> {
                // The default option stores index 0 but keeps whatever language tag was stored
                // before.
                LanguageSettings.setLanguageIndex(0)
                bindingView.iconDe.setImageResource(R.mipmap.icon_check)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
                openMainActivity(Language.DEFAULT.value)
                // finish inside openMainActivity does not end this method, so the auto-language
                // flag is still stored, only after MainActivity has already been started.
                LanguageSettings.setAutoLanguage(true)

            }
            "zh-CN" -> {
                //  选择简体中文
                LanguageSettings.setLanguageTag("zh-CN")
                LanguageSettings.setAutoLanguage(false)
                LanguageSettings.setLanguageIndex(1)
                bindingView.iconDe.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconZhCn.setImageResource(R.mipmap.icon_check)
                bindingView.iconEn.setImageResource(R.mipmap.icon_uncheck)
                bindingView.iconTc.setImageResource(R.mipmap.icon_uncheck)
                openMainActivity(Language.CHINESE.value)
                            }
        }

    }


    /**
     * Setzt unter API 24 die Locale ueber LocaleUtils und startet MainActivity neu.
     */
    private fun openMainActivity(type_key: String) {

        // Below API 24 the locale is applied here through LocaleUtils before the restart. On API
        // 24 and above this method changes no locale itself.
        if (Build.VERSION.SDK_INT < 24) {

            LocaleUtils.applyLocale(this, type_key)
        }

        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task.
        // MainActivity therefore starts fresh, and Back cannot return to screens built in the
        // previous language.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The login flow opens MainActivity with these same extras, type 0 and isskip true.
        intent.putExtra("type", 0)
        intent.putExtra("isskip", true)
        startActivity(intent)
        this@LanguageActivity.window.navigationBarColor = AppUtils.getAppColor(R.color.color_nav_bar)
        finish()
    }
}
