// Stand-in for Media3's DefaultTrackSelector.VideoTrackInfo (package-private in the library), which
// state.SwitchComparator kinds 1 and 2 order: only the fields and the comparison they read.
package com.selrabex.fotoaikeyboard.state;

import com.google.common.collect.ComparisonChain;

public class Candidate {
    public boolean isWithinLimits;
    public boolean isSupported;
    public int rank;
    public int secondaryRank;
    public final Config config = new Config();

    public static final class Config {
        public boolean reverseRanking;
    }

    public static int compareCandidates(Candidate first, Candidate second) {
        return ComparisonChain.start()
                .compareFalseFirst(first.isSupported, second.isSupported)
                .compareFalseFirst(first.isWithinLimits, second.isWithinLimits)
                .result();
    }
}
