// Stand-in for the language-open library's LFOCallBack (com.ltl.apero.languageopen, not served on
// any registry): what AperoLFO tells the app when a language is confirmed, or back is pressed.
package com.ltl.apero.languageopen.language.listener

import com.ltl.apero.languageopen.language.model.LanguageModel

interface LFOCallBack {
    fun onChangeLanguage(language: LanguageModel?)

    fun onBackPressLanguage()
}
