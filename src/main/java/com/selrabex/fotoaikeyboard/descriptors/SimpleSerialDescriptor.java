package com.selrabex.fotoaikeyboard.descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A descriptor built from parallel arrays: element i is named elementNames[i] and described by elementDescriptors[i]. */
public final class SimpleSerialDescriptor {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public SimpleSerialDescriptor(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }
}
