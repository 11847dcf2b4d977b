// Stand-in for the language-open library's LanguageModel: a language offered in the list, by its
// code and its name in that language; Language adds the English name and a flag icon.
package com.ltl.apero.languageopen.language.model

sealed class LanguageModel {
    abstract val code: String
    abstract val nationalName: String

    data class Language(
        override val code: String,
        override val nationalName: String,
        val nationalNameEng: String,
        val icon: Int
    ) : LanguageModel()
}
