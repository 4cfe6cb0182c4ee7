/*
 * Matches an input character sequence against a word list by building words that start with its
 * first character and take later characters in order. getInstance seeds two-letter candidates, and
 * recursiveOperation extends them one character per level while some listed word still starts with
 * the result. getSuggestionList returns the collected words without duplicates. State carries
 * across calls: finalResults is cleared by getInstance, but longestString keeps its earlier value
 * when nothing matches.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@Keep
public class CopyOfSnippetModel {

    char[] input;
    public String[] dict;
    String first, last;
    int index;
    public String longestString = "";
    private ArrayList<String> listOfMatchingWords;
    ArrayList<String> finalResults = new ArrayList<String>();

    /**
     * The boolean argument is ignored. This overload only asks whether any listed word starts with
     * the chars, while the one below also requires that word to end with the last input character.
     */
    private boolean checkPossible(char[] chars, boolean b) {
        String sub = "";
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            sub = sub + chars[i];
        }
        boolean isWordExist = false;
        for (String word : listOfMatchingWords) {
            isWordExist = (word.startsWith(sub));
            if (isWordExist)
                break;
        }
        return isWordExist;
    }

    private boolean checkPossible(char[] chars) {
        String sub = "";
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            sub = sub + chars[i];
        }
        boolean isWordExist = false;
        for (String word : listOfMatchingWords) {
            isWordExist = (word.startsWith(sub) && word.endsWith(last));
            if (isWordExist)
                break;
        }
        return isWordExist;
    }


    public CopyOfSnippetModel(String[] dict) {
        this.dict = dict;
        // This is the initial result, returned by getInstance when no candidate is found. An empty
        // array throws here.
        longestString = dict[0];
    }

    /**
     * Each SortingModel pairs a built word with the input index of its last character. Words at
     * the final input index are finished; the others are extended by each later input character
     * that keeps them a prefix of some listed word.
     */
    private void recursiveOperation(ArrayList<SortingModel> list) {
        ArrayList<SortingModel> temp = new ArrayList<SortingModel>();

        for (SortingModel input_model : list) {
            /**  check for Last character of input character */
            if ((input_model.position + 1) == input.length) {
                finalResults.add(input_model.word);
            } else {
                for (int position = input_model.position + 1; position < input.length; position++) {
                    String think = input_model.word + input[position];
                    if (checkPossible(think.toCharArray(), false)) {
                        temp.add(new SortingModel(think, position));
                    }
                }
            }
        }

        // Each level adds one character, so words finished later are never shorter, and the last
        // finished word is one of the longest. Example: input "hxeo" with list ["hello"] seeds
        // only "he" at index 2. "heo" is not a prefix and nothing finishes, so "he" becomes the
        // result.
        if (temp.size() >= 1) {
            recursiveOperation(temp);
        } else {
            if (finalResults.size() > 0) {
                longestString = finalResults.get(finalResults.size() - 1);
            } else {
                // With no finished word, the first word of the deepest level stands in, and that
                // whole level becomes the suggestion list.
                longestString = list.get(0).word;
                for (SortingModel model : list) {
                    finalResults.add(model.word);
                }
            }
        }
    }

    /**
     * get all possible word with given character.
     */

    public String getInstance(final ArrayList<String> dict, final int i, final char[] input) {
        this.input = input;
        listOfMatchingWords = dict;
        first = input[0] + "";
        last = input[input.length - 1] + "";
        ArrayList<SortingModel> outputStrings = new ArrayList<SortingModel>();
        //start from 2nd index
        index = 1;
        // Seeds pair the first character with each later one. Only the seeds must match the last
        // input character; the deeper extensions in recursiveOperation are not checked against it.
        while (index < input.length) {
            String think = first + this.input[index];
            if (checkPossible(think.toCharArray())) {
                if (!containsWord(outputStrings, first + this.input[index]))
                    outputStrings.add(new SortingModel(first + this.input[index], index));
            }
            index++;
        }
        // Cleared after seeding, so with no seeds the suggestion list is empty while longestString
        // still holds its earlier value.
        finalResults.clear();
        if (outputStrings.size() > 0) {
            recursiveOperation(outputStrings);
        }
        return longestString;
    }

    private boolean containsWord(ArrayList<SortingModel> list, String word) {
        for (SortingModel model : list) {
            if (model.word.equals(word))
                return true;
        }
        return false;
    }

    /**
     * A HashSet removes repeats, so the returned order is not the order in which words were found.
     */
    public ArrayList<String> getSuggestionList() {
        if (finalResults != null) {
            Set<String> finalSet = new HashSet<String>();
            finalSet.addAll(finalResults);

            finalResults.clear();

            finalResults.addAll(finalSet);
        }
        return finalResults;
    }

}
