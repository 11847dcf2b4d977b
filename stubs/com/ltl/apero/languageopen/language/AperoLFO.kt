// Stand-in for the language-open library's AperoLFO (com.ltl.apero.languageopen, not served on any
// registry): the language list shown when the app first opens. requestLFO draws it in the activity
// it is given, from the app's own layouts named in the config (header layout_header_lfo, one
// item_select_lfo per language, read through the app's view bindings): a tap marks that language
// (selected state of the item and its imgSelect, imgBgFocus shown); the confirm icon
// (imgChooseLanguage) hands the marked language to every registered LFOCallBack's onChangeLanguage,
// and imgBack calls their onBackPressLanguage.
package com.ltl.apero.languageopen.language

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.dalnolor.ovulation.periodcalendar.databinding.ItemSelectLfoBinding
import com.dalnolor.ovulation.periodcalendar.databinding.LayoutHeaderLfoBinding
import com.ltl.apero.languageopen.language.listener.LFOCallBack
import com.ltl.apero.languageopen.language.model.LanguageModel
import com.ltl.apero.languageopen.language.utils.config.LFOConfig

object AperoLFO {
    private var lfoConfig: LFOConfig? = null
    private val callBacks = mutableListOf<LFOCallBack>()

    fun initLFO(context: Context, lfoConfig: LFOConfig) {
        this.lfoConfig = lfoConfig
    }

    fun registerAdListener(callBack: LFOCallBack) {
        if (callBack !in callBacks) callBacks.add(callBack)
    }

    fun unregisterAdListener(callBack: LFOCallBack) {
        callBacks.remove(callBack)
    }

    fun requestLFO(activity: Activity) {
        val config = checkNotNull(lfoConfig) { "initLFO must be called before requestLFO" }
        val inflater = activity.layoutInflater
        val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        if (config.backgroundColorLfo != 0) {
            screen.setBackgroundColor(ContextCompat.getColor(activity, config.backgroundColorLfo))
        }
        val header = LayoutHeaderLfoBinding.bind(inflater.inflate(config.layoutToolbar, screen, false))
        screen.addView(header.root)
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(activity).apply { addView(list) }
        screen.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        var selected: LanguageModel? = null
        val items = config.languageSelects.take(config.itemLimit).map { language ->
            val item = ItemSelectLfoBinding.bind(inflater.inflate(config.layoutItemLanguage, list, false))
            item.txtNationalLanguage.text = language.nationalName
            if (language is LanguageModel.Language) {
                item.txtInternationalLanguage.text = language.nationalNameEng
                item.imgIconLanguage.setImageResource(language.icon)
            }
            item.animationTap.visibility = View.GONE
            list.addView(item.root)
            language to item
        }
        fun mark() {
            for ((language, item) in items) {
                val on = language === selected
                item.ctlParent.isSelected = on
                item.imgSelect.isSelected = on
                item.imgBgFocus.visibility = if (on) View.VISIBLE else View.INVISIBLE
            }
            header.imgChooseLanguage.visibility =
                if (selected == null && config.hideIconWhenNoLanguageSelected) View.INVISIBLE else View.VISIBLE
        }
        for ((language, item) in items) {
            item.ctlParent.setOnClickListener {
                selected = language
                mark()
            }
        }
        mark()
        header.imgChooseLanguage.setOnClickListener {
            val chosen = selected ?: return@setOnClickListener
            callBacks.toList().forEach { it.onChangeLanguage(chosen) }
        }
        header.imgBack.setOnClickListener {
            callBacks.toList().forEach { it.onBackPressLanguage() }
        }
        activity.setContentView(screen)
    }
}
