// Stand-in for the language-open library's LFOConfig and its Builder: what AperoLFO.requestLFO
// shows. The stand-in uses the languages (up to itemLimit), the header and item layouts, the
// background colour and whether the confirm icon hides until a language is chosen. The native ad
// options are taken and left unused (the ad stand-ins have no fill, so no ad slot is ever shown),
// as are the keyboard strings, the status bar options and the default-language focus and position,
// which the stand-in does not offer.
package com.ltl.apero.languageopen.language.utils.config

import com.ltl.apero.languageopen.language.model.LanguageModel

class LFOConfig private constructor(
    val languageSelects: List<LanguageModel>,
    val layoutToolbar: Int,
    val layoutItemLanguage: Int,
    val itemLimit: Int,
    val backgroundColorLfo: Int,
    val hideIconWhenNoLanguageSelected: Boolean
) {
    class Builder(
        idNativeLFO1: String,
        enableNativeLFO1: Boolean,
        private val languageSelects: List<LanguageModel>,
        onKeyBoardDown: String,
        onKeyBoardUp: String
    ) {
        private var layoutToolbar = 0
        private var layoutItemLanguage = 0
        private var itemLimit = languageSelects.size
        private var backgroundColorLfo = 0
        private var hideIconWhenNoLanguageSelected = false

        fun layoutToolbar(layoutToolbar: Int) = apply { this.layoutToolbar = layoutToolbar }

        fun layoutNativeAd(layoutNativeAd: Int) = this

        fun shimmerNativeAd(shimmerNativeAd: Int) = this

        fun layoutItemLanguage(layoutItemLanguage: Int) = apply { this.layoutItemLanguage = layoutItemLanguage }

        fun showLFO2(isShow: Boolean) = this

        fun showMeta(showMeta: Boolean) = this

        fun setHideIconWhenNoLanguageSelected(hideIconWhenNoLanguageSelected: Boolean) =
            apply { this.hideIconWhenNoLanguageSelected = hideIconWhenNoLanguageSelected }

        fun showMetaAllPlatform(showMetaAllPlatform: Boolean) = this

        fun layoutNativeAdMeta(layoutNativeAdMeta: Int) = this

        fun shimmerNativeAdMeta(shimmerNativeAdMeta: Int) = this

        fun idNativeLFO2(idNativeLFO2: String) = this

        fun idNativePriorityLFO2(idNativePriorityLFO2: String) = this

        fun languageCodeDefault(languageCodeDefault: String) = this

        fun positionLanguageDevice(positionLanguageDevice: Int) = this

        fun focusDeFaultLanguage(focusDeFaultLanguage: Boolean) = this

        fun itemLimit(itemLimit: Int) = apply { this.itemLimit = itemLimit }

        fun colorStatusBar(colorStatusBar: Int) = this

        fun setLightStatusBar(setLightStatusBar: Boolean) = this

        fun backgroundColorLfo(backgroundColorLfo: Int) = apply { this.backgroundColorLfo = backgroundColorLfo }

        fun requestNativePriorityLFO2(requestNativePriority: Boolean, idNativePriority: String) = this

        fun reloadAdWhenAdImpressionOccurs(reloadAdWhenAdImpressionOccurs: Boolean) = this

        fun build() = LFOConfig(
            languageSelects, layoutToolbar, layoutItemLanguage, itemLimit, backgroundColorLfo,
            hideIconWhenNoLanguageSelected
        )
    }
}
