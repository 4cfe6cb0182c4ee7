// Stand-in for Firebase's non-public user-agent publisher (moved into this package by the renaming): the
// user agent is the collected library versions as "name/version", separated by spaces.
package com.selrabex.fotoaikeyboard.adapters;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

public final class AdapterFactory implements UserAgentPublisher {
    public final Set versions;
    public final Object registrar;

    public AdapterFactory(Set versions, Object registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (Object item : versions) {
            AdQualifier version = (AdQualifier) item;
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(version.getLibraryName()).append('/').append(version.getVersion());
        }
        return agent.toString();
    }
}
