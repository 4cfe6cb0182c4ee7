/*
 * Reorders or drops channels of interleaved 16-bit audio. onConfigure checks the pending map
 * against the input format and asks for a new output format only when the map changes something.
 * onFlush makes that map active, and queueInput copies each output channel's sample from the input
 * channel the map names.
 */
package com.selrabex.fotoaikeyboard.audio;

import com.selrabex.fotoaikeyboard.processing.AudioFormatInfo;
import com.selrabex.fotoaikeyboard.processing.BaseAudioProcessor;
import com.selrabex.fotoaikeyboard.processing.UnhandledFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor
extends BaseAudioProcessor {
    /**
     * The map used by queueInput, copied from pendingChannelMap on each flush. Entry i names the
     * input channel for output channel i.
     */
    public int[] activeChannelMap;
    public int[] pendingChannelMap;

    @Override
    public final void onReset() {
        this.activeChannelMap = null;
        this.pendingChannelMap = null;
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo inputFormat) throws UnhandledFormatException {
        int[] channelMap = this.pendingChannelMap;
        if (channelMap == null) {
            return AudioFormatInfo.NOT_SET;
        }
        // Only 16-bit samples can be remapped.
        if (inputFormat.encoding != 2) {
            throw new UnhandledFormatException(inputFormat);
        }
        // A new format is needed when the channel count changes or any channel moves.
        int changed = channelMap.length != inputFormat.channelCount ? 1 : 0;
        int index = 0;
        while (index < channelMap.length) {
            int channel = channelMap[index];
            // Each entry must index an existing input channel. For example, entry 2 with stereo
            // input throws.
            if (channel >= inputFormat.channelCount) {
                throw new UnhandledFormatException(inputFormat);
            }
            changed |= channel != index ? 1 : 0;
            ++index;
        }
        // With map {1,0} on stereo input the lengths match, but index 0 holds channel 1, so the
        // output is a new 2-channel 16-bit format. Map {0,1} returns NOT_SET.
        return changed != 0 ? new AudioFormatInfo(inputFormat.sampleRate, channelMap.length, 2) : AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void onFlush() {
        this.activeChannelMap = this.pendingChannelMap;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int[] channelMap = this.activeChannelMap;
        channelMap.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Counts whole input frames, and the output size is that count times the output frame
        // size. For example, 100 stereo frames with a one-entry map give 200 bytes.
        int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
        int outputFrameSize = outputAudioFormat.bytesPerFrame;
        ByteBuffer outputBuffer = this.replaceOutputBuffer(outputFrameSize * frameCount);
        int offset = position;
        while (offset < limit) {
            int channels = channelMap.length;
            int channelIndex = 0;
            while (channelIndex < channels) {
                // Reads by absolute index. Input channel c of the frame at offset sits 2*c bytes
                // in, because each sample is two bytes, so the loop never moves the input
                // position.
                outputBuffer.putShort(inputBuffer.getShort(channelMap[channelIndex] * 2 + offset));
                ++channelIndex;
            }
            offset += inputAudioFormat.bytesPerFrame;
        }
        Buffer buffer = inputBuffer;
        // Marks the whole input as consumed, then flips the output so it reads from its start.
        Buffer buffer2 = buffer.position(limit);
        buffer2 = outputBuffer;
        buffer2.flip();
    }
}
