package com.selrabex.fotoaikeyboard.dictionaryload;

import com.selrabex.fotoaikeyboard.markers2.SyncMarker;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import java.util.ArrayList;

/** Settings suggestion **/
public abstract class SuggestionSettings {
    /**
     * All fields here are static, so every caller in the process shares one copy.
     */
    public static final ArrayList pendingItems = new ArrayList<>();
    public static boolean autoCorrectEnabled = true;
    public static boolean suggestionsEnabled = true;
    public static SyncMarker adManager;
    public static String previousLanguage;
    public static String currentLanguage;
    public static String lastTypedWord;
    public static String currentWord;
    public static String currentSentence;
    public static String lastCommittedWord;
    /**
     * ErrorLogCoroutine checks this flag before writing to the Android log.
     */
    public static boolean logEnabled = true;
    public static String logTag;
    public static int maxSuggestions = 10;
    public static boolean debugMode = false;
    public static PreferenceModel preferences;
    /**
     * The order merged next-word suggestions are sorted by (NativeAdPaywallTask 3). NextWordPredictor
     * hands its words best first (longer contexts, then accuracy and frequency), and the merge keeps
     * them ahead of the earlier words, so every pair ranks equal and the stable sort keeps that order.
     */
    public static final java.util.Comparator<String> SUGGESTION_ORDER = (first, second) -> 0;
}
