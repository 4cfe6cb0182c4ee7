/*
 * Zero-argument supplier that delays one of two WordManipulation loads until it is invoked. Kind 0
 * calls access$loadCorrectionWords and every other kind calls getWords. Both run on the captured
 * instance, and the result is returned unchanged.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.jvm.functions.Function0;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class WordManipulationSupplier implements Function0 {

    public final WordManipulation manipulation;

    /**
     * Only 0 selects the correction-word load; any other value falls through to getWords.
     */
    public final int kind;



    @Override
    public final Object invoke() {
        WordManipulation wordManipulatedState = this.manipulation;
        switch (this.kind) {
            case 0:
                return WordManipulation.access$loadCorrectionWords(wordManipulatedState);
            default:
                return WordManipulation.getWords(wordManipulatedState);
        }
    }

    public WordManipulationSupplier(WordManipulation wordManipulation, int r2) {
        this.kind = r2;
        this.manipulation = wordManipulation;
    }


}
