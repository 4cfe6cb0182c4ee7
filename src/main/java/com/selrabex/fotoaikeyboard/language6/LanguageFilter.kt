/*
 * Narrows the adapter's language list by a search string; the adapter then shows the matches,
 * updates its selection state and redraws.
 */
package com.selrabex.fotoaikeyboard.language6

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel

class LanguageFilter(val adapter: LanguageListAdapter) : android.widget.Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        // Matches against the translated name, the locale code or the language name
        val filteredList = if (charSequence.isNotEmpty()) {
            // An entry stays if any of its three fields contains the query, ignoring case; a null
            // field counts as no match, so query "en" keeps locale code "en-US".
            adapter.dataList.filterTo(ArrayList()) {
                it.languageTranslatedName?.lowercase()
                    ?.contains(charSequence, ignoreCase = true) == true ||
                        it.languageLocalCode?.lowercase()
                            ?.contains(charSequence, ignoreCase = true) == true ||
                        it.languageName?.lowercase()
                            ?.contains(charSequence, ignoreCase = true) == true
            }
        } else {
            // An empty query returns the adapter's own list, not a copy.
            adapter.dataList
        }

        val results = FilterResults()
        results.values = filteredList
        return results
    }

    override fun publishResults(charSequence: CharSequence, results: FilterResults) {
        adapter.visibleItems = results.values as ArrayList<KbLanguageDataModel>
        adapter.selectionCache((adapter.visibleItems?.isNotEmpty()) == true)
        adapter.notifyDataSetChanged()
    }
}
