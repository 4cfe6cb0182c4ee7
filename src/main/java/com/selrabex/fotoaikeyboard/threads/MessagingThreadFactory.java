/*
 * Supplies threads by handing each Runnable to MessagingServiceImpl.Wja3o2vx62 and returning the
 * Thread it builds, unaltered.
 */
package com.selrabex.fotoaikeyboard.threads;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return MessagingServiceImpl.Wja3o2vx62(r);
    }
}
