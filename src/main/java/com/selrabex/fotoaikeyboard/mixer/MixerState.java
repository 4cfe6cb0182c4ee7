package com.selrabex.fotoaikeyboard.mixer;

import kotlinx.coroutines.Job;

/** The mixer screen's state: the selected tab and the current mix with its running job. */
public final class MixerState {
    public static int selectedTab;
    public static final MixerState current = new MixerState();

    public String type = "";
    public Job job;
}
